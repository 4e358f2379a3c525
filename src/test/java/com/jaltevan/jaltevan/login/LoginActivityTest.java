/*
 * Signs in through LoginActivity against the server stub that is started before each test and
 * stopped after it. With good credentials, the test checks the next activity, the stored
 * preferences and the user row, then starts home, grants storage, triggers the drawer push and
 * runs the recorded services with runStartedService until the header shows the name. With a wrong
 * password, it checks the error dialog and that nothing was started or stored. waitFor wraps the
 * shared helper with a 60-second limit.
 */
package com.jaltevan.jaltevan.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.home.ActivityHome;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

import static com.jaltevan.jaltevan.RobolectricSupport.start;
import static com.jaltevan.jaltevan.RobolectricSupport.startStub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendStub stub;
    private Application app;

    @Before
    public void setUp() throws Exception {
        stub = startStub();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        stub.stop();
    }

    /**
     * A first sign-in shows the home screen without data; the drawer's push, then the pull it
     * chains, bring the field worker's own row, whose name the drawer then shows.
     */
    @Test
    public void seedFieldWorkerSignsInAndHomeShowsTheNameInTheDrawer() throws Exception {
        final LoginActivity login = signIn("fw1", "fw1pass");
        // The sign-in answer comes back on another thread, so the test waits until the next
        // activity is queued.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        // After sign-in the preferences hold "2" and "11", and the user row with id 2 is fw1.
        assertEquals("2", AppPreferences.getLoggedUserName(app));
        assertEquals("11", AppPreferences.getUserName(app));
        // The helper is obtained and released as a pair, because OpenHelperManager counts its
        // users.
        JaltevanSqliteDbHelper helper = OpenHelperManager.getHelper(app, JaltevanSqliteDbHelper.class);
        User user = helper.getUserRuntimeDao().queryBuilder().where().eq("id", 2).queryForFirst();
        OpenHelperManager.releaseHelper();
        assertEquals("fw1", user.getUsername());

        final ActivityHome home = start(ActivityHome.class, next).get();
        NavigationView drawer = (NavigationView) home.findViewById(R.id.navigation_view);
        final TextView name = (TextView) drawer.getHeaderView(0).findViewById(R.id.username);
        // A toolbar title marks that home has finished its first load.
        waitFor(() -> ((Toolbar) home.findViewById(R.id.toolbar)).getTitle() != null);
        // Granting on the application up front lets the push start without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drawer.getMenu().performIdentifierAction(R.id.sync_out, 0);
        // Two services run in order: the push, and the pull it chains.
        runStartedService();
        runStartedService();
        waitFor(() -> "Worker".equals(name.getText().toString()));
    }

    @Test
    public void wrongPasswordStaysOnTheFormWithTheServerAnswer() throws Exception {
        final LoginActivity login = signIn("fw1", "wrong");
        // The progress dialog shown while waiting is skipped, so the wait ends only at the
        // answer's alert.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("login failed", ((TextView) dialog.findViewById(R.id.messages)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AppPreferences.isLoggedIn(app));
    }

    private LoginActivity signIn(String username, String password) throws Exception {
        // A launcher intent, as the system uses to open the sign-in screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity login = start(LoginActivity.class, launcher).get();
        login.mUsername.setText(username);
        login.mPassword.setText(password);
        login.mSignIn.performClick();
        return login;
    }

    /**
     * Robolectric only records startService: this runs the next recorded service as the system
     * would, and waits for it to be done with its work.
     */
    private void runStartedService() throws Exception {
        // Service starts are recorded on the application, so the queue is read from its shadow.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) runs with no flags and start id 1; the service is not destroyed
        // afterwards.
        Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class), intent)
                .create().startCommand(0, 1);
    }

    /**
     * The servers answer on other threads and the results come back through the main looper.
     */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        // A false result becomes a "timed out" failure instead of being ignored.
        assertTrue("timed out", RobolectricSupport.waitFor(60000, condition));
    }
}
