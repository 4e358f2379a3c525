/*
 * Checks two ways of leaving the home screen: the drawer's logout starts sign-in with the
 * logged-in preference cleared, and Back on home asks for confirmation, whose positive button
 * starts sign-in with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.jaltevan.jaltevan.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.login.LoginActivity;
import com.jaltevan.jaltevan.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoutTest {

    /**
     * No pull is needed; only the opened home screen is used.
     */
    @Rule
    public final HomeTestSetup setup = new HomeTestSetup(false);

    /** The drawer's logout, and Back on the home screen once confirmed, end on the sign-in form, signed out. */
    @Test
    public void drawerLogoutAndConfirmedBackReturnToSignIn() throws Exception {
        ActivityHome home = setup.home;
        // The drawer starts the sign-in screen, and starting it shows that the preference is
        // already cleared and the form is there.
        LoginActivity login = setup.choose(R.id.logout, LoginActivity.class);
        assertFalse(AppPreferences.isLoggedIn(login));
        assertNotNull(login.findViewById(R.id.sign_in));

        // The same home instance is still used after the drawer logout, to test Back on its own.
        home.onBackPressed();
        settle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        screenshot(confirm.getWindow().getDecorView(), "logout_confirm");
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking checks that CLEAR_TOP is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
