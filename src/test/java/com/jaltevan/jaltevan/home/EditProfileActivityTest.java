/*
 * Opens the profile editor from the home drawer and waits for the profile to load in the
 * background, with a filled mobile field as the sign that loading is done. It then submits twice:
 * a confirmation that differs from the new password must toast and start nothing, and a matching
 * one must write the new mobile and address to the backend's user and field-worker rows and start
 * the sign-in screen. Finally it signs in with the new password on that screen.
 */
package com.jaltevan.jaltevan.home;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.login.LoginActivity;
import com.jaltevan.jaltevan.services.SyncTestHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileActivityTest {

    @Rule
    public final HomeTestSetup setup = new HomeTestSetup(true);

    /**
     * The field worker's new mobile, address and password reach the stand-in's user and field
     * worker rows, the app goes back to sign-in, and the new password signs in; a confirm that
     * differs from the new password stops the update first.
     */
    @Test
    public void fieldWorkerChangesMobileAndPasswordThenSignsInWithTheNewOne() throws Exception {
        final EditProfileActivity profile = setup.choose(R.id.edit_profile, EditProfileActivity.class);
        // The load runs in the background, so the test polls for up to 30 seconds instead of
        // asserting at once.
        setup.waitFor(() -> profile.mMobile.getText().length() > 0);
        assertEquals("asha@example.org", profile.mEmail.getText().toString());
        screenshot(profile.getWindow().getDecorView(), "edit_profile");

        profile.mMobile.setText("9123456789");
        profile.mAddress.setText("Ward 5");
        profile.mOldPassword.setText("fw1pass");
        profile.mNewPassword.setText("newpass1");
        profile.mConfirmPassword.setText("newpass2");
        profile.mButtonUpdate.performClick();
        assertEquals(profile.getString(R.string.password_validation), ShadowToast.getTextOfLatestToast());
        // peek does not consume the queue, so nothing was started and nothing was hidden from the
        // later check.
        assertNull(shadowOf(setup.context).peekNextStartedActivity());

        profile.mConfirmPassword.setText("newpass1");
        profile.mButtonUpdate.performClick();
        // peek is used while polling so that the intent is still there for getNextStartedActivity
        // to take.
        setup.waitFor(() -> shadowOf(setup.context).peekNextStartedActivity() != null);
        Intent next = shadowOf(setup.context).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The mobile number must reach both the user row and the field-worker row; the address is
        // checked only on the field-worker row.
        JsonObject user = setup.stub.rows("users").get(1);
        assertEquals("9123456789", user.get("mobile").getAsString());
        JsonObject fieldWorker = setup.stub.rows("fieldworkers").get(0);
        assertEquals("9123456789", fieldWorker.get("mobile").getAsString());
        assertEquals("Ward 5", fieldWorker.get("address").getAsString());

        setup.start(LoginActivity.class, next);
        // The sign-in helper uses the new password, so a sign-in that still only accepted the old
        // one would fail here.
        SyncTestHelper.signIn("fw1", "newpass1");
    }
}
