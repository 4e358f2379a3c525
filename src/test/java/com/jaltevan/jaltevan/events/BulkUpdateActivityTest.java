/*
 * Drives the bulk update screen end to end. It picks two members and one follow-up with a date,
 * then presses create. It then reads the database to check for one bulkupdate row and a to-do per
 * member. EventsTestSetup supplies the seeded members 101 and 102 and the only follow-up, 91, and
 * lets each screen's loading task finish before the test touches it.
 */
package com.jaltevan.jaltevan.events;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.ToDo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.pickDate;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulkUpdateActivityTest {

    @Rule
    public final EventsTestSetup setup = new EventsTestSetup();

    @Test
    public void assignsTheFollowUpToEveryChosenMember() throws Exception {
        // The drawer's "bulk_update" item starts the screen with a plain intent.
        BulkUpdateActivity activity = setup.start(new Intent(setup.context, BulkUpdateActivity.class), BulkUpdateActivity.class);

        // Rows 0 and 1 of the member picker are the seeded members 101 and 102, which is why
        // memberlist reads 101,102 below.
        setup.choose(activity.findViewById(R.id.select_beneficiary), R.id.list_view, 0, 1);
        activity.findViewById(R.id.follow_up_required).performClick();
        settle();
        AlertDialog followUps = (AlertDialog) setup.latestDialog();
        ListView followUpList = (ListView) followUps.findViewById(R.id.follow_ups_list);
        setup.tapRow(followUpList, 0);
        // The month argument is zero-based, so 2030, 0, 15 is 15 January 2030, the date asserted
        // on the second to-do.
        pickDate(followUpList.getChildAt(0).findViewById(R.id.select_date), 2030, 0, 15);
        followUps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        screenshot(activity.getWindow().getDecorView(), "bulk_update");

        activity.findViewById(R.id.create_button).performClick();

        // Raw columns come back as strings, so every expected value below is a string, the flag
        // included.
        List<String[]> rows = setup.db.getBulkUpdateRuntimeDao()
                .queryRaw("SELECT memberlist, follow_up, insert_flag FROM bulkupdate").getResults();
        assertEquals(1, rows.size());
        // 91 is the only seeded bulkupdatefollowup row; insert_flag 1 marks the row for the next
        // upload.
        assertArrayEquals(new String[]{"101,102", "91", "1"}, rows.get(0));
        RuntimeExceptionDao<ToDo, Integer> todoDao = setup.db.getToDoRuntimeDao();
        // Type 33 selects the to-dos this screen writes, one per chosen member, so two members
        // give two rows.
        List<ToDo> todos = todoDao.queryForEq("todo_type", 33);
        assertEquals(2, todos.size());
        assertEquals("91", todos.get(0).getFollowupRequired());
        // The picked date is stored as a UTC timestamp string at midnight.
        assertEquals("2030-01-15T00:00:00.000Z", todos.get(1).getDateTime());
        // Made in one loop, often in one millisecond: the push needs an id per to-do.
        assertNotEquals(todos.get(0).getId(), todos.get(1).getId());
        // A successful create closes the screen.
        assertTrue(activity.isFinishing());
    }
}
