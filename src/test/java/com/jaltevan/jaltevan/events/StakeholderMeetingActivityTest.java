/*
 * Tests the stakeholder meeting screen. The first test fills both tabs and saves, then checks the
 * StakeHolder row and its to-dos. It pushes them to the BackendStub and pulls the meeting back.
 * The second test saves one meeting with a district, then opens a fresh screen without one and
 * expects create to be refused with the select_district message. startWithTypeAndOrganiser holds
 * the steps both tests share, and EventsTestSetup seeds the lookup rows they pick from.
 */
package com.jaltevan.jaltevan.events;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.StakeHolder;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.services.SyncInService;
import com.jaltevan.jaltevan.services.SyncTestHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.pickSuggestion;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StakeholderMeetingActivityTest {

    @Rule
    public final EventsTestSetup setup = new EventsTestSetup();

    @Test
    public void recordsAMeetingAndAToDoPerTypePurposeAndFollowUpAndPushesThemAll() throws Exception {
        StakeholderMeetingActivity activity = setup.start(new Intent(setup.context, StakeholderMeetingActivity.class), StakeholderMeetingActivity.class);

        // Rows 0 and 1 are stakeholder types 31 and 32, saved below as 31,32.
        setup.choose(activity.findViewById(R.id.stakeholder_type), R.id.follow_ups_list, 0, 1);
        // Typed prefixes select the seeded district and then its town, which are stored as ids 71
        // and 81.
        pickSuggestion((AutoCompleteTextView) activity.findViewById(R.id.district), "dhar");
        pickSuggestion((AutoCompleteTextView) activity.findViewById(R.id.town), "hub");
        ((Spinner) activity.findViewById(R.id.organised_by)).setSelection(1);
        settle();
        screenshot(activity.getWindow().getDecorView(), "stakeholder_meeting_info");

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        settle();
        // One purpose, 61, is chosen; this picker shares the follow_ups_list id with the type
        // picker.
        setup.choose(activity.findViewById(R.id.purpose_of_meeting), R.id.follow_ups_list, 0);
        // Both follow-ups, 41 and 42, are chosen.
        setup.choose(activity.findViewById(R.id.follow_up_required), R.id.follow_ups_list, 0, 1);
        screenshot(activity.getWindow().getDecorView(), "stakeholder_meeting_details");

        // Create saves the meeting and its to-dos together.
        activity.findViewById(R.id.create_button).performClick();

        List<StakeHolder> meetings = setup.db.getStakeHolderRuntimeDao().queryForAll();
        assertEquals(1, meetings.size());
        StakeHolder meeting = meetings.get(0);
        assertEquals("31,32", meeting.getStakeholdertype());
        assertEquals(71, meeting.getDistrict().intValue());
        assertEquals(81, meeting.getCity().intValue());
        assertEquals("CBO", meeting.getOrganisedby());
        assertEquals("61", meeting.getMeetingpurpose());
        assertEquals("41,42", meeting.getFollowup());
        assertTrue(meeting.getInsertFlag());
        RuntimeExceptionDao<ToDo, Integer> todoDao = setup.db.getToDoRuntimeDao();
        List<ToDo> todos = todoDao.queryForEq("todo_type", 31);
        // Type 31 marks this screen's to-dos: 2 types times 1 purpose times 2 follow-ups gives 4.
        assertEquals(4, todos.size());
        // The first to-do pairs purpose 61 with follow-up 41.
        assertEquals(61, todos.get(0).getPurpose());
        assertEquals("41", todos.get(0).getFollowupRequired());
        // Each to-do stores the meeting's id as its report incident id.
        assertEquals(meeting.getId().longValue(), todos.get(1).getReportIncidentId());
        assertTrue(activity.isFinishing());

        // push fails the test unless the upload reports success.
        setup.push();
        // The meeting must reach the stakeholders collection under its device id.
        assertTrue(setup.ids("stakeholders").contains(meeting.getId()));
        for (ToDo todo : todos) {
            assertTrue(setup.ids("todos").contains(todo.getId()));
        }
        // The next pull brings the meeting back (its to-dos come back to the user who made them).
        SyncTestHelper.run(SyncInService.class);
        // The pulled meeting is found again under the same id.
        assertEquals(1, setup.db.getStakeHolderRuntimeDao().queryForEq("id", meeting.getId()).size());
    }

    @Test
    public void aLaterMeetingIsRefusedUntilItsOwnDistrictIsPicked() throws Exception {
        // Both screens start with the same type and organiser, so the district is the only
        // difference between them.
        StakeholderMeetingActivity first = startWithTypeAndOrganiser();
        pickSuggestion((AutoCompleteTextView) first.findViewById(R.id.district), "dhar");
        first.findViewById(R.id.create_button).performClick();
        // The first meeting, with its district, is saved.
        assertEquals(1, setup.db.getStakeHolderRuntimeDao().countOf());

        StakeholderMeetingActivity second = startWithTypeAndOrganiser();
        // This screen never had a district picked.
        second.findViewById(R.id.create_button).performClick();

        // Still one row, so the refusal wrote nothing.
        assertEquals(1, setup.db.getStakeHolderRuntimeDao().countOf());
        // The error is a platform AlertDialog, unlike the support dialogs the pickers open, so
        // ShadowAlertDialog is used to find it.
        android.app.AlertDialog error = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(second.getString(R.string.select_district), ((TextView) error.findViewById(R.id.messages)).getText().toString());
    }

    /**
     * Opens a fresh screen and does only the shared steps: it picks type 31 from row 0 and the
     * organiser, and picks no district, purpose or follow-up.
     */
    private StakeholderMeetingActivity startWithTypeAndOrganiser() {
        StakeholderMeetingActivity activity = setup.start(new Intent(setup.context, StakeholderMeetingActivity.class), StakeholderMeetingActivity.class);
        setup.choose(activity.findViewById(R.id.stakeholder_type), R.id.follow_ups_list, 0);
        ((Spinner) activity.findViewById(R.id.organised_by)).setSelection(1);
        settle();
        return activity;
    }
}
