package com.jaltevan.jaltevan.events;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.StakeHolder;
import com.jaltevan.jaltevan.modals.ToDo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StakeholderMeetingActivityTest {

    private EventsTestSetup setup;

    @Before
    public void setUp() throws Exception {
        setup = new EventsTestSetup();
    }

    @After
    public void tearDown() {
        setup.close();
    }

    @Test
    public void recordsAMeetingAndAToDoPerTypePurposeAndFollowUp() throws Exception {
        StakeholderMeetingActivity activity = setup.start(new Intent(setup.context, StakeholderMeetingActivity.class), StakeholderMeetingActivity.class);

        activity.findViewById(R.id.stakeholder_type).performClick();
        setup.settle();
        AlertDialog types = (AlertDialog) setup.latestDialog();
        setup.tapRow((ListView) types.findViewById(R.id.follow_ups_list), 0);
        setup.tapRow((ListView) types.findViewById(R.id.follow_ups_list), 1);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setup.settle();
        pickSuggestion((AutoCompleteTextView) activity.findViewById(R.id.district), "dhar");
        pickSuggestion((AutoCompleteTextView) activity.findViewById(R.id.town), "hub");
        ((Spinner) activity.findViewById(R.id.organised_by)).setSelection(1);
        setup.settle();
        setup.screenshot(activity.getWindow().getDecorView(), "stakeholder_meeting_info");

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        setup.settle();
        activity.findViewById(R.id.purpose_of_meeting).performClick();
        setup.settle();
        AlertDialog purposes = (AlertDialog) setup.latestDialog();
        setup.tapRow((ListView) purposes.findViewById(R.id.follow_ups_list), 0);
        purposes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setup.settle();
        activity.findViewById(R.id.follow_up_required).performClick();
        setup.settle();
        AlertDialog followUps = (AlertDialog) setup.latestDialog();
        setup.tapRow((ListView) followUps.findViewById(R.id.follow_ups_list), 0);
        followUps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setup.settle();
        setup.screenshot(activity.getWindow().getDecorView(), "stakeholder_meeting_details");

        activity.findViewById(R.id.create_button).performClick();

        List<StakeHolder> meetings = setup.db.getStakeHolderRuntimeDao().queryForAll();
        assertEquals(1, meetings.size());
        StakeHolder meeting = meetings.get(0);
        assertEquals("31,32", meeting.getStakeholdertype());
        assertEquals(71, meeting.getDistrict().intValue());
        assertEquals(81, meeting.getCity().intValue());
        assertEquals("CBO", meeting.getOrganisedby());
        assertEquals("61", meeting.getMeetingpurpose());
        assertEquals("41", meeting.getFollowup());
        assertTrue(meeting.getInsertFlag());
        RuntimeExceptionDao<ToDo, Integer> todoDao = setup.db.getToDoRuntimeDao();
        List<ToDo> todos = todoDao.queryForEq("todo_type", 31);
        assertEquals(2, todos.size());
        assertEquals(61, todos.get(0).getPurpose());
        assertEquals("41", todos.get(0).getFollowupRequired());
        assertEquals(meeting.getId().longValue(), todos.get(1).getReportIncidentId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLaterMeetingIsRefusedUntilItsOwnDistrictIsPicked() throws Exception {
        StakeholderMeetingActivity first = startWithTypeAndOrganiser();
        pickSuggestion((AutoCompleteTextView) first.findViewById(R.id.district), "dhar");
        first.findViewById(R.id.create_button).performClick();
        assertEquals(1, setup.db.getStakeHolderRuntimeDao().countOf());

        StakeholderMeetingActivity second = startWithTypeAndOrganiser();
        second.findViewById(R.id.create_button).performClick();

        assertEquals(1, setup.db.getStakeHolderRuntimeDao().countOf());
        android.app.AlertDialog error = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(second.getString(R.string.select_district), ((TextView) error.findViewById(R.id.messages)).getText().toString());
    }

    private StakeholderMeetingActivity startWithTypeAndOrganiser() {
        StakeholderMeetingActivity activity = setup.start(new Intent(setup.context, StakeholderMeetingActivity.class), StakeholderMeetingActivity.class);
        activity.findViewById(R.id.stakeholder_type).performClick();
        setup.settle();
        AlertDialog types = (AlertDialog) setup.latestDialog();
        setup.tapRow((ListView) types.findViewById(R.id.follow_ups_list), 0);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) activity.findViewById(R.id.organised_by)).setSelection(1);
        setup.settle();
        return activity;
    }

    /** Types into the field and taps the first suggestion once the filter has shown it. */
    private void pickSuggestion(AutoCompleteTextView field, String typed) throws Exception {
        field.requestFocus();
        field.setText(typed);
        for (int i = 0; i < 100 && !field.isPopupShowing(); i++) {
            Thread.sleep(10);
            setup.settle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ListView suggestions = suggestionList(field);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, suggestions.getItemIdAtPosition(0));
        setup.settle();
    }

    private static ListView suggestionList(AutoCompleteTextView field) throws Exception {
        java.lang.reflect.Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        return ((android.widget.ListPopupWindow) popup.get(field)).getListView();
    }
}
