package com.jaltevan.jaltevan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.stub.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of every package share: the backend stand-in, the app's database helper, screens
 * started under Robolectric, the main thread and the AsyncTasks run to rest, and screenshots.
 */
public final class RobolectricSupport {

    private static PausedExecutorService background;

    private RobolectricSupport() {
    }

    /** Starts the backend stand-in on a free port and points the app at it. */
    public static BackendStub startStub() throws Exception {
        BackendStub stub = BackendStub.start(0, new File(BackendStub.DEFAULT_SEED));
        System.setProperty("jaltevan.base_url", stub.getBaseUrl());
        System.setProperty("jaltevan.analytics_base_url", stub.getBaseUrl());
        return stub;
    }

    /** The app's helper; give it back with OpenHelperManager.releaseHelper(). */
    public static JaltevanSqliteDbHelper db() {
        return OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), JaltevanSqliteDbHelper.class);
    }

    /**
     * Starts the activity with the intent, up to a focused window. AppCompat 23's TintResources takes
     * the JVM's system class loader, which here holds a second, uninstrumented android-all: the
     * ProgressDialog's spinner, a drawable named by class, would load from it and fail to cast. On a
     * device that loader holds the framework; here the sandbox's does.
     */
    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        ReflectionHelpers.setField(controller.get().getResources(), "mClassLoader", Resources.class.getClassLoader());
        return controller.setup().windowFocusChanged(true);
    }

    /** From here on AsyncTasks wait for settle(), as on a device they run after the code that starts them. */
    public static void holdAsyncTasks() {
        background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Runs the held AsyncTasks and what the main thread has queued (half a second of it) until none are left. */
    public static void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } while (background != null && background.runAll() > 0);
    }

    /** Runs the main thread until done, for answers that come from other threads; false if time ran out. */
    public static boolean waitFor(long millis, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.call();
    }

    /** Clicks the view that opens a date picker and sets the date there. */
    public static void pickDate(View opener, int year, int month, int day) {
        opener.performClick();
        settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Types into the field and taps the first suggestion once the filter has shown it. */
    public static void pickSuggestion(AutoCompleteTextView field, String typed) throws InterruptedException {
        field.requestFocus();
        field.setText(typed);
        for (int i = 0; i < 100 && !field.isPopupShowing(); i++) {
            Thread.sleep(20);
            settle();
        }
        settle();
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
    }

    /** Draws the view, its check marks in their end state, to target/name.png. */
    public static File screenshot(View view, String name) throws Exception {
        view.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
