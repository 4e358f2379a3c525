package com.jaltevan.jaltevan.services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.os.ResultReceiver;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.BulkUpdate;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.network.JaltevanNetworkServices;
import com.jaltevan.jaltevan.network.RetrofitHelper;
import com.jaltevan.jaltevan.network.ToStringConverterFactory;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import org.json.JSONObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started service that pushes local changes to the server before ActivityHome pulls. Every row
 * flagged for upload is sent first, one request at a time: new rows (insert_flag or
 * new_insert_flag) are POSTed, edited rows (update_flag) PUT. Then the push is recorded as
 * sync-in records a pull: server time, the user's syncouttime, a login-details record, the local
 * sync_out_time. Every outcome goes to the receiver with code 2; success is the push_data and
 * success strings joined by a space. The first failed call is reported and stops the service.
 */
public class SyncOutService extends Service {

    private ResultReceiver mReceiver;
    private JaltevanSqliteDbHelper mDbHelper;
    public User mUser;
    /**
     * The upload of every flagged row, built in onStartCommand and sent in this order.
     */
    private ArrayList<Call<String>> mUploads = new ArrayList<>();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mReceiver = intent.getParcelableExtra("RESULT_RECEIVER");
        try {
            mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);
            RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
            mUser = userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(this)).queryForFirst();

            JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
            String token = AppPreferences.getUserId(this);
            for (Object row : flagged(mDbHelper.getBeneficiaryRuntimeDao(), "insert_flag"))
                mUploads.add(service.insertNewBeneficiary(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getBeneficiaryRuntimeDao(), "update_flag"))
                mUploads.add(service.updateBeneficiary(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getToDoRuntimeDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertNewTodo(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getToDoRuntimeDao(), "update_flag"))
                mUploads.add(service.updateTodo(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getSchemeMasterRuntimeDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertNewSchemeMaster(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getSchemeMasterRuntimeDao(), "update_flag"))
                mUploads.add(service.updateSchemeMaster(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getRuntimeSurveyAnswerDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertSurveyAnswers(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getRuntimeSurveyAnswerDao(), "update_flag"))
                mUploads.add(service.updateSurveyAnswers(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getRuntimeAllSurveyAnswerDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertAllSurveyAnswers(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getReportIncidentRuntimeDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertNewIncidentReport(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getReportIncidentRuntimeDao(), "update_flag"))
                mUploads.add(service.updateIncidentReport(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getEventRuntimeDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertEvents(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getEventRuntimeDao(), "update_flag"))
                mUploads.add(service.updateEvents(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getGroupMeetingRuntimeDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertGroupMeetings(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getGroupMeetingRuntimeDao(), "update_flag"))
                mUploads.add(service.updateGroupMeetings(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getStakeHolderRuntimeDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertStakeholderMeetings(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getStakeHolderRuntimeDao(), "update_flag"))
                mUploads.add(service.updateStakeholderMeetings(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getRuntimeFinancialPlanningDao(), "insert_flag", "new_insert_flag"))
                mUploads.add(service.insertFinancialPlanning(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getRuntimeFinancialPlanningDao(), "update_flag"))
                mUploads.add(service.updateFinancialPlanning(token, toJson(row)));
            for (Object row : flagged(mDbHelper.getBulkUpdateRuntimeDao(), "insert_flag"))
                mUploads.add(service.insertBulkUpdates(token, toJson(row)));

            uploadNext();
        } catch (Exception e) {
            sendResult(e.getMessage());
            e.printStackTrace();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * Rows of a table where any of the given flag columns is true.
     */
    private <T> List<T> flagged(RuntimeExceptionDao<T, Integer> dao, String... columns) throws SQLException {
        Where<T, Integer> where = dao.queryBuilder().where();
        for (String column : columns) {
            where.eq(column, true);
        }
        return where.or(columns.length).query();
    }

    /**
     * The row as the server keeps it: its JSON without the local sync flags.
     */
    private JsonObject toJson(Object row) {
        JsonObject json = new Gson().toJsonTree(row).getAsJsonObject();
        for (String flag : new String[]{"insertflag", "newinsertflag", "updateflag", "editflag", "insertFlag", "newInsertFlag", "updateFlag"}) {
            json.remove(flag);
        }
        return json;
    }

    /**
     * Sends the next upload; after the last one, records the push.
     */
    private void uploadNext() {
        if (mUploads.isEmpty()) {
            getServerTime();
            return;
        }
        mUploads.remove(0).enqueue(new OnSuccess() {
            @Override
            void next() {
                uploadNext();
            }
        });
    }

    /**
     * The push time is the server's "nowtime", or the device time when that can't be had.
     */
    private void getServerTime() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getCurrentTime(1, AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                try {
                    UpdateUser(new JSONObject(response.body()).getString("nowtime"));
                } catch (Exception e) {
                    UpdateUser(AppUtilities.getDateTime());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                UpdateUser(AppUtilities.getDateTime());
            }
        });
    }

    /**
     * Sends the user row (with its score and trophy date) and the push time as syncouttime.
     */
    private void UpdateUser(final String date) {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        JsonObject userjson = toJson(mUser);
        userjson.addProperty("syncouttime", date);
        Call<String> user_call = service.updateUser(mUser.getId(), AppPreferences.getUserId(this), userjson);
        user_call.enqueue(new OnSuccess() {
            @Override
            void next() {
                InsertUserLoginDetails(date);
            }
        });
    }

    /**
     * Records this sync-out on the server; on HTTP 200 stamps the local sync_out_time, copies the
     * database out and reports success.
     */
    private void InsertUserLoginDetails(final String date) {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        JsonObject userjson = new JsonObject();
        userjson.addProperty("userid", mUser.getId());
        userjson.addProperty("platform", "mobile");
        userjson.addProperty("operationflag", "syncout");
        userjson.addProperty("datetime", date);
        userjson.addProperty("role", mUser.getRoleId());
        userjson.addProperty("zone", mUser.getZoneId());
        userjson.addProperty("salesarea", mUser.getSalesAreaId());
        userjson.addProperty("facility", mUser.getCoorgId());
        userjson.addProperty("employeeid", mUser.getEmployeeId());
        Call<String> user_call = service.insertUserLoginDetails(AppPreferences.getUserId(this), userjson);
        user_call.enqueue(new OnSuccess() {
            @Override
            void next() {
                try {
                    RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
                    UpdateBuilder<User, Integer> updateBuilder = userDao.updateBuilder();
                    updateBuilder.where().eq("id", mUser.getId());
                    updateBuilder.updateColumnValue("sync_out_time", date);
                    updateBuilder.update();
                    // The pull never brings bulk updates back to reset their flag: clear it here.
                    UpdateBuilder<BulkUpdate, Integer> bulkUpdates = mDbHelper.getBulkUpdateRuntimeDao().updateBuilder();
                    bulkUpdates.updateColumnValue("insert_flag", false);
                    bulkUpdates.update();
                    AppUtilities.writeDbToSdCard(SyncOutService.this);
                    sendResult(getResources().getString(R.string.push_data) + " " + getResources().getString(R.string.success));
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                }
                stopSelf();
            }
        });
    }

    /**
     * Callback of one call: next() runs on HTTP 200; any other answer (as its bare code, e.g.
     * "422") or a failure is reported and stops the service.
     */
    private abstract class OnSuccess implements Callback<String> {
        abstract void next();

        @Override
        public void onResponse(Response<String> response) {
            if (response.raw().code() == 200) {
                next();
            } else {
                sendResult(String.valueOf(response.raw().code()));
                stopSelf();
            }
        }

        @Override
        public void onFailure(Throwable t) {
            sendResult(t.getMessage());
            stopSelf();
        }
    }

    private void sendResult(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("result", message);
        mReceiver.send(2, bundle);
    }

    @Override
    public void onDestroy() {
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
}
