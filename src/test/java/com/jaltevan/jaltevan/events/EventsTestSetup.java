package com.jaltevan.jaltevan.events;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.services.SyncOutService;
import com.jaltevan.jaltevan.services.SyncTestHelper;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.stub.BackendStub;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.db;
import static com.jaltevan.jaltevan.RobolectricSupport.holdAsyncTasks;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static com.jaltevan.jaltevan.RobolectricSupport.startStub;
import static org.junit.Assert.assertEquals;

/**
 * Shared setup of the events tests: a logged-in field worker (user 5, role 6), the lookup rows the
 * screens read, and the AsyncTasks run as a device runs them, after the screen is up; a rule, so
 * each test starts and ends with it.
 */
class EventsTestSetup extends ExternalResource {

    final Context context = RuntimeEnvironment.getApplication();
    JaltevanSqliteDbHelper db;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private BackendStub stub;

    @Override
    protected void before() throws Exception {
        holdAsyncTasks();
        AppPreferences.setUserName(context, "5");
        AppPreferences.setLoggedUserName(context, "5");
        AppPreferences.setStressedData(context, false);
        db = db();
        sql("INSERT INTO user (id, role_id) VALUES (?, ?)", "5", "6");
        sql("INSERT INTO multilanguage (id) VALUES (?)", "1");
        sql("INSERT INTO mobilemultilanguage (id) VALUES (?)", "1");
        sql("INSERT INTO fieldworker (id, first_name, last_name) VALUES (?, ?, ?)", "3", "Asha", "Rao");
        sql("INSERT INTO pillar (id, name) VALUES (?, ?)", "2", "SSJ");
        sql("INSERT INTO eventtype (id, pillar_id, name) VALUES (?, ?, ?)", "7", "2", "Rally");
        sql("INSERT INTO beneficiary (id, full_name, age, stress_data) VALUES (?, ?, ?, ?)", "101", "Meena", "30", "0");
        sql("INSERT INTO beneficiary (id, full_name, age, stress_data) VALUES (?, ?, ?, ?)", "102", "Radha", "35", "0");
        sql("INSERT INTO groupmeetingtopics (id, name, pillar_id) VALUES (?, ?, ?)", "11", "Condom use", "5");
        sql("INSERT INTO groupmeetingtopics (id, name, pillar_id) VALUES (?, ?, ?)", "12", "Legal aid", "2");
        sql("INSERT INTO followupgroup (id, name) VALUES (?, ?)", "21", "Clinic visit");
        sql("INSERT INTO followupgroup (id, name) VALUES (?, ?)", "22", "Home visit");
        sql("INSERT INTO stakeholdertype (id, name) VALUES (?, ?)", "31", "Police");
        sql("INSERT INTO stakeholdertype (id, name) VALUES (?, ?)", "32", "Lawyer");
        sql("INSERT INTO followupstack (id, name) VALUES (?, ?)", "41", "Second meeting");
        sql("INSERT INTO followupstack (id, name) VALUES (?, ?)", "42", "Joint visit");
        sql("INSERT INTO organisedbystakeholders (id, name) VALUES (?, ?)", "51", "CBO");
        sql("INSERT INTO purposeofmeeting (id, name) VALUES (?, ?)", "61", "Sensitisation");
        sql("INSERT INTO district (id, name) VALUES (?, ?)", "71", "Dharwad");
        sql("INSERT INTO city (id, name, district) VALUES (?, ?, ?)", "81", "Hubli", "71");
        sql("INSERT INTO bulkupdatefollowup (id, name) VALUES (?, ?)", "91", "Call back");
        sql("INSERT INTO financialgoal (id, name) VALUES (?, ?)", "1", "House");
        sql("INSERT INTO timeinyear (id, name) VALUES (?, ?)", "1", "1");
        sql("INSERT INTO financialproduct (id, name, formula_flag, rate_of_interest) VALUES (?, ?, ?, ?)", "1", "Recurring deposit", "aone", "12");
        sql("INSERT INTO financialproduct (id, name, formula_flag, rate_of_interest) VALUES (?, ?, ?, ?)", "2", "Piggy bank", "afour", "0");
    }

    /** A parameterised insert through the app's DAO (City, District and others have no setters). */
    private void sql(String statement, String... values) throws SQLException {
        db.getUserRuntimeDao().executeRaw(statement, values);
    }

    /** Starts the activity with the app's intent, then lets its loading task finish. */
    <T extends Activity> T start(Intent intent, Class<T> type) {
        ActivityController<T> controller = RobolectricSupport.start(type, intent);
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Taps the checkable row at position in a list that is on screen. */
    void tapRow(ListView list, int position) {
        list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.spinner_text).performClick();
        settle();
    }

    Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view that opens a multi-choice dialog, taps these rows of its list and presses OK. */
    void choose(View opener, int listId, int... rows) {
        opener.performClick();
        settle();
        AlertDialog dialog = (AlertDialog) latestDialog();
        for (int row : rows) {
            tapRow((ListView) dialog.findViewById(listId), row);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Signs the field worker fw1 in against the stand-in, pushes from the device and gives the stand-in. */
    BackendStub push() throws Exception {
        stub = startStub();
        SyncTestHelper.signIn("fw1", "fw1pass");
        SyncTestHelper.Result push = SyncTestHelper.run(SyncOutService.class);
        assertEquals(context.getString(R.string.push_data) + " " + context.getString(R.string.success), push.text);
        return stub;
    }

    /** The ids of the stand-in's rows of the collection. */
    List<Long> ids(String collection) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject row : stub.rows(collection)) {
            ids.add(row.get("id").getAsLong());
        }
        return ids;
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        OpenHelperManager.releaseHelper();
        if (stub != null) {
            try {
                stub.stop();
            } catch (IOException ignored) {
            }
        }
    }
}
