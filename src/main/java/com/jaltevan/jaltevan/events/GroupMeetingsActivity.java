package com.jaltevan.jaltevan.events;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.events.adapters.MeetingsPagerAdapter;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.FollowupGroup;
import com.jaltevan.jaltevan.modals.GroupMeeting;
import com.jaltevan.jaltevan.modals.GroupMeetingTopics;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.ui.SlidingTabsLayout;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GroupMeetingsActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate through the generated view binder; both stay null before
     * that call.
     */
    @Bind(R.id.sliding_tabs)
    SlidingTabsLayout mSlidingTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Obtained in onCreate and released in onDestroy; the yes-button writes use this reference,
     * not the task's own one.
     */
    JaltevanSqliteDbHelper mDbHelper;
    /**
     * Root views of pager pages 0 and 1, taken in setAdapter once the page fragments exist.
     */
    View viewMeetingInfo, viewMeetingDetails;
    /**
     * Every list below is filled by FetchDetailsFromDbTask on a background thread and is read only
     * after onPostExecute, so none of them can be used before the task has finished.
     */
    public List<MultiLanguage> mMultiLanguageList;
    public List<MobileMultiLanguage> mMobileMultiLanguageList;
    public MultiLanguage mSelectedMultiLanguage;
    public MobileMultiLanguage mSelectedMobileMultiLanguage;
    public User mSelectedUser;
    /**
     * Holds only beneficiaries matching the stored stress setting with no insert flag, sorted by
     * name; the yes handler saves those whose isSelected flag is set.
     */
    public List<Beneficiary> mBeneficiaryList;
    public List<Pillar> mPillarsList;
    public List<FieldWorker> mFieldWorkersList;
    public List<GroupMeetingTopics> mTopicsList;
    public List<FollowupGroup> mFollowUpGroups;

    private ProgressDialog mProgressDialog;
    private FetchDetailsFromDbTask mFetchTask;
    /**
     * Label texts, each taken from the first language row when it is non-null, otherwise from the
     * app's string resources; they are set in onPostExecute and used by the toolbar, the tabs and
     * the error dialogs.
     */
    String mStrGroupMeetings, mStrSelectDate, mStrSelectTopic,
            mStrSelectOrganisedBy, mStrOk, mStrMeetingInfo,
            mStrMeetingDetails, mStrEnterGroupName;

    /**
     * The literal "null" means nothing is selected; otherwise each holds comma-separated ids. A
     * meeting saved with no attendees or follow-ups stores the text "null" itself.
     */
    String mStr_Selected_Beneficiaries = "null";
    String mStr_Selected_Pillars = "null";
    String mStr_Selected_Topics = "null";
    String mStr_Selected_FollowUp = "null";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_meetings);

        ButterKnife.bind(this);

        // The dialog can't be cancelled and stays up until onPostExecute dismisses it, so the user
        // can't act on the screen before the lists are loaded.
        mProgressDialog = new ProgressDialog(this);
        this.mProgressDialog.setMessage(getString(R.string.fetching_data));
        this.mProgressDialog.setCancelable(false);
        this.mProgressDialog.show();

        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);

        mFetchTask = new FetchDetailsFromDbTask();
        mFetchTask.execute();
    }

    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        // The task holds its own helper reference, released when it finishes or is cancelled.
        private final JaltevanSqliteDbHelper mDbHelper =
                OpenHelperManager.getHelper(GroupMeetingsActivity.this, JaltevanSqliteDbHelper.class);
        /**
         * Set only when a SQLException is caught; onPostExecute then shows it and skips building
         * the screen.
         */
        private String mError;

        /**
         * AsyncTask calls this instead of onPostExecute after cancel, so the helper reference the
         * task took is released on either path.
         */
        @Override
        protected void onCancelled(Void result) {
            OpenHelperManager.releaseHelper();
        }
        @Override
        protected Void doInBackground(Void... voids) {

            try {
                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguagesDao =
                        mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguagesDao.queryForAll();

                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguagesDao =
                        mDbHelper.getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mobileMultiLanguagesDao.queryForAll();

                RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
                // The stored logged-in user name is matched against the user table's id column,
                // and the first match or null is kept.
                mSelectedUser = userDao.queryBuilder().where().eq("id",
                        AppPreferences.getLoggedUserName(GroupMeetingsActivity.this)).queryForFirst();

                RuntimeExceptionDao<Beneficiary, Integer> beneficiariesDao =
                        mDbHelper.getBeneficiaryRuntimeDao();
                QueryBuilder<Beneficiary, Integer> queryBuilder = beneficiariesDao.queryBuilder();
                // Only rows whose stress_data equals the stored preference and whose insert_flag
                // is null are loaded.
                queryBuilder.where().eq("stress_data", AppPreferences.getStressedData(GroupMeetingsActivity.this)).and()
                        .isNull("insert_flag");
                PreparedQuery<Beneficiary> preparedQuery = queryBuilder.prepare();
                mBeneficiaryList = beneficiariesDao.query(preparedQuery);
                // Orders by full name ignoring case, with null names last; e.g. "bob", null,
                // "Alice" becomes "Alice", "bob", null.
                Collections.sort(mBeneficiaryList, new Comparator<Beneficiary>() {
                    @Override
                    public int compare(Beneficiary emp1, Beneficiary emp2) {
                        if (emp1.getFullName() != null && emp2.getFullName() != null) {
                            return emp1.getFullName().compareToIgnoreCase(emp2.getFullName());
                        } else if (emp1.getFullName() == null) {
                            return emp2.getFullName() == null ? 0 : 1;
                        } else {
                            return -1;
                        }
                    }
                });

                RuntimeExceptionDao<Pillar, Integer> pillarsDao = mDbHelper.getPillarExceptionDao();
                mPillarsList = pillarsDao.queryForAll();

                RuntimeExceptionDao<FieldWorker, Integer> fieldWorkersDao =
                        mDbHelper.getFieldWorkerRuntimeDao();
                mFieldWorkersList = fieldWorkersDao.queryForAll();

                RuntimeExceptionDao<GroupMeetingTopics, Integer> topicsDao =
                        mDbHelper.getGroupMeetingTopicsRuntimeDao();
                mTopicsList = topicsDao.queryForAll();

                RuntimeExceptionDao<FollowupGroup, Integer> followupGroupsDao =
                        mDbHelper.getFollowupGroupRuntimeDao();
                mFollowUpGroups = followupGroupsDao.queryForAll();

                // Every follow-up group gets the same date, seven days from today; Calendar.add
                // rolls over months, so the 28th of a 30-day month becomes the 5th of the next.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 7);
                for (int i = 0; i < mFollowUpGroups.size(); i++) {
                    mFollowUpGroups.get(i).setDate(AppUtilities.getDateWithTimestamp(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)));
                }

            } catch (SQLException e) {
                e.printStackTrace();
                mError = e.toString();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Releases the task's helper reference before the result is used; the activity's own
            // reference stays open for the save.
            OpenHelperManager.releaseHelper();
            mProgressDialog.dismiss();

            // On a failed query only the error dialog is shown: the toolbar and pager are never
            // set up, so the screen stays empty.
            if (mError != null) {
                AppUtilities.errorDialog(GroupMeetingsActivity.this, mError, getString(R.string.ok));
                return;
            }

            // Only the first language row is used; with no rows, every label comes from string
            // resources.
            if (mMultiLanguageList.size() > 0) {
                mSelectedMultiLanguage = mMultiLanguageList.get(0);

                mStrGroupMeetings = mSelectedMultiLanguage.getHeadergroupmeeting() != null ?
                        mSelectedMultiLanguage.getHeadergroupmeeting() :
                        getString(R.string.group_meetings);
                mStrSelectDate = mSelectedMultiLanguage.getSeldate() != null ?
                        mSelectedMultiLanguage.getSeldate() :
                        getString(R.string.select_date);
                mStrSelectTopic = mSelectedMultiLanguage.getSeltopic() != null ?
                        mSelectedMultiLanguage.getSeltopic() :
                        getString(R.string.select_topic);
                mStrSelectOrganisedBy = mSelectedMultiLanguage.getSelorgby() != null ?
                        mSelectedMultiLanguage.getSelorgby() :
                        getString(R.string.select_organised_by);
                mStrOk = mSelectedMultiLanguage.getOk() != null ?
                        mSelectedMultiLanguage.getOk() : getString(R.string.ok);
            } else {
                mStrGroupMeetings = getString(R.string.group_meetings);
                mStrSelectDate = getString(R.string.select_date);
                mStrSelectTopic = getString(R.string.select_topic);
                mStrSelectOrganisedBy = getString(R.string.select_organised_by);
                mStrOk = getString(R.string.ok);
            }

            // The mobile labels follow the same rule: the first row's value is used when non-null,
            // otherwise the string resource.
            if (mMobileMultiLanguageList.size() > 0) {
                mSelectedMobileMultiLanguage = mMobileMultiLanguageList.get(0);

                mStrMeetingInfo = mSelectedMobileMultiLanguage.getMobileMeetingInfo() != null ?
                        mSelectedMobileMultiLanguage.getMobileMeetingInfo() :
                        getString(R.string.group_meeting_info);
                mStrMeetingDetails = mSelectedMobileMultiLanguage.getMobileMeetingDetails() != null ?
                        mSelectedMobileMultiLanguage.getMobileMeetingDetails() :
                        getString(R.string.group_meeting_details);
                mStrEnterGroupName = mSelectedMobileMultiLanguage.getMobileEnterGroupName() != null ?
                        mSelectedMobileMultiLanguage.getMobileEnterGroupName() :
                        getString(R.string.enter_group_name);
            } else {
                mStrMeetingInfo = getString(R.string.group_meeting_info);
                mStrMeetingDetails = getString(R.string.group_meeting_details);
                mStrEnterGroupName = getString(R.string.enter_group_name);
            }

            // Both calls must follow the label resolution above, since the toolbar title and the
            // tab titles read those fields.
            setupToolbar();
            setAdapter();
        }
    }

    private void setAdapter() {
        // The title order matches the page indices: 0 is meeting info and 1 is meeting details.
        String[] title_array =
                {mStrMeetingInfo, mStrMeetingDetails};
        MeetingsPagerAdapter adapter = new MeetingsPagerAdapter(
                getSupportFragmentManager(), title_array);
        mViewPager.setAdapter(adapter);

        // Page 0 supplies the group name and organiser; page 1 holds the yes/no buttons. Their
        // views are made here, as the pager's children exist only after its first layout and
        // come in no fixed order.
        Fragment meetingInfo = (Fragment) adapter.instantiateItem(mViewPager, 0);
        Fragment meetingDetails = (Fragment) adapter.instantiateItem(mViewPager, 1);
        // Ends the update begun by the two instantiateItem calls before the page views are read,
        // because getView returns null until a fragment's view has been created.
        adapter.finishUpdate(mViewPager);
        viewMeetingInfo = meetingInfo.getView();
        viewMeetingDetails = meetingDetails.getView();

        // Final so that the click listener below can read the group name and the organiser spinner
        // from page 0.
        final EditText mEditTextGroupName = (EditText) viewMeetingInfo.findViewById(R.id.group_name);
        final Spinner mSpinnerOrganisedBy =
                (Spinner) viewMeetingInfo.findViewById(R.id.meeting_organized_by);

        // Save path: builds the id strings, checks the name, date, topic and organiser in that
        // order, and shows the first failing check's message without saving anything.
        viewMeetingDetails.findViewById(R.id.yes_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mStrGroupName = mEditTextGroupName.getText().toString();

                // Rebuild the selections on every click
                mStr_Selected_Beneficiaries = "null";
                mStr_Selected_Pillars = "null";
                mStr_Selected_Topics = "null";
                mStr_Selected_FollowUp = "null";

                // For example, selected beneficiaries 4 and 9 give "4,9".
                for (Beneficiary beneficiary : mBeneficiaryList) {
                    if (beneficiary.isSelected()) {
                        if (mStr_Selected_Beneficiaries.equals("null")) {
                            mStr_Selected_Beneficiaries = String.valueOf(beneficiary.getId());
                        } else {
                            mStr_Selected_Beneficiaries = mStr_Selected_Beneficiaries +
                                    "," + beneficiary.getId();
                        }
                    }
                }

                for (GroupMeetingTopics topics : mTopicsList) {
                    if (topics.isSelected()) {
                        if (mStr_Selected_Topics.equals("null")) {
                            mStr_Selected_Topics = String.valueOf(topics.getId());
                        } else {
                            mStr_Selected_Topics = mStr_Selected_Topics +
                                    "," + topics.getId();
                        }

                        // Each selected topic adds its pillar only if that pillar is not listed
                        // yet, so topics on pillars 2, 2 and 5 give "2,5"; at the start,
                        // "null".split yields ["null"], which matches no pillar id.
                        List<String> stringList = Arrays.asList(mStr_Selected_Pillars.split(","));
                        if (!stringList.contains(String.valueOf(topics.getPillarId()))) {
                            if (mStr_Selected_Pillars.equals("null")) {
                                mStr_Selected_Pillars = String.valueOf(topics.getPillarId());
                            } else {
                                mStr_Selected_Pillars = mStr_Selected_Pillars +
                                        "," + topics.getPillarId();
                            }
                        }
                    }
                }

                for (FollowupGroup followupgroup : mFollowUpGroups) {
                    if (followupgroup.isSelected()) {
                        if (mStr_Selected_FollowUp.equals("null")) {
                            mStr_Selected_FollowUp = String.valueOf(followupgroup.getId());
                        } else {
                            mStr_Selected_FollowUp = mStr_Selected_FollowUp +
                                    "," + followupgroup.getId();
                        }
                    }
                }

                if (mStrGroupName.equals("")) {
                    AppUtilities.errorDialog(GroupMeetingsActivity.this, mStrEnterGroupName, mStrOk);
                } else if (MeetingInfoFragment.mStrMeetInfoSelectedDate.equals("null")) {
                    AppUtilities.errorDialog(GroupMeetingsActivity.this, mStrSelectDate, mStrOk);
                } else if (mStr_Selected_Topics.equals("null")) {
                    AppUtilities.errorDialog(GroupMeetingsActivity.this, mStrSelectTopic, mStrOk);
                } else if (!(mSpinnerOrganisedBy.getSelectedItemPosition() == -1) &&
                        !(mSpinnerOrganisedBy.getSelectedItemPosition() == 0)) {

                    Long mLongId = System.currentTimeMillis();
                    // Spinner entry 0 is a placeholder, so field workers are offset by one
                    String mOrganisedBy = String.valueOf(mFieldWorkersList
                            .get((mSpinnerOrganisedBy.getSelectedItemPosition()) - 1).getId());

                    GroupMeeting groupmeeting = new GroupMeeting();

                    groupmeeting.setDatetime(MeetingInfoFragment.mStrMeetInfoSelectedDate);
                    groupmeeting.setName(mStrGroupName);
                    groupmeeting.setAttendeeslist(mStr_Selected_Beneficiaries);
                    groupmeeting.setOrganisedby(mOrganisedBy);
                    groupmeeting.setTopicsdiscussed(mStr_Selected_Topics);
                    groupmeeting.setFollowup(mStr_Selected_FollowUp);

                    // UTC timestamp from getDateTime; parseInt throws NumberFormatException if the
                    // stored user name is not numeric.
                    groupmeeting.setLastmodifiedtime(getDateTime());
                    groupmeeting.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(GroupMeetingsActivity.this)));
                    groupmeeting.setInsertFlag(true);
                    groupmeeting.setId(mLongId);
                    groupmeeting.setPillarid(mStr_Selected_Pillars);

                    try {
                        RuntimeExceptionDao<GroupMeeting, Integer> groupMeetingDao =
                                mDbHelper.getGroupMeetingRuntimeDao();
                        // A failed create is only logged, and the beneficiary updates and the
                        // finish below still run.
                        groupMeetingDao.create(groupmeeting);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    int i = 0;
                    for (Beneficiary beneficiary : mBeneficiaryList) {
                        if (beneficiary.isSelected()) {
                            try {
                                RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao =
                                        mDbHelper.getBeneficiaryRuntimeDao();
                                UpdateBuilder<Beneficiary, Integer> updateBenBuilder =
                                        beneficiaryDao.updateBuilder();
                                updateBenBuilder.where().eq("id", beneficiary.getId());
                                // update_flag is set to false when stress data is null or true,
                                // and to true when it is false and the insert flag is null;
                                // otherwise the column is left as it is.
                                updateBenBuilder.updateColumnValue("last_meeting_date", getDateTime());
                                if (beneficiary.getStressData() == null || beneficiary.getStressData()) {
                                    updateBenBuilder.updateColumnValue("update_flag", false);
                                } else if (beneficiary.getInsertFlag() == null) {
                                    updateBenBuilder.updateColumnValue("update_flag", true);
                                }
                                updateBenBuilder.update();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }

                            for (FollowupGroup type : mFollowUpGroups) {
                                if (type.isSelected()) {
                                    ToDo todo = new ToDo();
                                    todo.setStatus(1);
                                    todo.setBeneficiaryId(beneficiary.getId());
                                    todo.setDateTime(type.getDate());
                                    todo.setPurpose(type.getId());
                                    todo.setLastModifiedTime(getDateTime());
                                    todo.setLastModifiedBy(Integer
                                            .parseInt(AppPreferences.getUserName(GroupMeetingsActivity.this)));
                                    todo.setPillarId(0);
                                    todo.setTodoType(32);
                                    // Same stress-data rule as update_flag: null or true gives
                                    // insert flag false, and false gives true.
                                    if (beneficiary.getStressData() == null || beneficiary.getStressData()) {
                                        todo.setInsertFlag(false);
                                    } else {
                                        todo.setInsertFlag(true);
                                    }
                                    todo.setReportIncidentId(mLongId);
                                    todo.setId(System.currentTimeMillis() + i++);

                                    try {
                                        RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper.getToDoRuntimeDao();
                                        todoDao.create(todo);

                                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao =
                                                mDbHelper.getBeneficiaryRuntimeDao();
                                        UpdateBuilder<Beneficiary, Integer> updateBenBuilder =
                                                beneficiaryDao.updateBuilder();
                                        updateBenBuilder.where().eq("id", beneficiary.getId());
                                        updateBenBuilder.updateColumnValue("last_meeting_date", getDateTime());
                                        if (beneficiary.getStressData() == null || beneficiary.getStressData()) {
                                            updateBenBuilder.updateColumnValue("update_flag", false);
                                        } else if (beneficiary.getInsertFlag() == null) {
                                            updateBenBuilder.updateColumnValue("update_flag", true);
                                        }
                                        updateBenBuilder.update();
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    // The activity closes after all writes, whether or not any of them failed.
                    GroupMeetingsActivity.this.finish();
                } else {
                    AppUtilities.errorDialog(GroupMeetingsActivity.this, mStrSelectOrganisedBy, mStrOk);
                }
            }
        });

        // Closes the screen without saving.
        viewMeetingDetails.findViewById(R.id.no_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupMeetingsActivity.this.finish();
            }
        });

        // Tabs share the width equally; setViewPager comes after the adapter is set so the tabs
        // can read its page titles.
        mSlidingTabs.setDistributeEvenly(true);
        mSlidingTabs.setViewPager(mViewPager);
    }

    /**
     * cancel(false) doesn't interrupt a running query, but it makes AsyncTask call onCancelled
     * instead of onPostExecute; the activity's own helper reference is released here.
     */
    @Override
    protected void onDestroy() {
        mFetchTask.cancel(false);
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }

    /**
     * The title is the resolved group-meeting label, and the back arrow closes the activity the
     * same way the no button does.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrGroupMeetings);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupMeetingsActivity.this.finish();
            }
        });
    }

    /**
     * Formats the current time as UTC with milliseconds. The trailing Z is a literal, which is
     * correct only because the zone is set to GMT, and Locale.US keeps the digits ASCII whatever
     * the device locale.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }
}
