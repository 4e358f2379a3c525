package com.jaltevan.jaltevan.todo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.home.ApplyForDocumentActivity;
import com.jaltevan.jaltevan.home.ApplyForSchemeActivity;
import com.jaltevan.jaltevan.home.HomeTestSetup;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.ToDo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.pickDate;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The to-do list as fw1 sees it after a pull (to-dos 201, 202 and incident 501 from the stand-in),
 * with to-dos the app's other screens store locally.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TodoActivityTest {

    /**
     * JUnit needs the rule field to be public; it runs the rule's setup before each test and its
     * teardown after.
     */
    @Rule
    public final HomeTestSetup setup = new HomeTestSetup();
    /**
     * Both are replaced on every open, so the helpers always act on the most recently started
     * screen.
     */
    private TodoActivity activity;
    private ListView list;

    /** A to-do as the app's screens store one: new, follow-up on 1 Jun 2030. */
    private ToDo local(long id, int type, long member, int status, long linked) {
        ToDo todo = new ToDo();
        todo.setId(id);
        todo.setTodoType(type);
        todo.setBeneficiaryId(member);
        todo.setStatus(status);
        todo.setReportIncidentId(linked);
        // A fixed date keeps the row's follow-up date stable; it shows as 01 Jun 2030.
        todo.setDateTime("2030-06-01T00:00:00.000Z");
        // The insert flag marks the row as created on the device, unlike pulled rows.
        todo.setInsertFlag(true);
        return todo;
    }

    /** Opens the list as the home toolbar's to-do item does. */
    private void open() {
        open(new Intent(setup.context, TodoActivity.class));
    }

    private void open(Intent intent) {
        // The list is looked up again because each open starts a new activity.
        activity = setup.start(TodoActivity.class, intent);
        list = (ListView) activity.findViewById(R.id.todo_list);
    }

    /** Member, action and follow-up date of each row on screen. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // getChildCount counts only laid-out child views, so rows reflects what is on screen
        // rather than the adapter's whole list.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each entry joins name, status text and follow-up date with "|", so a row reads like
            // "…|Follow up visit|01 Feb 2030".
            rows.add(text(list.getChildAt(i).findViewById(R.id.member_name)) + "|" + text(list.getChildAt(i).findViewById(R.id.status))
                    + "|" + text(list.getChildAt(i).findViewById(R.id.follow_up_date)));
        }
        return rows;
    }

    private static String text(Object view) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // row lacks that id.
        return ((TextView) view).getText().toString();
    }

    private void filter(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // settle runs pending main-looper work so the rebuilt list is laid out before rows reads
        // it.
        settle();
    }

    /** Taps the row of the to-do and gives the dialog it opens. */
    @SuppressWarnings("unchecked")
    private <T> T tap(long todoId) {
        // Positions come from the adapter's filtered list and are used as child indexes, which
        // match only while every filtered row is laid out.
        List<com.jaltevan.jaltevan.modals.Todoo> shown = activity.mTodoListAdapter.getFilteredTodos();
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getTodoId() == todoId) {
                // Every matching position is clicked, and 0 is passed as the row id.
                list.performItemClick(list.getChildAt(i), i, 0);
            }
        }
        settle();
        // The cast is unchecked, so T is whatever the caller's variable declares; a wrong type
        // fails at that assignment with ClassCastException.
        return (T) ShadowDialog.getLatestDialog();
    }

    private void ok(AlertDialog dialog) {
        // settle lets whatever the click posts run before the test reads the database or toasts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private ToDo stored(long id) throws Exception {
        // get(0) throws when no stored row has that id.
        return setup.db.getToDoRuntimeDao().queryForEq("id", id).get(0);
    }

    @Test
    public void listsPulledAndLocalToDosAndNarrowsByStatusPillarAndName() throws Exception {
        // Local to-do 900 (type 35, member 102, status 3, no linked record) becomes the first row
        // of the expected list.
        setup.db.getToDoRuntimeDao().create(local(900, 35, 102, 3, 0));
        open();
        // Three pulled rows plus the local one, ordered by latest follow-up date first: 01 Jun
        // 2030, 01 Apr 2030, 01 Feb 2030, 01 Feb 2024.
        assertEquals(Arrays.asList("Priya Rani|Refer to counsellor|01 Jun 2030", "Lakshmi Devi|Report incident|01 Apr 2030",
                "Lakshmi Devi|Follow up visit|01 Feb 2030", "Priya Rani|Follow up visit|01 Feb 2024"), rows());
        screenshot(activity.getWindow().getDecorView(), "todo_list");

        ((EditText) activity.findViewById(R.id.todo_search)).setText("priya");
        // The search filters asynchronously, so the test polls up to 5 s for two rows; the
        // lowercase query matches a capitalised name, so the search ignores case.
        assertTrue(RobolectricSupport.waitFor(5000, () -> list.getChildCount() == 2));
        assertEquals("Priya Rani|Refer to counsellor|01 Jun 2030", rows().get(0));

        // A spinner filter rebuilds the list from every row the search had narrowed.
        filter(R.id.filter_status_spinner, 2);
        // Status position 2 keeps only the 2024 row of the two the search left.
        assertEquals(Arrays.asList("Priya Rani|Follow up visit|01 Feb 2024"), rows());
        filter(R.id.filter_status_spinner, 3);
        assertEquals(Arrays.asList("Priya Rani|Refer to counsellor|01 Jun 2030"), rows());
        filter(R.id.filter_status_spinner, 1);
        // With status back at position 1 and the pillar at position 3, only the incident row
        // remains.
        filter(R.id.filter_pillar_spinner, 3);
        assertEquals(Arrays.asList("Lakshmi Devi|Report incident|01 Apr 2030"), rows());

        // The home chart's overdue slice opens the list on that status.
        open(new Intent(activity, TodoActivity.class).putExtra("STATUS_ID", 1).putExtra("STATUS", "Overdue"));
        // STATUS_ID 1 with STATUS "Overdue" opens the list showing only the 2024 row.
        assertEquals(Arrays.asList("Priya Rani|Follow up visit|01 Feb 2024"), rows());
    }

    @Test
    public void aRowsDialogSavesTheNewStatusAndDateAndFreeFlowChecksNameAndPhone() throws Exception {
        // Local to-do 901 (type 35) carries a name and a ten-digit phone, so its dialog has name
        // and phone fields that the dialog of pulled to-do 201 lacks.
        ToDo freeFlow = local(901, 35, 102, 1, 0);
        freeFlow.setName("Ravi");
        freeFlow.setPhone("9876543210");
        setup.db.getToDoRuntimeDao().create(freeFlow);
        open();

        AlertDialog dialog = tap(201);
        assertNull(dialog.findViewById(R.id.editTextName));
        ((Spinner) dialog.findViewById(R.id.status_spinner)).setSelection(2);
        // pickDate takes a zero-based month, so 2031, 0, 15 gives 15 January 2031, stored as
        // 2031-01-15T00:00:00.000Z.
        pickDate(dialog.findViewById(R.id.follow_up_date), 2031, 0, 15);
        ok(dialog);
        ToDo todo = stored(201);
        assertEquals(2, todo.getStatus());
        assertEquals("2031-01-15T00:00:00.000Z", todo.getDateTime());
        // Saving the pulled row sets its update flag.
        assertTrue(todo.getUpdateFlag());
        assertTrue(rows().contains("Lakshmi Devi|Follow up visit|15 Jan 2031"));

        dialog = tap(901);
        ((EditText) dialog.findViewById(R.id.editTextName)).setText("");
        // An empty name is refused with the name_empty toast.
        ok(dialog);
        assertEquals(activity.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        dialog = tap(901);
        ((EditText) dialog.findViewById(R.id.editTextPhone)).setText("98765");
        ok(dialog);
        assertEquals(activity.getString(R.string.mobile_validation), ShadowToast.getTextOfLatestToast());
        // A five-digit phone is refused with mobile_validation, and the stored phone stays
        // 9876543210, so the refused dialog saved nothing.
        assertEquals("9876543210", stored(901).getPhone());

        dialog = tap(901);
        ((EditText) dialog.findViewById(R.id.editTextName)).setText("Ravi Kumar");
        ((Spinner) dialog.findViewById(R.id.status_spinner)).setSelection(3);
        ok(dialog);
        todo = stored(901);
        assertEquals("Ravi Kumar", todo.getName());
        assertEquals(3, todo.getStatus());
        // On this locally inserted row, the update flag stays false even after a save.
        assertFalse(todo.getUpdateFlag());
    }

    @Test
    public void meetingToDosShowTheirMeetingAndFollowUps() throws Exception {
        // A group meeting's follow-up to-do keeps the group in purpose (status 2: "Need Help").
        ToDo group = local(902, 32, 101, 2, 701);
        group.setPurpose(1);
        setup.db.getToDoRuntimeDao().create(group);
        // Stakeholder to-do 903 has no member (0) and links record 601; stakeholder type, purpose
        // and follow-up-required are each 1.
        ToDo stakeholder = local(903, 31, 0, 1, 601);
        stakeholder.setStakeholderType("1");
        stakeholder.setPurpose(1);
        stakeholder.setFollowupRequired("1");
        setup.db.getToDoRuntimeDao().create(stakeholder);
        open();

        AlertDialog dialog = tap(902);
        // The dialog resolves linked record 701 to the group name it shows.
        assertEquals("Savings group", text(dialog.findViewById(R.id.group_name)));
        // The group meeting lists exactly one follow-up.
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.follow_ups_list)).getAdapter().getItemCount());
        screenshot(dialog.getWindow().getDecorView(), "todo_group_meet_dialog");
        ((Spinner) dialog.findViewById(R.id.status_spinner)).setSelection(3);
        ok(dialog);
        assertEquals(3, stored(902).getStatus());

        dialog = tap(903);
        // Stakeholder type 1 shows as Police in both the type and organiser fields, and purpose 1
        // shows as Awareness.
        assertEquals("Police", text(dialog.findViewById(R.id.stakeholdertype)));
        assertEquals("Police", text(dialog.findViewById(R.id.organizedby)));
        assertEquals("Awareness", text(dialog.findViewById(R.id.purposeofmeeting)));
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.follow_up_required)).getAdapter().getItemCount());
        ok(dialog);
        // Pressing OK without changing anything leaves status 1.
        assertEquals(1, stored(903).getStatus());
    }

    @Test
    public void documentSchemeAndIncidentRowsOpenTheirScreenInEditMode() throws Exception {
        // Scheme master 402, for member 102 with the document flag set, is what to-do 904 links
        // to; to-do 905 links 401, which this test does not create.
        SchemeMaster master = new SchemeMaster();
        master.setId(402);
        master.setMemberId(102);
        master.setSchemeId(1);
        master.setStage("3");
        master.setDocumentFlag(true);
        master.setDateTime("2030-05-01T00:00:00.000Z");
        setup.db.getSchemeMasterRuntimeDao().create(master);
        ToDo document = local(904, 29, 102, 1, 402);
        document.setDocumentId(1);
        setup.db.getToDoRuntimeDao().create(document);
        ToDo scheme = local(905, 28, 101, 1, 401);
        scheme.setDocumentId(1);
        setup.db.getToDoRuntimeDao().create(scheme);

        // Row, screen, extra and its value, and a view of that screen with the row's value.
        Object[][] cases = {{904L, ApplyForDocumentActivity.class, "SCHEME_MASTER_ID", 402L, R.id.team_member_textview, "Priya Rani"},
                {905L, ApplyForSchemeActivity.class, "SCHEME_MASTER_ID", 401L, R.id.team_member_textview, "Lakshmi Devi"},
                {501L, ReportIncidentActivity.class, "REPORT_INCIDENT_ID", 501L, R.id.select_date, "05 Jan 2025"}};
        // Each case reopens the list, because tapping one of these rows finishes the activity.
        for (Object[] c : cases) {
            open();
            tap((Long) c[0]);
            // getNextStartedActivity removes the intent it returns, so each case reads the intent
            // its own tap started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), started.getComponent().getClassName());
            // getLongExtra falls back to -1, so a missing extra fails the comparison.
            assertEquals(c[3], started.getLongExtra((String) c[2], -1));
            assertTrue(activity.isFinishing());
            // The started intent is replayed on the target screen to check that it loads the
            // linked record.
            Activity screen = setup.start((Class<? extends Activity>) c[1], started);
            assertEquals(c[5], text(screen.findViewById((Integer) c[4])));
            screenshot(screen.getWindow().getDecorView(), "todo_edit");
        }
    }
}
