/*
 * Covers the group meeting screen from entry to sync. It fills the info tab with a group name and
 * both seeded members. On the details tab it picks the SSJ pillar's topic and both follow-up
 * groups, giving only the first a date, and saves. It then checks the GroupMeeting row and its
 * to-dos and pushes through EventsTestSetup.push, confirming every id reached the BackendStub. A
 * final pull checks that the meeting is found again under the same id.
 */
package com.jaltevan.jaltevan.events;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.GroupMeeting;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.services.SyncInService;
import com.jaltevan.jaltevan.services.SyncTestHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.pickDate;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupMeetingsActivityTest {

    @Rule
    public final EventsTestSetup setup = new EventsTestSetup();

    @Test
    public void recordsAMeetingAndAFollowUpToDoPerMemberAndGroupAndPushesThemAll() throws Exception {
        GroupMeetingsActivity activity = setup.start(new Intent(setup.context, GroupMeetingsActivity.class), GroupMeetingsActivity.class);

        ((EditText) activity.findViewById(R.id.group_name)).setText("Peer group");
        // Rows 0 and 1 are members 101 and 102, stored below as the attendee list 101,102.
        setup.choose(activity.findViewById(R.id.members_attending_meeting), R.id.beneficiaries_list, 0, 1);
        screenshot(activity.getWindow().getDecorView(), "group_meeting_info");

        // Second tab: the SSJ pillar's topics, then both follow-up groups, the first with a date.
        activity.findViewById(R.id.ssj).performClick();
        settle();
        // Topics are seeded as 11 under pillar 5 and 12 under pillar 2; the saved value 12 shows
        // that row 0 here is the SSJ pillar's topic.
        setup.tapRow((ListView) activity.findViewById(R.id.topics_list), 0);
        activity.findViewById(R.id.follow_up_required).performClick();
        settle();
        AlertDialog groups = (AlertDialog) setup.latestDialog();
        ListView groupList = (ListView) groups.findViewById(R.id.follow_ups_list);
        setup.tapRow(groupList, 0);
        setup.tapRow(groupList, 1);
        // The month is zero-based, so 4 gives the 2030-05-20 date counted below; only group 21's
        // row gets a date.
        pickDate(groupList.getChildAt(0).findViewById(R.id.select_date), 2030, 4, 20);
        groups.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        settle();
        screenshot(activity.getWindow().getDecorView(), "group_meeting_details");

        // One press saves the meeting and all its to-dos.
        activity.findViewById(R.id.yes_button).performClick();

        List<GroupMeeting> meetings = setup.db.getGroupMeetingRuntimeDao().queryForAll();
        assertEquals(1, meetings.size());
        GroupMeeting meeting = meetings.get(0);
        assertEquals("Peer group", meeting.getName());
        assertEquals("101,102", meeting.getAttendeeslist());
        assertEquals("12", meeting.getTopicsdiscussed());
        assertEquals("2", meeting.getPillarid());
        // Both follow-up groups, 21 and 22, are stored as one comma-joined string, as are the
        // attendees.
        assertEquals("21,22", meeting.getFollowup());
        // 3 is the only seeded field worker's id.
        assertEquals("3", meeting.getOrganisedby());
        assertTrue(meeting.getInsertFlag());
        RuntimeExceptionDao<ToDo, Integer> todoDao = setup.db.getToDoRuntimeDao();
        List<ToDo> todos = todoDao.queryForEq("todo_type", 32);
        // Type 32 marks this screen's to-dos: 2 members times 2 follow-up groups gives 4.
        assertEquals(4, todos.size());
        // Only group 21 was given a date, so one dated to-do per member gives 2.
        assertEquals(2, todoDao.queryBuilder().where().eq("purpose", 21).and().eq("date_time", "2030-05-20T00:00:00.000Z").countOf());
        // The to-do carries the meeting's id in its report incident id, which ties it back to the
        // meeting.
        assertEquals(meeting.getId().longValue(), todos.get(0).getReportIncidentId());
        assertTrue(activity.isFinishing());

        // push asserts the success message, so a failed upload stops the test here.
        setup.push();
        // ids reads what the BackendStub received, so the meeting's device id must arrive
        // unchanged.
        assertTrue(setup.ids("groupmeetings").contains(meeting.getId()));
        for (ToDo todo : todos) {
            assertTrue(setup.ids("todos").contains(todo.getId()));
        }
        // The next pull brings the meeting back (its to-dos come back to the user who made them).
        SyncTestHelper.run(SyncInService.class);
        // The meeting is found again under the id it had before the push.
        assertEquals(1, setup.db.getGroupMeetingRuntimeDao().queryForEq("id", meeting.getId()).size());
    }
}
