package com.jaltevan.jaltevan.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.BeneficiaryListAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.events.BulkUpdateActivity;
import com.jaltevan.jaltevan.events.EventsActivity;
import com.jaltevan.jaltevan.events.GroupMeetingsActivity;
import com.jaltevan.jaltevan.events.StakeholderMeetingActivity;
import com.jaltevan.jaltevan.login.LoginActivity;
import com.jaltevan.jaltevan.member.AddMemberActivity;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Beneficiary_f;
import com.jaltevan.jaltevan.modals.CoMember;
import com.jaltevan.jaltevan.modals.EngagementScoreView;
import com.jaltevan.jaltevan.modals.Event;
import com.jaltevan.jaltevan.modals.FW_f;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.TodoStatus;
import com.jaltevan.jaltevan.modals.TodoType;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.network.CustomResultReceiver;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.services.SyncInService;
import com.jaltevan.jaltevan.services.SyncOutService;
import com.jaltevan.jaltevan.todo.TodoActivity;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements CustomResultReceiver.Receiver so that SyncOutService and SyncInService can report
 * back through onReceiveResult, using the mReceiver passed in each service intent.
 */
public class ActivityHome extends AppCompatActivity implements CustomResultReceiver.Receiver {
    /**
     * Closed whenever a drawer item is chosen, and tied to the toolbar by the
     * ActionBarDrawerToggle built in setupToolbar.
     */
    @Bind(R.id.navigation_drawer)
    DrawerLayout mDrawerLayout;

    @Bind(R.id.navigation_view)
    NavigationView mNavigationView;

    /**
     * Its id is the container that onCreate replaces with the LandingFragment tagged
     * "landingFragment".
     */
    @Bind(R.id.content_frame)
    public FrameLayout mContentFrame;

    /**
     * The four date and time views show the last pull and push times in green, or turn red when no
     * time is known; afterSyncIn and onPostExecute both repaint them.
     */
    @Bind(R.id.get_data_date)
    TextView mTextViewGetDataDate;

    @Bind(R.id.get_data_time)
    TextView mTextViewGetDataTime;

    @Bind(R.id.push_data_date)
    TextView mTextViewPushDataDate;

    @Bind(R.id.push_data_time)
    TextView mTextViewPushDataTime;

    /**
     * Label texts for the pull and push rows; onPostExecute sets them from the first
     * MobileMultiLanguage row when one exists.
     */
    @Bind(R.id.get_data)
    TextView mTextViewGetData;

    @Bind(R.id.push_data)
    TextView mTextViewPushData;

    /**
     * Taken from OpenHelperManager in onCreate and released in onDestroy; every DAO used in this
     * class comes from it.
     */
    JaltevanSqliteDbHelper mDbHelper;
    /**
     * Filled by the background task; its size drives the broadcast badge, with more than 99
     * switching to the oval badge layout.
     */
    public List<Event> mEventsList;
    /**
     * Backs the beneficiary picker; the picker's selection flags live on these objects, and the
     * Done handler reads and clears them here. afterSyncIn declares a local list of the same name,
     * so its query leaves this field unchanged.
     */
    public List<Beneficiary> mBeneficiaryList;
    public List<TodoType> mTodoTypeList;
    public List<TodoStatus> mTodoStatusList;
    public List<Todoo> mToDosList;
    /**
     * Read by both the background task and afterSyncIn using the id from AppPreferences. The
     * trophy dialog also writes a new score and trophy date into it after saving them to the
     * database.
     */
    User mSelectedUser;
    FieldWorker mSelectedFieldWorker;
    CoMember mSelectedCoMember;
    TextView mTxtUserName;
    TextView mTxtUserEmail;
    TextView mTxtUserSyncInDate;
    /**
     * Header texts. They stay null until a user with a sync-in time is loaded. mStr_SyncOutDate is
     * "" when no push time exists.
     */
    String mStr_Username = null;
    String mStr_Email = null;
    String mStr_SyncInDate = null;
    String mStr_SyncOutDate = null;
    public List<MobileMultiLanguage> mMobileMultiLanguageList;
    public List<MultiLanguage> mMultiLanguageList;
    /**
     * Blocking dialog for the local database load; onCreate shows it and the task's onPostExecute
     * dismisses it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Built on a Handler created in onCreate on the main thread, so service results reach
     * onReceiveResult there.
     */
    private CustomResultReceiver mReceiver;
    /**
     * Separate dialog for sync work. It is shown before each SyncOutService or SyncInService start
     * and dismissed at the top of onReceiveResult.
     */
    private ProgressDialog progressDialog;
    /**
     * Request code shared by requestStoragePermission and onRequestPermissionsResult; the result
     * is acted on only when the two match.
     */
    private int STORAGE_PERMISSION_CODE = 23;
    /**
     * Assigned only in setupToolbar, so code that touches the toolbar menu depends on setupToolbar
     * having run first.
     */
    Toolbar toolbar;
    int overDueCount = 0;
    /**
     * True for the first load after onCreate, which makes onPostExecute call setupToolbar.
     * afterSyncIn sets it to false so later loads only refresh the badges.
     */
    boolean afterSync = true;
    /**
     * Localized label strings, null until onPostExecute fills them from the first
     * MobileMultiLanguage or MultiLanguage row, or from string resources as a fallback.
     */
    String mStrEarnATrophy;
    String mStrWritingData;
    String mStrFetchingData;
    String mStrPushData;
    String mStrGetData;
    String mStrEditProfileMessage;
    String mStrLogoutConfirm;
    String mStrCancel;
    String mStrOk;
    String mStrHi;
    String mStrSuccess;
    String mStrSearchYourMember;
    String mStrSelectMembers;
    String mStrSelectMemberName;
    String mStrDone;

    /**
     * The order matters here. ButterKnife must bind after setContentView, the receiver must exist
     * before any service can be started, and the progress dialog is shown before the task whose
     * onPostExecute dismisses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        mReceiver = new CustomResultReceiver(new Handler());
        mReceiver.setReceiver(this);
        LandingFragment landingFragment = new LandingFragment();
        Long pushbeneficiaryId = getIntent().getLongExtra("TODO_BENEFICIARY_ID", -1);
        Bundle pushbundle = new Bundle();
        pushbundle.putLong("BENEFICIARY_ID", 0l);
        pushbundle.putString("FROM_TODO", "");
        if (pushbeneficiaryId != -1) {
            pushbundle.putLong("BENEFICIARY_ID", pushbeneficiaryId);
            pushbundle.putString("FROM_TODO", "FROM_TODO");
        }
        landingFragment.setArguments(pushbundle);
        // The tag "landingFragment" is how the broadcast handlers later find this fragment with
        // findFragmentByTag. commitAllowingStateLoss lets the commit go through even if state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(mContentFrame.getId(), landingFragment, "landingFragment").commitAllowingStateLoss();
        // Must be paired with OpenHelperManager.releaseHelper, which onDestroy calls.
        mDbHelper = OpenHelperManager.getHelper(ActivityHome.this,
                JaltevanSqliteDbHelper.class);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Runs the database reads off the main thread; its onPostExecute fills labels, header,
        // sync colors and toolbar, and dismisses the dialog above.
        new FetchDetailsFromDbTask().execute();

        // A null tint list leaves the drawer icons in their own drawable colors instead of a
        // single tint.
        mNavigationView.setItemIconTintList(null);
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem item) {
                // The return value decides whether the tapped item shows as selected. It starts
                // true, so bulk_update and add_todo also return true without setting it; only ids
                // not listed below return false.
                boolean fragmentTransaction = true;
                // Handle item selection
                item.setChecked(true);
                mDrawerLayout.closeDrawers();
                Intent intent = null;

                switch (item.getItemId()) {
                    case R.id.group_meetings:
                        intent = new Intent(ActivityHome.this, GroupMeetingsActivity.class);
                        startActivity(intent);
                        fragmentTransaction = true;
                        break;

                    case R.id.stakeholder_meeting:
                        intent = new Intent(ActivityHome.this, StakeholderMeetingActivity.class);
                        startActivity(intent);
                        fragmentTransaction = true;
                        break;

                    case R.id.events:
                        intent = new Intent(ActivityHome.this, EventsActivity.class);
                        startActivity(intent);
                        fragmentTransaction = true;
                        break;

                    case R.id.bulk_update:
                        startActivity(new Intent(ActivityHome.this, BulkUpdateActivity.class));
                        break;

                    case R.id.add_todo:
                        displayBeneficiariesDialog();
                        break;

                    // Sync-out needs both storage permissions first. If they are missing, the
                    // permission request is made and the grant handler starts the service; without
                    // a network only a dialog with mStrPushData appears.
                    case R.id.sync_out:
                        if (isReadStorageAllowed()) {
                            if (!isNetworkAvailable()) {
                                AppUtilities.multiplefaDialog(ActivityHome.this,mStrPushData);
                            } else {
                                progressDialog = new ProgressDialog(ActivityHome.this);
                                progressDialog.setCancelable(false);
                                progressDialog.setMessage(mStrWritingData);
                                progressDialog.show();
                                // The receiver travels in the intent under "RESULT_RECEIVER", and
                                // the service's outcome comes back to onReceiveResult, which
                                // dismisses progressDialog.
                                Intent serviceIntent = new Intent(ActivityHome.this, SyncOutService.class);
                                serviceIntent.putExtra("RESULT_RECEIVER", mReceiver);
                                startService(serviceIntent);
                                fragmentTransaction = true;
                            }
                        } else {
                            requestStoragePermission();
                        }
                        break;

                    // Edit profile and learning both open only with a network, and both show
                    // mStrEditProfileMessage when it is missing.
                    case R.id.edit_profile:
                        if (isNetworkAvailable()) {
                            intent = new Intent(ActivityHome.this, EditProfileActivity.class);
                            startActivity(intent);
                            fragmentTransaction = true;
                        } else {
                            Toast.makeText(ActivityHome.this, mStrEditProfileMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case R.id.learning:
                        if (isNetworkAvailable()) {
                            intent = new Intent(ActivityHome.this, LearningActivity.class);
                            startActivity(intent);
                            fragmentTransaction = true;
                        } else {
                            Toast.makeText(ActivityHome.this, mStrEditProfileMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;

                    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginActivity
                    // task entry; the back-press confirm dialog uses the same intent.
                    case R.id.logout:
                        intent = new Intent(ActivityHome.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        fragmentTransaction = true;
                        break;
                    default:
                        fragmentTransaction = false;
                        break;
                }
                return fragmentTransaction;
            }
        });

        // The drawer header is not covered by the ButterKnife bindings, so its views are found by
        // id here; afterSyncIn and onPostExecute write the user name, email and sync-in date into
        // them.
        View header = mNavigationView.getHeaderView(0);
        mTxtUserName = (TextView) header.findViewById(R.id.username);
        mTxtUserEmail = (TextView) header.findViewById(R.id.email);
        mTxtUserSyncInDate = (TextView) header.findViewById(R.id.sync_in_date);
    }

    @Override
    protected void onDestroy() {
        // Releases the helper taken in onCreate before the activity is destroyed.
        OpenHelperManager.releaseHelper();
        super.onDestroy();
    }

    /**
     * Returns true only when both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are granted;
     * either one missing sends the sync-out path to requestStoragePermission.
     */
    private boolean isReadStorageAllowed() {
        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeresult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED && writeresult == PackageManager.PERMISSION_GRANTED)
            return true;

        //If permission is not granted returning false
        return false;
    }

    //Requesting permission
    private void requestStoragePermission() {
        // The rationale branch is empty, so both permissions are requested with
        // STORAGE_PERMISSION_CODE whatever this check returns.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
        }

        //And finally ask for the permission
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    //This method will be called when the user will tap on allow or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only grantResults[0], the read permission since it comes first in the requested
                // array, decides the grant case. On grant it starts the same sync-out as the
                // drawer item, going straight to the service. On denial it asks again only while
                // the platform still allows a rationale.
                progressDialog = new ProgressDialog(ActivityHome.this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(mStrWritingData);
                progressDialog.show();
                Intent serviceIntent = new Intent(ActivityHome.this, SyncOutService.class);
                serviceIntent.putExtra("RESULT_RECEIVER", mReceiver);
                startService(serviceIntent);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // On denial the permissions are requested again, unless the user chose not to be asked again.
                requestStoragePermission();
            }
        }
    }

    /**
     * With an empty fragment back stack, Back asks for logout confirmation using the localized
     * texts, and OK opens LoginActivity with CLEAR_TOP. Otherwise the top fragment is popped as
     * usual.
     */
    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            new AlertDialog.Builder(this).
                    setTitle(mStrLogoutConfirm).
                    setNegativeButton(mStrCancel, null).
                    setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            Intent intent = new Intent(ActivityHome.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }).create().show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs after a successful pull. It restarts the database task in refresh mode, then reads the
     * user again on the main thread. For role id 6 it scores eight ratios into a total that may
     * raise the trophy dialog. Finally it sets menu enablement, header texts and sync-status
     * colors from the user's sync times.
     */
    public void afterSyncIn() {
        int mInt_VulnerableMemMet = 0;
        int mInt_VulnerableMemTotal = 0;
        int mInt_MembersMet = 0;
        int mInt_Members_fTotal = 0;
        int mInt_MembersTotal = 0;
        int mInt_DocAvailed = 0;
        int mInt_DocTotal = 0;
        int mInt_HIVTested = 0;
        int mInt_STISymptoms = 0;
        int mInt_IncidentsResolved = 0;
        int mInt_IncidentsTotal = 0;
        int mInt_TodosClosed = 0;
        int mInt_TodosTotal = 0;
        int mInt_TakenART = 0;
        int mInt_TotalPLHIV = 0;

        int mInt_Calculation_One = 0;
        int mInt_Calculation_Two = 0;
        int mInt_Calculation_Three = 0;
        int mInt_Calculation_Four = 0;
        int mInt_Calculation_Five = 0;
        int mInt_Calculation_Six = 0;
        int mInt_Calculation_Seven = 0;
        int mInt_Calculation_Eight = 0;
        int mInt_TotalScore = 0;
        try {
            // Clearing afterSync before starting the task makes its onPostExecute rebuild only the
            // badges on the existing toolbar, instead of inflating the menu and adding the drawer
            // toggle a second time.
            afterSync = false;
            new FetchDetailsFromDbTask().execute();
            RuntimeExceptionDao<User, Integer> selectedUserDao = mDbHelper.getUserRuntimeDao();
            // Looked up by the id that AppPreferences stores; queryForFirst returns null when no
            // row matches, which leads to the last else branch.
            mSelectedUser = (User) selectedUserDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(this)).queryForFirst();
            RuntimeExceptionDao<FieldWorker, Integer> selectedFieldWorkerDao;
            RuntimeExceptionDao<CoMember, Integer> selectedCoMemberDao;
            Menu menuNav = mNavigationView.getMenu();
            if (mSelectedUser != null) {
                // Only role id 6 loads the five tables and computes a score; other roles skip
                // straight to the sync-time block.
                if (mSelectedUser.getRoleId() == 6) {
                    RuntimeExceptionDao<Beneficiary_f, Integer> benef_f_Dao = mDbHelper.getBeneficiary_fRuntimeDao();
                    List<Beneficiary_f> mBeneficiary_fList = benef_f_Dao.queryForAll();
                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                    List<Beneficiary> mBeneficiaryList = beneficiaryDao.queryForAll();
                    RuntimeExceptionDao<FW_f, Integer> fw_f_Dao = mDbHelper.getFW_fRuntimeDao();
                    List<FW_f> mFW_fList = fw_f_Dao.queryForAll();
                    RuntimeExceptionDao<EngagementScoreView, Integer> engagementScoreViewDao = mDbHelper.getRuntimeEngagementScoreViewDao();
                    List<EngagementScoreView> mEngagementScoreViewList = engagementScoreViewDao.queryForAll();
                    RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerDao = mDbHelper.getRuntimeSurveyAnswerDao();
                    List<SurveyAnswer> mSurveyAnswerList = surveyAnswerDao.queryForAll();
                    // mInt_MembersTotal is the row count of the beneficiary table and is the
                    // denominator for both survey ratios below.
                    if (mBeneficiaryList != null) {
                        mInt_MembersTotal = mBeneficiaryList.size();
                    }
                    if (mSurveyAnswerList != null) {
                        // Counts answers equal to "yes", ignoring case: those for question id 3 go
                        // into mInt_HIVTested and those for question id 1 into mInt_STISymptoms.
                        // Null answers are skipped; each survey row counts once even if several
                        // rows belong to the same member.
                        for (int i = 0; i < mSurveyAnswerList.size(); i++) {
                            if (mSurveyAnswerList.get(i).getQuestionid() == 3 && mSurveyAnswerList.get(i).getAnswer() != null) {
                                if (mSurveyAnswerList.get(i).getAnswer().equalsIgnoreCase("yes")) {
                                    ++mInt_HIVTested;
                                }
                            }
                            if (mSurveyAnswerList.get(i).getQuestionid() == 1 && mSurveyAnswerList.get(i).getAnswer() != null) {
                                if (mSurveyAnswerList.get(i).getAnswer().equalsIgnoreCase("yes")) {
                                    ++mInt_STISymptoms;
                                }
                            }
                        }
                    }
                    // For each Beneficiary_f row, a vulnerability count of 1 adds to
                    // mInt_VulnerableMemTotal, and a not-met count of 1 adds to mInt_MembersMet.
                    // Both at 1 also adds to mInt_VulnerableMemMet. The row count is the
                    // denominator of the second ratio.
                    if (mBeneficiary_fList != null) {
                        mInt_Members_fTotal = mBeneficiary_fList.size();
                        for (int i = 0; i < mBeneficiary_fList.size(); i++) {
                            if (mBeneficiary_fList.get(i).getVulnerabilityCount() == 1 && mBeneficiary_fList.get(i).getMemNotMetCount() == 1) {
                                ++mInt_VulnerableMemMet;
                            }
                            if (mBeneficiary_fList.get(i).getVulnerabilityCount() == 1) {
                                ++mInt_VulnerableMemTotal;
                            }
                            if (mBeneficiary_fList.get(i).getMemNotMetCount() == 1) {
                                ++mInt_MembersMet;
                            }
                        }
                    }
                    // Each iteration overwrites both values, so only the last FW_f row's ART and
                    // positive counts are used; an empty list leaves both at 0.
                    if (mFW_fList != null) {
                        for (int i = 0; i < mFW_fList.size(); i++) {
                            mInt_TakenART = mFW_fList.get(i).getMembersOnArt();
                            mInt_TotalPLHIV = mFW_fList.get(i).getPositiveMembers();
                        }
                    }
                    // Picks six named counts out of the engagement view by case-insensitive name
                    // match. A repeated name keeps the last row's value, and a non-numeric count
                    // makes Integer.parseInt throw out of this method.
                    if (mEngagementScoreViewList != null) {
                        for (int i = 0; i < mEngagementScoreViewList.size(); i++) {
                            if (mEngagementScoreViewList.get(i).getName() != null && mEngagementScoreViewList.get(i).getName().equalsIgnoreCase("fwclosedtodo")) {
                                mInt_TodosClosed = Integer.parseInt(mEngagementScoreViewList.get(i).getCount());
                            }
                            if (mEngagementScoreViewList.get(i).getName() != null && mEngagementScoreViewList.get(i).getName().equalsIgnoreCase("fwalltodo")) {
                                mInt_TodosTotal = Integer.parseInt(mEngagementScoreViewList.get(i).getCount());
                            }
                            if (mEngagementScoreViewList.get(i).getName() != null && mEngagementScoreViewList.get(i).getName().equalsIgnoreCase("fwavailed")) {
                                mInt_DocAvailed = Integer.parseInt(mEngagementScoreViewList.get(i).getCount());
                            }
                            if (mEngagementScoreViewList.get(i).getName() != null && mEngagementScoreViewList.get(i).getName().equalsIgnoreCase("fwtotaldoc")) {
                                mInt_DocTotal = Integer.parseInt(mEngagementScoreViewList.get(i).getCount());
                            }
                            if (mEngagementScoreViewList.get(i).getName() != null && mEngagementScoreViewList.get(i).getName().equalsIgnoreCase("fwresolvedri")) {
                                mInt_IncidentsResolved = Integer.parseInt(mEngagementScoreViewList.get(i).getCount());
                            }
                            if (mEngagementScoreViewList.get(i).getName() != null && mEngagementScoreViewList.get(i).getName().equalsIgnoreCase("fwtotalri")) {
                                mInt_IncidentsTotal = Integer.parseInt(mEngagementScoreViewList.get(i).getCount());
                            }
                        }
                    }
                    // Each ratio is computed only when both parts are positive, otherwise it stays
                    // 0. Floats keep partial results: 3 met out of 4 gives Math.round(0.75 * 100)
                    // = 75, where integer division would give 0.
                    try {
                        // Percentages computed in floating point so partial ratios are not truncated to 0
                        if (mInt_VulnerableMemMet > 0 && mInt_VulnerableMemTotal > 0) {
                            mInt_Calculation_One = Math.round(((float) mInt_VulnerableMemMet / mInt_VulnerableMemTotal) * 100);
                        }
                        if (mInt_MembersMet > 0 && mInt_Members_fTotal > 0) {
                            mInt_Calculation_Two = Math.round(((float) mInt_MembersMet / mInt_Members_fTotal) * 100);
                        }
                        if (mInt_DocAvailed > 0 && mInt_DocTotal > 0) {
                            mInt_Calculation_Three = Math.round(((float) mInt_DocAvailed / mInt_DocTotal) * 100);
                        }
                        if (mInt_HIVTested > 0 && mInt_MembersTotal > 0) {
                            mInt_Calculation_Four = Math.round(((float) mInt_HIVTested / mInt_MembersTotal) * 100);
                        }
                        if (mInt_STISymptoms > 0 && mInt_MembersTotal > 0) {
                            mInt_Calculation_Five = Math.round(((float) mInt_STISymptoms / mInt_MembersTotal) * 100);
                        }
                        if (mInt_IncidentsResolved > 0 && mInt_IncidentsTotal > 0) {
                            mInt_Calculation_Six = Math.round(((float) mInt_IncidentsResolved / mInt_IncidentsTotal) * 100);
                        }
                        if (mInt_TodosClosed > 0 && mInt_TodosTotal > 0) {
                            mInt_Calculation_Seven = Math.round(((float) mInt_TodosClosed / mInt_TodosTotal) * 100);
                        }
                        if (mInt_TakenART > 0 && mInt_TotalPLHIV > 0) {
                            mInt_Calculation_Eight = Math.round(((float) mInt_TakenART / mInt_TotalPLHIV) * 100);
                        }
                        // Each rule adds one point, so the total runs from 0 to 8. Ratios one,
                        // two, four and eight need exactly 100, while three, six and seven need at
                        // least 80. For example, 75 on ratio one earns nothing.
                        if (mInt_Calculation_One == 100) {
                            mInt_TotalScore = mInt_TotalScore + 1;
                        }
                        if (mInt_Calculation_Two == 100) {
                            mInt_TotalScore = mInt_TotalScore + 1;
                        }
                        if (mInt_Calculation_Three >= 80) {
                            mInt_TotalScore = mInt_TotalScore + 1;
                        }
                        if (mInt_Calculation_Four == 100) {
                            mInt_TotalScore = mInt_TotalScore + 1;
                        }
                        // This rule rewards a low ratio: 20 or under earns a point. A ratio left
                        // at 0 because no symptoms were counted, or the member table is empty,
                        // also earns it.
                        if (mInt_Calculation_Five <= 20) {
                            mInt_TotalScore = mInt_TotalScore + 1;
                        }
                        if (mInt_Calculation_Six >= 80) {
                            mInt_TotalScore = mInt_TotalScore + 1;
                        }
                        if (mInt_Calculation_Seven >= 80) {
                            mInt_TotalScore = mInt_TotalScore + 1;
                        }
                        if (mInt_Calculation_Eight == 100) {
                            mInt_TotalScore = mInt_TotalScore + 1;
                        }
                        // With no saved score or trophy date the dialog is always offered.
                        // Otherwise it is offered when the new total beats the saved score or the
                        // current month-year differs from the saved date's month-year. A total of
                        // 5 against a saved 5 from the same month shows nothing.
                        if (mSelectedUser.getScore() == null || mSelectedUser.getTrophydate() == null) {
                            dialogTrophy(mInt_TotalScore, mSelectedUser.getId());
                        } else {
                            if (mInt_TotalScore > mSelectedUser.getScore() ||
                                    !AppUtilities.getMonthYearString(AppUtilities.getDateTime().split("T")[0]).
                                            equalsIgnoreCase(AppUtilities.getMonthYearString(mSelectedUser.getTrophydate()))) {
                                dialogTrophy(mInt_TotalScore, mSelectedUser.getId());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A sync-in time means data has been pulled. Name and email then come from the
                // FieldWorker row for role id 6, or from the CoMember row and the user's own email
                // for role id 5. Events are enabled only for role id 5.
                if (mSelectedUser.getSyncintime() != null) {
                    mStr_SyncInDate = mSelectedUser.getSyncintime();
                    if (mSelectedUser.getSyncouttime() != null) {
                        mStr_SyncOutDate = mSelectedUser.getSyncouttime();
                    } else {
                        mStr_SyncOutDate = "";
                    }

                    if (mSelectedUser.getRoleId() == 6) {
                        selectedFieldWorkerDao = mDbHelper.getFieldWorkerRuntimeDao();
                        mSelectedFieldWorker = (FieldWorker) selectedFieldWorkerDao.queryBuilder().where().eq("id", mSelectedUser.getEmployeeId()).queryForFirst();
                        if (mSelectedFieldWorker != null) {
                            mStr_Username = mSelectedFieldWorker.getLastName();
                            mStr_Email = mSelectedFieldWorker.getEmail();
                        }
                        menuNav.findItem(R.id.events).setEnabled(false);
                    } else if (mSelectedUser.getRoleId() == 5) {
                        selectedCoMemberDao = mDbHelper.getCoMemberRuntimeDao();
                        mSelectedCoMember = (CoMember) selectedCoMemberDao.queryBuilder().where().eq("id", mSelectedUser.getEmployeeId()).queryForFirst();
                        if (mSelectedCoMember != null) {
                            mStr_Username = mSelectedCoMember.getName();
                            mStr_Email = mSelectedUser.getEmail();
                        }
                        menuNav.findItem(R.id.events).setEnabled(true);
                    } else {
                        menuNav.findItem(R.id.events).setEnabled(false);
                    }
                    // These items and the three toolbar actions need pulled data; the branch below
                    // disables them again when no sync-in time exists.
                    menuNav.findItem(R.id.stakeholder_meeting).setEnabled(true);
                    menuNav.findItem(R.id.group_meetings).setEnabled(true);
                    menuNav.findItem(R.id.add_todo).setEnabled(true);
                    menuNav.findItem(R.id.edit_profile).setEnabled(true);
                    toolbar.getMenu().findItem(R.id.action_new_member).setEnabled(true);
                    toolbar.getMenu().findItem(R.id.action_todo).setEnabled(true);
                    toolbar.getMenu().findItem(R.id.action_broadcast_messages).setEnabled(true);
                } else {
                    // Without a sync-in time the header date is blank, and the get-data views
                    // below turn red.
                    mStr_SyncInDate = "";
                    if (mSelectedUser.getSyncouttime() != null) {
                        mStr_SyncOutDate = mSelectedUser.getSyncouttime();
                    } else {
                        mStr_SyncOutDate = "";
                    }
                    menuNav.findItem(R.id.events).setEnabled(false);
                    menuNav.findItem(R.id.stakeholder_meeting).setEnabled(false);
                    menuNav.findItem(R.id.group_meetings).setEnabled(false);
                    menuNav.findItem(R.id.edit_profile).setEnabled(false);
                    toolbar.getMenu().findItem(R.id.action_new_member).setEnabled(false);
                    toolbar.getMenu().findItem(R.id.action_todo).setEnabled(false);
                    toolbar.getMenu().findItem(R.id.action_broadcast_messages).setEnabled(false);
                }
                // The header and toolbar title reuse the name found above; if neither role lookup
                // ran, the title shows the greeting followed by null.
                mTxtUserName.setText(mStr_Username);
                mTxtUserEmail.setText(mStr_Email);
                mTxtUserSyncInDate.setText(mStr_SyncInDate);
                toolbar.setTitle(mStrHi + " " + mStr_Username);

                // A non-empty pull time shows in green, split into date and time by AppUtilities.
                // An empty one turns the three views red and blanks both texts.
                if (mStr_SyncInDate != null) {
                    if (!mStr_SyncInDate.equalsIgnoreCase("")) {
                        mTextViewGetData.setTextColor(getResources().getColor(R.color.color_green));
                        mTextViewGetDataTime.setTextColor(getResources().getColor(R.color.color_green));
                        mTextViewGetDataDate.setTextColor(getResources().getColor(R.color.color_green));
                        mTextViewGetDataDate.setText(AppUtilities.getOnlyDateString(mStr_SyncInDate));
                        mTextViewGetDataTime.setText(AppUtilities.getOnlyTimeString(mStr_SyncInDate));
                    } else {
                        mTextViewGetData.setTextColor(getResources().getColor(R.color.chart_red));
                        mTextViewGetDataTime.setTextColor(getResources().getColor(R.color.chart_red));
                        mTextViewGetDataDate.setTextColor(getResources().getColor(R.color.chart_red));
                        mTextViewGetDataDate.setText(mStr_SyncInDate);
                        mTextViewGetDataTime.setText(mStr_SyncInDate);
                    }
                }
                // Push times of "" or "initial login" (case ignored) turn the three views red and
                // leave their previous text. Any other value shows in green as a date and time.
                if (mStr_SyncOutDate != null) {
                    if (!mStr_SyncOutDate.equalsIgnoreCase("") && !mStr_SyncOutDate.equalsIgnoreCase("initial login")) {
                        mTextViewPushData.setTextColor(getResources().getColor(R.color.color_green));
                        mTextViewPushDataTime.setTextColor(getResources().getColor(R.color.color_green));
                        mTextViewPushDataDate.setTextColor(getResources().getColor(R.color.color_green));
                        mTextViewPushDataDate.setText(AppUtilities.getOnlyDateString(mStr_SyncOutDate));
                        mTextViewPushDataTime.setText(AppUtilities.getOnlyTimeString(mStr_SyncOutDate));
                    } else {
                        mTextViewPushData.setTextColor(getResources().getColor(R.color.chart_red));
                        mTextViewPushDataTime.setTextColor(getResources().getColor(R.color.chart_red));
                        mTextViewPushDataDate.setTextColor(getResources().getColor(R.color.chart_red));
                    }
                }
            } else {
                // No matching user row: only the events item is touched here.
                menuNav.findItem(R.id.events).setEnabled(false);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the trophy dialog for a total of 4 or more and saves the score when OK is tapped. The
     * dialog is not cancelable, so OK is the only way out. Below 4 the dialog is built but never
     * shown, so nothing is saved.
     */
    public void dialogTrophy(final int totalScore, final int userId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityHome.this);
        builder.setCancelable(false);
        View alertLayout = LayoutInflater.from(ActivityHome.this).inflate(R.layout.dialog_trophy, null);
        TextView textViewTrophy = (TextView) alertLayout.findViewById(R.id.trophy);
        TextView textViewDate = (TextView) alertLayout.findViewById(R.id.date);
        Button buttonOk = (Button) alertLayout.findViewById(R.id.buttonOk);
        final Menu menuNav = mNavigationView.getMenu();
        builder.setView(alertLayout);
        // Created before the button listener so the listener can dismiss this same instance.
        final AlertDialog alert = builder.create();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The database row is updated first, then the in-memory user, so the menu
                    // update below reads the new score and date. A failure in the update skips
                    // both through the outer catch.
                    RuntimeExceptionDao<User, Integer> userupdateDao = mDbHelper.getUserRuntimeDao();
                    UpdateBuilder<User, Integer> updateBuilder = userupdateDao.updateBuilder();
                    updateBuilder.where().eq("id", userId);
                    updateBuilder.updateColumnValue("score", totalScore);
                    updateBuilder.updateColumnValue("trophy_date", AppUtilities.getDateTime());
                    updateBuilder.update();
                    mSelectedUser.setTrophydate(AppUtilities.getDateTime());
                    mSelectedUser.setScore(totalScore);
                    alert.dismiss();
                    try {
                        // Score 6 or more shows the gold icon, 5 silver and 4 bronze, each titled
                        // with the trophy date. Any lower score gets the silver icon with the
                        // earn-a-trophy text; the same mapping appears in onPostExecute.
                        if (mSelectedUser.getScore() >= 6) {
                            menuNav.findItem(R.id.trophy).setIcon(R.drawable.trophy_gold);
                            menuNav.findItem(R.id.trophy).setTitle(AppUtilities.getDateWithTimeString(mSelectedUser.getTrophydate()));
                        } else if (mSelectedUser.getScore() == 5) {
                            menuNav.findItem(R.id.trophy).setIcon(R.drawable.trophy_silver);
                            menuNav.findItem(R.id.trophy).setTitle(AppUtilities.getDateWithTimeString(mSelectedUser.getTrophydate()));
                        } else if (mSelectedUser.getScore() == 4) {
                            menuNav.findItem(R.id.trophy).setIcon(R.drawable.trophy_bronze);
                            menuNav.findItem(R.id.trophy).setTitle(AppUtilities.getDateWithTimeString(mSelectedUser.getTrophydate()));
                        } else {
                            menuNav.findItem(R.id.trophy).setIcon(R.drawable.trophy_silver);
                            menuNav.findItem(R.id.trophy).setTitle(mStrEarnATrophy);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Uses the part of AppUtilities.getDateTime before "T" as the date shown in the dialog.
        textViewDate.setText(AppUtilities.getDateString(AppUtilities.getDateTime().split("T")[0]));
        // The text color marks the tier: 7 or 8 also count as gold, since the test is at least 6.
        if (totalScore >= 6) {
            textViewTrophy.setTextColor(getResources().getColor(R.color.trophy_gold));
            alert.show();
        } else if (totalScore == 5) {
            textViewTrophy.setTextColor(getResources().getColor(R.color.trophy_silver));
            alert.show();
        } else if (totalScore == 4) {
            textViewTrophy.setTextColor(getResources().getColor(R.color.trophy_bronze));
            alert.show();
        }
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrHi + " " + mStr_Username);

        toolbar.inflateMenu(R.menu.landing_activity_menu);
        if (mSelectedUser != null) {
            // Toolbar actions are enabled only after a pull; with a user but no sync-in time they
            // are disabled, and with no user their enabled state is left as inflated.
            if (mSelectedUser.getSyncintime() != null) {
                toolbar.getMenu().findItem(R.id.action_new_member).setEnabled(true);
                toolbar.getMenu().findItem(R.id.action_todo).setEnabled(true);
                toolbar.getMenu().findItem(R.id.action_broadcast_messages).setEnabled(true);
                MenuItem todo_item = toolbar.getMenu().findItem(R.id.action_todo);
                if (overDueCount > 99) {
                    MenuItemCompat.setActionView(todo_item, R.layout.badge_menu_oval);
                } else {
                    MenuItemCompat.setActionView(todo_item, R.layout.badge_menu);
                }
                RelativeLayout todonotifCount = (RelativeLayout) MenuItemCompat.getActionView(todo_item);
                MenuItem broadcast_item = toolbar.getMenu().findItem(R.id.action_broadcast_messages);

                if (mEventsList != null && mEventsList.size() > 99) {
                    MenuItemCompat.setActionView(broadcast_item, R.layout.broadcast_badge_menu_oval);
                } else {
                    MenuItemCompat.setActionView(broadcast_item, R.layout.broadcast_badge_menu);
                }
                RelativeLayout broadcastnotifCount = (RelativeLayout) MenuItemCompat.getActionView(broadcast_item);

                TextView textview_Todo_Count = (TextView) todonotifCount.findViewById(R.id.actionbar_notifcation_textview);
                // A zero count hides the number view rather than showing "0"; the same rule
                // applies to the broadcast count below.
                if (overDueCount > 0) {
                    textview_Todo_Count.setText(String.valueOf(overDueCount));
                } else {
                    textview_Todo_Count.setVisibility(View.GONE);
                }
                TextView textview_Broadcast_Count = (TextView) broadcastnotifCount.findViewById(R.id.actionbar_notifcation_textview);
                if (mEventsList != null && mEventsList.size() > 0) {
                    textview_Broadcast_Count.setText(String.valueOf(mEventsList.size()));
                } else {
                    textview_Broadcast_Count.setVisibility(View.GONE);
                }

                ImageView imageview_Badge_Icon = (ImageView) todonotifCount.findViewById(R.id.badge_icon);

                imageview_Badge_Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityHome.this, TodoActivity.class);
                        startActivity(intent);
                    }
                });
                textview_Todo_Count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityHome.this, TodoActivity.class);
                        startActivity(intent);
                    }
                });

                ImageView imageview_Broadcast_Icon = (ImageView) broadcastnotifCount.findViewById(R.id.badge_icon);

                // Broadcast clicks ask the LandingFragment found by its tag to fetch messages. If
                // the fragment is not found the call fails on null, and the exception is caught
                // and printed.
                imageview_Broadcast_Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            LandingFragment lastSMSFragment = (LandingFragment) getSupportFragmentManager().findFragmentByTag("landingFragment");
                            lastSMSFragment.fetchBroadcastMessages();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                textview_Broadcast_Count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            LandingFragment lastSMSFragment = (LandingFragment) getSupportFragmentManager().findFragmentByTag("landingFragment");
                            lastSMSFragment.fetchBroadcastMessages();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                toolbar.getMenu().findItem(R.id.action_new_member).setEnabled(false);
                toolbar.getMenu().findItem(R.id.action_todo).setEnabled(false);
                toolbar.getMenu().findItem(R.id.action_broadcast_messages).setEnabled(false);
            }
        }
        // The two string ids are the content descriptions for opening and closing the drawer; the
        // overridden callbacks only call super.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.temp_city, R.string.temp_health) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState aligns the toolbar's drawer indicator with the drawer's current open or closed
        // state.
        mDrawerToggle.syncState();
        // Handles taps on items without a custom action view. It returns false whether or not an
        // item matched.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_todo:
                        Intent intent = new Intent(ActivityHome.this, TodoActivity.class);
                        startActivity(intent);
                        break;

                    case R.id.action_new_member:
                        intent = new Intent(ActivityHome.this, AddMemberActivity.class);
                        startActivity(intent);
                        break;

                    case R.id.action_broadcast_messages:
                        try {
                            LandingFragment lastSMSFragment = (LandingFragment) getSupportFragmentManager().findFragmentByTag("landingFragment");
                            lastSMSFragment.fetchBroadcastMessages();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The OneToOneFragment singleton is told about any result while it is visible, whatever the
     * request or result code, before the superclass handles it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OneToOneFragment oneToOneFragment = OneToOneFragment.getInstance();
        if (oneToOneFragment != null) {
            if (oneToOneFragment.isVisible()) {
                oneToOneFragment.onResult();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles both sync services: dismisses the sync dialog and toasts the service's result text.
     * A push success then starts the pull, and a pull success calls afterSyncIn. The landing
     * fragment is notified on every result.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        progressDialog.dismiss();
        Toast.makeText(this, resultData.getString("result"), Toast.LENGTH_LONG).show();
        try {
            if (resultCode == 2) {
                // Result code 2 with the text push_data + " " + success from string resources,
                // compared case-insensitively, chains straight into SyncInService with a new
                // fetching-data dialog. Any other text ends the chain.
                if (resultData.getString("result").equalsIgnoreCase(getString(R.string.push_data) + " " + getString(R.string.success))) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(mStrFetchingData);
                    progressDialog.show();
                    Intent serviceIntent = new Intent(this, SyncInService.class);
                    serviceIntent.putExtra("RESULT_RECEIVER", mReceiver);
                    startService(serviceIntent);
                }
            }
            if (resultCode == 1) {
                // Result code 1 with get_data + " " + success refreshes the screen through
                // afterSyncIn. Both tests use string resources, not the localized labels.
                if (resultData.getString("result").equalsIgnoreCase(getString(R.string.get_data) + " " + getString(R.string.success))) {
                    afterSyncIn();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs for every result, even failures, so the landing fragment refreshes after both push
        // and pull.
        LandingFragment landingFragment = LandingFragment.getInstance();
        if (landingFragment != null) {
            landingFragment.onSyncCompleteListener();
            landingFragment.onSyncOutCompleteListener();
        }
    }

    private void displayBeneficiariesDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogMaterialStyle);
        View alertLayout = LayoutInflater.from(this).inflate(R.layout.dialog_select_beneficiary, null);
        ListView listView = (ListView) alertLayout.findViewById(R.id.beneficiaries_list);
        EditText mEditTextSearch = (EditText) alertLayout.findViewById(R.id.beneficiary_search);
        mEditTextSearch.setHint(mStrSearchYourMember);
        // The adapter gets the shared mBeneficiaryList, so the selection flags it sets are the
        // ones the Done handler scans below.
        final BeneficiaryListAdapter adapter = new BeneficiaryListAdapter(ActivityHome.this, mBeneficiaryList, false);
        listView.setAdapter(adapter);
        builder.setView(alertLayout);

        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on the whole current text after each edit; an empty string is passed
                // through to the adapter's filter as well.
                adapter.getFilter().filter(editable.toString());
            }
        });
        builder.setPositiveButton(mStrDone, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IndependentTodoDialog fragmentDialog = new IndependentTodoDialog();
                int position = -1;
                // Takes the first selected member only and clears its flag, so the list starts
                // unselected next time. The index is into the full list, not the filtered view.
                for (int i = 0; i < mBeneficiaryList.size(); i++) {
                    if (mBeneficiaryList.get(i).isSelected()) {
                        mBeneficiaryList.get(i).setIsSelected(false);
                        position = i;
                        break;
                    }
                }

                if (position >= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    fragmentDialog.setArguments(bundle);
                    fragmentDialog.show(getSupportFragmentManager(), "TAG");
                    dialog.dismiss();
                } else {
                    AppUtilities.errorDialog(ActivityHome.this, mStrSelectMemberName, mStrOk);
                }
            }
        });
        builder.setNegativeButton(mStrCancel, null);
        builder.setTitle(mStrSelectMembers);
        builder.create().show();
    }

    /**
     * True only when the active network is connected and of Wi-Fi type; no active network gives
     * false.
     */
    public boolean isConnectedWifi() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            if (info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as isConnectedWifi but for the mobile network type.
     */
    public boolean isConnectedMobile() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            if (info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any active network reports connected. This is the check used before sync-out, edit
     * profile and learning.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                RuntimeExceptionDao<User, Integer> loggedUserDao = mDbHelper.getUserRuntimeDao();
                mSelectedUser = (User) loggedUserDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(ActivityHome.this)).queryForFirst();

                RuntimeExceptionDao<Event, Integer> eventDao = mDbHelper.getEventRuntimeDao();
                mEventsList = eventDao.queryForAll();

                RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                mBeneficiaryList = beneficiaryDao.queryForAll();

                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguageDao.queryForAll();

                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();
                String excludeTodoTypes = "27,28,29,31,32,33";
                List<String> list = Arrays.asList(excludeTodoTypes.split(","));
                Iterable<String> validSyncObjects = list;
                try {
                    RuntimeExceptionDao<TodoType, Integer> todoTypeDao = mDbHelper.getTodoTypeRuntimeDao();
                    QueryBuilder<TodoType, Integer> queryBuilder = todoTypeDao.queryBuilder();
                    queryBuilder.where().notIn("id", validSyncObjects);

                    PreparedQuery<TodoType> preparedQuery = queryBuilder.prepare();
                    mTodoTypeList = todoTypeDao.query(preparedQuery);
                } catch (java.sql.SQLException e) {
                    e.printStackTrace();
                    Log.e("error", e.toString());
                }
                RuntimeExceptionDao<TodoStatus, Integer> todoStatusDao = mDbHelper.getTodoStatusRuntimeDao();
                mTodoStatusList = todoStatusDao.queryForAll();

                RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper.getToDoRuntimeDao();
                // Fetching From Raw Query
                GenericRawResults<Todoo> rawResults =
                        todoDao.queryRaw("select " + "todo.id, " + " todotype.name, " + "todostatus." +
                                        "name, " + " beneficiary.full_name, " + " todo" +
                                        ".date_time, " + " todotype.id, " + " todostatus.id," +
                                        " beneficiary.id, todo.pillar_id," +
                                        " todo.insert_flag, todo.update_flag, todo.new_insert_flag, todo.report_incident_id, " +
                                        " todotype.te_name, " +
                                        " todotype.ta_name, " +
                                        " todotype.hn_name, " +
                                        " todotype.kn_name, " +
                                        " todotype.mr_name, " +
                                        " todostatus.te_name, " +
                                        " todostatus.ta_name, " +
                                        " todostatus.hn_name, " +
                                        " todostatus.kn_name, " +
                                        " todostatus.mr_name, " +
                                        "beneficiary.delete_flag," +
                                        "documenttype.name," +
                                        "documenttype.te_name, " +
                                        " documenttype.ta_name, " +
                                        " documenttype.hn_name, " +
                                        " documenttype.kn_name, " +
                                        " documenttype.mr_name " +
                                        ",scheme.name,scheme.te_name, " +
                                        " scheme.ta_name, " +
                                        " scheme.hn_name, " +
                                        " scheme.kn_name, " +
                                        " scheme.mr_name," +
                                        "beneficiary.stress_data " +
                                        "from todo " +
                                        " left outer join beneficiary on todo.beneficiary_id = beneficiary.id " +
                                        " inner join todotype on todo.todo_type = todotype.id " +
                                        " inner join todostatus on todo.status = todostatus.id " +
                                        " left outer join documenttype on todo.document_id = documenttype.id " +
                                        " left outer join scheme on todo.document_id = scheme.id  " +
                                        " union  " +
                                        "select reportincident.id, " + " todotype.name, " + "currentstatusofcase." +
                                        "name, " + " beneficiary.full_name, " + " " +
                                        "reportincident.followup_date, " + " todotype.id, " + " 1, " +
                                        "beneficiary.id, pillar.id," +
                                        " reportincident.insert_flag, reportincident.update_flag, reportincident.new_insert_flag,reportincident.id , " +
                                        " todotype.te_name, " +
                                        " todotype.ta_name, " +
                                        " todotype.hn_name, " +
                                        " todotype.kn_name, " +
                                        " todotype.mr_name, " +
                                        " currentstatusofcase.te_name, " +
                                        " currentstatusofcase.ta_name, " +
                                        " currentstatusofcase.hn_name, " +
                                        " currentstatusofcase.kn_name, " +
                                        " currentstatusofcase.mr_name," +
                                        " beneficiary.delete_flag," +
                                        "\"\"," +
                                        "\"\", " +
                                        " \"\", " +
                                        " \"\", " +
                                        " \"\", " +
                                        " \"\"" +
                                        ",\"\",\"\", " +
                                        " \"\", " +
                                        " \"\", " +
                                        " \"\", " +
                                        " \"\", " +
                                        "beneficiary.stress_data " +
                                        "from reportincident  " +
                                        " inner join beneficiary on reportincident.beneficiary_id = beneficiary.id " +
                                        " inner join todotype on 27 = todotype.id " +
                                        " inner join currentstatusofcase on reportincident.current_status = currentstatusofcase.name" +
                                        " inner join pillar on 2 = pillar.id order by date_time DESC",
                                new RawRowMapper<Todoo>() {
                                    // Maps columns by position, so the select order must stay in
                                    // step. 0 is the id, 1-2 type and status names, 3 member name,
                                    // 4 date, 5-6 type and status ids, 7 member id, 8 pillar, 9-11
                                    // flags, 12 incident id, 13-22 type and status te/ta/hn/kn/mr
                                    // names, 23 delete flag, 24-35 document and scheme names, 36
                                    // stress data.
                                    @Override
                                    public Todoo mapRow(String[] columnNames, String[] resultColumns) {
                                        Todoo todo = new Todoo();
                                        todo.setTodoId(Long.parseLong(resultColumns[0]));
                                        todo.setTodoName(resultColumns[1]);
                                        todo.setTodoStatus(resultColumns[2]);
                                        todo.setDateTime(resultColumns[4]);
                                        todo.setTodoTypeId(Integer.parseInt(resultColumns[5]));
                                        todo.setTodoStatusId(Integer.parseInt(resultColumns[6]));
                                        todo.setTeTodoName(resultColumns[13]);
                                        todo.setTaTodoName(resultColumns[14]);
                                        todo.setHnTodoName(resultColumns[15]);
                                        todo.setKnTodoName(resultColumns[16]);
                                        todo.setMrTodoName(resultColumns[17]);
                                        todo.setTeTodoStatus(resultColumns[18]);
                                        todo.setTaTodoStatus(resultColumns[19]);
                                        todo.setHnTodoStatus(resultColumns[20]);
                                        todo.setKnTodoStatus(resultColumns[21]);
                                        todo.setMrTodoStatus(resultColumns[22]);
                                        todo.setDocumentTypeName(resultColumns[24]);
                                        todo.setTeDocumentTypeName(resultColumns[25]);
                                        todo.setTaDocumentTypeName(resultColumns[26]);
                                        todo.setHnDocumentTypeName(resultColumns[27]);
                                        todo.setKnDocumentTypeName(resultColumns[28]);
                                        todo.setMrDocumentTypeName(resultColumns[29]);

                                        todo.setSchemeTypeName(resultColumns[30]);
                                        todo.setTeschemeTypeName(resultColumns[31]);
                                        todo.setTaschemeTypeName(resultColumns[32]);
                                        todo.setHnschemeTypeName(resultColumns[33]);
                                        todo.setKnschemeTypeName(resultColumns[34]);
                                        todo.setMrschemeTypeName(resultColumns[35]);
                                        // Only the exact text "1" marks stress data. A null column
                                        // throws, which is caught here, and the setter is then not
                                        // called.
                                        try {
                                            if (resultColumns[36].equalsIgnoreCase("1")) {
                                                todo.setBenStressData(true);
                                            } else {
                                                todo.setBenStressData(false);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Left joins can give null, and some drivers give the text
                                        // "null"; both fall back to "Not Applicable" for the name
                                        // and to false or 0 for the fields below.
                                        if (resultColumns[3] == null) {
                                            todo.setBeneficiaryName("Not Applicable");
                                        } else {
                                            if (!resultColumns[3].equalsIgnoreCase("null")) {
                                                todo.setBeneficiaryName(resultColumns[3]);
                                            } else {
                                                todo.setBeneficiaryName("Not Applicable");
                                            }
                                        }
                                        // The delete flag uses Boolean.parseBoolean alone, so only
                                        // "true" in any case gives true, and "1" gives false.
                                        if (resultColumns[23] == null) {
                                            todo.setDeleteFlag(false);
                                        } else {
                                            if (!resultColumns[23].equalsIgnoreCase("null")) {
                                                todo.setDeleteFlag(Boolean.parseBoolean(resultColumns[23]));
                                            } else {
                                                todo.setDeleteFlag(false);
                                            }
                                        }
                                        if (resultColumns[7] == null) {
                                            todo.setBeneficiaryId(0L);
                                        } else {
                                            if (!resultColumns[7].equalsIgnoreCase("null")) {
                                                todo.setBeneficiaryId(Long.parseLong(resultColumns[7]));
                                            } else {
                                                todo.setBeneficiaryId(0L);
                                            }
                                        }
                                        if (resultColumns[12] == null) {
                                            todo.setReportIncidentId(0L);
                                        } else {
                                            if (!resultColumns[12].equalsIgnoreCase("null")) {
                                                todo.setReportIncidentId(Long.parseLong(resultColumns[12]));
                                            } else {
                                                todo.setReportIncidentId(0L);
                                            }
                                        }
                                        // The three sync flags accept either "1" or "true" in any
                                        // case; anything else, such as "0", gives false.
                                        if (resultColumns[9] == null) {
                                            todo.setInsertFlag(false);
                                        } else {
                                            if (!resultColumns[9].equalsIgnoreCase("null")) {
                                                todo.setInsertFlag("1".equals(resultColumns[9]) || Boolean.parseBoolean(resultColumns[9]));
                                            } else {
                                                todo.setInsertFlag(false);
                                            }
                                        }
                                        if (resultColumns[10] == null) {
                                            todo.setUpdateFlag(false);
                                        } else {
                                            if (!resultColumns[10].equalsIgnoreCase("null")) {
                                                todo.setUpdateFlag("1".equals(resultColumns[10]) || Boolean.parseBoolean(resultColumns[10]));
                                            } else {
                                                todo.setUpdateFlag(false);
                                            }
                                        }
                                        if (resultColumns[11] == null) {
                                            todo.setNewInsertFlag(false);
                                        } else {
                                            if (!resultColumns[11].equalsIgnoreCase("null")) {
                                                todo.setNewInsertFlag("1".equals(resultColumns[11]) || Boolean.parseBoolean(resultColumns[11]));
                                            } else {
                                                todo.setNewInsertFlag(false);
                                            }
                                        }
                                        // The pillar column is parsed without a null check, so a
                                        // row without a pillar makes this mapping throw.
                                        todo.setPillarId(Integer.parseInt(resultColumns[8]));
                                        return todo;
                                    }
                                });
                // getResults collects every mapped row into a new list, so the empty list assigned
                // just before is replaced.
                mToDosList = new ArrayList<>();
                mToDosList = rawResults.getResults();
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                Menu menuNav = mNavigationView.getMenu();
                // Only the first language row is used; each label falls back to its string
                // resource when the row's value is null, and with no row at all every label uses
                // the resource.
                if (mMultiLanguageList.size() > 0) {
                    MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                    menuNav.findItem(R.id.group_meetings).setTitle(multiLanguage.getGroupmeetingslabel() != null ? multiLanguage.getGroupmeetingslabel() : getString(R.string.group_meetings));
                    menuNav.findItem(R.id.stakeholder_meeting).setTitle(multiLanguage.getStakeholdermeetingslabel() != null ? multiLanguage.getStakeholdermeetingslabel() : getString(R.string.stakeholder_meeting));
                    menuNav.findItem(R.id.events).setTitle(multiLanguage.getEventslabel() != null ? multiLanguage.getEventslabel() : getString(R.string.events));
                    mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);
                    mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
                } else {
                    mStrCancel = getString(R.string.cancel);
                    mStrOk = getString(R.string.ok);
                }
                if (mMobileMultiLanguageList.size() > 0) {
                    MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);
                    menuNav.findItem(R.id.add_todo).setTitle(mobileMultiLanguage.getAddtodo() != null ? mobileMultiLanguage.getAddtodo() : getString(R.string.add_todo));
                    menuNav.findItem(R.id.sync_out).setTitle(mobileMultiLanguage.getPushdata() != null ? mobileMultiLanguage.getPushdata() : getString(R.string.push_data));
                    menuNav.findItem(R.id.edit_profile).setTitle(mobileMultiLanguage.getMobileEditProfile() != null ? mobileMultiLanguage.getMobileEditProfile() : getString(R.string.edit_profile));
                    menuNav.findItem(R.id.learning).setTitle(mobileMultiLanguage.getLearning() != null ? mobileMultiLanguage.getLearning() : getString(R.string.learning));
                    menuNav.findItem(R.id.trophy).setTitle(mobileMultiLanguage.getEarnatrophy() != null ? mobileMultiLanguage.getEarnatrophy() : getString(R.string.earn_a_trophy));
                    menuNav.findItem(R.id.logout).setTitle(mobileMultiLanguage.getLogout() != null ? mobileMultiLanguage.getLogout() : getString(R.string.logout));
                    mTextViewGetData.setText(mobileMultiLanguage.getGetdata() != null ? mobileMultiLanguage.getGetdata() : getString(R.string.get_data));
                    mTextViewPushData.setText(mobileMultiLanguage.getPushdata() != null ? mobileMultiLanguage.getPushdata() : getString(R.string.push_data));
                    mStrEarnATrophy = mobileMultiLanguage.getEarnatrophy() != null ? mobileMultiLanguage.getEarnatrophy() : getString(R.string.earn_a_trophy);
                    mStrWritingData = mobileMultiLanguage.getWritingdata() != null ? mobileMultiLanguage.getWritingdata() : getString(R.string.writing_data);
                    mStrFetchingData = mobileMultiLanguage.getFetchingdata() != null ? mobileMultiLanguage.getFetchingdata() : getString(R.string.fetching_data);
                    mStrPushData = mobileMultiLanguage.getPushdata() != null ? mobileMultiLanguage.getPushdata() : getString(R.string.push_data);
                    mStrGetData = mobileMultiLanguage.getGetdata() != null ? mobileMultiLanguage.getGetdata() : getString(R.string.get_data);
                    mStrEditProfileMessage = mobileMultiLanguage.getEditprofilemessage() != null ? mobileMultiLanguage.getEditprofilemessage() : getString(R.string.edit_profile_message);
                    mStrLogoutConfirm = mobileMultiLanguage.getLogoutconfirm() != null ? mobileMultiLanguage.getLogoutconfirm() : getString(R.string.logout_confirm);
                    mStrHi = mobileMultiLanguage.getHi() != null ? mobileMultiLanguage.getHi() : getString(R.string.hi);
                    mStrSuccess = mobileMultiLanguage.getSuccess() != null ? mobileMultiLanguage.getSuccess() : getString(R.string.success);
                    mStrSearchYourMember = mobileMultiLanguage.getSearchyourmember() != null ? mobileMultiLanguage.getSearchyourmember() : getString(R.string.search_beneficiary);
                    mStrSelectMembers = mobileMultiLanguage.getSelectmembers() != null ? mobileMultiLanguage.getSelectmembers() : getString(R.string.select_beneficiaries);
                    mStrSelectMemberName = mobileMultiLanguage.getSelectmembername() != null ? mobileMultiLanguage.getSelectmembername() : getString(R.string.select_member);
                    mStrDone = mobileMultiLanguage.getDone() != null ? mobileMultiLanguage.getDone() : getString(R.string.done);
                } else {
                    mStrEarnATrophy = getString(R.string.earn_a_trophy);
                    mStrWritingData = getString(R.string.writing_data);
                    mStrFetchingData = getString(R.string.fetching_data);
                    mStrPushData = getString(R.string.push_data);
                    mStrGetData = getString(R.string.get_data);
                    mStrEditProfileMessage = getString(R.string.edit_profile_message);
                    mStrLogoutConfirm = getString(R.string.logout_confirm);
                    mStrHi = getString(R.string.hi);
                    mStrSuccess = getString(R.string.success);
                    mStrSearchYourMember = getString(R.string.search_beneficiary);
                    mStrSelectMembers = getString(R.string.select_beneficiaries);
                    mStrSelectMemberName = getString(R.string.select_member);
                    mStrDone = getString(R.string.done);
                }
                overDueCount = 0;
                if (mToDosList != null) {
                    for (Todoo mTodo : mToDosList) {
                        if (mTodo.getBenStressData() == AppPreferences.getStressedData(ActivityHome.this)) {
                            if (AppUtilities.getTimestampFromDate(mTodo.getDateTime()) < System.currentTimeMillis()) {
                                if (mTodo.getTodoStatusId() < 3) {
                                    if (!(mTodo.getTodoStatus().equalsIgnoreCase("Closed") || mTodo.getTodoStatus().equalsIgnoreCase("Resolved"))) {
                                        overDueCount++;
                                    }
                                }
                            }
                        }
                    }
                }
                // A null score fails on unboxing, and the exception is caught here, leaving the
                // trophy item with the title set from the language row.
                if (mSelectedUser != null) {
                    try {
                        if (mSelectedUser.getScore() >= 6) {
                            menuNav.findItem(R.id.trophy).setIcon(R.drawable.trophy_gold);
                            menuNav.findItem(R.id.trophy).setTitle(AppUtilities.getDateWithTimeString(mSelectedUser.getTrophydate()));
                        } else if (mSelectedUser.getScore() == 5) {
                            menuNav.findItem(R.id.trophy).setIcon(R.drawable.trophy_silver);
                            menuNav.findItem(R.id.trophy).setTitle(AppUtilities.getDateWithTimeString(mSelectedUser.getTrophydate()));
                        } else if (mSelectedUser.getScore() == 4) {
                            menuNav.findItem(R.id.trophy).setIcon(R.drawable.trophy_bronze);
                            menuNav.findItem(R.id.trophy).setTitle(AppUtilities.getDateWithTimeString(mSelectedUser.getTrophydate()));
                        } else {
                            menuNav.findItem(R.id.trophy).setIcon(R.drawable.trophy_silver);
                            menuNav.findItem(R.id.trophy).setTitle(mStrEarnATrophy);
                        }
                    } catch (
                            Exception e)

                    {
                        e.printStackTrace();
                    }
                    // Same role handling as afterSyncIn, except that the FieldWorker and CoMember
                    // lookups run here on the main thread and add_todo is only disabled, never
                    // enabled.
                    if (mSelectedUser.getSyncintime() != null) {
                        mStr_SyncInDate = mSelectedUser.getSyncintime();
                        if (mSelectedUser.getSyncouttime() != null) {
                            mStr_SyncOutDate = mSelectedUser.getSyncouttime();
                        } else {
                            mStr_SyncOutDate = "";
                        }

                        if (mSelectedUser.getRoleId() == 6) {
                            RuntimeExceptionDao<FieldWorker, Integer> selectedFieldWorkerDao;
                            selectedFieldWorkerDao = mDbHelper.getFieldWorkerRuntimeDao();
                            mSelectedFieldWorker = (FieldWorker) selectedFieldWorkerDao.queryBuilder().where().eq("id", mSelectedUser.getEmployeeId()).queryForFirst();
                            if (mSelectedFieldWorker != null) {
                                mStr_Username = mSelectedFieldWorker.getLastName();
                                mStr_Email = mSelectedFieldWorker.getEmail();
                            }
                            menuNav.findItem(R.id.events).setEnabled(false);
                        } else if (mSelectedUser.getRoleId() == 5) {
                            RuntimeExceptionDao<CoMember, Integer> selectedCoMemberDao;
                            selectedCoMemberDao = mDbHelper.getCoMemberRuntimeDao();
                            mSelectedCoMember = (CoMember) selectedCoMemberDao.queryBuilder().where().eq("id", mSelectedUser.getEmployeeId()).queryForFirst();
                            if (mSelectedCoMember != null) {
                                mStr_Username = mSelectedCoMember.getName();
                                mStr_Email = mSelectedUser.getEmail();
                            }
                            menuNav.findItem(R.id.events).setEnabled(true);
                        } else {
                            menuNav.findItem(R.id.events).setEnabled(false);
                        }
                        menuNav.findItem(R.id.stakeholder_meeting).setEnabled(true);
                        menuNav.findItem(R.id.group_meetings).setEnabled(true);
                        menuNav.findItem(R.id.edit_profile).setEnabled(true);
                    } else {
                        mStr_SyncInDate = "";
                        if (mSelectedUser.getSyncouttime() != null) {
                            mStr_SyncOutDate = mSelectedUser.getSyncouttime();
                        } else {
                            mStr_SyncOutDate = "";
                        }
                        menuNav.findItem(R.id.events).setEnabled(false);
                        menuNav.findItem(R.id.stakeholder_meeting).setEnabled(false);
                        menuNav.findItem(R.id.group_meetings).setEnabled(false);
                        menuNav.findItem(R.id.add_todo).setEnabled(false);
                        menuNav.findItem(R.id.edit_profile).setEnabled(false);
                    }
                } else {
                    menuNav.findItem(R.id.events).setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Dismissed whether or not the block above threw, because the catch only prints the
            // exception.
            mProgressDialog.dismiss();
            mTxtUserName.setText(mStr_Username);
            mTxtUserEmail.setText(mStr_Email);
            mTxtUserSyncInDate.setText(mStr_SyncInDate);

            // Same coloring rules as in afterSyncIn; an empty pull time blanks the texts, while a
            // push time of "" or "initial login" leaves the texts unchanged.
            if (mStr_SyncInDate != null) {
                if (!mStr_SyncInDate.equalsIgnoreCase("")) {
                    mTextViewGetData.setTextColor(getResources().getColor(R.color.color_green));
                    mTextViewGetDataTime.setTextColor(getResources().getColor(R.color.color_green));
                    mTextViewGetDataDate.setTextColor(getResources().getColor(R.color.color_green));
                    mTextViewGetDataDate.setText(AppUtilities.getOnlyDateString(mStr_SyncInDate));
                    mTextViewGetDataTime.setText(AppUtilities.getOnlyTimeString(mStr_SyncInDate));
                } else {
                    mTextViewGetData.setTextColor(getResources().getColor(R.color.chart_red));
                    mTextViewGetDataTime.setTextColor(getResources().getColor(R.color.chart_red));
                    mTextViewGetDataDate.setTextColor(getResources().getColor(R.color.chart_red));
                    mTextViewGetDataDate.setText(mStr_SyncInDate);
                    mTextViewGetDataTime.setText(mStr_SyncInDate);
                }
            }
            if (mStr_SyncOutDate != null) {
                if (!mStr_SyncOutDate.equalsIgnoreCase("") && !mStr_SyncOutDate.equalsIgnoreCase("initial login")) {
                    mTextViewPushData.setTextColor(getResources().getColor(R.color.color_green));
                    mTextViewPushDataTime.setTextColor(getResources().getColor(R.color.color_green));
                    mTextViewPushDataDate.setTextColor(getResources().getColor(R.color.color_green));
                    mTextViewPushDataDate.setText(AppUtilities.getOnlyDateString(mStr_SyncOutDate));
                    mTextViewPushDataTime.setText(AppUtilities.getOnlyTimeString(mStr_SyncOutDate));
                } else {
                    mTextViewPushData.setTextColor(getResources().getColor(R.color.chart_red));
                    mTextViewPushDataTime.setTextColor(getResources().getColor(R.color.chart_red));
                    mTextViewPushDataDate.setTextColor(getResources().getColor(R.color.chart_red));
                }
            }
            // The first load after onCreate builds the toolbar. Loads started by afterSyncIn only
            // swap the badge views on the menu that is already inflated.
            if (afterSync)

            {
                setupToolbar();
            } else

            {
                // Setting a fresh action view replaces the old badge, so the click listeners below
                // must be attached again each time. Badge layouts, counts and clicks follow the
                // same rules as in setupToolbar.
                MenuItem todo_item = toolbar.getMenu().findItem(R.id.action_todo);
                if (overDueCount > 99) {
                    MenuItemCompat.setActionView(todo_item, R.layout.badge_menu_oval);
                } else {
                    MenuItemCompat.setActionView(todo_item, R.layout.badge_menu);
                }
                RelativeLayout todonotifCount = (RelativeLayout) MenuItemCompat.getActionView(todo_item);

                MenuItem broadcast_item = toolbar.getMenu().findItem(R.id.action_broadcast_messages);
                if (mEventsList != null && mEventsList.size() > 99) {
                    MenuItemCompat.setActionView(broadcast_item, R.layout.broadcast_badge_menu_oval);
                } else {
                    MenuItemCompat.setActionView(broadcast_item, R.layout.broadcast_badge_menu);
                }
                RelativeLayout broadcastnotifCount = (RelativeLayout) MenuItemCompat.getActionView(broadcast_item);

                TextView textview_Todo_Count = (TextView) todonotifCount.findViewById(R.id.actionbar_notifcation_textview);

                if (overDueCount > 0) {
                    textview_Todo_Count.setText(String.valueOf(overDueCount));
                } else {
                    textview_Todo_Count.setVisibility(View.GONE);
                }

                TextView textview_Broadcast_Count = (TextView) broadcastnotifCount.findViewById(R.id.actionbar_notifcation_textview);
                if (mEventsList != null && mEventsList.size() > 0) {
                    textview_Broadcast_Count.setText(String.valueOf(mEventsList.size()));
                } else {
                    textview_Broadcast_Count.setVisibility(View.GONE);
                }

                ImageView imageview_Badge_Icon = (ImageView) todonotifCount.findViewById(R.id.badge_icon);

                imageview_Badge_Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityHome.this, TodoActivity.class);
                        startActivity(intent);
                    }
                });

                textview_Todo_Count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityHome.this, TodoActivity.class);
                        startActivity(intent);
                    }
                });

                ImageView imageview_Broadcast_Icon = (ImageView) broadcastnotifCount.findViewById(R.id.badge_icon);

                imageview_Broadcast_Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            LandingFragment lastSMSFragment = (LandingFragment) getSupportFragmentManager().findFragmentByTag("landingFragment");
                            lastSMSFragment.fetchBroadcastMessages();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                textview_Broadcast_Count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            LandingFragment lastSMSFragment = (LandingFragment) getSupportFragmentManager().findFragmentByTag("landingFragment");
                            lastSMSFragment.fetchBroadcastMessages();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }
    }
}
