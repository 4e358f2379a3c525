package com.jaltevan.jaltevan.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.login.LoginActivity;
import com.jaltevan.jaltevan.network.CustomResultReceiver;
import com.jaltevan.jaltevan.util.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * Signs a user in on the login screen, and runs a sync service until it reports through its
 * RESULT_RECEIVER; the tests of every package that sign in or sync share it.
 */
public class SyncTestHelper {

    /** Signs in on the login screen as a user does, and waits until the session is open. */
    public static void signIn(String username, String password) throws Exception {
        final Activity login = RobolectricSupport.start(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        ((EditText) login.findViewById(R.id.login_username)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.sign_in).performClick();
        if (!RobolectricSupport.waitFor(30000, () -> AppPreferences.isLoggedIn(login))) {
            throw new AssertionError(username + " could not sign in");
        }
    }

    /** Result code and text the service reported, as in ActivityHome.onReceiveResult. */
    public static class Result {
        public int code;
        public String text;
    }

    /** Starts the service as ActivityHome does and waits (up to 30 s) for its report. */
    public static Result run(Class<? extends Service> serviceClass) throws Exception {
        final Result result = new Result();
        final boolean[] done = {false};
        CustomResultReceiver receiver = new CustomResultReceiver(new Handler(Looper.getMainLooper()));
        receiver.setReceiver(new CustomResultReceiver.Receiver() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                result.code = resultCode;
                result.text = resultData.getString("result");
                done[0] = true;
            }
        });
        Intent intent = new Intent().putExtra("RESULT_RECEIVER", receiver);
        ServiceController<? extends Service> controller = Robolectric.buildService(serviceClass, intent).create().startCommand(0, 1);
        boolean reported = RobolectricSupport.waitFor(30000, () -> done[0]);
        controller.destroy();
        if (!reported) {
            throw new AssertionError(serviceClass.getSimpleName() + " reported nothing");
        }
        return result;
    }
}
