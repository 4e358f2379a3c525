/*
 * Runs SyncInService against the BackendStub after signing in, and checks a successful pull and a
 * pull whose token the server refuses. setUp signs in before every test, so each pull starts from
 * a logged-in session; tearDown releases the ORMLite helper and stops the stub. The success test
 * walks sqlite_master to collect every table left empty. It then checks member ids, to-do counts,
 * phone numbers and the user's sync-in time. The failure test swaps the stored user id so the
 * request is refused, and checks that no sync-in time is written.
 */
package com.jaltevan.jaltevan.services;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import static com.jaltevan.jaltevan.RobolectricSupport.db;
import static com.jaltevan.jaltevan.RobolectricSupport.startStub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SyncInServiceTest {

    private Context context;
    private BackendStub stub;
    private JaltevanSqliteDbHelper helper;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        stub = startStub();
        helper = db();
        // signIn waits up to 30 s for AppPreferences to report a session and throws otherwise, so
        // the pulls never start signed out.
        SyncTestHelper.signIn("fw1", "fw1pass");
    }

    @After
    public void tearDown() throws Exception {
        OpenHelperManager.releaseHelper();
        stub.stop();
    }

    @Test
    public void pullFillsEveryTableForTheFieldWorkerAndReportsSuccess() throws Exception {
        // run passes a CustomResultReceiver in the intent and returns the code and text it
        // reports; a service that reports nothing within 30 s fails the test there.
        SyncTestHelper.Result result = SyncTestHelper.run(SyncInService.class);

        // The success text is the get_data and success strings joined by one space.
        assertEquals(context.getString(R.string.get_data) + " " + context.getString(R.string.success), result.text);
        SQLiteDatabase db = helper.getReadableDatabase();
        TreeSet<String> empty = new TreeSet<>();
        // sqlite_master lists every table in the database, so the empty set catches any table the
        // pull left without rows.
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        while (tables.moveToNext()) {
            // Each name is wrapped in double quotes so SQLite reads it as an identifier whatever
            // characters it holds.
            Cursor count = db.rawQuery("SELECT COUNT(*) FROM \"" + tables.getString(0) + "\"", null);
            count.moveToFirst();
            if (count.getInt(0) == 0) {
                empty.add(tables.getString(0));
            }
            count.close();
        }
        tables.close();
        // Every table the chain fills has rows; allsurveyanswer is cleared by design, bulkupdate is
        // local only, and nothing calls the scheme_master_f / rejection_f steps.
        assertEquals(new TreeSet<>(Arrays.asList("allsurveyanswer", "bulkupdate", "rejection_f", "scheme_master_f")), empty);
        // Only the members on the FW's sites (1, 2) and its open to-dos come down.
        List<Long> members = new ArrayList<>();
        // Ordering by id keeps the list comparison exact whatever order the rows were inserted in.
        for (Beneficiary b : helper.getBeneficiaryRuntimeDao().queryBuilder().orderBy("id", true).query()) {
            members.add(b.getId());
        }
        assertEquals(Arrays.asList(101L, 102L), members);
        // countOf counts every to-do row, so no other field worker's to-dos may have been stored.
        assertEquals(2, helper.getToDoRuntimeDao().countOf());
        // Analytics to-dos keep a ten-digit phone number, and a leading zero.
        assertEquals("9800000101", helper.getToDo_fRuntimeDao().queryForEq("id", 1).get(0).getPhonenumber());
        assertEquals("0800000102", helper.getToDo_fRuntimeDao().queryForEq("id", 2).get(0).getPhonenumber());
        assertEquals(10, helper.getRuntimeTimeInYearDao().countOf());
        // Only the first user row is checked; the pull must have stamped its sync-in time.
        User user = helper.getUserRuntimeDao().queryForAll().get(0);
        assertNotNull(user.getSyncintime());
    }

    @Test
    public void pullWithARefusedTokenReportsTheError() throws Exception {
        // The user id stored in AppPreferences is replaced with "refused-token", which the stub
        // refuses.
        AppPreferences.setUserId(context, "refused-token");

        SyncTestHelper.Result result = SyncTestHelper.run(SyncInService.class);

        // Any non-null text that differs from the success message passes; the exact error wording
        // is not pinned.
        assertNotNull(result.text);
        assertNotEquals(context.getString(R.string.get_data) + " " + context.getString(R.string.success), result.text);
        // A failed pull must leave the user's sync-in time unset.
        assertNull(helper.getUserRuntimeDao().queryForAll().get(0).getSyncintime());
    }
}
