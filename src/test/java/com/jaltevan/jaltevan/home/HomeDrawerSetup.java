package com.jaltevan.jaltevan.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.services.SyncTestHelper;
import com.jaltevan.stub.BackendStub;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the drawer tests: the stand-in, the seed field worker signed in on the login
 * screen, and the home screen started with the intent the login screen built; a rule, so each test
 * starts and ends with it.
 */
class HomeDrawerSetup extends ExternalResource {

    final Application app = RuntimeEnvironment.getApplication();
    BackendStub stub;
    ActivityHome home;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        stub = RobolectricSupport.startStub();
        SyncTestHelper.signIn("fw1", "fw1pass");
    }

    /** Starts the home screen the login screen asked for and waits for its load. */
    ActivityHome openHome() throws Exception {
        home = start(shadowOf(app).getNextStartedActivity(), ActivityHome.class);
        waitFor(() -> ((Toolbar) home.findViewById(R.id.toolbar)).getTitle() != null);
        return home;
    }

    /** Taps the drawer item and starts the screen it asked for. */
    <T extends Activity> T choose(int itemId, Class<T> type) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        return start(shadowOf(app).getNextStartedActivity(), type);
    }

    <T extends Activity> T start(Intent intent, Class<T> type) {
        ActivityController<T> controller = RobolectricSupport.start(type, intent);
        controllers.add(controller);
        return controller.get();
    }

    void waitFor(Callable<Boolean> done) throws Exception {
        assertTrue("timed out", RobolectricSupport.waitFor(30000, done));
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        OpenHelperManager.releaseHelper();
        try {
            stub.stop();
        } catch (Exception ignored) {
        }
    }
}
