/*
 * Lets the signed-in user edit email, mobile number, address and password. onCreate binds the
 * views, gets the ORMLite helper, shows a progress dialog and starts FetchDetailsFromDbTask. That
 * task loads localized texts and the user row on a background thread, then fills the labels,
 * messages, form fields and toolbar on the UI thread. The update button checks the form, logs in
 * again with the old password, then sends the edited user JSON to the main and analytics services.
 * Depending on the role id it also updates a field-worker or CoMember record, and on success it
 * returns to LoginActivity. The helper obtained in onCreate is released in onDestroy.
 */
package com.jaltevan.jaltevan.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.login.LoginActivity;
import com.jaltevan.jaltevan.modals.CoMember;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.network.JaltevanAnalyticsNetworkServices;
import com.jaltevan.jaltevan.network.JaltevanNetworkServices;
import com.jaltevan.jaltevan.network.RetrofitHelper;
import com.jaltevan.jaltevan.network.ToStringConverterFactory;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity {

  @Bind(R.id.email_label)
  TextView mEmailLabel;

  @Bind(R.id.mobile_label)
  TextView mMobileLabel;

  @Bind(R.id.address_label)
  TextView mAddressLabel;

  @Bind(R.id.old_password_label)
  TextView mOldPasswordLabel;

  @Bind(R.id.new_password_label)
  TextView mNewPasswordLabel;

  @Bind(R.id.confirm_password_label)
  TextView mConfirmPasswordLabel;

  @Bind(R.id.update_profile)
  Button mButtonUpdate;

  @Bind(R.id.cancel)
  Button mButtonCancel;

  @Bind(R.id.email)
  EditText mEmail;

  @Bind(R.id.mobile)
  EditText mMobile;

  @Bind(R.id.address)
  EditText mAddress;

  @Bind(R.id.old_password)
  EditText mOldPassword;

  @Bind(R.id.new_password)
  EditText mNewPassword;

  @Bind(R.id.confirm_password)
  EditText mConfirmPassword;

  /**
   * Set by FetchDetailsFromDbTask. mSelectedCoMember is looked up only when the user's role id is
   * 5, and mSelectedFieldWorker only when it is 6.
   */
  CoMember mSelectedCoMember;
  JaltevanSqliteDbHelper mDbHelper;
  FieldWorker mSelectedFieldWorker;
  User mSelectedUser;
  /**
   * Only the first row of each list is read, and it supplies the localized label and message
   * texts.
   */
  private List<MultiLanguage> mMultiLanguageList;
  private List<MobileMultiLanguage> mMobileMultiLanguageList;

  /**
   * Shown while the database task runs. Inside the update click handler a local dialog of the same
   * name hides this field.
   */
  private ProgressDialog mProgressDialog;

  /**
   * These messages are assigned only in onPostExecute, from the localized rows or from string
   * resources, so they stay null until the task finishes.
   */
  String mStrEditProfile;
  String mStrEnterMobileNumber;
  String mStrOldPasswordNotBlank;
  String mStrNewPasswordNotBlank;
  String mStrConfirmPasswordNotBlank;
  String mStrNewAndOldPasswordMismatch;
  String mStrValidatingUser;
  String mStrUnableToValidate;
  String mStrUnableToUpdate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, because binding looks up the views in it.
    setContentView(R.layout.activity_edit_profile);
    ButterKnife.bind(this);

    // Paired with releaseHelper in onDestroy. The task below reads its DAOs through this helper.
    mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);

    mProgressDialog = new ProgressDialog(this);
    mProgressDialog.setMessage(getString(R.string.fetching_data));
    mProgressDialog.setCancelable(false);
    // The dialog is not cancelable, so the form cannot be used until onPostExecute dismisses it.
    mProgressDialog.show();

    new FetchDetailsFromDbTask().execute();


    findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    findViewById(R.id.update_profile).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Mobile is optional: an empty field passes, and otherwise it must be exactly 10
        // characters long. For example "98765" has length 5 and is rejected with
        // mStrEnterMobileNumber.
        if (!mMobile.getText().toString().equalsIgnoreCase("")) {
          if(mMobile.getText().toString().length() != 10) {
            Toast.makeText(EditProfileActivity.this, mStrEnterMobileNumber, Toast.LENGTH_LONG)
                    .show();
            return;
          }
        }

        // The password checks run in order and stop at the first failure. Old without new asks for
        // new, old and new without confirm asks for confirm, and new without old asks for old.
        // When all three are filled, new must equal confirm exactly. Only confirm filled passes
        // every check, and the password is then left unchanged.
        if (!mOldPassword.getText().toString().equalsIgnoreCase("")) {
          if(mNewPassword.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(EditProfileActivity.this, mStrNewPasswordNotBlank, Toast.LENGTH_LONG)
                    .show();
            return;
          }
        }

        if (!mOldPassword.getText().toString().equalsIgnoreCase("")
                && !mNewPassword.getText().toString().equalsIgnoreCase("")) {
          if(mConfirmPassword.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(EditProfileActivity.this, mStrConfirmPasswordNotBlank, Toast.LENGTH_LONG)
                    .show();
            return;
          }
        }

        if (!mNewPassword.getText().toString().equalsIgnoreCase("")) {
          if(mOldPassword.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(EditProfileActivity.this, mStrOldPasswordNotBlank, Toast.LENGTH_LONG).show();
            return;
          }
        }

        if (!mOldPassword.getText().toString().equalsIgnoreCase("")
                && !mNewPassword.getText().toString().equalsIgnoreCase("")
                && !mConfirmPassword.getText().toString().equalsIgnoreCase("")) {
          if(!mNewPassword.getText().toString().equals(mConfirmPassword.getText().toString())){
            Toast.makeText(EditProfileActivity.this, mStrNewAndOldPasswordMismatch, Toast.LENGTH_LONG)
                    .show();
            return;
          }
        }

        // mSelectedUser is still null if the database task has not finished or no user row
        // matched.
        if (mSelectedUser == null) {
          Toast.makeText(EditProfileActivity.this, mStrUnableToValidate, Toast.LENGTH_LONG)
                  .show();
          return;
        }

        // This dialog stays up across the whole chain of calls and is dismissed in each branch
        // that ends it.
        final ProgressDialog mProgressDialog = new ProgressDialog(EditProfileActivity.this);
        mProgressDialog.setMessage(mStrValidatingUser);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // Both services are built with ToStringConverterFactory, so each response body arrives as
        // a String.
        final JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(
                new ToStringConverterFactory());
        final JaltevanAnalyticsNetworkServices analyticsservice = RetrofitHelper.getInstance().getJaltevanAnalyticsNetworkService(
                new ToStringConverterFactory());

        // Validate the old password by logging in before updating the profile
        Call<String> call = service.login(mSelectedUser.getUsername(),
                mOldPassword.getText().toString());

        call.enqueue(new Callback<String>() {
          @Override
          public void onResponse(Response<String> response) {
            Log.d("", "");
            // Only HTTP 200 counts as a successful login. Any other code shows the response's
            // status message and stops.
            if (response.raw().code() == 200) {
              try {
                JsonObject temp = new JsonObject();
                JsonObject userjson;
                JsonParser parser = new JsonParser();
                    // The stored user is serialized with Gson and parsed back into a JsonObject so
                    // single properties can be overwritten before sending.
                    userjson = parser.parse(
                            new Gson().toJson(mSelectedUser, User.class)).getAsJsonObject();

                    // The password is replaced only when all three password fields are filled.
                    // After the checks above, that means new equals confirm.
                    if(!mOldPassword.getText().toString().equalsIgnoreCase("") && !mNewPassword.getText().toString().equalsIgnoreCase("") && !mConfirmPassword.getText().toString().equalsIgnoreCase("")) {
                        userjson.addProperty("password",mNewPassword.getText().toString());
                    }

                    // Email and mobile are always overwritten, including with empty text.
                    userjson.addProperty("email",mEmail.getText().toString());
                    userjson.addProperty("mobile",mMobile.getText().toString());

                // Both update calls send the same userjson. The main call passes
                // AppPreferences.getUserId and the analytics call passes getAnalyticsUserId.
                final Call<String> user_call = service.updateUser(mSelectedUser.getId(),AppPreferences.getUserId(EditProfileActivity.this),
                            userjson);
                final Call<String> analytics_user_call = analyticsservice.updateUser(mSelectedUser.getId(),AppPreferences.getAnalyticsUserId(EditProfileActivity.this),
                            userjson);
                // The analytics update runs alongside user_call and does not change the main flow.
                // Its success branch does nothing, while its failure path dismisses the shared
                // dialog and shows mStrUnableToUpdate.
                analytics_user_call.enqueue(new Callback<String>() {
                  @Override
                  public void onResponse(Response<String> response) {
                    Log.d("", "");
                    if (response.raw().code() == 200) {

                    } else {
                      Log.e("Update CO Validate", response.raw().toString());
                      Toast.makeText(EditProfileActivity.this, response.raw().message(),
                                Toast.LENGTH_SHORT).show();
                    }
                  }

                  @Override
                  public void onFailure(Throwable t) {
                    mProgressDialog.dismiss();
                    Log.e("Update co Error", t.toString());
                    Toast.makeText(EditProfileActivity.this, mStrUnableToUpdate,
                            Toast.LENGTH_SHORT).show();
                  }
                });
                // Only after the main user update succeeds does the role-specific record get
                // updated.
                user_call.enqueue(new Callback<String>() {
                  @Override
                  public void onResponse(Response<String> response) {
                    Log.d("", "");
                    if (response.raw().code() == 200) {
                      try {
                        JsonObject temp = new JsonObject();
                        JsonObject fwjson = new JsonObject();
                        JsonParser parser = new JsonParser();
                        // Role 6: the field-worker JSON gets address, email and mobile from the
                        // form. If no field-worker row was loaded, Gson writes "null",
                        // getAsJsonObject throws, and the catch below shows mStrUnableToUpdate.
                        if(mSelectedUser.getRoleId() == 6){
                          fwjson = parser.parse(
                                  new Gson().toJson(mSelectedFieldWorker, FieldWorker.class)).getAsJsonObject();


                          fwjson.addProperty("address",mAddress.getText().toString());
                          fwjson.addProperty("email",mEmail.getText().toString());
                          fwjson.addProperty("mobile",mMobile.getText().toString());

                          Call<String> fw_co_call = service.updateFieldWorker(AppPreferences.getUserId(EditProfileActivity.this),
                                  fwjson);
                          fw_co_call.enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Response<String> response) {
                              Log.d("", "");
                              // On success the activity finishes and opens LoginActivity with
                              // FLAG_ACTIVITY_CLEAR_TOP.
                              if (response.raw().code() == 200) {
                                mProgressDialog.dismiss();
                                EditProfileActivity.this.finish();
                                Intent intent = new Intent(EditProfileActivity.this,
                                        LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                EditProfileActivity.this.startActivity(intent);
                              } else {
                                mProgressDialog.dismiss();
                                Log.e("Update FW", response.raw().toString());
                                Toast.makeText(EditProfileActivity.this, response.raw().message(),
                                        Toast.LENGTH_SHORT).show();
                              }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                              mProgressDialog.dismiss();
                              Log.e("Update fw Error", t.toString());
                              Toast.makeText(EditProfileActivity.this, mStrUnableToUpdate,
                                      Toast.LENGTH_SHORT).show();
                            }
                          });
                        }else if(mSelectedUser.getRoleId() == 5){
                          JsonObject comanagerjson = parser.parse(
                                  new Gson().toJson(mSelectedCoMember, CoMember.class)).getAsJsonObject();

                          comanagerjson.addProperty("address",mAddress.getText().toString());
                          comanagerjson.addProperty("helpline",mMobile.getText().toString());

                          Call<String> fw_co_call = service.updateCOMember(AppPreferences.getUserId(EditProfileActivity.this),
                                  comanagerjson);
                          fw_co_call.enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Response<String> response) {
                              Log.d("", "");
                              if (response.raw().code() == 200) {
                                mProgressDialog.dismiss();
                                EditProfileActivity.this.finish();
                                Intent intent = new Intent(EditProfileActivity.this,
                                        LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                EditProfileActivity.this.startActivity(intent);
                              } else {
                                mProgressDialog.dismiss();
                                Log.e("Update CO Validate", response.raw().toString());
                                Toast.makeText(EditProfileActivity.this, response.raw().message(),
                                        Toast.LENGTH_SHORT).show();
                              }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                              mProgressDialog.dismiss();
                              Log.e("Update co Error", t.toString());
                              Toast.makeText(EditProfileActivity.this, mStrUnableToUpdate,
                                      Toast.LENGTH_SHORT).show();
                            }
                          });
                        }else{
                          mProgressDialog.dismiss();
                          EditProfileActivity.this.finish();
                          Intent intent = new Intent(EditProfileActivity.this,
                                  LoginActivity.class);
                          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                          EditProfileActivity.this.startActivity(intent);
                        }
                      } catch (Exception e) {
                        mProgressDialog.dismiss();
                        Log.e("Update user Error", e.toString());
                        Toast.makeText(EditProfileActivity.this, mStrUnableToUpdate,
                                Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                      }
                    } else {
                      mProgressDialog.dismiss();
                      Log.e("Update User Validate", response.raw().toString());
                      Toast.makeText(EditProfileActivity.this, response.raw().message(),
                              Toast.LENGTH_SHORT).show();
                    }
                  }

                  @Override
                  public void onFailure(Throwable t) {
                    mProgressDialog.dismiss();
                    Log.e("Update User df Error", t.toString());
                    Toast.makeText(EditProfileActivity.this, mStrUnableToUpdate,
                            Toast.LENGTH_SHORT).show();
                  }
                });
              } catch (Exception e) {
                mProgressDialog.dismiss();
                Log.e("validate User", e.toString());
                Toast.makeText(EditProfileActivity.this, mStrUnableToValidate,
                        Toast.LENGTH_SHORT).show();
                e.printStackTrace();
              }
            } else {
              mProgressDialog.dismiss();
              Log.e("Login Validate", response.raw().toString());
              Toast.makeText(EditProfileActivity.this, response.raw().message(),
                      Toast.LENGTH_SHORT).show();
            }

          }

          @Override
          public void onFailure(Throwable t) {
            mProgressDialog.dismiss();
            Log.e("Update user user Error", t.toString());
            Toast.makeText(EditProfileActivity.this, mStrUnableToValidate, Toast.LENGTH_SHORT)
                    .show();
          }
        });
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the helper that onCreate obtained from OpenHelperManager.
    OpenHelperManager.releaseHelper();
  }

  /**
   * Reads the database on a worker thread, then updates the views in onPostExecute, which runs on
   * the UI thread.
   */
  private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {
      try {
        RuntimeExceptionDao<MultiLanguage, Integer> multiLanguage =
                mDbHelper.getMultiLanguageRuntimeDao();
        mMultiLanguageList = multiLanguage.queryForAll();

        RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguage =
                mDbHelper.getMobileMultiLanguageRuntimeDao();
        mMobileMultiLanguageList = mobileMultiLanguage.queryForAll();

        RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
        // Takes the first user whose "id" column equals the value from
        // AppPreferences.getLoggedUserName. queryForFirst returns null when none matches, which
        // leaves the update button showing mStrUnableToValidate.
        mSelectedUser = userDao.queryBuilder().where()
                .eq("id", AppPreferences.getLoggedUserName(EditProfileActivity.this)).queryForFirst();

      } catch (SQLException e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void result) {
      try {

        // Each label uses the localized value when it is not null and otherwise falls back to a
        // resource. For example, a null getEmail gives the R.string.email text.
        if (mMultiLanguageList.size() > 0) {
          MultiLanguage multiLanguage = mMultiLanguageList.get(0);
          mEmailLabel.setText(
                  multiLanguage.getEmail() != null ? multiLanguage.getEmail() : getString(R.string.email));
          mMobileLabel.setText(multiLanguage.getMobile() != null ? multiLanguage.getMobile() : getString(
                  R.string.mobile));
          mAddressLabel.setText(
                  multiLanguage.getAddress() != null ? multiLanguage.getAddress() : getString(R.string.address));
          mButtonUpdate.setText(
                  multiLanguage.getUpdate() != null ? multiLanguage.getUpdate() : getString(R.string.update));
          mButtonCancel.setText(
                  multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel));
          mStrEnterMobileNumber = multiLanguage.getEntermobile() != null ? multiLanguage.getEntermobile() : getString(R.string.mobile_validation);
        }else{
          mStrEnterMobileNumber = getString(R.string.mobile_validation);
        }

        if (mMobileMultiLanguageList.size() > 0) {
          MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);
          mOldPasswordLabel
                  .setText(mobileMultiLanguage.getMobileOldPassword() != null ? mobileMultiLanguage.getMobileOldPassword()
                          : getString(R.string.old_password));
          mNewPasswordLabel
                  .setText(mobileMultiLanguage.getMobileNewPassword() != null ? mobileMultiLanguage.getMobileNewPassword()
                          : getString(R.string.new_password));
          mConfirmPasswordLabel
                  .setText(mobileMultiLanguage.getMobileConfirmPassword() != null ? mobileMultiLanguage.getMobileConfirmPassword()
                          : getString(R.string.confirm_password));
          mStrEditProfile = mobileMultiLanguage.getMobileEditProfile() != null ? mobileMultiLanguage.getMobileEditProfile()
                  : getString(R.string.edit_profile);
          mStrOldPasswordNotBlank = mobileMultiLanguage.getMobileOldPasswordNotBlank() != null ? mobileMultiLanguage.getMobileOldPasswordNotBlank()
                  : getString(R.string.old_password_validation);
          mStrNewPasswordNotBlank = mobileMultiLanguage.getMobileNewPasswordNotBlank() != null ? mobileMultiLanguage.getMobileNewPasswordNotBlank()
                  : getString(R.string.new_password_validation);
          mStrConfirmPasswordNotBlank = mobileMultiLanguage.getMobileConfirmPasswordNotBlank() != null ? mobileMultiLanguage.getMobileConfirmPasswordNotBlank()
                  : getString(R.string.confirm_password_validation);
          mStrNewAndOldPasswordMismatch = mobileMultiLanguage.getMobileNewAndOldPasswordMismatch() != null ? mobileMultiLanguage.getMobileNewAndOldPasswordMismatch()
                  : getString(R.string.password_validation);
          mStrValidatingUser = mobileMultiLanguage.getMobileValidatingUser() != null ? mobileMultiLanguage.getMobileValidatingUser()
                  : getString(R.string.validating_user);
          mStrUnableToValidate = mobileMultiLanguage.getMobileUnableToValidate() != null ? mobileMultiLanguage.getMobileUnableToValidate()
                  : getString(R.string.unable_to_validate);
          mStrUnableToUpdate = mobileMultiLanguage.getMobileUnableToUpdate() != null ? mobileMultiLanguage.getMobileUnableToUpdate()
                  : getString(R.string.unable_to_update);
        }else{
          mStrEditProfile = getString(R.string.edit_profile);
          mStrOldPasswordNotBlank = getString(R.string.old_password_validation);
          mStrNewPasswordNotBlank = getString(R.string.new_password_validation);
          mStrConfirmPasswordNotBlank = getString(R.string.confirm_password_validation);
          mStrNewAndOldPasswordMismatch = getString(R.string.password_validation);
          mStrValidatingUser = getString(R.string.validating_user);
          mStrUnableToValidate = getString(R.string.unable_to_validate);
          mStrUnableToUpdate = getString(R.string.unable_to_update);
        }

        // The role-specific record is fetched by the user's employee id. These queries run here on
        // the UI thread.
        if(mSelectedUser != null){
          if(mSelectedUser.getRoleId() == 6){
            RuntimeExceptionDao<FieldWorker, Integer> fwDao = mDbHelper.getFieldWorkerRuntimeDao();
            mSelectedFieldWorker = fwDao.queryBuilder().where()
                    .eq("id", mSelectedUser.getEmployeeId()).queryForFirst();
            if(mSelectedFieldWorker != null){
              if(mSelectedFieldWorker.getEmail() != null)
                mEmail.setText(mSelectedFieldWorker.getEmail());

              if(mSelectedFieldWorker.getMobile() != null)
                mMobile.setText(mSelectedFieldWorker.getMobile());

              if(mSelectedFieldWorker.getAddress() != null)
                mAddress.setText(mSelectedFieldWorker.getAddress());
            }
          }else if(mSelectedUser.getRoleId() == 5){
            RuntimeExceptionDao<CoMember, Integer> coDao = mDbHelper.getCoMemberRuntimeDao();
            mSelectedCoMember = coDao.queryBuilder().where()
                    .eq("id", mSelectedUser.getEmployeeId()).queryForFirst();
            if(mSelectedCoMember != null){
              // For role 5 the email comes from the user row, while mobile is filled from the
              // CoMember helpline.
              if(mSelectedUser.getEmail() != null)
                mEmail.setText(mSelectedUser.getEmail());

              if(mSelectedCoMember.getHelpline() != null)
                mMobile.setText(mSelectedCoMember.getHelpline());

              if(mSelectedCoMember.getAddress() != null)
                mAddress.setText(mSelectedCoMember.getAddress());
            }
          }
        }
      } catch (SQLException e) {
        e.printStackTrace();
      }
      // The dialog is dismissed even if a query above threw SQLException.
      mProgressDialog.dismiss();

      // Runs after mStrEditProfile has been assigned above, so the title uses the localized or
      // resource text.
      setupToolbar();

    }
  }
  /**
   * Builds the toolbar with the localized title and a back arrow that finishes the activity, the
   * same as the cancel button.
   */
  private void setupToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setTitle(mStrEditProfile);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }
}
