/*
 * Pushes rows created or changed on the device with SyncOutService, then checks three things. The
 * rows must reach the BackendStub, a following pull must bring them back with their local flags
 * cleared, and a second push must add nothing. setUp signs in, and the test pulls first so that
 * to-do 201 and the user row exist locally before any edit. New rows carry insert flags and the
 * edited to-do carries update_flag, set the way the comments name the app's screens as setting
 * them. tearDown releases the ORMLite helper and stops the stub.
 */
package com.jaltevan.jaltevan.services;

import android.content.Context;

import com.google.gson.JsonObject;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.BulkUpdate;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jaltevan.jaltevan.RobolectricSupport.db;
import static com.jaltevan.jaltevan.RobolectricSupport.startStub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SyncOutServiceTest {

    private Context context;
    private BackendStub stub;
    private JaltevanSqliteDbHelper helper;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        stub = startStub();
        helper = db();
        SyncTestHelper.signIn("fw1", "fw1pass");
    }

    @After
    public void tearDown() throws Exception {
        OpenHelperManager.releaseHelper();
        stub.stop();
    }

    @Test
    public void pushUploadsANewMemberAndAnUpdatedTodoAndTheNextPullBringsThemBack() throws Exception {
        // The first pull stores to-do 201, which the update below changes, and the user row that
        // later gets its sync-out time.
        SyncTestHelper.run(SyncInService.class);
        // A member added on the device, flagged as the member screens flag a new row.
        Beneficiary member = new Beneficiary();
        // A millisecond timestamp as id keeps the new member apart from the pulled ids such as 101
        // and 102.
        member.setId(System.currentTimeMillis());
        member.setFullName("Sunita New");
        member.setNickName("Sunita");
        member.setTypology("FSW");
        member.setSite(2);
        member.setFacility(1);
        // The user name stored in AppPreferences is parsed as an int, so a non-numeric name would
        // throw NumberFormatException here.
        member.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(context)));
        member.setInsertFlag(true);
        member.setEditFlag(true);
        member.setStressData(false);
        helper.getBeneficiaryRuntimeDao().create(member);
        // A follow-up to-do made on the device (it carries no facility or role: the server sets them).
        ToDo made = new ToDo();
        // Id 301 is looked up after the next pull to show that the pushed to-do came back.
        made.setId(301L);
        made.setStatus(1);
        made.setTodoType(30);
        made.setLastModifiedBy(11);
        made.setInsertFlag(true);
        helper.getToDoRuntimeDao().create(made);
        // A bulk update, as the bulk updates screen saves it (the pull never brings these back).
        BulkUpdate bulk = new BulkUpdate();
        bulk.setId(7L);
        // The member list holds one member id, 101, as text.
        bulk.setMemberlist("101");
        bulk.setInsertFlag(true);
        helper.getBulkUpdateRuntimeDao().create(bulk);
        // To-do 201 moved to status 2, as the to-do update dialog writes it.
        UpdateBuilder<ToDo, Integer> update = helper.getToDoRuntimeDao().updateBuilder();
        update.where().eq("id", 201);
        update.updateColumnValue("status", 2);
        update.updateColumnValue("update_flag", true);
        update.update();

        SyncTestHelper.Result push = SyncTestHelper.run(SyncOutService.class);

        // The push must report result code 2 together with the success text.
        assertEquals(2, push.code);
        assertEquals(context.getString(R.string.push_data) + " " + context.getString(R.string.success), push.text);
        // The loop keeps the stub row whose id equals the new member's; uploaded stays null if the
        // member never arrived.
        JsonObject uploaded = null;
        for (JsonObject row : stub.rows("beneficiaries")) {
            if (row.get("id").getAsLong() == member.getId()) {
                uploaded = row;
            }
        }
        assertNotNull(uploaded);
        assertEquals("Sunita New", uploaded.get("fullname").getAsString());
        // The uploaded row must not carry the device's insertflag field.
        assertFalse(uploaded.has("insertflag"));
        // Row 201 on the stub must hold the status set locally.
        for (JsonObject row : stub.rows("todos")) {
            if (row.get("id").getAsInt() == 201) {
                assertEquals(2, row.get("status").getAsInt());
            }
        }
        // A successful push stamps the user's sync-out time.
        assertNotNull(helper.getUserRuntimeDao().queryForAll().get(0).getSyncouttime());

        SyncTestHelper.Result pull = SyncTestHelper.run(SyncInService.class);

        assertEquals(context.getString(R.string.get_data) + " " + context.getString(R.string.success), pull.text);
        // queryForFirst returns null if the member did not come back, and the next line would then
        // throw.
        Beneficiary back = helper.getBeneficiaryRuntimeDao().queryBuilder().where().eq("id", member.getId()).queryForFirst();
        assertEquals("Sunita New", back.getFullName());
        // After the pull the member's insert flag reads null, not false.
        assertNull(back.getInsertFlag());
        ToDo todo = helper.getToDoRuntimeDao().queryBuilder().where().eq("id", 201).queryForFirst();
        assertEquals(2, todo.getStatus());
        // The pull clears the update flag set before the push.
        assertFalse(todo.getUpdateFlag());
        assertNotNull(helper.getToDoRuntimeDao().queryBuilder().where().eq("id", 301).queryForFirst());
        // The next push sends nothing twice (a taken id is refused).
        assertEquals(push.text, SyncTestHelper.run(SyncOutService.class).text);
        // After two pushes the stub holds one bulk update, so row 7 was not added twice.
        assertEquals(1, stub.rows("bulkupdates").size());
    }
}
