package com.jaltevan.jaltevan.home.incident;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.CurrentStatusOfCase;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.ReportIncidentFollowUp;
import com.jaltevan.jaltevan.modals.SeverityOfIncident;
import com.jaltevan.jaltevan.todo.TodoActivity;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ReportIncidentActivity extends AppCompatActivity {

    /**
     * Taken in onCreate from OpenHelperManager and used by the background load and by the incident
     * lookup in onPostExecute; set to null once the helper is released.
     */
    JaltevanSqliteDbHelper mDbHelper;
    /**
     * ButterKnife.bind in onCreate sets this before the load starts, and unbind clears it; its id
     * names the container that receives IncidentReportFragment in onPostExecute.
     */
    @Bind(R.id.content_frame)
    public FrameLayout mContentFrame;
    /**
     * Beneficiaries whose stress_data column equals the stored preference, sorted by full name;
     * filled in the background, then onPostExecute flags the one given in the Intent or by the
     * loaded incident.
     */
    public List<Beneficiary> mBeneficiaryList;

    /*Follow up instance*/
    public List<ReportIncidentFollowUp> mFollowUps;

    /*SERVERITY LIST*/
    public List<SeverityOfIncident> mSeverityOfIncidentsList;

    /*Current Status Of Case from Database*/
    public List<CurrentStatusOfCase> mCurrentStatusOfCaseList;

    /*Report Incient instance - loaded from the id passed in the Intent*/
    public ReportIncident mReportIncident;

    /*For viewing Value - For clicked Beneficiary*/
    public boolean mPopulateBeneficiart;

    /*Toolbar title*/
    String mStrReportIncident;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps are not restored: they read the lists that only the load below fills, and
        // the load adds the first step again, from the drafts.
        super.onCreate(null);
        // The layout must be set before ButterKnife.bind, which looks up content_frame in it.
        setContentView(R.layout.activity_report_incident);
        ButterKnife.bind(this);
        // This helper is released in onDestroy, or when a cancelled load ends, through
        // OpenHelperManager.releaseHelper, so the two calls must stay paired.
        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);

        /*Set locale*/
        AppUtilities.setLanguage(this, AppUtilities.getLanguageCodeFromId(this, AppPreferences.getPrefUserLanguage(this)));

        // Stays on screen until onPostExecute dismisses it; it is shown before the load starts.
        mProgressDialog = new ProgressDialog(ReportIncidentActivity.this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.show();

        /*Initialise preference*/
        if (AppPreferences.getPrefRepWhenDidItHappen(this) == null) {
            AppPreferences.setPrefRepWhenDidItHappen(this, null);
            AppPreferences.setPrefRepMultiplePeopleEffected(this, false);
            AppPreferences.setPrefRepPhysical(this, false);
            AppPreferences.setPrefRepSexual(this, false);
            AppPreferences.setPrefRepEmotional(this, false);
            AppPreferences.setPrefRepPropertyRelated(this, false);
            AppPreferences.setPrefRepChildRelated(this, false);
            AppPreferences.setPrefRepSeverity(this, "Moderate");
            AppPreferences.setPrefRepPolice(this, false);
            AppPreferences.setPrefRepClient(this, false);
            AppPreferences.setPrefRepServiceProvider(this, false);
            AppPreferences.setPrefRepOtherKp(this, false);
            AppPreferences.setPrefRepNeighbour(this, false);
            AppPreferences.setPrefRepGoons(this, false);
            AppPreferences.setPrefRepPartners(this, false);
            AppPreferences.setPrefRepFamilyMembers(this, false);
            AppPreferences.setPrefRepOtherSexWorkers(this, false);
            AppPreferences.setPrefRepReported(this, false);
            AppPreferences.setPrefRepReportedPolice(this, false);
            AppPreferences.setPrefRepReportedNgos(this, false);
            AppPreferences.setPrefRepReportedFriends(this, false);
            AppPreferences.setPrefRepReportedPlv(this, false);
            AppPreferences.setPrefRepReportedCoTeam(this, false);
            AppPreferences.setPrefRepReportedChampions(this, false);
            AppPreferences.setPrefRepReportedOtherKp(this, false);
            AppPreferences.setPrefRepReportedLegalAidClinic(this, false);
            AppPreferences.setPrefRepTimeToRespond(this, "");
            AppPreferences.setPrefRepReferredForCounselling(this, false);
            AppPreferences.setPrefRepReferredForMedicalCare(this, false);
            AppPreferences.setPrefRepReferredToCoManager(this, false);
            AppPreferences.setPrefRepReferredToPlv(this, false);
            AppPreferences.setPrefRepReferredToLegalAid(this, false);
            AppPreferences.setPrefRepReferredToBoardMember(this, false);
            AppPreferences.setPrefRepHusband(this, false);
            AppPreferences.setPrefRepCurrentStatus(this, "");
            AppPreferences.setPrefRepFollowUpNeeded(this, "");
            AppPreferences.setPrefRepDateOfClosure(this, "");
            AppPreferences.setPrefRepFollowUpDate(this, "");
        }

        // Kept in a field so onDestroy can tell whether the load has finished and cancel it if
        // not.
        mFetchTask = new FetchDetailsFromDbTask();
        mFetchTask.execute();

    }

    /*Progress Dialog*/
    private ProgressDialog mProgressDialog;
    private FetchDetailsFromDbTask mFetchTask;

    /**
     * Runs the reads off the main thread and hands results over through the activity's fields:
     * doInBackground fills the lists, and onPostExecute, which Android runs afterwards on the main
     * thread, reads them. After a cancel, onCancelled runs in place of onPostExecute, so the
     * fragment is not added.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // This is how, a reference of DAO object can be done
                RuntimeExceptionDao<Beneficiary, Integer> beneficiariesDao = mDbHelper.getBeneficiaryRuntimeDao();
                QueryBuilder<Beneficiary, Integer> queryBuilder = beneficiariesDao.queryBuilder();
                // Only beneficiaries whose stress_data column equals the value from
                // AppPreferences.getStressedData are loaded.
                queryBuilder.where().eq("stress_data", AppPreferences.getStressedData(ReportIncidentActivity.this));
                PreparedQuery<Beneficiary> preparedQuery = queryBuilder.prepare();
                mBeneficiaryList = beneficiariesDao.query(preparedQuery);
                // Sorts case-insensitively by full name, with null names first: a null name
                // against "Ann" gives 0 - 1 = -1, two nulls give 0, and "bob" against "Ann" sorts
                // after it.
                Collections.sort(mBeneficiaryList, new Comparator<Beneficiary>() {
                    public int compare(Beneficiary emp1, Beneficiary emp2) {
                        if (emp1.getFullName() == null || emp2.getFullName() == null)
                            return (emp1.getFullName() != null ? 1 : 0) - (emp2.getFullName() != null ? 1 : 0);
                        return emp1.getFullName().compareToIgnoreCase(emp2.getFullName());
                    }
                });

                // Dao for follow up report
                RuntimeExceptionDao<ReportIncidentFollowUp, Integer> followUpsDao = mDbHelper.getReportIncidentFollowUpRuntimeDao();
                // Every follow-up row is loaded, with no filter; statuses, severities and language
                // rows below are loaded in full too.
                mFollowUps = followUpsDao.queryForAll();


                /*Current Status Of Case*/
                RuntimeExceptionDao<CurrentStatusOfCase, Integer> currentStatusOfCaseDao = mDbHelper.getCurrentStatusOfCaseRuntimeDao();
                mCurrentStatusOfCaseList = currentStatusOfCaseDao.queryForAll();

                /*Severity Of Incident*/
                RuntimeExceptionDao<SeverityOfIncident, Integer> severityOfIncidentDao = mDbHelper.getSeverityOfIncidentRuntimeDao();
                mSeverityOfIncidentsList = severityOfIncidentDao.queryForAll();

                /*Multi Language*/
                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguage = mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguage.queryForAll();

                /*Multi Language-Mobile Specific*/
                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguage = mDbHelper.getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mobileMultiLanguage.queryForAll();

            } catch (SQLException e) {
                // Only building and preparing the beneficiary query declare SQLException; the
                // RuntimeExceptionDao calls report failures as unchecked exceptions, which this
                // catch does not take. After a caught failure the task still returns normally, so
                // onPostExecute runs.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onCancelled(Void result) {
            // Pairs with the getHelper call in onCreate: onDestroy skips its own release while the
            // load is running and leaves it to this method.
            OpenHelperManager.releaseHelper();
            // Null marks the helper as released for this instance.
            mDbHelper = null;
        }

        @Override
        protected void onPostExecute(Void result) {
            mProgressDialog.dismiss();
            // The title comes from the first MultiLanguage row's report-incident header when that
            // row exists and the header is non-null; an empty table or a null header falls back to
            // the report_incident string resource.
            if (mMultiLanguageList.size() > 0) {
                mMultiLanguage = mMultiLanguageList.get(0);
                mStrReportIncident = mMultiLanguage.getHeaderreportincident() != null ? mMultiLanguage.getHeaderreportincident() : getString(R.string.report_incident);
            } else
                mStrReportIncident = getString(R.string.report_incident);

            // mMobileMultiLanguage stays null when that table has no rows.
            if (mMobileMultiLanguageList.size() > 0) {
                mMobileMultiLanguage = mMobileMultiLanguageList.get(0);
            }
            /*Get DetailedIntent for Selected Beneficiary*/
            Long memberId = getIntent().getLongExtra("BENEFICIARY_ID", -1);
            // A missing BENEFICIARY_ID extra yields -1, which skips the loop; otherwise every
            // beneficiary with that id is flagged as selected and mPopulateBeneficiart turns true,
            // and nothing in this class sets it back to false.
            if (memberId != -1)
                for (Beneficiary beneficiary : mBeneficiaryList) {
                    if (beneficiary.getId() == memberId) {
                        beneficiary.setIsSelected(true);
                        mPopulateBeneficiart = true;
                    }
                }

            // An existing incident is reopened by passing its id; it is looked up here on the main
            // thread, after the background load, and a missing row leaves the draft from onCreate
            // in place.
            if (getIntent().hasExtra("REPORT_INCIDENT_ID")){
                long reportIncidentId = getIntent().getLongExtra("REPORT_INCIDENT_ID", -1);
                if(reportIncidentId != -1){
                    try {
                        RuntimeExceptionDao<ReportIncident, Integer> reportIncidentDao = mDbHelper.getReportIncidentRuntimeDao();
                        QueryBuilder<ReportIncident, Integer> queryBuilder = reportIncidentDao.queryBuilder();
                        queryBuilder
                                .where()
                                .eq("id",reportIncidentId )
                                .queryForFirst();
                        // queryForFirst returns the first row with that id, or null when none
                        // matches.
                        mReportIncident = reportIncidentDao.queryBuilder()
                                .where()
                                .eq("id", reportIncidentId)
                                .queryForFirst();
                        if (mReportIncident != null) {
                            // Copies each stored answer into its draft preference, replacing the
                            // defaults or an earlier draft, so the draft holds the saved
                            // incident's values.
                            AppPreferences.setPrefRepPhysical(ReportIncidentActivity.this, mReportIncident.getPhysical());
                            AppPreferences.setPrefRepEmotional(ReportIncidentActivity.this, mReportIncident.getEmotional());
                            AppPreferences.setPrefRepSexual(ReportIncidentActivity.this, mReportIncident.getSexual());
                            AppPreferences.setPrefRepPropertyRelated(ReportIncidentActivity.this, mReportIncident.getPropertyrelated());
                            AppPreferences.setPrefRepChildRelated(ReportIncidentActivity.this, mReportIncident.getChildrelated());
                            AppPreferences.setPrefRepPolice(ReportIncidentActivity.this, mReportIncident.getPolice());
                            AppPreferences.setPrefRepGoons(ReportIncidentActivity.this, mReportIncident.getGoons());
                            AppPreferences.setPrefRepClient(ReportIncidentActivity.this, mReportIncident.getClients());
                            AppPreferences.setPrefRepPartners(ReportIncidentActivity.this, mReportIncident.getPartners());
                            AppPreferences.setPrefRepServiceProvider(ReportIncidentActivity.this, mReportIncident.getServiceprovider());
                            AppPreferences.setPrefRepOtherKp(ReportIncidentActivity.this, mReportIncident.getOtherkp());
                            AppPreferences.setPrefRepFamilyMembers(ReportIncidentActivity.this, mReportIncident.getFamilymember());
                            AppPreferences.setPrefRepOtherSexWorkers(ReportIncidentActivity.this, mReportIncident.getPerpetratorother());
                            AppPreferences.setPrefRepNeighbour(ReportIncidentActivity.this, mReportIncident.getNeighbour());
                            AppPreferences.setPrefRepMultiplePeopleEffected(ReportIncidentActivity.this, mReportIncident.getCo());
                            AppPreferences.setPrefRepTimeToRespond(ReportIncidentActivity.this, mReportIncident.getTimetorespond());
                            AppPreferences.setPrefRepWhenDidItHappen(ReportIncidentActivity.this, mReportIncident.getIncidentdate());
                            AppPreferences.setPrefRepSeverity(ReportIncidentActivity.this, mReportIncident.getSeverity());
                            AppPreferences.setPrefRepReported(ReportIncidentActivity.this, mReportIncident.getReported());
                            AppPreferences.setPrefRepReportedPolice(ReportIncidentActivity.this, mReportIncident.getReportedpolice());
                            AppPreferences.setPrefRepReportedNgos(ReportIncidentActivity.this, mReportIncident.getReportedngos());
                            AppPreferences.setPrefRepReportedFriends(ReportIncidentActivity.this, mReportIncident.getReportedfriends());
                            AppPreferences.setPrefRepReportedPlv(ReportIncidentActivity.this, mReportIncident.getReportedplv());
                            AppPreferences.setPrefRepReportedCoTeam(ReportIncidentActivity.this, mReportIncident.getReportedcoteam());
                            AppPreferences.setPrefRepReportedChampions(ReportIncidentActivity.this, mReportIncident.getReportedchampions());
                            AppPreferences.setPrefRepReportedOtherKp(ReportIncidentActivity.this, mReportIncident.getReportedotherkp());
                            AppPreferences.setPrefRepReportedLegalAidClinic(ReportIncidentActivity.this, mReportIncident.getReportedlegalaid());
                            AppPreferences.setPrefRepReferredForCounselling(ReportIncidentActivity.this, mReportIncident.getReferredcouncelling());
                            AppPreferences.setPrefRepReferredForMedicalCare(ReportIncidentActivity.this, mReportIncident.getReferredmedicalcare());
                            AppPreferences.setPrefRepReferredToCoManager(ReportIncidentActivity.this, mReportIncident.getReferredcomanager());
                            AppPreferences.setPrefRepReferredToPlv(ReportIncidentActivity.this, mReportIncident.getReferredplv());
                            AppPreferences.setPrefRepReferredToLegalAid(ReportIncidentActivity.this, mReportIncident.getReferredlegalaid());
                            AppPreferences.setPrefRepReferredToBoardMember(ReportIncidentActivity.this, mReportIncident.getReferredboardmember());
                            AppPreferences.setPrefRepCurrentStatus(ReportIncidentActivity.this, mReportIncident.getCurrentstatus());
                            AppPreferences.setPrefRepFollowUpNeeded(ReportIncidentActivity.this, mReportIncident.getFollowupneeded());
                            AppPreferences.setPrefRepDateOfClosure(ReportIncidentActivity.this, mReportIncident.getDateofclosure());
                            AppPreferences.setPrefRepFollowUpDate(ReportIncidentActivity.this, mReportIncident.getFollowupdate());
                            AppPreferences.setPrefRepHusband(ReportIncidentActivity.this, mReportIncident.getHusband());


                            // Marks the incident's beneficiary as selected in the sorted list, in
                            // addition to any beneficiary already flagged from BENEFICIARY_ID.
                            for (Beneficiary beneficiary : mBeneficiaryList) {
                                if (mReportIncident.getBeneficiaryid().longValue() == beneficiary.getId()) {
                                    beneficiary.setIsSelected(true);
                                }
                            }
                        }
                    }catch (SQLException sqlException){
                        sqlException.printStackTrace();
                    }

                }

                }

            /*Set Up Toolbar*/
            setupToolbar();
            mProgressDialog.dismiss();
            // The fragment is added only now, once the lists and draft preferences are ready. It
            // is put on the back stack under "INCIDENT_REPORT", also when the screen was left
            // before the load ended.
            getSupportFragmentManager().beginTransaction().add(mContentFrame.getId(), new IncidentReportFragment(), "INCIDENT_REPORT").addToBackStack("INCIDENT_REPORT").commitAllowingStateLoss();
        }
    }

    /*Tool Bar*/
    public static Toolbar toolbar;

    private void setupToolbar() {
        // Stored in the static field, so it refers to the toolbar of whichever instance ran this
        // last, and it is null before the first load ends.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrReportIncident);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (mReportIncident != null) {
                    Intent todoActivity = new Intent(ReportIncidentActivity.this, TodoActivity.class);
                    startActivity(todoActivity);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        finish();
        if (mReportIncident != null) {
            Intent todoActivity = new Intent(ReportIncidentActivity.this, TodoActivity.class);
            startActivity(todoActivity);
        }
    }

    /*Release DB helper and reset incident date*/
    @Override
    protected void onDestroy() {
        // Releases the helper taken in onCreate. Clearing the incident date makes the next
        // onCreate rewrite every draft default, unless the screen is only being recreated, as on
        // rotation. While the load still runs, it is cancelled and releases the helper when it
        // ends.
        if (mFetchTask.getStatus() == AsyncTask.Status.FINISHED) {
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        } else {
            // With false, the running queries are not interrupted; they finish, and onCancelled
            // then releases the helper.
            mFetchTask.cancel(false);
        }
        if (!isChangingConfigurations())
            AppPreferences.setPrefRepWhenDidItHappen(ReportIncidentActivity.this, null);
        super.onDestroy();
    }

    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    ListView mActionTypesList;
    ListView mIncidentTypesList;
    ListView mPerpetratorTypesList;
    ListView mIncidentReportedList;
    RadioGroup mRadioGroupMultipleMembers;

    RadioGroup mRadioGroupReported;
    RadioGroup mRadioGroupTimetoRespond;

    Spinner mSpinnerMembers;
    Spinner mSpinnerSeverity;
    Spinner mSpinnerCaseStatus;

    View viewIncidentAction;
    View viewIncidentType;
    View viewIncidentReport;
    View viewIncidentDetails;
    View viewIncidentReported;

    /**
     * First row of mMultiLanguageList, set in onPostExecute; stays null when the table is empty.
     */
    public MultiLanguage mMultiLanguage;
    /**
     * Every MultiLanguage row, read in the background; only the first is used here.
     */
    public List<MultiLanguage> mMultiLanguageList;

    /**
     * First mobile language row, or null when that table is empty.
     */
    public MobileMultiLanguage mMobileMultiLanguage;
    public List<MobileMultiLanguage> mMobileMultiLanguageList;

    String mStr_whenDiditHappend;
    String mStr_Selected_FollowUp = "null";

    Boolean mBoolPhysical, mBoolSexual, mBoolEmotional, mBoolChildRelated, mBoolPropertyRelated, mBoolPolice, mBoolClient, mBoolGoons, mBoolServiceProvider, mBoolOtherkp, mBoolFamilyMembers, mBoolNeighbour, mBoolOtherSexWorkers, mBoolPartners;
    Boolean mBoolReportedPolice, mBoolReportedNGOS, mBoolReportedFriends, mBoolReportedPLV, mBoolReportedCOTeam, mBoolReportedChampions, mBoolReportedOtherkps, mBoolReportedLegalAidClinic;
    Boolean mBoolReferredforCounseling, mBoolReferredforMedicalcare, mBoolReferredtoCOmanager, mBoolreferredtoPLV, mBoolReferredtoLegalaidClinic, mBoolreferredtoBoardMember;
}
