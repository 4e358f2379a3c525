/*
 * Drives the home screen's drawer sync end to end under Robolectric. The first push only asks for
 * the two storage permissions. After the grant, runStartedService runs the push service and then
 * the pull service, each with its recorded intent, waiting for its success toast. The pulled data
 * raises a trophy dialog whose OK stores the score and date on the user row and updates the
 * drawer's trophy item and both sync labels. A last push with no active network shows an alert and
 * starts nothing.
 */
package com.jaltevan.jaltevan.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.services.SyncInService;
import com.jaltevan.jaltevan.services.SyncOutService;
import com.jaltevan.jaltevan.util.AppUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static com.jaltevan.jaltevan.RobolectricSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncFromDrawerTest {

    @Rule
    public final HomeTestSetup setup = new HomeTestSetup(false);

    /**
     * Both storage permissions in the order the push requests them; assertArrayEquals also
     * compares order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void pushThenPullAfterTheStorageGrantOffersTheTrophyAndOfflineSendsNothing() throws Exception {
        ActivityHome home = setup.home;
        int red = home.getResources().getColor(R.color.chart_red);
        // Before any sync both sync labels are drawn in the red colour.
        assertEquals(red, home.mTextViewGetData.getCurrentTextColor());
        assertEquals(red, home.mTextViewPushData.getCurrentTextColor());

        // Without a grant the push only records a permission request, so no service is queued yet.
        home.mNavigationView.getMenu().performIdentifierAction(R.id.sync_out, 0);
        assertArrayEquals(STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertNull(shadowOf(home).getNextStartedService());
        shadowOf(home).grantPermissions(STORAGE);
        // Robolectric does not answer the request by itself, so the test replays the recorded
        // request code with both permissions granted.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The push must run first: the pull's intent is queued only once the push has reported, so
        // reversing these calls fails the class-name check.
        runStartedService(SyncOutService.class);
        runStartedService(SyncInService.class);

        // fw1's pulled rows: 4 of 5 to-dos closed, 2 of 2 documents availed, 2 of 2 incidents
        // resolved, 1 of 1 positive member on ART: 4 points, bronze.
        Dialog trophy = null;
        // The trophy dialog is told apart from other shown dialogs by its buttonOk view. The last
        // showing match wins, and if none is found trophy stays null and the colour check fails.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.buttonOk) != null) {
                trophy = shown;
            }
        }
        assertEquals(home.getResources().getColor(R.color.trophy_bronze), ((TextView) trophy.findViewById(R.id.trophy)).getCurrentTextColor());
        screenshot(trophy.getWindow().getDecorView(), "home-trophy");
        // Tapping OK is what stores the score and trophy date checked next.
        trophy.findViewById(R.id.buttonOk).performClick();
        User user = setup.db.getUserRuntimeDao().queryForAll().get(0);
        assertEquals(Integer.valueOf(4), user.getScore());
        // Only the part before the T is compared, so the check passes at any time within the same
        // day.
        assertEquals(AppUtilities.getDateTime().split("T")[0], user.getTrophydate().split("T")[0]);
        MenuItem item = home.mNavigationView.getMenu().findItem(R.id.trophy);
        assertEquals(R.drawable.trophy_bronze, shadowOf(item.getIcon()).getCreatedFromResId());
        assertEquals(AppUtilities.getDateWithTimeString(user.getTrophydate()), item.getTitle());
        int green = home.getResources().getColor(R.color.color_green);
        assertEquals(green, home.mTextViewGetData.getCurrentTextColor());
        assertEquals(green, home.mTextViewPushData.getCurrentTextColor());

        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next push stop at the offline alert.
        shadowOf(network).setActiveNetworkInfo(null);
        home.mNavigationView.getMenu().performIdentifierAction(R.id.sync_out, 0);
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.mStrPushData, shadowOf(offline).getTitle());
        assertEquals("No network connection.", shadowOf(offline).getMessage());
        // Null shows the offline push queued no service.
        assertNull(shadowOf(home).getNextStartedService());
    }

    /** Runs the service the home screen started, with its intent, until the screen has its report. */
    private void runStartedService(Class<? extends Service> type) throws Exception {
        // getNextStartedService removes the intent from the queue, so each call consumes exactly
        // one recorded start.
        Intent intent = shadowOf(setup.home).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The toast count is taken before the start so that only a toast raised by this service
        // ends the wait.
        int toasts = ShadowToast.shownToastCount();
        // startCommand(0, 1) passes no flags and start id 1, as a first start would.
        ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        waitFor(30000, () -> ShadowToast.shownToastCount() > toasts);
        // Destroying and then settling let remaining main-thread work run before the latest toast
        // is read. The text must only end with the success string, so a prefix naming the sync is
        // allowed.
        service.destroy();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith(setup.home.getString(R.string.success)));
    }
}
