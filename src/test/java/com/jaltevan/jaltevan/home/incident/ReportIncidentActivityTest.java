/*
 * Walks ReportIncidentActivity's five-step wizard and checks the incident rows and to-dos it
 * leaves in the database. report() opens the form for member 101, adds member 102 through the
 * member dialog, and fills the type, details, reported-to and action steps. The first test expects
 * one row per member and a to-do linked to the first. Another reopens that incident from its
 * to-do, checks each step shows the stored answers, closes it, and runs a push and pull. A third
 * leaves and recreates the activity to see one first step come back with its draft.
 */
package com.jaltevan.jaltevan.home.incident;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.home.HomeTestSetup;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.services.SyncInService;
import com.jaltevan.jaltevan.services.SyncOutService;
import com.jaltevan.jaltevan.services.SyncTestHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h760dp")
public class ReportIncidentActivityTest {

    @Rule
    public final HomeTestSetup setup = new HomeTestSetup();

    /**
     * Set by report() or by a test before the step, row and screenshot helpers read it.
     */
    private ReportIncidentActivity activity;

    /** The view of the wizard step on top (each step is added over the last). */
    private View step(String tag) {
        // Steps are found by the tag their fragment was added with. A step not shown yet gives a
        // null fragment, and getView then throws.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private void click(View view) {
        // Settling after each tap lets posted work such as dialogs and fragment transactions
        // finish before the next lookup.
        view.performClick();
        settle();
    }

    /** Taps the check box text of the row of a step's list. */
    private CheckedTextView row(View step, int listId, int position) {
        ListView list = (ListView) step.findViewById(listId);
        // getChildAt counts only rows laid out on screen, so position means the visible child
        // index, not an adapter position.
        return (CheckedTextView) list.getChildAt(position).findViewById(R.id.spinner_text);
    }

    private String errorShown() {
        // Reads the latest dialog's messages text and dismisses it before the walk goes on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.messages)).getText().toString();
        dialog.dismiss();
        return message;
    }

    /** Walks the five steps for member 101 (opened from the Landing member options) and 102. */
    private void report() throws Exception {
        // The BENEFICIARY_ID extra opens the form for member 101. Member 102 is added from the
        // dialog below, giving two members for one report.
        Intent intent = new Intent(setup.context, ReportIncidentActivity.class).putExtra("BENEFICIARY_ID", 101L);
        activity = setup.start(ReportIncidentActivity.class, intent);
        View first = step("INCIDENT_REPORT");
        click(first.findViewById(R.id.member_yes));
        click(first.findViewById(R.id.select_members));
        AlertDialog members = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView memberList = (ListView) members.findViewById(R.id.beneficiaries_list);
        // Ticking child 1 of the member list adds the second member, which the first test later
        // finds as beneficiary 102.
        click(memberList.getChildAt(1).findViewById(R.id.spinner_text));
        click(members.getButton(DialogInterface.BUTTON_POSITIVE));
        click(first.findViewById(R.id.next_button));

        View types = step("INCIDENT_TYPE");
        click(types.findViewById(R.id.next_button));
        // Next with no incident type ticked is refused with the at-least-one message, and the test
        // stays on this step.
        assertEquals(activity.getString(R.string.atleast_one), errorShown());
        click(row(types, R.id.incident_type, 0));
        ((Spinner) types.findViewById(R.id.incident_severity_spinner)).setSelection(3);
        // Severity position 3 is what the first test reads back as "High".
        click(types.findViewById(R.id.next_button));

        View details = step("INCIDENT_DETAILS");
        click(row(details, R.id.perperator_type, 0));
        click(details.findViewById(R.id.next_button));

        View reported = step("INCIDENT_REPORTED");
        click(reported.findViewById(R.id.yes));
        // Row 4 is ticked by clicking the row view itself rather than its check box text.
        click(((ListView) reported.findViewById(R.id.reported_to_list)).getChildAt(4));
        // NGOs ticked and unticked again by a tap beside the check box: not reported.
        ListView reportedTo = (ListView) reported.findViewById(R.id.reported_to_list);
        reportedTo.performItemClick(reportedTo.getChildAt(1), 1, 0);
        reportedTo.performItemClick(reportedTo.getChildAt(1), 1, 0);
        // The more-than-24-hours choice is stored as "24hrs".
        click(reported.findViewById(R.id.more_than_twenty_four));
        click(reported.findViewById(R.id.next_button));

        View action = step("INCIDENT_ACTION");
        click(row(action, R.id.action_types, 0));
        // A tap beside the check box ticks and unticks the row too.
        ListView actions = (ListView) action.findViewById(R.id.action_types);
        actions.performItemClick(actions.getChildAt(1), 1, 0);
        actions.performItemClick(actions.getChildAt(1), 1, 0);
        // Asking for follow-up opens a list dialog. Its first row is ticked and confirmed before
        // the last Next.
        click(action.findViewById(R.id.follow_up_required));
        AlertDialog followUps = (AlertDialog) ShadowDialog.getLatestDialog();
        click(((ListView) followUps.findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.spinner_text));
        click(followUps.getButton(DialogInterface.BUTTON_POSITIVE));
        screenshot(activity.getWindow().getDecorView(), "report_incident");
        click(action.findViewById(R.id.next_button));
    }

    private List<ReportIncident> incidents() throws Exception {
        // Leaves out the row with id 501, so counts and indexes cover only other incidents.
        return setup.db.getReportIncidentRuntimeDao().queryBuilder().where().ne("id", 501L).query();
    }

    @Test
    public void reportsOneIncidentPerMemberThatShowsInTheTodoList() throws Exception {
        // Member 102 was added on this device and is not pushed yet.
        setup.db.getBeneficiaryRuntimeDao().executeRaw("UPDATE beneficiary SET insert_flag = ? WHERE id = ?", "1", "102");
        report();

        // The last Next both saves and finishes the activity.
        assertTrue(activity.isFinishing());
        List<ReportIncident> rows = incidents();
        assertEquals(2, rows.size());
        // One row per selected member, each with its own id.
        assertNotEquals(rows.get(0).getId(), rows.get(1).getId());
        ReportIncident first = rows.get(0);
        assertEquals(101L, first.getBeneficiaryid().longValue());
        assertEquals(102L, rows.get(1).getBeneficiaryid().longValue());
        assertTrue(first.getPhysical());
        assertEquals("High", first.getSeverity());
        assertTrue(first.getPolice());
        assertTrue(first.getReportedcoteam());
        assertFalse(first.getReportedngos());
        assertEquals("24hrs", first.getTimetorespond());
        assertTrue(first.getReferredcouncelling());
        assertFalse(first.getReferredmedicalcare());
        // The incident for 101 carries insertFlag. The one for member 102, who is not pushed yet,
        // carries newInsertFlag instead.
        assertTrue(first.getInsertFlag());
        assertFalse(rows.get(1).getInsertFlag());
        assertTrue(rows.get(1).getNewInsertFlag());
        assertEquals("Needs Follow Up", first.getCurrentstatus());
        assertEquals("1", first.getFollowupneeded());

        // The to-do is matched by the incident's id and names member 101 with to-do type 27.
        Todoo row = setup.todoRow(setup.todoList(), first.getId());
        assertEquals(27, row.getTodoTypeId());
        assertEquals("Lakshmi Devi", row.getBeneficiaryName());
    }

    /** Left while loading and back, then rotated on the second step: one first step, with the drafts. */
    @Test
    public void leftWhileLoadingOrRotatedTheFormComesBackOnceWithItsDrafts() throws Exception {
        Intent intent = new Intent(setup.context, ReportIncidentActivity.class).putExtra("BENEFICIARY_ID", 101L);
        ActivityController<ReportIncidentActivity> controller = RobolectricSupport.start(ReportIncidentActivity.class, intent);
        // Pausing, saving state and stopping at once stands for leaving the screen while its data
        // loads. The settle lets that loading finish while stopped.
        controller.pause().saveInstanceState(new Bundle()).stop();
        settle();
        controller.restart().start().resume();
        settle();
        activity = controller.get();
        View first = step("INCIDENT_REPORT");
        click(first.findViewById(R.id.member_yes));
        click(first.findViewById(R.id.next_button));

        // Recreated after reaching the second step, as on rotation.
        controller.recreate();
        settle();
        activity = controller.get();
        // A single child in the content frame shows the first step was restored once rather than
        // added again.
        assertEquals(1, activity.mContentFrame.getChildCount());
        // The restored first step still holds the yes answer given before recreation.
        assertTrue(((RadioButton) step("INCIDENT_REPORT").findViewById(R.id.member_yes)).isChecked());
        screenshot(activity.getWindow().getDecorView(), "report_incident_rotated");
        controller.pause().stop().destroy();
    }

    @Test
    public void editsAnIncidentFromItsTodo() throws Exception {
        report();
        ReportIncident incident = incidents().get(0);

        // tapTodo gives the intent the to-do opens for this incident, so the form starts in edit
        // mode.
        activity = setup.start(ReportIncidentActivity.class, setup.tapTodo(incident.getId()));
        View first = step("INCIDENT_REPORT");
        // In edit mode the member picker is disabled, so the incident's member cannot change.
        assertFalse(first.findViewById(R.id.select_members).isEnabled());
        click(first.findViewById(R.id.next_button));
        View types = step("INCIDENT_TYPE");
        assertTrue(row(types, R.id.incident_type, 0).isChecked());
        assertEquals(3, ((Spinner) types.findViewById(R.id.incident_severity_spinner)).getSelectedItemPosition());
        click(types.findViewById(R.id.next_button));
        View details = step("INCIDENT_DETAILS");
        assertTrue(row(details, R.id.perperator_type, 0).isChecked());
        click(details.findViewById(R.id.next_button));
        View reported = step("INCIDENT_REPORTED");
        assertTrue(((RadioButton) reported.findViewById(R.id.yes)).isChecked());
        assertTrue(row(reported, R.id.reported_to_list, 4).isChecked());
        assertTrue(((RadioButton) reported.findViewById(R.id.more_than_twenty_four)).isChecked());
        click(reported.findViewById(R.id.next_button));
        View action = step("INCIDENT_ACTION");
        assertTrue(row(action, R.id.action_types, 0).isChecked());
        Spinner status = (Spinner) action.findViewById(R.id.case_status);
        // Position 1 is the stored "Needs Follow Up" status.
        assertEquals(1, status.getSelectedItemPosition());
        screenshot(activity.getWindow().getDecorView(), "edit_incident");

        // Status position 3 is saved as "Closed", while the respond time stays "24hrs".
        status.setSelection(3);
        settle();
        click(action.findViewById(R.id.next_button));

        List<ReportIncident> rows = incidents();
        assertEquals("Closed", rows.get(0).getCurrentstatus());
        assertEquals("24hrs", rows.get(0).getTimetorespond());
        // Only the edited incident changes; the second member's incident keeps its status.
        assertEquals("Needs Follow Up", rows.get(1).getCurrentstatus());

        // The push, and the pull that follows it, bring the still open incident back to the list.
        assertEquals(2, SyncTestHelper.run(SyncOutService.class).code);
        // The push returns code 2. The pull after it must run for the still-open incident's to-do
        // to be listed again.
        SyncTestHelper.run(SyncInService.class);
        assertNotNull(setup.todoRow(setup.todoList(), rows.get(1).getId()));
    }
}
