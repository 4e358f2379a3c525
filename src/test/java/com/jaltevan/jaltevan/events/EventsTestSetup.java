package com.jaltevan.jaltevan.events;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.util.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the events tests: a logged-in field worker (user 5, role 6), the lookup rows the
 * screens read, and the AsyncTasks run as a device runs them, after the screen is up.
 */
class EventsTestSetup {

    final Context context = RuntimeEnvironment.getApplication();
    final JaltevanSqliteDbHelper db;
    private final PausedExecutorService background = new PausedExecutorService();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    EventsTestSetup() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(background);
        AppPreferences.setUserName(context, "5");
        AppPreferences.setLoggedUserName(context, "5");
        AppPreferences.setStressedData(context, false);
        db = OpenHelperManager.getHelper(context, JaltevanSqliteDbHelper.class);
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
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        useSandboxClassLoader(controller.get().getResources());
        controller.setup().windowFocusChanged(true);
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /**
     * AppCompat 23's TintResources is built with the JVM's system class loader, which on this
     * test class path holds a second, uninstrumented android-all; a drawable named by class (the
     * ProgressDialog's spinner) would then load from it and fail to cast. Give it the sandbox's.
     */
    private static void useSandboxClassLoader(Resources resources) {
        ReflectionHelpers.setField(resources, "mClassLoader", Resources.class.getClassLoader());
    }

    /** Runs pending AsyncTasks and whatever they post to the main thread. */
    void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.runAll() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the checkable row at position in a list that is on screen. */
    void tapRow(ListView list, int position) {
        list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.spinner_text).performClick();
        settle();
    }

    Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Draws the view to target/screenshots/name.png with its check marks in their end state. */
    void screenshot(View view, String name) throws Exception {
        view.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    void close() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        OpenHelperManager.releaseHelper();
    }
}
