package com.jaltevan.jaltevan.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.network.CustomResultReceiver;
import com.jaltevan.jaltevan.network.RetrofitHelper;
import com.jaltevan.jaltevan.network.ToStringConverterFactory;
import com.jaltevan.jaltevan.util.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * Signs a user in as the login screen would, and runs a sync service until it reports through its
 * RESULT_RECEIVER.
 */
class SyncTestHelper {

    /** Logs in on both APIs, stores the preferences the app reads and the user row (GET users by id). */
    static User signIn(Context context, JaltevanSqliteDbHelper helper, String username, String password) throws Exception {
        JsonObject login = JsonParser.parseString(RetrofitHelper.getInstance()
                .getJaltevanNetworkService(new ToStringConverterFactory()).login(username, password).execute().body()).getAsJsonObject();
        JsonObject analyticsLogin = JsonParser.parseString(RetrofitHelper.getInstance()
                .getJaltevanAnalyticsNetworkService(new ToStringConverterFactory()).login(username, password).execute().body()).getAsJsonObject();
        String token = login.get("id").getAsString();
        String users = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory())
                .getUser(token, login.get("userId").getAsString()).execute().body();
        User user = new Gson().fromJson(JsonParser.parseString(users).getAsJsonArray().get(0), User.class);
        helper.getUserRuntimeDao().create(user);

        AppPreferences.setUserId(context, token);
        AppPreferences.setAnalyticsUserId(context, analyticsLogin.get("id").getAsString());
        AppPreferences.setLoggedUserName(context, String.valueOf(user.getId()));
        AppPreferences.setUserName(context, String.valueOf(user.getEmployeeId()));
        AppPreferences.setPrefUserLanguage(context, String.valueOf(user.getLanguage()));
        AppPreferences.setStressedData(context, false);
        AppPreferences.setLoggedIn(context, true);
        return user;
    }

    /** Result code and text the service reported, as in ActivityHome.onReceiveResult. */
    static class Result {
        int code;
        String text;
    }

    /** Starts the service as ActivityHome does and waits (up to 30 s) for its report. */
    static Result run(Class<? extends Service> serviceClass) throws Exception {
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
