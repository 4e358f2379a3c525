/*
 * Signs in through three chained asynchronous Retrofit calls, each started from the previous
 * callback: the main-server login, then the analytics login, then the user fetch. The fields
 * mToken and mUserId carry the first call's answer to the third, so the order cannot change. A
 * refusal or a network failure in the analytics step never ends the chain.
 */
package com.jaltevan.jaltevan.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.home.ActivityHome;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.network.JaltevanAnalyticsNetworkServices;
import com.jaltevan.jaltevan.network.JaltevanNetworkServices;
import com.jaltevan.jaltevan.network.RetrofitHelper;
import com.jaltevan.jaltevan.network.ToStringConverterFactory;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. Signs in on the main and the analytics server, stores the user's row and the
 * session preferences the other screens read, and opens ActivityHome on top of itself. Logout and
 * a profile update come back here with FLAG_ACTIVITY_CLEAR_TOP, which ends the session; any other
 * start with a session open goes straight to ActivityHome.
 */
public class LoginActivity extends AppCompatActivity {

  @Bind(R.id.login_username)
  EditText mUsername;

  @Bind(R.id.login_password)
  EditText mPassword;

  @Bind(R.id.sign_in)
  Button mSignIn;

  private ProgressDialog mProgressDialog;
  /**
   * Access token from the main login answer; passed to the user fetch and stored as the user-id
   * preference once that fetch succeeds.
   */
  private String mToken;
  /**
   * User id from the same answer; it chooses the user record that fetchUser asks for.
   */
  private String mUserId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);

    // Bit test for the clear-top flag: such a start ends the session, and the else-if keeps it
    // from reopening home.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
      AppPreferences.setLoggedIn(this, false);
    } else if (AppPreferences.isLoggedIn(this)) {
      // onCreate neither returns nor finishes here, so the rest of it still sets up the form
      // beneath the home screen.
      openHome();
    }

    mProgressDialog = new ProgressDialog(this);
    mProgressDialog.setMessage(getString(R.string.validating_user));
    // Not cancelable, so back cannot hide it while the calls run; the callbacks dismiss it when
    // the chain ends or fails.
    mProgressDialog.setCancelable(false);

    mSignIn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mProgressDialog.show();
        signIn(mUsername.getText().toString(), mPassword.getText().toString());
      }
    });
  }

  /**
   * Main-server login gives the access token and the user id ({"id": token, "userId": id}). A
   * refused login shows the server's answer.
   */
  private void signIn(final String username, final String password) {
    // The converter hands bodies back as raw strings, which the callbacks then parse as JSON
    // themselves.
    final JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(
            new ToStringConverterFactory());
    service.login(username, password).enqueue(new Callback<String>() {
      @Override
      public void onResponse(Response<String> response) {
        // Only status 200 counts as success; any other code, even another 2xx, shows the server's
        // message.
        if (response.raw().code() == 200) {
          JsonObject answer = new JsonParser().parse(response.body()).getAsJsonObject();
          mToken = answer.get("id").getAsString();
          mUserId = answer.get("userId").getAsString();
          signInAnalytics(service, username, password);
        } else {
          mProgressDialog.dismiss();
          AppUtilities.errorDialog(LoginActivity.this, serverMessage(response), getString(R.string.ok));
        }
      }

      @Override
      public void onFailure(Throwable t) {
        mProgressDialog.dismiss();
        Log.e("Login Error", t.toString());
        AppUtilities.errorDialog(LoginActivity.this, t.toString(), getString(R.string.ok));
      }
    });
  }

  /**
   * Without an analytics token the pull skips the analytics tables ("Data Not Found").
   */
  private void signInAnalytics(final JaltevanNetworkServices service, String username, String password) {
    JaltevanAnalyticsNetworkServices analyticsService = RetrofitHelper.getInstance()
            .getJaltevanAnalyticsNetworkService(new ToStringConverterFactory());
    analyticsService.login(username, password).enqueue(new Callback<String>() {
      @Override
      public void onResponse(Response<String> response) {
        if (response.raw().code() == 200) {
          AppPreferences.setAnalyticsUserId(LoginActivity.this,
                  new JsonParser().parse(response.body()).getAsJsonObject().get("id").getAsString());
        } else {
          // A refused analytics login stores the placeholder and still goes on to the user fetch.
          AppPreferences.setAnalyticsUserId(LoginActivity.this, "Data Not Found");
        }
        fetchUser(service);
      }

      @Override
      public void onFailure(Throwable t) {
        Log.e("Analytics Login Error", t.toString());
        AppPreferences.setAnalyticsUserId(LoginActivity.this, "Data Not Found");
        fetchUser(service);
      }
    });
  }

  /**
   * Replaces the local row of this user with the server's and opens the session.
   */
  private void fetchUser(JaltevanNetworkServices service) {
    service.getUser(mToken, mUserId).enqueue(new Callback<String>() {
      @Override
      public void onResponse(Response<String> response) {
        mProgressDialog.dismiss();
        if (response.raw().code() == 200) {
          try {
            // The body is a JSON array of users; an empty array makes get(0) throw, and the catch
            // below turns that into an error dialog.
            ArrayList<User> users = new Gson().fromJson(response.body(), new TypeToken<ArrayList<User>>() {
            }.getType());
            User user = users.get(0);
            JaltevanSqliteDbHelper dbHelper = OpenHelperManager.getHelper(LoginActivity.this, JaltevanSqliteDbHelper.class);
            RuntimeExceptionDao<User, Integer> userDao = dbHelper.getUserRuntimeDao();
            DeleteBuilder<User, Integer> deleteBuilder = userDao.deleteBuilder();
            // Deleting the row with this id before create keeps a repeat sign-in from inserting
            // the same user twice.
            deleteBuilder.where().eq("id", user.getId());
            deleteBuilder.delete();
            userDao.create(user);
            OpenHelperManager.releaseHelper();

            // setUserId stores the access token, setLoggedUserName the numeric user id, and
            // setUserName the employee id.
            AppPreferences.setUserId(LoginActivity.this, mToken);
            AppPreferences.setLoggedUserName(LoginActivity.this, String.valueOf(user.getId()));
            AppPreferences.setUserName(LoginActivity.this, String.valueOf(user.getEmployeeId()));
            AppPreferences.setPrefUserLanguage(LoginActivity.this, String.valueOf(user.getLanguage()));
            // Set after the other preferences, so the session flag is on only once they are
            // stored.
            AppPreferences.setLoggedIn(LoginActivity.this, true);
            // Clears the password so it is not left in the form under the home screen.
            mPassword.setText("");
            openHome();
          } catch (Exception e) {
            Log.e("Login User Error", e.toString());
            AppUtilities.errorDialog(LoginActivity.this, e.toString(), getString(R.string.ok));
          }
        } else {
          AppUtilities.errorDialog(LoginActivity.this, serverMessage(response), getString(R.string.ok));
        }
      }

      @Override
      public void onFailure(Throwable t) {
        mProgressDialog.dismiss();
        Log.e("Login User Error", t.toString());
        AppUtilities.errorDialog(LoginActivity.this, t.toString(), getString(R.string.ok));
      }
    });
  }

  /**
   * The message of a LoopBack error body ({"error": {"message": ...}}), else the body as sent,
   * else the HTTP status text.
   */
  private String serverMessage(Response<String> response) {
    String body = null;
    try {
      // For {"error":{"message":"login failed"}} this returns login failed; a body that is not
      // JSON of that shape throws into the catch.
      body = response.errorBody().string();
      return new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("error").get("message").getAsString();
    } catch (Exception e) {
      // Fallback example: a plain-text body is returned as sent, while an empty body yields the
      // HTTP reason phrase of the status line.
      return body != null && !body.equals("") ? body : response.raw().message();
    }
  }

  private void openHome() {
    // No flags are set, so home opens above this activity in the same task.
    startActivity(new Intent(this, ActivityHome.class));
  }
}
