package com.jaltevan.jaltevan.events;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.BeneficiaryListAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.events.adapters.BulkUpdatesSelectedFollowupsAdapter;
import com.jaltevan.jaltevan.events.adapters.SelectedBeneficiariesAdapter;
import com.jaltevan.jaltevan.events.dialog.FollowUpRequiredDialog;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.BulkUpdate;
import com.jaltevan.jaltevan.modals.BulkUpdateFollowup;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class BulkUpdateActivity extends AppCompatActivity {

    @Bind(R.id.beneficiaries_list)
    RecyclerView mSelectedBeneficiaries;
    @Bind(R.id.follow_ups_list)
    RecyclerView mSelectedFollowUps;
    private SelectedBeneficiariesAdapter mSelectedBeneficiaryAdapter;
    private BulkUpdatesSelectedFollowupsAdapter mSelectedFollowUpsAdapter;
    /**
     * Assigned on the background thread and null until the load finishes; the non-cancelable
     * progress dialog keeps the buttons that iterate it out of reach until then.
     */
    private List<Beneficiary> mBeneficiaryList;
    public List<BulkUpdateFollowup> mFollowUpsList;
    /**
     * Comma-separated ids of the selected items, rebuilt on each create click; the string "null"
     * means none selected.
     */
    String mStr_Selected_Beneficiaries , mStr_Selected_FollowUps;
    private ProgressDialog mProgressDialog;
    JaltevanSqliteDbHelper mDbHelper;
    private FetchDetailsFromDbTask mFetchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_update);
        ButterKnife.bind(this);


        // This helper reference is released in onDestroy. The load task takes and releases its own
        // reference.
        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        mFetchTask = new FetchDetailsFromDbTask();
        mFetchTask.execute();

        setupToolbar();

        findViewById(R.id.select_beneficiary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayBeneficiariesDialog();
            }
        });

        findViewById(R.id.follow_up_required).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowUpRequiredDialog dialog = new FollowUpRequiredDialog();
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "");
            }
        });

        findViewById(R.id.create_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "null" marks that nothing has been selected yet
                mStr_Selected_Beneficiaries = "null";
                mStr_Selected_FollowUps = "null";
                // Selected beneficiaries with ids 5 and 9 produce "5,9"; the first match replaces
                // the "null" marker and each later match appends ",id".
                for (Beneficiary beneficiary : mBeneficiaryList) {
                    if (beneficiary.isSelected()) {
                        if(mStr_Selected_Beneficiaries.equals("null")){
                            mStr_Selected_Beneficiaries = String.valueOf(beneficiary.getId());
                        } else {
                            mStr_Selected_Beneficiaries = mStr_Selected_Beneficiaries + "," + beneficiary.getId();
                        }
                    }
                }

                for (BulkUpdateFollowup type : mFollowUpsList) {
                    if (type.isSelected()) {
                        if(mStr_Selected_FollowUps.equals("null")){
                            mStr_Selected_FollowUps = String.valueOf(type.getId());
                        } else {
                            mStr_Selected_FollowUps = mStr_Selected_FollowUps + "," + type.getId();
                        }
                    }
                }

                // Beneficiaries are checked before follow-ups, so with nothing selected only the
                // member message shows, and nothing is written.
                if (mStr_Selected_Beneficiaries.equals("null")) {
                    Toast.makeText(BulkUpdateActivity.this, "Please select member", Toast.LENGTH_LONG).show();
                } else if (mStr_Selected_FollowUps.equals("null")) {
                    Toast.makeText(BulkUpdateActivity.this, "Please select Followup", Toast.LENGTH_LONG).show();
                } else {

                    BulkUpdate mCurrentBulkUpdate = new BulkUpdate();
                    mCurrentBulkUpdate.setMemberlist(mStr_Selected_Beneficiaries);
                    mCurrentBulkUpdate.setFollowUp(mStr_Selected_FollowUps);
                    // getDateTime is called separately for each field, so the two timestamps can
                    // differ by a millisecond.
                    mCurrentBulkUpdate.setDateTime(getDateTime());
                    mCurrentBulkUpdate.setLastModifiedTime(getDateTime());
                    // The stored user name is parsed as the modifying user's integer id, so it
                    // must be a numeric string or this throws NumberFormatException.
                    mCurrentBulkUpdate.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(BulkUpdateActivity.this)));
                    mCurrentBulkUpdate.setInsertFlag(true);
                    // The id is the current time in milliseconds rather than a database-generated
                    // key.
                    mCurrentBulkUpdate.setId(System.currentTimeMillis());
                    try {


                        RuntimeExceptionDao<BulkUpdate, Integer> bulkUpdateDao = mDbHelper.getBulkUpdateRuntimeDao();
                        bulkUpdateDao.create(mCurrentBulkUpdate);

                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    int i = 0;
                    for (Beneficiary beneficiary : mBeneficiaryList) {
                        if (beneficiary.isSelected()) {
                            for (BulkUpdateFollowup type : mFollowUpsList) {
                                if (type.isSelected()) {
                                    i++;
                                    ToDo todo = new ToDo();
                                    todo.setStatus(1);
                                    todo.setBeneficiaryId(beneficiary.getId());
                                    todo.setFieldWorkerId(0);
                                    todo.setReportIncidentId(0L);
                                    // Uses the date held on that follow-up, which the load task
                                    // set to one week ahead.
                                    todo.setDateTime(type.getDate());
                                    todo.setFollowupRequired(String.valueOf(type.getId()));
                                    todo.setLastModifiedTime(getDateTime());
                                    todo.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(BulkUpdateActivity.this)));
                                    todo.setPillarId(0);
                                    todo.setTodoType(33);
                                    todo.setInsertFlag(true);
                                    todo.setId(System.currentTimeMillis() + i);
                                    try {
                                        RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper.getToDoRuntimeDao();
                                        todoDao.create(todo);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }

                        }
                    }
                    // The screen closes only on this path; a failed validation leaves it open with
                    // the selections kept.
                    finish();
                }
            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Shows every loaded beneficiary in a list dialog. When the user taps Done, the selected list
     * on screen is rebuilt from the isSelected flags of mBeneficiaryList.
     */
    private void displayBeneficiariesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View rootView = layoutInflater.inflate(R.layout.dialog_bulk_update_fields_selection, null);

        ListView beneficiariesList = (ListView) rootView.findViewById(R.id.list_view);
        BeneficiaryListAdapter beneficiaryAdapter = new BeneficiaryListAdapter(this, mBeneficiaryList, true);
        beneficiariesList.setAdapter(beneficiaryAdapter);

        builder.setView(rootView);
        builder.setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The RecyclerView is set up on the first Done only; later Done taps reuse the
                // adapter and just swap in the new selection.
                if (mSelectedBeneficiaryAdapter == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(BulkUpdateActivity.this);
                    mSelectedBeneficiaries.setHasFixedSize(true);
                    mSelectedBeneficiaries.setLayoutManager(layoutManager);
                    mSelectedBeneficiaryAdapter = new SelectedBeneficiariesAdapter(getSelectedBeneficiaries());
                    mSelectedBeneficiaries.setAdapter(mSelectedBeneficiaryAdapter);
                } else {
                    mSelectedBeneficiaryAdapter.updateDataSet(getSelectedBeneficiaries());
                    mSelectedBeneficiaryAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
        builder.setTitle(getString(R.string.select_beneficiaries));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns a new list that keeps the name-sorted order of mBeneficiaryList, and is empty when
     * nothing is selected.
     */
    private List<Beneficiary> getSelectedBeneficiaries() {
        List<Beneficiary> selectedBeneficiaries = new ArrayList<>();
        for (Beneficiary beneficiary : mBeneficiaryList) {
            if (beneficiary.isSelected()) {
                selectedBeneficiaries.add(beneficiary);
            }
        }
        return selectedBeneficiaries;
    }

    private List<BulkUpdateFollowup> getSelectedFollowUps() {
        List<BulkUpdateFollowup> selectedFollowUps = new ArrayList<>();
        for (BulkUpdateFollowup followUp : mFollowUpsList) {
            if (followUp.isSelected()) {
                selectedFollowUps.add(followUp);
            }
        }

        return selectedFollowUps;
    }

    @Override
    protected void onDestroy() {
        if (mFetchTask != null) {
            // cancel(false) does not interrupt a running load; the task's finally block still
            // releases its own helper reference.
            mFetchTask.cancel(false);
        }
        // Releases the reference taken in onCreate; mDbHelper is nulled so that reference is not
        // used again.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.bulk_updates));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Public callback that rebuilds the selected follow-ups list from the isSelected flags. Like
     * the beneficiary list, it creates the adapter on the first call and only updates the data
     * after that.
     */
    public void onDismissDialog() {
        if (mSelectedFollowUpsAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mSelectedFollowUps.setHasFixedSize(true);
            mSelectedFollowUps.setLayoutManager(layoutManager);
            mSelectedFollowUpsAdapter = new BulkUpdatesSelectedFollowupsAdapter(getSelectedFollowUps());
            mSelectedFollowUps.setAdapter(mSelectedFollowUpsAdapter);
        } else {
            mSelectedFollowUpsAdapter.updateDataSet(getSelectedFollowUps());
            mSelectedFollowUpsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads both lists off the UI thread; onPostExecute then dismisses the progress dialog that
     * onCreate showed.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Own helper reference, released below, so the helper stays open while loading.
            JaltevanSqliteDbHelper dbHelper = OpenHelperManager.getHelper(BulkUpdateActivity.this, JaltevanSqliteDbHelper.class);
            try {
                RuntimeExceptionDao<Beneficiary, Integer> beneficiariesDao = dbHelper.getBeneficiaryRuntimeDao();
                // Only rows whose insert_flag column is null are loaded.
                mBeneficiaryList = beneficiariesDao.queryBuilder().where().isNull("insert_flag").query();
                // The names are compared with compareToIgnoreCase, so a null full name would throw
                // here.
                Collections.sort(mBeneficiaryList, new Comparator<Beneficiary>() {
                    @Override
                    public int compare(Beneficiary emp1, Beneficiary emp2) {
                        return emp1.getFullName().compareToIgnoreCase(emp2.getFullName());
                    }
                });
                RuntimeExceptionDao<BulkUpdateFollowup, Integer> followUpsDao = dbHelper.getBulkUpdateFollowupRuntimeDao();
                mFollowUpsList = followUpsDao.queryForAll();

                // Default follow-up date is one week from today
                Calendar calendar = Calendar.getInstance();
                // The calendar is computed once before the loop, so every follow-up gets the same
                // date.
                calendar.add(Calendar.DATE, 7);
                for (int i = 0; i < mFollowUpsList.size(); i++) {
                    mFollowUpsList.get(i).setDate(AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)));
                }
            } catch (SQLException e) {
                // On failure a list that was not loaded is left empty, so the button handlers
                // that iterate them still work.
                e.printStackTrace();
                if (mBeneficiaryList == null) {
                    mBeneficiaryList = new ArrayList<>();
                }
                if (mFollowUpsList == null) {
                    mFollowUpsList = new ArrayList<>();
                }
            } finally {
                // Runs on success and on failure, balancing the getHelper call at the start of
                // this method.
                OpenHelperManager.releaseHelper();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread after loading, which unblocks the screen. A cancelled task
            // does not reach this method.
            mProgressDialog.dismiss();
        }
    }

    /**
     * Formats the current time in GMT as yyyy-MM-dd'T'HH:mm:ss.SSS followed by a literal Z.
     * Setting the zone to GMT makes that Z suffix correct, and Locale.US keeps the digits ASCII.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }
}
