/*
 * Boots the app against the local server stub and dumps what each screen shows. start resolves the
 * launcher activity through the package manager and starts it. If a user property is set, it signs
 * in and follows the first activity started. show walks the view tree with collect and saves a
 * screenshot, and dialogText reports an alert when sign-in opens no screen. The stub is stopped in
 * finally on every path.
 */
package com.jaltevan.jaltevan.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.startStub;
import static com.jaltevan.jaltevan.RobolectricSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Starts the server stand-in, points the app at it, launches the manifest's launcher activity and
 * prints the texts on screen, with a screenshot in target/. With -Djaltevan.login.user and
 * -Djaltevan.login.password it types them into the form, signs in and does the same for the screen
 * that opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The stub is started before any activity so the app's requests reach it.
        BackendStub stub = startStub();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The query is limited to this package, and the first match is used. An empty result
            // makes get(0) throw.
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            // Naming the class makes the intent explicit, like the one the system would deliver to
            // that activity.
            launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
            Activity first = RobolectricSupport.start(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launcher).get();
            show(first, "start-1");

            String user = System.getProperty("jaltevan.login.user");
            // With no user property the run ends after the first screen.
            if (user == null) {
                return;
            }
            ((EditText) first.findViewById(R.id.login_username)).setText(user);
            ((EditText) first.findViewById(R.id.login_password)).setText(System.getProperty("jaltevan.login.password", ""));
            first.findViewById(R.id.sign_in).performClick();
            // waitFor's result is not checked; after 30 seconds without a started activity, next
            // below is null.
            waitFor(30000, () -> shadowOf(first).peekNextStartedActivity() != null);
            // getNextStartedActivity removes the intent from the queue.
            Intent next = shadowOf(first).getNextStartedActivity();
            if (next == null) {
                System.out.println("Still on " + first.getClass().getSimpleName() + "; dialog: " + dialogText());
                return;
            }
            Activity second = RobolectricSupport.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).get();
            // The condition is never true, so this only waits the full second while server answers
            // come back.
            waitFor(1000, () -> false); // a second for its loading, answered on other threads
            show(second, "start-2");
        } finally {
            stub.stop();
        }
    }

    private static void show(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:" + texts);
        System.out.println("== screenshot: " + screenshot(root, file).getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field falls back to its hint, so the printed form still shows what each
            // field is for.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                // EditText contents are bracketed to tell input fields from plain labels.
                texts.append("\n  ").append(view instanceof EditText ? "[" + text + "]" : text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String dialogText() {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // A progress dialog, or no dialog at all, is reported as none.
        if (dialog == null || dialog instanceof android.app.ProgressDialog) {
            return "none";
        }
        TextView message = (TextView) dialog.findViewById(R.id.messages);
        // An alert without the messages view is reported only as shown.
        return message != null ? message.getText().toString() : "shown";
    }
}
