package com.jaltevan.jaltevan.onetoone;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.home.ActivityHome;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.services.SyncInService;
import com.jaltevan.jaltevan.services.SyncTestHelper;
import com.jaltevan.stub.BackendStub;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static com.jaltevan.jaltevan.RobolectricSupport.settle;

/**
 * The one-to-one tests' start: fw1 signed in and pulled from the stand-in, the home screen as the
 * sign-in opens it, and a member's one-to-one opened from the Landing tile; a rule, so each test
 * starts and ends with it.
 */
public class OneToOneTestSetup extends ExternalResource {

    public JaltevanSqliteDbHelper db;
    public ActivityHome home;
    private BackendStub stub;
    private ActivityController<ActivityHome> controller;

    @Override
    protected void before() throws Exception {
        stub = RobolectricSupport.startStub();
        SyncTestHelper.signIn("fw1", "fw1pass");
        SyncTestHelper.run(SyncInService.class);
        db = RobolectricSupport.db();
    }

    /** The home screen, started as LoginActivity starts it, its loading tasks run. */
    public ActivityHome startHome() {
        RobolectricSupport.holdAsyncTasks();
        controller = RobolectricSupport.start(ActivityHome.class, new Intent(RuntimeEnvironment.getApplication(), ActivityHome.class));
        settle();
        return home = controller.get();
    }

    /** Taps the Landing one-to-one tile and the member in the list it opens; the screen that opens. */
    public OneToOneFragment open(long memberId) {
        if (home == null) {
            startHome();
        }
        home.findViewById(R.id.one_to_one).performClick();
        settle();
        Dialog select = ShadowDialog.getLatestDialog();
        ListView list = (ListView) select.findViewById(R.id.beneficiaries_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (((Beneficiary) list.getItemAtPosition(i)).getId() == memberId) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        settle();
        return OneToOneFragment.getInstance();
    }

    /** The member's row as stored now. */
    public Beneficiary member(long memberId) throws Exception {
        return db.getBeneficiaryRuntimeDao().queryBuilder().where().eq("id", memberId).queryForFirst();
    }

    @Override
    protected void after() {
        if (controller != null) {
            controller.destroy();
        }
        // ActivityHome and DialogProvideInfo take the helper and never give it back: release every
        // reference, so that the next test opens its own database.
        while (ReflectionHelpers.getStaticField(OpenHelperManager.class, "helper") != null) {
            OpenHelperManager.releaseHelper();
        }
        try {
            stub.stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
