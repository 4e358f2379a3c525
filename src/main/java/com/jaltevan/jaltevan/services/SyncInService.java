/*
 * Replaces the device's local database tables with fresh server data for the logged-in user, one
 * table per step, and then records the finished sync both on the server and in the local user row.
 * onStartCommand loads the user into mUser and starts a strictly sequential chain. Each fetch
 * method enqueues one Retrofit call, and its callback clears the matching ORMLite table, inserts
 * the list parsed by Gson, and only then calls the next fetch method, so within one run each
 * request starts only after the previous table is written. mUser's role id (5, 6 or another
 * value), and for role 6 the FieldWorker row read in fetchFieldWorkers, choose the filters sent
 * with later requests. In the main phase an error sends a message through the ResultReceiver and
 * stops the service, while the analytics steps from fetchToDo_f to fetchBeneficiary_f move on to
 * the next step instead. The chain ends in getServerTime, UpdateUser and InsertUserLoginDetails,
 * which write the sync time and report success.
 */
package com.jaltevan.jaltevan.services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.AllSurveyAnswer;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.BeneficiaryData;
import com.jaltevan.jaltevan.modals.Beneficiary_f;
import com.jaltevan.jaltevan.modals.BulkUpdateFollowup;
import com.jaltevan.jaltevan.modals.ChartDropDown;
import com.jaltevan.jaltevan.modals.City;
import com.jaltevan.jaltevan.modals.CoMember;
import com.jaltevan.jaltevan.modals.CurrentStatusOfCase;
import com.jaltevan.jaltevan.modals.DistributionRoutes;
import com.jaltevan.jaltevan.modals.District;
import com.jaltevan.jaltevan.modals.DocumentType;
import com.jaltevan.jaltevan.modals.DueToDoStatus;
import com.jaltevan.jaltevan.modals.DynamicField;
import com.jaltevan.jaltevan.modals.Education;
import com.jaltevan.jaltevan.modals.Employee;
import com.jaltevan.jaltevan.modals.EmploymentStatus;
import com.jaltevan.jaltevan.modals.EngagementScoreView;
import com.jaltevan.jaltevan.modals.Event;
import com.jaltevan.jaltevan.modals.EventType;
import com.jaltevan.jaltevan.modals.FW_f;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.FinancialGoal;
import com.jaltevan.jaltevan.modals.FinancialPlanning;
import com.jaltevan.jaltevan.modals.FinancialProduct;
import com.jaltevan.jaltevan.modals.FollowupGroup;
import com.jaltevan.jaltevan.modals.FollowupStack;
import com.jaltevan.jaltevan.modals.Gender;
import com.jaltevan.jaltevan.modals.GroupMeeting;
import com.jaltevan.jaltevan.modals.GroupMeetingTopics;
import com.jaltevan.jaltevan.modals.Hotspot;
import com.jaltevan.jaltevan.modals.MaritalStatus;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.OccupationStatus;
import com.jaltevan.jaltevan.modals.OrganisedByStakeholders;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.PurposeOfMeeting;
import com.jaltevan.jaltevan.modals.ReasonForDelay;
import com.jaltevan.jaltevan.modals.ReasonForRejection;
import com.jaltevan.jaltevan.modals.Rejection_f;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.ReportIncidentFollowUp;
import com.jaltevan.jaltevan.modals.ResponseRecieved;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.SchemeStage;
import com.jaltevan.jaltevan.modals.Scheme_Master_f;
import com.jaltevan.jaltevan.modals.SeverityOfIncident;
import com.jaltevan.jaltevan.modals.SocialStatus;
import com.jaltevan.jaltevan.modals.StakeHolder;
import com.jaltevan.jaltevan.modals.StakeholderType;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.TimeInYear;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.ToDo_f;
import com.jaltevan.jaltevan.modals.TodoStatus;
import com.jaltevan.jaltevan.modals.TodoType;
import com.jaltevan.jaltevan.modals.Typology;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.modals.Zone;
import com.jaltevan.jaltevan.network.JaltevanAnalyticsNetworkServices;
import com.jaltevan.jaltevan.network.JaltevanNetworkServices;
import com.jaltevan.jaltevan.network.RetrofitHelper;
import com.jaltevan.jaltevan.network.ToStringConverterFactory;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.TableUtils;

import java.io.IOException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends Service directly, so the work is not done on a worker thread the service owns: each step
 * hands its request to Retrofit with enqueue and continues in the callback. A run ends when one of
 * the callbacks calls stopSelf.
 */
public class SyncInService extends Service {

    /**
     * Set from the "RESULT_RECEIVER" extra in onStartCommand. sendResult passes every outcome,
     * success or error, to this receiver.
     */
    private ResultReceiver mReceiver;
    /**
     * Obtained from OpenHelperManager in onStartCommand and released in onDestroy. Every callback
     * writes through its DAOs and its connection source, so it has to stay set until the last step
     * of the chain has run.
     */
    private JaltevanSqliteDbHelper mDbHelper;
    /**
     * The local User row whose id equals the logged user name from AppPreferences. It is read once
     * at start, and many steps take the role id, coorg id, employee id, zone id and sales area id
     * from it, so edits to that row made during the run are not seen by later requests.
     */
    public User mUser;
    /**
     * Set only in fetchFieldWorkers, and only when mUser's role id is 6. The role-6 branches of
     * later steps read getSiteAssigned from it, which is why fetchFieldWorkers ends the run when
     * this row cannot be found.
     */
    public FieldWorker mFieldWorker;

    /**
     * Returning null from onBind means clients cannot bind. The service is only started, and its
     * results go back through the ResultReceiver passed in the intent.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Entry point. The local sync_in_time of the logged user is cleared before any request is
     * made. Within this service it is written again only after InsertUserLoginDetails (or
     * fetchRejection_f) succeeds, so a null value means no sync has finished since. Exceptions
     * thrown here are printed, sent to the receiver when there is one, and stop the service.
     * START_STICKY asks the system to recreate the service if its process is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The receiver extra may be absent. The two catch blocks below test mReceiver for null
            // before calling sendResult, because sendResult calls send on it without a check.
            mReceiver = intent.getParcelableExtra("RESULT_RECEIVER");
            // ORMLite keeps a use count on this helper. The matching
            // OpenHelperManager.releaseHelper call is in onDestroy.
            mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);

            RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
            // Matches the id column against the logged user name stored in preferences. If no row
            // matches, mUser stays null, and the first use of it in fetchEmployees throws inside
            // this try, so the run reports the error and stops before any request is sent.
            mUser = userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(this)).queryForFirst();

            User mSelectedUser = userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(this)).queryForFirst();

            // The update runs only when the logged user's row exists. With no row the nulling is
            // skipped and execution goes on to fetchEmployees.
            if (mSelectedUser != null) {
                RuntimeExceptionDao<User, Integer> userupdateDao = mDbHelper.getUserRuntimeDao();
                UpdateBuilder<User, Integer> updateBuilder = userupdateDao.updateBuilder();
                updateBuilder.where().eq("id", mSelectedUser.getId());
                // Nulling sync_in_time before the first request means that a run failing at any
                // later step leaves the column null.
                updateBuilder.updateColumnValue("sync_in_time", null);
                updateBuilder.update();
            }

            // Starts the chain. The call returns as soon as the first request is enqueued, so
            // onStartCommand returns long before any data arrives.
            fetchEmployees();
        } catch (SQLException e) {
            e.printStackTrace();
            if (mReceiver != null) {
                sendResult(e.getMessage());
            }
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
            if (mReceiver != null) {
                sendResult(e.getMessage());
            }
            stopSelf();
        }
        return START_STICKY;
    }

    /**
     * First step. Requests the employees for mUser's coorg id, replaces the Employee table with
     * the parsed list, and then calls fetchMultiLanguages. Its onResponse wraps both the parse and
     * the insert in the try, and catches SQLException as well as any other Exception, so either
     * one is reported and stops the run.
     */
    private void fetchEmployees() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getEmployees(AppPreferences.getUserId(this), mUser.getCoorgId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                try {
                    // The converter delivers the body as a plain string, and the TypeToken makes
                    // Gson build an ArrayList of Employee from it. Retrofit passes HTTP error
                    // statuses to onResponse as well, with no body; only transport errors reach
                    // onFailure.
                    ArrayList<Employee> employees = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Employee>>() {
                    }.getType());
                    // The table is emptied before the insert, so after success the local rows are
                    // exactly the server's list. If the insert fails after the clear, the table
                    // can be left empty or only partly filled until the next sync.
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Employee.class);
                    RuntimeExceptionDao<Employee, Integer> dao = mDbHelper.getEmployeeRuntimeDao();
                    dao.create(employees);
                    // The next step is called only after this insert has finished, which keeps the
                    // tables loading in a fixed order, one request at a time.
                    fetchMultiLanguages();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // onFailure covers errors such as an unreachable server. The message goes to the
                // receiver and the run ends without touching this table.
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Second step. Requests the MultiLanguage rows for mUser.getLanguage, replaces that table, and
     * then calls fetchMobileMultiLanguages. A database error or any other exception inside the try
     * sends its message and stops the service.
     */
    private void fetchMultiLanguages() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getMultiLanguages(AppPreferences.getUserId(this), mUser.getLanguage());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<MultiLanguage> multilanguages = new Gson().fromJson(response.body(), new TypeToken<ArrayList<MultiLanguage>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), MultiLanguage.class);
                    RuntimeExceptionDao<MultiLanguage, Integer> dao = mDbHelper.getMultiLanguageRuntimeDao();
                    dao.create(multilanguages);
                    fetchMobileMultiLanguages();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the MobileMultiLanguage rows for mUser.getLanguage, the same language value used in
     * fetchMultiLanguages. It replaces that table and then calls fetchDynamicFields.
     */
    private void fetchMobileMultiLanguages() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getMobileMultiLanguages(AppPreferences.getUserId(this), mUser.getLanguage());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<MobileMultiLanguage> multilanguages = new Gson().fromJson(response.body(), new TypeToken<ArrayList<MobileMultiLanguage>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), MobileMultiLanguage.class);
                    RuntimeExceptionDao<MobileMultiLanguage, Integer> dao = mDbHelper.getMobileMultiLanguageRuntimeDao();
                    dao.create(multilanguages);
                    fetchDynamicFields();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the DynamicField rows using only the user id from AppPreferences, replaces that
     * table, and then calls fetchFieldWorkers. Both catch blocks report the error and stop.
     */
    private void fetchDynamicFields() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getDynamicFields(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<DynamicField> dynamicFields = new Gson().fromJson(response.body(), new TypeToken<ArrayList<DynamicField>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), DynamicField.class);
                    RuntimeExceptionDao<DynamicField, Integer> dao = mDbHelper.getDynamicFieldRuntimeDao();
                    dao.create(dynamicFields);
                    fetchFieldWorkers();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Loads the FieldWorker table. For role 6 it also sets mFieldWorker, and several later steps
     * depend on that field, so this step has to run before any of them.
     */
    private void fetchFieldWorkers() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call;
        // Role 5 asks by coorg id and role 6 by the user's own employee id. Any other role asks
        // with employee id 0.
        if (mUser.getRoleId() == 5) {
            call = service.getCOFieldWorkers(AppPreferences.getUserId(this), mUser.getCoorgId(), "false");
        } else if (mUser.getRoleId() == 6) {
            call = service.getFWFieldWorkers(AppPreferences.getUserId(this), mUser.getEmployeeId(), "false");
        } else {
            call = service.getFWFieldWorkers(AppPreferences.getUserId(this), 0, "false");
        }

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<FieldWorker> fieldWorkers = new Gson().fromJson(response.body(), new TypeToken<ArrayList<FieldWorker>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), FieldWorker.class);
                    RuntimeExceptionDao<FieldWorker, Integer> dao = mDbHelper.getFieldWorkerRuntimeDao();
                    dao.create(fieldWorkers);

                    // For role 6 the user's own FieldWorker row is read back from the table just
                    // written, looked up by id equal to mUser's employee id. Later role-6 filters
                    // need its site list.
                    if (mUser.getRoleId() == 6) {
                        try {
                            RuntimeExceptionDao<FieldWorker, Integer> fwDao = mDbHelper.getFieldWorkerRuntimeDao();
                            mFieldWorker = fwDao.queryBuilder().where().eq("id", mUser.getEmployeeId()).queryForFirst();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // The IllegalStateException is caught by the outer catch Exception, which
                        // sends its message, for example "Field worker 42 not found", and stops
                        // the service. As a result, no later step reaches a role-6 branch with
                        // mFieldWorker null.
                        if (mFieldWorker == null) {
                            throw new IllegalStateException("Field worker " + mUser.getEmployeeId() + " not found");
                        }
                    }

                    fetchEvents();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests events for mUser's coorg id, passing getYesterdayDateTime (one day before now,
     * formatted in UTC) and the literal "false" as arguments. It replaces the Event table and then
     * calls fetchTypologies.
     */
    private void fetchEvents() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getEvents(AppPreferences.getUserId(this), getYesterdayDateTime(), mUser.getCoorgId(), "false");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Event> events = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Event>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Event.class);
                    RuntimeExceptionDao<Event, Integer> dao = mDbHelper.getEventRuntimeDao();
                    dao.create(events);
                    fetchTypologies();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the Typology rows with only the user id, replaces that table, and then calls
     * fetchFinancialProducts. The try here catches SQLException only.
     */
    private void fetchTypologies() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getTypologies(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Typology> typologies = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Typology>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Typology.class);
                    RuntimeExceptionDao<Typology, Integer> dao = mDbHelper.getTypologyRuntimeDao();
                    dao.create(typologies);
                    fetchFinancialProducts();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the financial products, replaces the FinancialProduct table, and then continues to
     * fetchFinancialGoals. A database error is reported and stops the run.
     */
    private void fetchFinancialProducts() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getFinancialProduct(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<FinancialProduct> financialProducts = new Gson().fromJson(response.body(), new TypeToken<ArrayList<FinancialProduct>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), FinancialProduct.class);
                    RuntimeExceptionDao<FinancialProduct, Integer> dao = mDbHelper.getRuntimeFinancialProductDao();
                    dao.create(financialProducts);
                    fetchFinancialGoals();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the financial goals, replaces the FinancialGoal table, and then calls
     * fetchTimeInYears.
     */
    private void fetchFinancialGoals() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getFinancialGoal(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<FinancialGoal> financialGoals = new Gson().fromJson(response.body(), new TypeToken<ArrayList<FinancialGoal>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), FinancialGoal.class);
                    RuntimeExceptionDao<FinancialGoal, Integer> dao = mDbHelper.getRuntimeFinancialGoalDao();
                    dao.create(financialGoals);
                    fetchTimeInYears();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Does not store the server's TimeInYear rows. It reads a numeric range from the first row's
     * name and stores one generated row per integer in that range, then calls
     * fetchFinancialPlannings.
     */
    private void fetchTimeInYears() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getTimeInYear(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<TimeInYear> timeInYears = new Gson().fromJson(response.body(), new TypeToken<ArrayList<TimeInYear>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), TimeInYear.class);
                    RuntimeExceptionDao<TimeInYear, Integer> dao = mDbHelper.getRuntimeTimeInYearDao();

                    // With an empty list the cleared table stays empty and the chain still
                    // continues.
                    if (timeInYears.size() > 0) {
                        ArrayList<TimeInYear> actualTimeInYears = new ArrayList<>();

                        // Only the first server row is read, and its name must hold two integers
                        // joined by a hyphen, with the spaces removed from each half. For example,
                        // "1 - 10" splits into "1 " and " 10", which gives minValue 1 and maxValue
                        // 10. A name with no hyphen, or with a half that is not a number, throws,
                        // and the catch below reports it and stops.
                        int minValue = Integer.parseInt((timeInYears.get(0).getName().split("-"))[0].replace(" ", ""));
                        int maxValue = Integer.parseInt((timeInYears.get(0).getName().split("-"))[1].replace(" ", ""));

                        // Expands the range with both ends included, so "1 - 10" yields ten rows
                        // with ids 1 to 10 and names "1" to "10". If maxValue is below minValue
                        // the loop makes no rows.
                        for (int i=minValue; i<=maxValue; i++) {
                            TimeInYear tiy = new TimeInYear();
                            tiy.setId(i);
                            tiy.setName(String.valueOf(i));
                            // Every language-specific name field gets the same digit string as
                            // name, and deleteflag is set to false.
                            tiy.setHnname(String.valueOf(i));
                            tiy.setTename(String.valueOf(i));
                            tiy.setTaname(String.valueOf(i));
                            tiy.setKnname(String.valueOf(i));
                            tiy.setMrname(String.valueOf(i));
                            tiy.setDeleteflag(false);
                            actualTimeInYears.add(tiy);
                        }

                        dao.create(actualTimeInYears);
                    }

                    // Runs whether or not rows were generated. The catch below takes any
                    // Exception, including the parse errors from the range.
                    fetchFinancialPlannings();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the financial plannings for mUser's coorg id, passing a boolean false rather than
     * the string "false" used by other steps. It replaces the FinancialPlanning table and then
     * calls fetchResponseRecieved.
     */
    private void fetchFinancialPlannings() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getFinancialPlanning(AppPreferences.getUserId(this), mUser.getCoorgId(), false);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<FinancialPlanning> financialPlannings = new Gson().fromJson(response.body(), new TypeToken<ArrayList<FinancialPlanning>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), FinancialPlanning.class);
                    RuntimeExceptionDao<FinancialPlanning, Integer> dao = mDbHelper.getRuntimeFinancialPlanningDao();
                    dao.create(financialPlannings);
                    fetchResponseRecieved();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the ResponseRecieved rows with only the user id, replaces that table, and then
     * calls fetchReasonForRejection.
     */
    private void fetchResponseRecieved() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getResponseRecieved(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<ResponseRecieved> responseRecieved  = new Gson().fromJson(response.body(), new TypeToken<ArrayList<ResponseRecieved>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), ResponseRecieved.class);
                    RuntimeExceptionDao<ResponseRecieved, Integer> dao = mDbHelper.getResponseRecievedRuntimeDao();
                    dao.create(responseRecieved);
                    fetchReasonForRejection();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the ReasonForRejection rows, replaces that table, and then calls
     * fetchReasonForDelay. A database error is sent to the receiver and ends the run.
     */
    private void fetchReasonForRejection() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getReasonForRejection(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<ReasonForRejection> reasonForRejection  = new Gson().fromJson(response.body(), new TypeToken<ArrayList<ReasonForRejection>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), ReasonForRejection.class);
                    RuntimeExceptionDao<ReasonForRejection, Integer> dao = mDbHelper.getReasonForRejectionRuntimeDao();
                    dao.create(reasonForRejection);
                    fetchReasonForDelay();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the ReasonForDelay rows through getReasonForDelayed, replaces that table, and then
     * calls fetchOrganisedByStakeholders.
     */
    private void fetchReasonForDelay() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getReasonForDelayed(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<ReasonForDelay> reasonForDelay  = new Gson().fromJson(response.body(), new TypeToken<ArrayList<ReasonForDelay>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), ReasonForDelay.class);
                    RuntimeExceptionDao<ReasonForDelay, Integer> dao = mDbHelper.getReasonFordelayRuntimeDao();
                    dao.create(reasonForDelay);
                    fetchOrganisedByStakeholders();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the OrganisedByStakeholders rows, replaces that table, and then calls
     * fetchCurrentStatusOfCase.
     */
    private void fetchOrganisedByStakeholders() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getOrganisedByStakeholder(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<OrganisedByStakeholders> organisedByStakeholders  = new Gson().fromJson(response.body(), new TypeToken<ArrayList<OrganisedByStakeholders>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), OrganisedByStakeholders.class);
                    RuntimeExceptionDao<OrganisedByStakeholders, Integer> dao = mDbHelper.getOrganisedByStakeholderRuntimeDao();
                    dao.create(organisedByStakeholders);
                    fetchCurrentStatusOfCase();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the CurrentStatusOfCase rows with the user id and the literal "false", replaces
     * that table, and then calls fetchSeverityOfIncident.
     */
    private void fetchCurrentStatusOfCase() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getCurrentStatusOfCase(AppPreferences.getUserId(this), "false");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<CurrentStatusOfCase> currentStatusOfCase = new Gson().fromJson(response.body(), new TypeToken<ArrayList<CurrentStatusOfCase>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), CurrentStatusOfCase.class);
                    RuntimeExceptionDao<CurrentStatusOfCase, Integer> dao = mDbHelper.getCurrentStatusOfCaseRuntimeDao();
                    dao.create(currentStatusOfCase);
                    fetchSeverityOfIncident();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the SeverityOfIncident rows, replaces that table, and then calls
     * fetchDueToDoStatus.
     */
    private void fetchSeverityOfIncident() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getSeverityOfIncident(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<SeverityOfIncident> severityOfIncident = new Gson().fromJson(response.body(), new TypeToken<ArrayList<SeverityOfIncident>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), SeverityOfIncident.class);
                    RuntimeExceptionDao<SeverityOfIncident, Integer> dao = mDbHelper.getSeverityOfIncidentRuntimeDao();
                    dao.create(severityOfIncident);
                    fetchDueToDoStatus();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the DueToDoStatus rows, replaces that table, and then calls fetchChartDropdowns.
     */
    private void fetchDueToDoStatus() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getDueToDoStatus(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<DueToDoStatus> dueToDoStatus = new Gson().fromJson(response.body(), new TypeToken<ArrayList<DueToDoStatus>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), DueToDoStatus.class);
                    RuntimeExceptionDao<DueToDoStatus, Integer> dao = mDbHelper.getdueToDoStatusRuntimeDao();
                    dao.create(dueToDoStatus);
                    fetchChartDropdowns();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the ChartDropDown rows, replaces that table, and then calls fetchEventTypes.
     */
    private void fetchChartDropdowns() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getChartDropdowns(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<ChartDropDown> chartDropDown = new Gson().fromJson(response.body(), new TypeToken<ArrayList<ChartDropDown>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), ChartDropDown.class);
                    RuntimeExceptionDao<ChartDropDown, Integer> dao = mDbHelper.getchartDropDownRuntimeDao();
                    dao.create(chartDropDown);
                    fetchEventTypes();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the EventType rows, replaces that table, and then calls fetchEmploymentStatuses.
     * This step catches any Exception, not only SQLException.
     */
    private void fetchEventTypes() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getEventTypes(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<EventType> events = new Gson().fromJson(response.body(), new TypeToken<ArrayList<EventType>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), EventType.class);
                    RuntimeExceptionDao<EventType, Integer> dao = mDbHelper.getEventTypeRuntimeDao();
                    dao.create(events);
                    fetchEmploymentStatuses();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the EmploymentStatus rows, replaces that table, and then calls fetchEducations.
     */
    private void fetchEmploymentStatuses() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getEmploymentStatus(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<EmploymentStatus> employmentStatuses = new Gson().fromJson(response.body(), new TypeToken<ArrayList<EmploymentStatus>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), EmploymentStatus.class);
                    RuntimeExceptionDao<EmploymentStatus, Integer> dao = mDbHelper.getEmploymentStatusRuntimeDao();
                    dao.create(employmentStatuses);
                    fetchEducations();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the Education rows, replaces that table, and then calls fetchDocumentTypes.
     */
    private void fetchEducations() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getEducation(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Education> educations = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Education>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Education.class);
                    RuntimeExceptionDao<Education, Integer> dao = mDbHelper.getEducationRuntimeDao();
                    dao.create(educations);
                    fetchDocumentTypes();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the DocumentType rows, replaces that table, and then calls fetchDistributionRoutes.
     */
    private void fetchDocumentTypes() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getDocumentTypes(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<DocumentType> documentTypes = new Gson().fromJson(response.body(), new TypeToken<ArrayList<DocumentType>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), DocumentType.class);
                    RuntimeExceptionDao<DocumentType, Integer> dao = mDbHelper.getDocumentTypeRuntimeDao();
                    dao.create(documentTypes);
                    fetchDistributionRoutes();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Loads the DistributionRoutes table with a filter chosen by role, then calls fetchCoMembers.
     * The role-6 branch reads mFieldWorker, which fetchFieldWorkers has already set for that role.
     */
    private void fetchDistributionRoutes() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call;
        // Role 5 asks by coorg id, passing the literal "false" as well.
        if (mUser.getRoleId() == 5) {
            call = service.getCODistributionRoutes(AppPreferences.getUserId(this), mUser.getCoorgId(), "false");
        } else if (mUser.getRoleId() == 6) {
            // Role 6 sends a JSON where clause. When the field worker has no site list, an empty
            // inq array is sent instead.
            if (mFieldWorker.getSiteAssigned() != null) {
                // getSiteAssigned is pasted between the inq brackets as it stands, so a value of
                // 3,7 produces {"where":{"id":{"inq":[3,7]}}}.
                call = service.getFWDistributionRoutes(AppPreferences.getUserId(this), "{\"where\":{\"id\":{\"inq\":[" + mFieldWorker.getSiteAssigned() + "]}}}");
            } else {
                call = service.getFWDistributionRoutes(AppPreferences.getUserId(this), "{\"where\":{\"id\":{\"inq\":[]}}}");
            }
        } else {
            // Any role other than 5 or 6 sends the empty inq list as well.
            call = service.getFWDistributionRoutes(AppPreferences.getUserId(this), "{\"where\":{\"id\":{\"inq\":[]}}}");
        }

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<DistributionRoutes> distributionRoutes = new Gson().fromJson(response.body(), new TypeToken<ArrayList<DistributionRoutes>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), DistributionRoutes.class);
                    RuntimeExceptionDao<DistributionRoutes, Integer> dao = mDbHelper.getDistributionRoutesRuntimeDao();
                    dao.create(distributionRoutes);
                    // The next step runs only after the routes are stored. On a database error
                    // this catch sends the message and stops, without printing the stack trace.
                    fetchCoMembers();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the co-members for mUser's coorg id, with the literal "false" as well. It replaces
     * the CoMember table and then calls fetchCities.
     */
    private void fetchCoMembers() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getCoMembers(AppPreferences.getUserId(this), "false", mUser.getCoorgId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<CoMember> coMembers = new Gson().fromJson(response.body(), new TypeToken<ArrayList<CoMember>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), CoMember.class);
                    RuntimeExceptionDao<CoMember, Integer> dao = mDbHelper.getCoMemberRuntimeDao();
                    dao.create(coMembers);
                    fetchCities();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the cities for mUser's sales area id, replaces the City table, and then calls
     * fetchDistricts.
     */
    private void fetchCities() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getCities(AppPreferences.getUserId(this), mUser.getSalesAreaId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<City> cities = new Gson().fromJson(response.body(), new TypeToken<ArrayList<City>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), City.class);
                    RuntimeExceptionDao<City, Integer> dao = mDbHelper.getCityRuntimeDao();
                    dao.create(cities);
                    fetchDistricts();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the districts for mUser's zone id, replaces the District table, and then calls
     * fetchBulkUpdateFollowups.
     */
    private void fetchDistricts() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getDistricts(AppPreferences.getUserId(this), mUser.getZoneId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<District> districts = new Gson().fromJson(response.body(), new TypeToken<ArrayList<District>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), District.class);
                    RuntimeExceptionDao<District, Integer> dao = mDbHelper.getRuntimeDistrictDao();
                    dao.create(districts);
                    fetchBulkUpdateFollowups();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the BulkUpdateFollowup rows with only the user id, replaces that table, and then
     * calls fetchBeneficiaries.
     */
    private void fetchBulkUpdateFollowups() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getBulkUpdateFollowUps(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<BulkUpdateFollowup> bulkUpdateFollowups = new Gson().fromJson(response.body(), new TypeToken<ArrayList<BulkUpdateFollowup>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), BulkUpdateFollowup.class);
                    RuntimeExceptionDao<BulkUpdateFollowup, Integer> dao = mDbHelper.getBulkUpdateFollowupRuntimeDao();
                    dao.create(bulkUpdateFollowups);
                    fetchBeneficiaries();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Loads the Beneficiary table through a JSON where clause that depends on the role, then calls
     * fetchBeneficiaryData.
     */
    private void fetchBeneficiaries() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call;
        if (mUser.getRoleId() == 5) {
            // Role 5 matches rows whose facility equals the coorg id and whose deleteflag is
            // false, or any row with stress_data true. The id is concatenated unquoted, so it is
            // sent as a JSON number.
            call = service.getFWBeneficiariesList(AppPreferences.getUserId(this), "{\"where\":{\"or\":[" +
                            "{\"and\": [{\"facility\": " + mUser.getCoorgId() + "}, { \"deleteflag\": false }]},{ \"stress_data\": true }]}}");
        } else if (mUser.getRoleId() == 6) {
            // Role 6 uses the same shape, keyed on site instead of facility. getSiteAssigned is
            // inserted inside the inq brackets unchanged, so 3,7 gives {"site":{"inq":[3,7]}}.
            call = service.getFWBeneficiariesList(AppPreferences.getUserId(this), "{\"where\":{\"or\":[" +
              "{\"and\":[{\"site\":{\"inq\":[" + mFieldWorker.getSiteAssigned() + "]}},{\"deleteflag\":false}" +
                            "]},{\"stress_data\":true}]}}");
        } else {
            // Other roles send only an empty site inq list, without the stress_data alternative.
            call = service.getFWBeneficiariesList(AppPreferences.getUserId(this), "{\"where\":{\"site\":{\"inq\":[]}}}");
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Beneficiary> beneficiaries = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Beneficiary>>() {
                }.getType());
                try {
                    /* Freshly fetched beneficiaries carry no local edits */
                    for (int i=0; i<beneficiaries.size(); i++) {
                        beneficiaries.get(i).setEditFlag(false);
                    }

                    // The clear runs after the flag loop. Every Beneficiary row stored on the
                    // device before this point is removed, whatever its edit flag, and is replaced
                    // by the server list.
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Beneficiary.class);
                    RuntimeExceptionDao<Beneficiary, Integer> dao = mDbHelper.getBeneficiaryRuntimeDao();
                    dao.create(beneficiaries);
                    fetchBeneficiaryData();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Loads the BeneficiaryData table with the same role-based filters as fetchBeneficiaries, then
     * calls fetchZones.
     */
    private void fetchBeneficiaryData() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call;
        if (mUser.getRoleId() == 5) {
            call = service.getFWBeneficiaryDataList(AppPreferences.getUserId(this), "{\"where\":{\"or\":[" +
                    "{\"and\": [{\"facility\": " + mUser.getCoorgId() + "}, { \"deleteflag\": false }]},{ \"stress_data\": true }]}}");
        } else if (mUser.getRoleId() == 6) {
            // The role-6 clause keys on siteId here, while the Beneficiary query used site. The
            // role-5 clause and the fallback for other roles match the ones in fetchBeneficiaries.
            call = service.getFWBeneficiaryDataList(AppPreferences.getUserId(this), "{\"where\":{\"or\":[" +
                    "{\"and\":[{\"siteId\":{\"inq\":[" + mFieldWorker.getSiteAssigned() + "]}},{\"deleteflag\":false}" +
                    "]},{\"stress_data\":true}]}}");
        } else {
            call = service.getFWBeneficiaryDataList(AppPreferences.getUserId(this), "{\"where\":{\"site\":{\"inq\":[]}}}");
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<BeneficiaryData> beneficiaries = new Gson().fromJson(response.body(), new TypeToken<ArrayList<BeneficiaryData>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), BeneficiaryData.class);
                    RuntimeExceptionDao<BeneficiaryData, Integer> dao = mDbHelper.getBeneficiaryDataRuntimeDao();
                    dao.create(beneficiaries);
                    fetchZones();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the Zone rows with only the user id, replaces that table, and then calls
     * fetchTodoTypes.
     */
    private void fetchZones() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getZones(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Zone> zones = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Zone>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Zone.class);
                    RuntimeExceptionDao<Zone, Integer> dao = mDbHelper.getZoneRuntimeDao();
                    dao.create(zones);
                    fetchTodoTypes();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    private void fetchTodoTypes() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getTodoTypes(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<TodoType> todoTypes = new Gson().fromJson(response.body(), new TypeToken<ArrayList<TodoType>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), TodoType.class);
                    RuntimeExceptionDao<TodoType, Integer> dao = mDbHelper.getTodoTypeRuntimeDao();
                    dao.create(todoTypes);
                    fetchTodoStatus();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    private void fetchTodoStatus() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getTodoStatus(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<TodoStatus> todoStatuses = new Gson().fromJson(response.body(), new TypeToken<ArrayList<TodoStatus>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), TodoStatus.class);
                    RuntimeExceptionDao<TodoStatus, Integer> dao = mDbHelper.getTodoStatusRuntimeDao();
                    dao.create(todoStatuses);
                    fetchTodos();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    private void fetchTodos() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getTodos(AppPreferences.getUserId(this),
                "{\"where\":{\"or\":[" +
                        "{\"and\": [{\"status\": {\"lt\": 3}},{\"lastmodifiedby\":" + mUser.getEmployeeId() + "},{\"facility\":" + mUser.getCoorgId() + "},{\"roleId\":" + mUser.getRoleId() + "},{ \"deleteflag\": false }]},{ \"stress_data\": true }]}}");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<ToDo> todos = new Gson().fromJson(response.body(), new TypeToken<ArrayList<ToDo>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), ToDo.class);
                    RuntimeExceptionDao<ToDo, Integer> dao = mDbHelper.getToDoRuntimeDao();
                    dao.create(todos);
                    fetchEngagementScoreViews();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the engagement score views for mUser's employee id and role id, replaces the
     * EngagementScoreView table, and then calls fetchSurveyQuestions.
     */
    private void fetchEngagementScoreViews() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getEngagementScoreView(AppPreferences.getUserId(this), mUser.getEmployeeId(), mUser.getRoleId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<EngagementScoreView> todos = new Gson().fromJson(response.body(), new TypeToken<ArrayList<EngagementScoreView>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), EngagementScoreView.class);
                    RuntimeExceptionDao<EngagementScoreView, Integer> dao = mDbHelper.getRuntimeEngagementScoreViewDao();
                    dao.create(todos);
                    fetchSurveyQuestions();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the SurveyQuestion rows, replaces that table, and then calls fetchSurveyAnswers.
     */
    private void fetchSurveyQuestions() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getSurveyQuestions(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<SurveyQuestion> questions = new Gson().fromJson(response.body(), new TypeToken<ArrayList<SurveyQuestion>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), SurveyQuestion.class);
                    RuntimeExceptionDao<SurveyQuestion, Integer> dao = mDbHelper.getSurveyQuestionRuntimeDao();
                    dao.create(questions);
                    fetchSurveyAnswers();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Loads the SurveyAnswer table with the role filters used for beneficiaries: facility for role
     * 5, the site list for role 6, and an empty site list for other roles. It then calls
     * fetchStakeholderTypes and catches any Exception.
     */
    private void fetchSurveyAnswers() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call;

        if (mUser.getRoleId() == 5) {
            call = service.getFWSurveyAnswers(AppPreferences.getUserId(this), "{\"where\":{\"or\":[" +
                    "{\"and\": [{\"facility\":" + mUser.getCoorgId() + "},{\"deleteflag\": false }]},{\"stress_data\": true }]}}");
        } else if (mUser.getRoleId() == 6) {
            call = service.getFWSurveyAnswers(AppPreferences.getUserId(this), "{\"where\":{\"or\":[" +
                    "{\"and\":[{\"site\":{\"inq\":[" + mFieldWorker.getSiteAssigned() + "]}},{\"deleteflag\":false}" +
                    "]},{\"stress_data\":true}]}}");
        } else {
            call = service.getFWSurveyAnswers(AppPreferences.getUserId(this), "{\"where\":{\"site\":{\"inq\":[]}}}");
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<SurveyAnswer> answers = new Gson().fromJson(response.body(), new TypeToken<ArrayList<SurveyAnswer>>() {
                }.getType());
                try {
                    // The raw response and its status message are logged at error level on every
                    // call, before any table is touched.
                    Log.e("response", response.toString());
                    Log.e("response msg", response.message());

                    TableUtils.clearTable(mDbHelper.getConnectionSource(), SurveyAnswer.class);
                    // AllSurveyAnswer is cleared together with SurveyAnswer, but only SurveyAnswer
                    // receives rows in this step.
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), AllSurveyAnswer.class);
                    RuntimeExceptionDao<SurveyAnswer, Integer> dao = mDbHelper.getRuntimeSurveyAnswerDao();
                    dao.create(answers);
                    fetchStakeholderTypes();
                } catch (Exception e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the StakeholderType rows, replaces that table, and then calls fetchSchemeStages.
     */
    private void fetchStakeholderTypes() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getStakeholderType(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<StakeholderType> stakeholderTypes = new Gson().fromJson(response.body(), new TypeToken<ArrayList<StakeholderType>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), StakeholderType.class);
                    RuntimeExceptionDao<StakeholderType, Integer> dao = mDbHelper.getStakeholderTypeRuntimeDao();
                    dao.create(stakeholderTypes);
                    fetchSchemeStages();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the scheme stages with a boolean false argument, replaces the SchemeStage table,
     * and then calls fetchSchemes.
     */
    private void fetchSchemeStages() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getSchemeStages(AppPreferences.getUserId(this), false);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<SchemeStage> schemeStages = new Gson().fromJson(response.body(), new TypeToken<ArrayList<SchemeStage>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), SchemeStage.class);
                    RuntimeExceptionDao<SchemeStage, Integer> dao = mDbHelper.getSchemeStageRuntimeDao();
                    dao.create(schemeStages);
                    fetchSchemes();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the schemes for mUser's zone id, replaces the Scheme table, and then calls
     * fetchSchemeMasters.
     */
    private void fetchSchemes() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getSchemes(AppPreferences.getUserId(this), mUser.getZoneId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Scheme> schemes = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Scheme>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Scheme.class);
                    RuntimeExceptionDao<Scheme, Integer> dao = mDbHelper.getSchemeRuntimeDao();
                    dao.create(schemes);
                    fetchSchemeMasters();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Loads SchemeMaster rows last modified by this employee in this facility and not deleted, or
     * any stress_data row. The role id plays no part in this filter. It then calls
     * fetchReportIncidents.
     */
    private void fetchSchemeMasters() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getSchemeMaster(AppPreferences.getUserId(this), "{\"where\":{\"or\":[" +
                "{\"and\": [{\"lastmodifiedby\": " + mUser.getEmployeeId() + "},{\"facility\": " + mUser.getCoorgId() + "}, { \"deleteflag\": false }]},{ \"stress_data\": true }]}}");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<SchemeMaster> schemeMasters = new Gson().fromJson(response.body(), new TypeToken<ArrayList<SchemeMaster>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), SchemeMaster.class);
                    RuntimeExceptionDao<SchemeMaster, Integer> dao = mDbHelper.getSchemeMasterRuntimeDao();
                    dao.create(schemeMasters);
                    fetchReportIncidents();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Loads the ReportIncident table and then calls fetchReportIncidentFollowUps.
     */
    private void fetchReportIncidents() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        // currentstatus must start with "Needs", because the like pattern ends in %. The same
        // clause also requires this employee, facility, role id as lastmodifiedbyrole, and
        // deleteflag false. Rows with stress_data true match regardless.
        Call<String> call = service.getReportIncident(AppPreferences.getUserId(this), "{\"where\":{\"or\":[" +
                "{\"and\": [{\"currentstatus\": {\"like\": \"Needs%\"}},{\"lastmodifiedby\":" + mUser.getEmployeeId() + "},{\"facility\":" + mUser.getCoorgId() + "},{\"lastmodifiedbyrole\":" + mUser.getRoleId() + "},{ \"deleteflag\": false }]},{ \"stress_data\": true }]}}");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<ReportIncident> reportIncidents = new Gson().fromJson(response.body(), new TypeToken<ArrayList<ReportIncident>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), ReportIncident.class);
                    RuntimeExceptionDao<ReportIncident, Integer> dao = mDbHelper.getReportIncidentRuntimeDao();
                    dao.create(reportIncidents);
                    fetchReportIncidentFollowUps();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests all ReportIncidentFollowUp rows with only the user id, replaces that table, and
     * then calls fetchPurposeOfMeeting.
     */
    private void fetchReportIncidentFollowUps() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getReportIncidentFollowup(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<ReportIncidentFollowUp> reportIncidentFollowUps = new Gson().fromJson(response.body(), new TypeToken<ArrayList<ReportIncidentFollowUp>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), ReportIncidentFollowUp.class);
                    RuntimeExceptionDao<ReportIncidentFollowUp, Integer> dao = mDbHelper.getReportIncidentFollowUpRuntimeDao();
                    dao.create(reportIncidentFollowUps);
                    fetchPurposeOfMeeting();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the PurposeOfMeeting rows, replaces that table, and then calls fetchPillars.
     */
    private void fetchPurposeOfMeeting() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getPurposeOfMeeting(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<PurposeOfMeeting> purposeOfMeeting = new Gson().fromJson(response.body(), new TypeToken<ArrayList<PurposeOfMeeting>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), PurposeOfMeeting.class);
                    RuntimeExceptionDao<PurposeOfMeeting, Integer> dao = mDbHelper.getPurposeOfMeetingRuntimeDao();
                    dao.create(purposeOfMeeting);
                    fetchPillars();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the Pillar rows, stores them through getPillarExceptionDao, and then calls
     * fetchMaritalStatus.
     */
    private void fetchPillars() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getPillars(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Pillar> pillars = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Pillar>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Pillar.class);
                    RuntimeExceptionDao<Pillar, Integer> dao = mDbHelper.getPillarExceptionDao();
                    dao.create(pillars);
                    fetchMaritalStatus();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the MaritalStatus rows, replaces that table, and then calls fetchOccupationStatus.
     */
    private void fetchMaritalStatus() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getMaritalStatus(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<MaritalStatus> maritalStatus = new Gson().fromJson(response.body(), new TypeToken<ArrayList<MaritalStatus>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), MaritalStatus.class);
                    RuntimeExceptionDao<MaritalStatus, Integer> dao = mDbHelper.getMaritalStatusRuntimeDao();
                    dao.create(maritalStatus);
                    fetchOccupationStatus();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the OccupationStatus rows, replaces that table, and then calls fetchSocialStatus.
     */
    private void fetchOccupationStatus() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getOccupationStatus(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<OccupationStatus> occupationStatus = new Gson().fromJson(response.body(), new TypeToken<ArrayList<OccupationStatus>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), OccupationStatus.class);
                    RuntimeExceptionDao<OccupationStatus, Integer> dao = mDbHelper.getOccupationStatusRuntimeDao();
                    dao.create(occupationStatus);
                    fetchSocialStatus();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the SocialStatus rows, replaces that table, and then calls fetchHotspots.
     */
    private void fetchSocialStatus() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getSocialStatus(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<SocialStatus> socialStatus = new Gson().fromJson(response.body(), new TypeToken<ArrayList<SocialStatus>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), SocialStatus.class);
                    RuntimeExceptionDao<SocialStatus, Integer> dao = mDbHelper.getSocialStatusRuntimeDao();
                    dao.create(socialStatus);
                    fetchHotspots();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the hotspots for mUser's coorg id, replaces the Hotspot table, and then calls
     * fetchGroupMeetingTopics.
     */
    private void fetchHotspots() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getHotspot(AppPreferences.getUserId(this), mUser.getCoorgId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Hotspot> hotspots = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Hotspot>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Hotspot.class);
                    RuntimeExceptionDao<Hotspot, Integer> dao = mDbHelper.getHotspotRuntimeDao();
                    dao.create(hotspots);
                    fetchGroupMeetingTopics();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the GroupMeetingTopics rows, replaces that table, and then calls fetchGenders.
     */
    private void fetchGroupMeetingTopics() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getGroupMeetingTopics(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<GroupMeetingTopics> groupMeetingTopics = new Gson().fromJson(response.body(), new TypeToken<ArrayList<GroupMeetingTopics>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), GroupMeetingTopics.class);
                    RuntimeExceptionDao<GroupMeetingTopics, Integer> dao = mDbHelper.getGroupMeetingTopicsRuntimeDao();
                    dao.create(groupMeetingTopics);
                    fetchGenders();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the Gender rows, replaces that table, and then calls fetchFollowupStacks.
     */
    private void fetchGenders() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getGenders(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Gender> genders = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Gender>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Gender.class);
                    RuntimeExceptionDao<Gender, Integer> dao = mDbHelper.getGenderRuntimeDao();
                    dao.create(genders);
                    fetchFollowupStacks();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the FollowupStack rows, replaces that table, and then calls
     * fetchStakeholderMeetings.
     */
    private void fetchFollowupStacks() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getFollowupStack(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<FollowupStack> followupStacks = new Gson().fromJson(response.body(), new TypeToken<ArrayList<FollowupStack>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), FollowupStack.class);
                    RuntimeExceptionDao<FollowupStack, Integer> dao = mDbHelper.getFollowupStackRuntimeDao();
                    dao.create(followupStacks);
                    fetchStakeholderMeetings();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the stakeholder meetings for mUser's coorg id, with the literal "false" as well. It
     * stores them in the StakeHolder table and then calls fetchGroupMeetings.
     */
    private void fetchStakeholderMeetings() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getStakeHolderMeetings(AppPreferences.getUserId(this), mUser.getCoorgId(), "false");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<StakeHolder> stakeHolderMeetings = new Gson().fromJson(response.body(), new TypeToken<ArrayList<StakeHolder>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), StakeHolder.class);
                    RuntimeExceptionDao<StakeHolder, Integer> dao = mDbHelper.getStakeHolderRuntimeDao();
                    dao.create(stakeHolderMeetings);
                    fetchGroupMeetings();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests the group meetings for mUser's coorg id, with the literal "false" as well. It
     * replaces the GroupMeeting table and then calls fetchFollowupGroups.
     */
    private void fetchGroupMeetings() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getGroupMeetings(AppPreferences.getUserId(this), mUser.getCoorgId(), "false");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<GroupMeeting> groupMeetings = new Gson().fromJson(response.body(), new TypeToken<ArrayList<GroupMeeting>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), GroupMeeting.class);
                    RuntimeExceptionDao<GroupMeeting, Integer> dao = mDbHelper.getGroupMeetingRuntimeDao();
                    dao.create(groupMeetings);
                    fetchFollowupGroups();

                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Last step of the main phase. Requests the FollowupGroup rows, replaces that table, and then
     * hands over to the analytics steps starting at fetchToDo_f.
     */
    private void fetchFollowupGroups() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getFollowupGroup(AppPreferences.getUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<FollowupGroup> followupGroups = new Gson().fromJson(response.body(), new TypeToken<ArrayList<FollowupGroup>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), FollowupGroup.class);
                    RuntimeExceptionDao<FollowupGroup, Integer> dao = mDbHelper.getFollowupGroupRuntimeDao();
                    dao.create(followupGroups);
                    fetchToDo_f();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    private void fetchToDo_f() {
        // The stored analytics user id is compared, ignoring case, with the text "Data Not Found".
        // On a match, every analytics step is skipped and the run goes straight to getServerTime.
        if (!AppPreferences.getAnalyticsUserId(this).equalsIgnoreCase("Data Not Found")) {
            JaltevanAnalyticsNetworkServices service = RetrofitHelper.getInstance().getJaltevanAnalyticsNetworkService(new ToStringConverterFactory());
            Call<String> call;
            // Role 6 asks by employee id and role id. Role 5 and any other role use the coorg-id
            // request.
            if (mUser.getRoleId() == 5)
                call = service.getCOTodo_f(AppPreferences.getAnalyticsUserId(this), mUser.getCoorgId());
            else if (mUser.getRoleId() == 6)
                call = service.getFWTodo_f(AppPreferences.getAnalyticsUserId(this), mUser.getEmployeeId(), mUser.getRoleId());
            else
                call = service.getCOTodo_f(AppPreferences.getAnalyticsUserId(this), mUser.getCoorgId());

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Response<String> response) {
                    ArrayList<ToDo_f> todo_f = new Gson().fromJson(response.body(), new TypeToken<ArrayList<ToDo_f>>() {
                    }.getType());
                    try {
                        TableUtils.clearTable(mDbHelper.getConnectionSource(), ToDo_f.class);
                        RuntimeExceptionDao<ToDo_f, Integer> dao = mDbHelper.getToDo_fRuntimeDao();
                        dao.create(todo_f);
                        fetchFW_f();
                    } catch (Exception e) {
                        fetchFW_f();
                        e.printStackTrace();
                        Log.e("todo_f", String.valueOf(e));
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    fetchFW_f();
                }
            });
        } else {
            // With no analytics user the three analytics tables are neither cleared nor refilled,
            // and the sync still finishes through getServerTime.
            getServerTime();
        }
    }

    /**
     * Called only from the fetchToDo_f callbacks, so the analytics user id check has already
     * passed. Stores FW_f rows for the coorg id (role 5), for the employee id (role 6), or for
     * employee 0 (other roles), then calls fetchBeneficiary_f.
     */
    private void fetchFW_f() {
        JaltevanAnalyticsNetworkServices service = RetrofitHelper.getInstance().getJaltevanAnalyticsNetworkService(new ToStringConverterFactory());
        Call<String> call;
        if (mUser.getRoleId() == 5) {
            call = service.getCOWorkerFW_f(AppPreferences.getAnalyticsUserId(this), mUser.getCoorgId());
        } else if (mUser.getRoleId() == 6) {
            call = service.getFieldWorkerFW_f(AppPreferences.getAnalyticsUserId(this), mUser.getEmployeeId());
        } else
            call = service.getFieldWorkerFW_f(AppPreferences.getAnalyticsUserId(this), 0);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<FW_f> fw_f = new Gson().fromJson(response.body(), new TypeToken<ArrayList<FW_f>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), FW_f.class);
                    RuntimeExceptionDao<FW_f, Integer> dao = mDbHelper.getFW_fRuntimeDao();
                    dao.create(fw_f);
                    fetchBeneficiary_f();
                } catch (Exception e) {
                    // A caught error still moves on to fetchBeneficiary_f after printing the stack
                    // trace.
                    fetchBeneficiary_f();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                fetchBeneficiary_f();
            }
        });
    }


    /**
     * Last analytics step. It stores Beneficiary_f rows and then calls getServerTime, including
     * after a caught error or a network failure.
     */
    private void fetchBeneficiary_f() {
        JaltevanAnalyticsNetworkServices service = RetrofitHelper.getInstance().getJaltevanAnalyticsNetworkService(new ToStringConverterFactory());
        Call<String> call;

        // Role 6 filters on site_id with mFieldWorker's site list pasted into the inq brackets.
        // Other roles besides 5 send an empty list.
        if (mUser.getRoleId() == 5)
            call = service.getCOBeneficiary_f(AppPreferences.getAnalyticsUserId(this), mUser.getCoorgId());
        else if (mUser.getRoleId() == 6)
            call = service.getFWBeneficiary_f(AppPreferences.getAnalyticsUserId(this), "{\"where\":{\"site_id\":{\"inq\":[" + mFieldWorker.getSiteAssigned() + "]}}}");
        else
            call = service.getFWBeneficiary_f(AppPreferences.getAnalyticsUserId(this), "{\"where\":{\"site_id\":{\"inq\":[]}}}");

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Beneficiary_f> beneficiary_f = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Beneficiary_f>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Beneficiary_f.class);
                    RuntimeExceptionDao<Beneficiary_f, Integer> dao = mDbHelper.getBeneficiary_fRuntimeDao();
                    dao.create(beneficiary_f);
                    // Both catch blocks below also call getServerTime, so a database error in this
                    // step does not stop the sync. The second one additionally logs the response.
                    getServerTime();
                } catch (SQLException e) {
                    getServerTime();
                    e.printStackTrace();
                    Log.e("ben_f", String.valueOf(e));

                } catch (Exception e) {
                    getServerTime();
                    e.printStackTrace();
                    Log.e("ben_f", String.valueOf(e));
                    Log.e("response", String.valueOf(response));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                getServerTime();
            }
        });
    }

    /**
     * Gets the server's current time, which UpdateUser and InsertUserLoginDetails then use as the
     * time of this sync.
     */
    private void getServerTime() {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getCurrentTime(1, AppPreferences.getUserId(this));

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                try {
                    // Reads the nowtime field of the JSON body and passes it on unchanged, so when
                    // it is available the recorded sync time comes from the server clock.
                    String nowTime = new JSONObject(response.body()).getString("nowtime");
                    UpdateUser(nowTime);
                } catch (Exception e) {
                    // Any exception while reading the body, such as a missing field or a body that
                    // is not a JSON object, falls back to AppUtilities.getDateTime, so the run
                    // still reaches UpdateUser.
                    String result = AppUtilities.getDateTime();
                    UpdateUser(result);
                    Log.e("Error", e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed time request does not end the run either; the local time from
                // AppUtilities is used instead.
                String result = AppUtilities.getDateTime();
                UpdateUser(result);
            }
        });
    }

    /**
     * Sends the sync time to the server for mUser's id and, on success, calls
     * InsertUserLoginDetails with the same date string.
     */
    private void UpdateUser(final String date) {

        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        JsonObject userjson = new JsonObject();
        // The request body carries only syncintime.
        userjson.addProperty("syncintime", date);
        userjson.remove("syncouttime");
        Call<String> user_call = service.updateUser(mUser.getId(), AppPreferences.getUserId(this), userjson);

        user_call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                Log.d("", "");
                // The status is read from the raw OkHttp response, and only exactly 200 counts as
                // success. The login record is therefore written only after the user update has
                // succeeded.
                if (response.raw().code() == 200) {
                    InsertUserLoginDetails(date);
                } else {
                    // Any other status is sent as its number, for example "404", and the service
                    // stops before any local write.
                    sendResult(String.valueOf(response.raw().code()));
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Posts a login record for this sync and, on HTTP 200, writes the same date into the local
     * user row and reports success. Both outcomes end with stopSelf.
     */
    private void InsertUserLoginDetails(final String date) {
        JaltevanNetworkServices service = RetrofitHelper.getInstance().getJaltevanNetworkService(new ToStringConverterFactory());
        JsonObject userjson = new JsonObject();
        // The record carries the user id, the platform "mobile", the operationflag "syncin", the
        // same date sent to updateUser, and the role, zone, sales area, coorg id and employee id
        // from mUser as it was loaded at start.
        userjson.addProperty("userid", mUser.getId());
        userjson.addProperty("platform", "mobile");
        userjson.addProperty("operationflag", "syncin");
        userjson.addProperty("datetime", date);
        userjson.addProperty("role", mUser.getRoleId());
        userjson.addProperty("zone", mUser.getZoneId());
        userjson.addProperty("salesarea", mUser.getSalesAreaId());
        userjson.addProperty("facility", mUser.getCoorgId());
        userjson.addProperty("employeeid", mUser.getEmployeeId());
        Call<String> user_call = service.insertUserLoginDetails(AppPreferences.getUserId(this), userjson);

        user_call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                Log.d("", "");
                // As in UpdateUser, only exactly 200 proceeds to the local update.
                if (response.raw().code() == 200) {

                    try {

                        RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
                        // The user row is read again by the logged user name instead of reusing
                        // mUser, and the update below runs only if that row still exists.
                        User mSelectedUser = userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(SyncInService.this)).queryForFirst();

                        if (mSelectedUser != null) {
                            RuntimeExceptionDao<User, Integer> userupdateDao = mDbHelper.getUserRuntimeDao();
                            UpdateBuilder<User, Integer> updateBuilder = userupdateDao.updateBuilder();
                            updateBuilder.where().eq("id", mSelectedUser.getId());
                            // The local row gets the same time string that was sent to the server,
                            // which is the one chosen in getServerTime.
                            updateBuilder.updateColumnValue("sync_in_time", date);
                            updateBuilder.updateColumnValue("update_flag", true);
                            updateBuilder.update();
                        }
                        // writeDbToSdCard runs before the success message. If it throws, the catch
                        // sends that error instead of success, although sync_in_time has already
                        // been written by then.
                        AppUtilities.writeDbToSdCard(SyncInService.this);

                        // The success text is two string resources joined by a space. This is the
                        // message a caller receives when a run completes.
                        sendResult(getResources().getString(R.string.get_data) + " " + getResources().getString(R.string.success));
                        stopSelf();
                    } catch (Exception e) {
                        sendResult(e.getMessage());
                        e.printStackTrace();
                        Log.e("db", String.valueOf(e));
                        stopSelf();
                    }

                } else {
                    // A status other than 200 is sent as its number and ends the run, leaving
                    // sync_in_time as null.
                    sendResult(String.valueOf(response.raw().code()));
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Requests Scheme_Master_f rows from the analytics service using only the analytics user id,
     * replaces that table, and then calls fetchRejection_f. Unlike the analytics steps above, a
     * database error or a network failure here is reported and stops the service.
     */
    private void fetchScheme_Master_f() {
        JaltevanAnalyticsNetworkServices service = RetrofitHelper.getInstance().getJaltevanAnalyticsNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getScheme_Master_f(AppPreferences.getAnalyticsUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Scheme_Master_f> scheme_master_f = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Scheme_Master_f>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Scheme_Master_f.class);
                    RuntimeExceptionDao<Scheme_Master_f, Integer> dao = mDbHelper.getSchemeMaster_fRuntimeDao();
                    dao.create(scheme_master_f);
                    fetchRejection_f();
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Replaces the Rejection_f table, then marks the local user row as synced and reports success
     * with the push_data text instead of get_data.
     */
    private void fetchRejection_f() {
        JaltevanAnalyticsNetworkServices service = RetrofitHelper.getInstance().getJaltevanAnalyticsNetworkService(new ToStringConverterFactory());
        Call<String> call = service.getRejection_f(AppPreferences.getAnalyticsUserId(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                ArrayList<Rejection_f> rejection_f = new Gson().fromJson(response.body(), new TypeToken<ArrayList<Rejection_f>>() {
                }.getType());
                try {
                    TableUtils.clearTable(mDbHelper.getConnectionSource(), Rejection_f.class);
                    RuntimeExceptionDao<Rejection_f, Integer> dao = mDbHelper.getRejection_fRuntimeDao();
                    dao.create(rejection_f);

                    RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
                    User mSelectedUser = userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(SyncInService.this)).queryForFirst();

                    if (mSelectedUser != null) {
                        RuntimeExceptionDao<User, Integer> userupdateDao = mDbHelper.getUserRuntimeDao();
                        UpdateBuilder<User, Integer> updateBuilder = userupdateDao.updateBuilder();
                        updateBuilder.where().eq("id", mSelectedUser.getId());
                        // The time written here comes from getDateTime, the device clock formatted
                        // in GMT, and not from the server's time.
                        updateBuilder.updateColumnValue("sync_in_time", getDateTime());
                        updateBuilder.updateColumnValue("update_flag", true);
                        updateBuilder.update();
                    }

                    // An IOException from writeDbToSdCard has its own catch: it reports the error
                    // and stops, inside the outer try that handles SQLException.
                    try {
                        AppUtilities.writeDbToSdCard(SyncInService.this);
                        sendResult(getResources().getString(R.string.push_data) + " " + getResources().getString(R.string.success));
                    } catch (IOException e) {
                        sendResult(e.getMessage());
                        e.printStackTrace();
                        stopSelf();
                    }
                } catch (SQLException e) {
                    sendResult(e.getMessage());
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendResult(t.getMessage());
                stopSelf();
            }
        });
    }

    /**
     * Every message goes out under the key "result" with result code 1, whether it reports an
     * error or success, so the receiver can tell them apart only by the text. A null message, as
     * from an exception without one, is put into the bundle as null.
     */
    private void sendResult(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("result", message);
        mReceiver.send(1, bundle);
    }

    @Override
    public void onDestroy() {
        // Releases the ORMLite helper taken in onStartCommand, then clears the field before the
        // superclass teardown.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }

    /**
     * Now minus one calendar day, formatted in UTC with a literal Z appended. Locale.US keeps the
     * digits ASCII. The part after the dot holds the milliseconds.
     */
    private String getYesterdayDateTime() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        // The Calendar uses the device's default zone, so one calendar day is subtracted in local
        // time before the value is formatted in UTC. Across a daylight-saving change the gap from
        // now can therefore differ from 24 hours.
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Now, formatted in GMT like getYesterdayDateTime, so the Z suffix matches the zone of the
     * digits.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }
}
