package com.jaltevan.jaltevan.home;

import android.content.Intent;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.services.SyncInService;
import com.jaltevan.jaltevan.services.SyncTestHelper;
import com.jaltevan.stub.BackendStub;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static com.jaltevan.jaltevan.RobolectricSupport.settle;

/**
 * Shared setup of the home tests: the stand-in, fw1 signed in on the login screen, and (unless
 * pull is false) a first pull, then the home screen as LoginActivity opens it, its loading done.
 */
class HomeTestSetup extends ExternalResource {

    BackendStub stub;
    JaltevanSqliteDbHelper db;
    ActivityHome home;
    private ActivityController<ActivityHome> controller;
    private final boolean pull;

    HomeTestSetup(boolean pull) {
        this.pull = pull;
    }

    @Override
    protected void before() throws Exception {
        stub = RobolectricSupport.startStub();
        db = RobolectricSupport.db();
        SyncTestHelper.signIn("fw1", "fw1pass");
        if (pull) {
            SyncTestHelper.run(SyncInService.class);
        }
        RobolectricSupport.holdAsyncTasks();
        controller = RobolectricSupport.start(ActivityHome.class, new Intent(RuntimeEnvironment.getApplication(), ActivityHome.class));
        home = controller.get();
        settle();
    }

    @Override
    protected void after() {
        controller.destroy();
        // ActivityHome and FinancialPlanningActivity take the helper and never give it back: it is
        // closed here, or the next test would get this one, whose database file is gone.
        while (ReflectionHelpers.getStaticField(OpenHelperManager.class, "helper") != null) {
            OpenHelperManager.releaseHelper();
        }
        try {
            stub.stop();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
