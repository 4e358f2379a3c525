package com.jaltevan.jaltevan.events;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.City;
import com.jaltevan.jaltevan.modals.DistributionRoutes;
import com.jaltevan.jaltevan.modals.District;
import com.jaltevan.jaltevan.modals.FollowupStack;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.OrganisedByStakeholders;
import com.jaltevan.jaltevan.modals.PurposeOfMeeting;
import com.jaltevan.jaltevan.modals.StakeHolder;
import com.jaltevan.jaltevan.modals.StakeholderType;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.ui.SlidingTabsLayout;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class StakeholderMeetingActivity extends AppCompatActivity {

    /**
     * Root views of the two tab fragments, captured in setAdapter and used to find the buttons and
     * the organised-by spinner.
     */
    View viewMeetingInfo;
    View viewMeetingDetails;

    @Bind(R.id.sliding_tabs)
    SlidingTabsLayout mSlidingTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Lookup lists filled by FetchDetailsFromDbTask. The create button reads the selected flag on
     * their items to learn the user's choices.
     */
    public List<StakeholderType> mStakeholdersList;
    public List<FollowupStack> mFollowUpStack;
    public List<DistributionRoutes> mSitesList;
    public List<OrganisedByStakeholders> mOrganisedByStakeholderList;
    public List<PurposeOfMeeting> mPurposeOfMeetingList;

    /**
     * Comma-joined ids of checked items, where the literal string "null" means none are checked.
     * For example, checked ids 3 and 7 give "3,7".
     */
    String mStr_Selected_PurposeOfMeeting = "null", mStr_Selected_FollowUpStack = "null", mStr_Selected_FollowUp = "null",mStr_Selected_StakeholderType = "null";

    public List<City> mCitiesList;
    public List<District> mDistrictsList;

    private ProgressDialog mProgressDialog;
    JaltevanSqliteDbHelper mDbHelper;
    private FetchDetailsFromDbTask mFetchTask;
    public List<MultiLanguage> mMultiLanguageList;
    public MultiLanguage mSelectedMultiLanguage;


    public List<MobileMultiLanguage> mMobileMultiLanguageList;
    public MobileMultiLanguage mSelectedMobileMultiLanguage;

    /**
     * Localized labels and error messages, set in onPostExecute from the first language row or
     * from string resources. They stay null until then.
     */
    String
            mStrStakeholderMeetings,mStrEnterStakeHoldType,mStrSelectDistrict,mStrSelectDate,mStrSelectOrganisedBy,mStrOk,
            mStrMeetingInfo,mStrMeetingDetails
            ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_meetings);
        ButterKnife.bind(this);

        // The dialog is not cancelable, so the user cannot dismiss it while the lookup tables
        // load. onPostExecute dismisses it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // The helper is acquired once here. onDestroy later picks exactly one release path by task
        // status: it releases directly, or lets onCancelled do it.
        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);

        // Kept in a field so onDestroy can check whether the load has finished.
        mFetchTask = new FetchDetailsFromDbTask();
        mFetchTask.execute();



    }

    /**
     * Builds the two tabs from the localized titles and wires up the create and cancel buttons. It
     * must run after the load, because the titles and every list the click handler walks come from
     * the task.
     */
    private void setAdapter() {
        String[] title_array = {mStrMeetingInfo, mStrMeetingDetails};

        MeetingsPagerAdapter adapter = new MeetingsPagerAdapter(getSupportFragmentManager(), title_array);
        mViewPager.setAdapter(adapter);

        // The pages' views are made here, as the pager's children exist only after its first
        // layout and come in no fixed order.
        Fragment meetingInfo = (Fragment) adapter.instantiateItem(mViewPager, 0);
        Fragment meetingDetails = (Fragment) adapter.instantiateItem(mViewPager, 1);
        // finishUpdate commits the fragment transactions queued by instantiateItem, so both
        // fragments are attached before getView is read.
        adapter.finishUpdate(mViewPager);
        viewMeetingInfo = meetingInfo.getView();
        viewMeetingDetails = meetingDetails.getView();

        TextView view = (TextView) viewMeetingInfo.findViewById(R.id.stakeholder_type);


        // Declared final so the click handler below can read its current selection.
        final Spinner mSpinnerOrganisedBy = (Spinner) viewMeetingInfo.findViewById(R.id.organised_by);

        viewMeetingDetails.findViewById(R.id.create_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebuild the selected ids from scratch on every attempt
                mStr_Selected_PurposeOfMeeting = "null";
                mStr_Selected_FollowUpStack = "null";
                mStr_Selected_StakeholderType = "null";

                // Each checked purpose id replaces the "null" sentinel if it comes first; later
                // ids are appended after a comma.
                for (PurposeOfMeeting purposeofmeeting : mPurposeOfMeetingList) {
                    if (purposeofmeeting.isSelected()) {
                        if (mStr_Selected_PurposeOfMeeting.equals("null")) {
                            mStr_Selected_PurposeOfMeeting = String.valueOf(purposeofmeeting.getId());
                        } else {
                            mStr_Selected_PurposeOfMeeting = mStr_Selected_PurposeOfMeeting + "," + purposeofmeeting.getId();
                        }
                    }
                }
                for (FollowupStack followupstack : mFollowUpStack) {
                    if (followupstack.isSelected()) {
                        if (mStr_Selected_FollowUpStack.equals("null")) {
                            mStr_Selected_FollowUpStack = String.valueOf(followupstack.getId());
                        } else {
                            mStr_Selected_FollowUpStack = mStr_Selected_FollowUpStack + "," + followupstack.getId();
                        }
                    }
                }

                // The same joining is applied to stakeholder types. This string drives the first
                // required check below.
                for (StakeholderType followupstack : mStakeholdersList) {
                    if (followupstack.isSelected()) {
                        if (mStr_Selected_StakeholderType.equals("null")) {
                            mStr_Selected_StakeholderType = String.valueOf(followupstack.getId());
                        } else {
                            mStr_Selected_StakeholderType = mStr_Selected_StakeholderType + "," + followupstack.getId();
                        }
                    }
                }

                // The checks run in this order, and only the first failing one shows its message.
                // Stakeholder type, district, date and organised-by are required; town, purposes
                // and follow-ups are optional.
                if (mStr_Selected_StakeholderType.equalsIgnoreCase("null")){
                    AppUtilities.errorDialog(StakeholderMeetingActivity.this, mStrEnterStakeHoldType,mStrOk);
                }
                else if (StakeholderMeetingsInfoFragment.mSelectedDistrict == null) {
                    AppUtilities.errorDialog(StakeholderMeetingActivity.this, mStrSelectDistrict, mStrOk);
                } else if (StakeholderMeetingsInfoFragment.mStrStakeMeetInfoSelectedDate.equals("null")) {
                    AppUtilities.errorDialog(StakeholderMeetingActivity.this, mStrSelectDate, mStrOk);
                }
                else if (mSpinnerOrganisedBy.getSelectedItemPosition() == -1 || mSpinnerOrganisedBy.getSelectedItemPosition() == 0) {
                    AppUtilities.errorDialog(StakeholderMeetingActivity.this, mStrSelectOrganisedBy, mStrOk);
                }
                // If user enters all mandatory data, then we can create & store event information in database
                else {
                    // Spinner position p maps to list index p - 1. For example, position 3 reads
                    // index 2, the third organiser.
                    String mOrganisedBy = String.valueOf(mOrganisedByStakeholderList.get(mSpinnerOrganisedBy.getSelectedItemPosition() - 1).getName());
                    int mStakeholderDistrict = StakeholderMeetingsInfoFragment.mSelectedDistrict.getId();

                    // Town is optional, and 0 is stored when none was picked.
                    int mStakeholderTown = 0;

                    if (StakeholderMeetingsInfoFragment.mSelectedTown != null) {
                        mStakeholderTown = StakeholderMeetingsInfoFragment.mSelectedTown.getId();
                    }

                    String mStakeHolderType = mStr_Selected_StakeholderType;
                    Long mLongId;

                    mLongId = System.currentTimeMillis();

                    StakeHolder stakeholder = new StakeHolder();
                    stakeholder.setStakeholdertype(mStakeHolderType);
                    stakeholder.setDatetime(StakeholderMeetingsInfoFragment.mStrStakeMeetInfoSelectedDate);
                    stakeholder.setOrganisedby(mOrganisedBy);
                    stakeholder.setMeetingpurpose(mStr_Selected_PurposeOfMeeting);
                    stakeholder.setFollowup(mStr_Selected_FollowUpStack);
                    stakeholder.setLastmodifiedtime(getDateTime());
                    // parseInt throws NumberFormatException if the stored user name is not a
                    // decimal integer. That would end the click before anything is saved.
                    stakeholder.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(StakeholderMeetingActivity.this)));
                    stakeholder.setInsertFlag(true);
                    stakeholder.setId(mLongId);
                    stakeholder.setDeleteflag("false");
                    stakeholder.setDistrict(mStakeholderDistrict);
                    stakeholder.setCity(mStakeholderTown);

                    try {
                        RuntimeExceptionDao<StakeHolder, Integer> stakeHolderDao = mDbHelper.getStakeHolderRuntimeDao();
                        stakeHolderDao.create(stakeholder);


                    } catch (SQLException e) {
                        e.printStackTrace();
                    }


                    int i = 0;
                    for (StakeholderType stakeholderType : mStakeholdersList) {
                        if (stakeholderType.isSelected()) {

                            for (PurposeOfMeeting purposeofmeeting : mPurposeOfMeetingList) {
                                if (purposeofmeeting.isSelected()) {
                                    for (FollowupStack type : mFollowUpStack) {
                                        if (type.isSelected()) {
                                            ToDo todo = new ToDo();
                                            todo.setStatus(1);
                                            // Uses the follow-up's date, which the load task set
                                            // to seven days ahead.
                                            todo.setDateTime(type.getDate());
                                            todo.setPurpose(purposeofmeeting.getId());
                                            todo.setFollowupRequired(String.valueOf(type.getId()));
                                            todo.setLastModifiedTime(getDateTime());
                                            todo.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(StakeholderMeetingActivity.this)));
                                            todo.setPillarId(0);
                                            todo.setTodoType(31);
                                            todo.setStakeholderType(String.valueOf(stakeholderType.getId()));
                                            todo.setInsertFlag(true);
                                            todo.setReportIncidentId(mLongId);
                                            // Adding the running counter keeps ids distinct when
                                            // rows are built within one millisecond. For example,
                                            // three rows at clock reading t get t, t+1 and t+2.
                                            todo.setId(System.currentTimeMillis() + i++);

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
                        }
                    }

                    // The screen closes only after all rows are written. onDestroy then releases
                    // the helper, because the task has finished.
                    finish();
                }
            }
        });

        // Cancel leaves the screen without writing anything.
        viewMeetingDetails.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tab view settings
        mSlidingTabs.setDistributeEvenly(true);
        mSlidingTabs.setViewPager(mViewPager);
    }

    @Override
    protected void onDestroy() {
        // Pairs with getHelper in onCreate. The field is cleared so nothing can reach the released
        // helper. While the load still runs, the task releases it in onCancelled instead.
        mProgressDialog.dismiss();
        if (mFetchTask.getStatus() == AsyncTask.Status.FINISHED) {
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        } else {
            // cancel(false) lets doInBackground run to its end. AsyncTask then calls onCancelled
            // instead of onPostExecute, so the pager is never built for a destroyed activity.
            mFetchTask.cancel(false);
        }
        super.onDestroy();
    }

    /**
     * Reads mStrStakeholderMeetings, so it must run after onPostExecute has resolved the labels.
     * The back arrow only finishes the activity.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrStakeholderMeetings);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Serves one page per title, which is two here. Positions other than 0 and 1 yield a null
     * fragment.
     */
    public class MeetingsPagerAdapter extends FragmentPagerAdapter {
        public String[] titles;

        public MeetingsPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only the first time a position is needed, and reuses
            // the attached fragment afterwards.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new StakeholderMeetingsInfoFragment();
                    break;
                case 1:
                    fragment = new StakeholderMeetingDetailsFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }


    /**
     * Loads every lookup table into the activity's fields on a worker thread. It then fills the
     * labels and builds the UI on the main thread.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguagesDao = mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguagesDao.queryForAll();

                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguagesDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mobileMultiLanguagesDao.queryForAll();


                RuntimeExceptionDao<StakeholderType, Integer> stakeholderTypesDao = mDbHelper.getStakeholderTypeRuntimeDao();
                mStakeholdersList = stakeholderTypesDao.queryForAll();

                RuntimeExceptionDao<FollowupStack, Integer> followupStacksDao = mDbHelper.getFollowupStackRuntimeDao();
                mFollowUpStack = followupStacksDao.queryForAll();

                // All follow-ups get the same default date, seven days from today. Calendar.add
                // rolls over month and year, so a load on the 28th of a 30-day month gives the 5th
                // of the next month.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 7);


                // Overwrites each loaded item's date in memory only; nothing is written back to
                // the database here.
                for (int i = 0; i < mFollowUpStack.size(); i++) {
                    mFollowUpStack.get(i).setDate(AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
                }
                RuntimeExceptionDao<DistributionRoutes, Integer> distributionRoutesDao = mDbHelper.getDistributionRoutesRuntimeDao();
                mSitesList = distributionRoutesDao.queryForAll();

                RuntimeExceptionDao<OrganisedByStakeholders, Integer> organisedByStakeholdersDao = mDbHelper.getOrganisedByStakeholderRuntimeDao();
                mOrganisedByStakeholderList = organisedByStakeholdersDao.queryForAll();

                RuntimeExceptionDao<PurposeOfMeeting, Integer> purposeOfMeetingDao = mDbHelper.getPurposeOfMeetingRuntimeDao();
                mPurposeOfMeetingList = purposeOfMeetingDao.queryForAll();

                RuntimeExceptionDao<City, Integer> cityDao = mDbHelper.getCityRuntimeDao();
                mCitiesList = cityDao.queryForAll();

                RuntimeExceptionDao<District, Integer> districtDao = mDbHelper.getRuntimeDistrictDao();
                mDistrictsList = districtDao.queryForAll();

            } catch (SQLException exSql) {
                exSql.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Only the first language row is used. Each label takes that row's value when it is
            // non-null, and otherwise the bundled string resource.
            if (mMultiLanguageList.size()>0){
                mSelectedMultiLanguage = mMultiLanguageList.get(0);
                mStrStakeholderMeetings = mSelectedMultiLanguage.getStakeholdermeeting()!=null?mSelectedMultiLanguage.getStakeholdermeeting():getString(R.string.stakeholder_meeting);
                mStrEnterStakeHoldType = mSelectedMultiLanguage.getStakeholdtype()!=null?mSelectedMultiLanguage.getStakeholdtype():getString(R.string.select_type);
                mStrSelectDistrict = mSelectedMultiLanguage.getSeldisctict()!=null?mSelectedMultiLanguage.getSeldisctict():getString(R.string.select_district);
                mStrSelectDate = mSelectedMultiLanguage.getSeldate()!=null?mSelectedMultiLanguage.getSeldate():getString(R.string.select_date);
                mStrSelectOrganisedBy = mSelectedMultiLanguage.getSelorgby()!=null?mSelectedMultiLanguage.getSelorgby():getString(R.string.select_organised_by);
                mStrOk= mSelectedMultiLanguage.getOk()!=null?mSelectedMultiLanguage.getOk():getString(R.string.ok);

            }else{
                // With no language rows, every label comes from string resources.
                mStrStakeholderMeetings= getString(R.string.stakeholder_meeting);
                mStrEnterStakeHoldType = getString(R.string.select_type);
                mStrSelectDistrict = getString(R.string.select_district);
                mStrSelectDate = getString(R.string.select_date);
                mStrSelectOrganisedBy = getString(R.string.select_organised_by);
                mStrOk = getString(R.string.ok);

            }

            // Tab titles come from the separate mobile language table, using the same
            // first-row-then-resource rule.
            if (mMobileMultiLanguageList.size()>0){

                mSelectedMobileMultiLanguage = mMobileMultiLanguageList.get(0);
                mStrMeetingInfo = mSelectedMobileMultiLanguage.getMobileMeetingInfo()!=null?mSelectedMobileMultiLanguage.getMobileMeetingInfo():getString(R.string.group_meeting_info);
                mStrMeetingDetails= mSelectedMobileMultiLanguage.getMobileMeetingDetails()!=null?mSelectedMobileMultiLanguage.getMobileMeetingDetails():getString(R.string.group_meeting_details);

            }else{

                mStrMeetingInfo= getString(R.string.group_meeting_info);
                mStrMeetingDetails= getString(R.string.group_meeting_details);
            }

            // Runs after the labels are set, because setAdapter needs the tab titles and
            // setupToolbar needs the screen title.
            mProgressDialog.dismiss();
            setAdapter();
            setupToolbar();
        }

        @Override
        protected void onCancelled(Void aVoid) {
            // Runs in place of onPostExecute once onDestroy has cancelled the task. That way the
            // helper is released only after the background queries have stopped using it.
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        }
    }


    /**
     * Returns the current instant as text for the last-modified fields, in the pattern
     * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' with milliseconds. A new formatter is built on each call.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Without this line the formatter would use the device's time zone while the pattern still
        // appends a literal Z.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }
}
