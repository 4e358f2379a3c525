package com.jaltevan.jaltevan.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.network.RetrofitHelper;
import com.jaltevan.jaltevan.network.ToStringConverterFactory;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started by MyBroadcastReceiver. Stores the device's last known location (GPS, else network) in
 * the latitude and longitude columns of the signed-in field worker's FieldWorker row, sends that
 * row to the server (PUT fieldworkers, as EditProfileActivity does), then stops; a failed call
 * leaves the local row as it is.
 * The signed-in user is the User row whose id is the logged user name; for a field worker (role 6)
 * its employee id is the FieldWorker id. Nothing is stored or sent without a location or a field
 * worker.
 */
public class LocationDetailsService extends Service {

    private JaltevanSqliteDbHelper mDbHelper;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
            User user = userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(this)).queryForFirst();

            if (location != null && user != null && user.getRoleId() == 6) {
                RuntimeExceptionDao<FieldWorker, Integer> fieldWorkerDao = mDbHelper.getFieldWorkerRuntimeDao();
                UpdateBuilder<FieldWorker, Integer> updateBuilder = fieldWorkerDao.updateBuilder();
                updateBuilder.where().eq("id", user.getEmployeeId());
                updateBuilder.updateColumnValue("latitude", String.valueOf(location.getLatitude()));
                updateBuilder.updateColumnValue("longitude", String.valueOf(location.getLongitude()));
                updateBuilder.update();
                FieldWorker fieldWorker = fieldWorkerDao.queryBuilder().where().eq("id", user.getEmployeeId()).queryForFirst();
                if (fieldWorker != null) {
                    RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory())
                            .updateFieldWorker(AppPreferences.getUserId(this), new JsonParser().parse(
                                    new Gson().toJson(fieldWorker, FieldWorker.class)).getAsJsonObject())
                            .enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Response<String> response) {
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                }
                            });
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            // No location permission: nothing to record.
            e.printStackTrace();
        }
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
}
