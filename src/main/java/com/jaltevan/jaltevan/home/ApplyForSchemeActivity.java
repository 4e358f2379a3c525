/*
 * Records a beneficiary's application to a scheme in the local ORMLite database, either as a new
 * scheme record with a linked to-do or as an update to an existing one. onCreate binds the views,
 * shows a progress dialog and starts FetchDetailsFromDbTask, which reads the lookup tables and
 * beneficiaries on a worker thread; its onPostExecute then sets the localized labels, builds the
 * spinners and, in edit mode, restores the saved record. The stage and response spinners decide
 * which sub-fields are shown and seed the follow-up date, which is kept both as field text and as
 * the mStr_Followupdate string that every save writes. The Create button validates the form,
 * checks the beneficiary's typology, age, health and social status against the scheme, and then
 * updates or creates rows. mDbHelper is shared by all of these steps and is released once, either
 * in onDestroy or, if the load is still running, in the task's onCancelled.
 */
package com.jaltevan.jaltevan.home;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.BeneficiaryListAdapter;
import com.jaltevan.jaltevan.adapters.ReasonForDelayAdapter;
import com.jaltevan.jaltevan.adapters.RejectReasonSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.ResponseReciecedAdapter;
import com.jaltevan.jaltevan.adapters.SchemeTypeSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.StageTypeSpinnerType;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.AllSurveyAnswer;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MaritalStatus;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.OccupationStatus;
import com.jaltevan.jaltevan.modals.ReasonForDelay;
import com.jaltevan.jaltevan.modals.ReasonForRejection;
import com.jaltevan.jaltevan.modals.ResponseRecieved;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.SchemeStage;
import com.jaltevan.jaltevan.modals.SocialStatus;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.todo.TodoActivity;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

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

/**
 * Spinner positions are offset by one from the backing lists: position 0 is treated as no choice,
 * and position p maps to list index p - 1. Restoring a value therefore selects index + 1.
 */
public class ApplyForSchemeActivity extends AppCompatActivity {

    /**
     * Set by the dialog's Done button, by the BENEFICIARY_ID extra, or by the member of the loaded
     * scheme record; Create stops with a message while it is null.
     */
    private Beneficiary mSelectedBeneficiary;
    private JaltevanSqliteDbHelper mDbHelper;
    /**
     * Filled on the worker thread with beneficiaries whose stress_data matches the stored
     * preference, then sorted by name. The selection dialog's adapter and getSelectedBeneficiaries
     * work on these same objects, so the isSelected flags persist between dialog openings.
     */
    private List<Beneficiary> mBeneficiaryList;
    /**
     * Rebuilt each time Done is pressed; only its first element becomes the selected beneficiary.
     */
    private List<Beneficiary> mSelectedBeneficiaryList;
    /**
     * Backing list for the scheme spinner; the selected scheme is read as
     * mSchemesList.get(position - 1) throughout the save paths.
     */
    private List<Scheme> mSchemesList;
    /**
     * Backing list for the stage spinner; validation and saving compare the selected entry's id
     * with 4, 5, 7, 8 and 9.
     */
    private List<SchemeStage> mStageList;
    /**
     * Backing list for the response spinner; the listener and the save paths compare entry names
     * with "Approved" and "Rejected".
     */
    private List<ResponseRecieved> mResponseRecievedList;
    private List<ReasonForRejection> mReasonForRejectionList;
    private List<ReasonForDelay> mReasonFordelayList;
    @Bind(R.id.scheme_type_spinner)
    Spinner mSchemeTypeSpinner;
    @Bind(R.id.stage_spinner)
    Spinner mStageSpinner;
    @Bind(R.id.response_spinner)
    Spinner mResponseSpinner;
    @Bind(R.id.reason_for_delay_spinner)
    Spinner mDelaySpinner;
    @Bind(R.id.rejection_reason_spinner)
    Spinner mRejectionReasonSpinner;
    @Bind(R.id.create_button)
    TextView mCreateButton;
    @Bind(R.id.cancel_button)
    TextView mCancelButton;
    /**
     * The four containers below are the ones manageViewsVisibility shows or hides, in the order
     * response, rejection reason, date and delay reason.
     */
    @Bind(R.id.rejection_reason)
    View mRejectionReasonView;
    @Bind(R.id.response_received)
    View mResponseReceivedView;
    @Bind(R.id.reason_for_delay)
    View mReasonForDelay;
    @Bind(R.id.date)
    View mDateView;
    @Bind(R.id.team_member_textview)
    TextView mSelectMembers;
    /**
     * Tapping this field opens a DatePickerDialog seeded from mInt_Year, mInt_Month and mInt_day.
     */
    @Bind(R.id.follow_up_date)
    EditText mFollowUpDate;
    @Bind(R.id.member_label)
    TextView mMemberLabel;
    @Bind(R.id.scheme_label)
    TextView mSchemeLabel;
    @Bind(R.id.stage_label)
    TextView mStageLabel;
    @Bind(R.id.response_receive_label)
    TextView mResponseReceiveLabel;
    @Bind(R.id.reason_for_rejection_label)
    TextView mReasonForRejectionLabel;
    @Bind(R.id.followup_date_label)
    TextView mFolloupDateLabel;
    @Bind(R.id.reason_for_delay_label)
    TextView mReasonForDelayLabel;
    /**
     * Passed to BeneficiaryListAdapter; it stays false here, and Done keeps only the first
     * selected beneficiary.
     */
    private boolean mIsMultipleSelection = false;
    public SchemeMaster mSchemeMaster;
    /**
     * Label text read from the database; only the first row of each table is used, in
     * onPostExecute.
     */
    private List<MultiLanguage> mMultiLanguageList;
    private List<MobileMultiLanguage> mMobileMultiLanguageList;
    /**
     * Shown in onCreate before the load starts and dismissed at the start of onPostExecute.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Kept so onDestroy can tell whether the load is still running and choose between releasing
     * the helper itself or cancelling the task.
     */
    private FetchDetailsFromDbTask mFetchTask;
    /**
     * Localized messages and button texts, assigned in onPostExecute from the language tables or
     * from string resources; until the load finishes they are null.
     */
    String mStrCreate, mStrDone, mStrUpdate, mStrSelectBeneficiaries, mStrSelectMember, mStrtApplyForDocument, mStrSchemeAlreadyAdded,
            mStrSelectScheme, mStrSelectStage, mStrSelectResponse, mStrSelectReasonForRejection, mStrSelectReasonForDelay, mStrTypologyNotmatch,
            mStrAgeNotmatch, mStrHealthStatusNotMatch, mStrSocialStatusNotMatch, mStr_Followupdate, mStrSearchMember;
    /**
     * Set to 1 when an existing scheme record is restored, so that the stage listener skips
     * seeding for the first event and keeps the saved date; the listener then sets it back to 0.
     */
    int updateCount = 0;
    /**
     * A one-shot flag that the response listener reads, set like updateCount for the saved
     * response.
     */
    int responseUpdateCount = 0;
    /**
     * Starting date for the picker; the month is zero-based, as with Calendar.MONTH and
     * DatePickerDialog.
     */
    int mInt_day, mInt_Month, mInt_Year;



    /**
     * Keeps two forms of the picked date: display text for the field, and the timestamp string
     * saved to date_time. The picker's starting fields follow the picked date.
     */
    private void setDatePickerSeed(Calendar calendar) {
        // The three fields are copied straight from the calendar, so a date moved forward by
        // Calendar.add keeps its roll-over. For example, adding 15 days to the 20th of a 30-day
        // month gives day 5 of the next month.
        mInt_day = calendar.get(Calendar.DAY_OF_MONTH);
        mInt_Month = calendar.get(Calendar.MONTH);
        mInt_Year = calendar.get(Calendar.YEAR);
    }

    /**
     * Called when the user confirms a date. The picked values become the new seed, so reopening
     * the picker starts from them. The field text and mStr_Followupdate are both rebuilt from the
     * same year, month and day.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mInt_day = dayOfMonth;
            mInt_Month = monthOfYear;
            mInt_Year = year;
            mFollowUpDate.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
            // This string, not the field text, is what the save paths write into the date_time
            // columns of the scheme record and the to-do.
            mStr_Followupdate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each @Bind
        // id in the view hierarchy.
        setContentView(R.layout.activity_apply_for_scheme);
        ButterKnife.bind(this);
        // Until a stage is chosen, only the date container is visible; the response, rejection and
        // delay containers stay hidden.
        manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);

        mProgressDialog = new ProgressDialog(this);

        mProgressDialog.setMessage(getString(R.string.fetching_data));
        // The dialog stays up while the worker thread loads data, because the spinners and labels
        // are filled only in onPostExecute.
        mProgressDialog.show();

        // The picker is seeded with today, so opening it before any stage or response is chosen
        // starts on the current day.
        Calendar mcurrentDate = Calendar.getInstance();
        mInt_day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        this.mInt_Month = mcurrentDate.get(Calendar.MONTH);
        this.mInt_Year = mcurrentDate.get(Calendar.YEAR);
        // The stored language preference is turned into a code and applied before the database
        // work starts.
        String languageCode = AppUtilities.getLanguageCodeFromId(ApplyForSchemeActivity.this,AppPreferences.getPrefUserLanguage(ApplyForSchemeActivity.this));
        AppUtilities.setLanguage(ApplyForSchemeActivity.this,languageCode);
        // Paired with one releaseHelper, in onDestroy or when a cancelled load ends.
        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);
        mFetchTask = new FetchDetailsFromDbTask();
        // The task's doInBackground fills the lists; onPostExecute then runs setupInitialViews and
        // setupToolbar on the main thread.
        mFetchTask.execute();

        mSelectMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists mBeneficiaryList, which the load task fills; Done sets
                // mSelectedBeneficiary from it.
                displayBeneficiariesDialog();
            }
        });


        // Chooses the follow-up date and the visible sub-fields from the name of the selected
        // stage. Each branch moves the picker seed, the field text and mStr_Followupdate together,
        // so the three stay in step.
        mStageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Events whose adapter item is null are ignored, so they change neither the date
                // nor the visibility.
                if (parent.getAdapter().getItem(position) != null) {

                    // The first selection after loading an existing scheme keeps its saved follow-up date
                    if (updateCount == 0) {
                        // Branches are chosen by exact, case-sensitive comparison with the stage's
                        // name, not by its id.
                        SchemeStage mSelectedSchemeStage = (SchemeStage) parent.getAdapter().getItem(position);
                        // The follow-up is 15 days ahead. The response container is shown next to
                        // the date, so an Approved or Rejected choice can follow.
                        if (mSelectedSchemeStage.getName().equals("Response Received")) {
                            Calendar mcurrentDate = Calendar.getInstance();
                            mcurrentDate.add(Calendar.DAY_OF_MONTH, 15);
                            setDatePickerSeed(mcurrentDate);
                            mFollowUpDate.setText(AppUtilities.getDateString(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH)));
                            mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                        } else if (mSelectedSchemeStage.getName().equals("Delayed")) {
                            Calendar mcurrentDate = Calendar.getInstance();
                            mcurrentDate.add(Calendar.DAY_OF_MONTH, 15);
                            setDatePickerSeed(mcurrentDate);
                            mFollowUpDate.setText(AppUtilities.getDateString(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH)));
                            mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                        } else if (mSelectedSchemeStage.getName().equals("No Response") || mSelectedSchemeStage.getName().equals("Cancelled") || mSelectedSchemeStage.getName().equals("Completed")) {
                            Calendar mcurrentDate = Calendar.getInstance();
                            mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
                        } else if (mSelectedSchemeStage.getName().equals("Collected Required Documents") || mSelectedSchemeStage.getName().equals("Applied") || mSelectedSchemeStage.getName().equals("Provided Information")) {
                            Calendar mcurrentDate = Calendar.getInstance();
                            mcurrentDate.add(Calendar.DAY_OF_MONTH, 15);
                            setDatePickerSeed(mcurrentDate);
                            mFollowUpDate.setText(AppUtilities.getDateString(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH)));
                            mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        } else if (mSelectedSchemeStage.getName().equals("Benefits Availed")) {
                            Calendar mcurrentDate = Calendar.getInstance();
                            mcurrentDate.add(Calendar.DAY_OF_MONTH, 180);
                            setDatePickerSeed(mcurrentDate);
                            mFollowUpDate.setText(AppUtilities.getDateString(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH)));
                            mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
                        } else if (mSelectedSchemeStage.getName().equals("Reapplied")) {
                            Calendar mcurrentDate = Calendar.getInstance();
                            mcurrentDate.add(Calendar.DAY_OF_MONTH, 7);
                            setDatePickerSeed(mcurrentDate);
                            mFollowUpDate.setText(AppUtilities.getDateString(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH)));
                            mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        }else {
                            Calendar mcurrentDate = Calendar.getInstance();
                            mcurrentDate.add(Calendar.DAY_OF_MONTH, 7);
                            setDatePickerSeed(mcurrentDate);
                            mFollowUpDate.setText(AppUtilities.getDateString(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH)));
                            mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        }
                    } else {
                        // The flag is cleared, so every later stage selection runs the branches
                        // above.
                        updateCount = 0;
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Reacts to the response choice by reseeding the follow-up and by showing or hiding the
        // rejection reason and the date.
        mResponseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                if (parent.getAdapter().getItem(position) != null) {
                    // Skips the one selection event raised by setupInitialViews for a saved
                    // response, so the loaded follow-up date is kept.
                    if (responseUpdateCount == 1) {
                        responseUpdateCount = 0;
                        return;
                    }
                    String mRecievedResponseName = "";
                    // For position 0 the name stays empty and matches neither branch below, so the
                    // views and the date keep their current state.
                    if (position > 0) {
                        ResponseRecieved mRecievedResponse = mResponseRecievedList.get(position - 1);
                        mRecievedResponseName = mRecievedResponse.getName();
                    }
                    // For Approved, the follow-up is 7 days ahead and the response and date
                    // containers are visible.
                    if (mRecievedResponseName.equals("Approved")) {
                        Calendar mcurrentDate = Calendar.getInstance();
                        mcurrentDate.add(Calendar.DAY_OF_MONTH, 7);
                        setDatePickerSeed(mcurrentDate);
                        mFollowUpDate.setText(AppUtilities.getDateString(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH)));
                        mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                        manageViewsVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                    } else if (mRecievedResponseName.equals("Rejected")) {
                        Calendar mcurrentDate = Calendar.getInstance();
                        mcurrentDate.add(Calendar.DAY_OF_MONTH, 7);
                        setDatePickerSeed(mcurrentDate);
                        mFollowUpDate.setText(AppUtilities.getDateString(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH)));
                        mStr_Followupdate = AppUtilities.getDateWithTimestamp(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                        manageViewsVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mFollowUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                // The picker opens on the current seed, which may be today, a stage or response
                // offset, the last picked date, or the restored saved date.
                DatePickerDialog datepicker = new DatePickerDialog(ApplyForSchemeActivity.this,
                        mDateSetListener, mInt_Year, mInt_Month, mInt_day);
                // Subtracting one second from the current time lets today stay selectable while
                // earlier days are blocked.
                datepicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                // The dialog cannot be dismissed by Back or by an outside touch; it closes through
                // its buttons.
                datepicker.setCancelable(false);
                datepicker.show();

            }
        });

        // Validates the form in a fixed order and shows only the first failure. It then checks
        // eligibility and either updates the loaded record or creates new rows.
        findViewById(R.id.create_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectedBeneficiary == null) {
                    Toast.makeText(ApplyForSchemeActivity.this, mStrSelectMember, Toast.LENGTH_LONG).show();
                } else if (mSchemeTypeSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForSchemeActivity.this, mStrSelectScheme, Toast.LENGTH_LONG).show();
                } else if (mStageSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForSchemeActivity.this, mStrSelectStage, Toast.LENGTH_LONG).show();
                } else if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 4 && mResponseSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForSchemeActivity.this, mStrSelectResponse, Toast.LENGTH_LONG).show();
                } else if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 4 && mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName().equalsIgnoreCase("Rejected") && mRejectionReasonSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForSchemeActivity.this, mStrSelectReasonForRejection, Toast.LENGTH_LONG).show();
                } else if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 5 && mDelaySpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForSchemeActivity.this, mStrSelectReasonForDelay, Toast.LENGTH_LONG).show();
                } else {
                    // The four flags below start false, and each becomes true only through a
                    // matching rule. If any query or call in a block throws, the exception is
                    // caught and the flags set so far are kept. For example, a null occupation
                    // lookup leaves the occupation flag false, and the typology message is shown.
                    String newoccupation = mSelectedBeneficiary.getTypology().toUpperCase();
                    OccupationStatus occstatus;
                    SocialStatus socstatus;
                    MaritalStatus marstatus;
                    boolean mysocialstatus = false;
                    boolean myoccupationstatus = false;
                    boolean myhealthstatus = false;
                    boolean myagestatus = false;
                    // The two branches differ only in how the occupation row is found: here by a
                    // name equal to the upper-cased typology, and in the else branch by id 1 for
                    // the four listed typologies.
                    if (!newoccupation.equalsIgnoreCase("MIGRANT") && !newoccupation.equalsIgnoreCase("IDU") && !newoccupation.equalsIgnoreCase("TRUCKERS") && !newoccupation.equalsIgnoreCase("GENERAL")) {


                        try {
                            RuntimeExceptionDao<OccupationStatus, Integer> occupationStatusDao = mDbHelper.getOccupationStatusRuntimeDao();
                            occstatus = occupationStatusDao.queryBuilder().where().eq("name", newoccupation).queryForFirst();
                            RuntimeExceptionDao<Scheme, Integer> schemeDao = mDbHelper.getSchemeRuntimeDao();
                            // The scheme is read again by the id of the selected list entry, so
                            // the eligibility codes come from the stored row.
                            Scheme schme = schemeDao.queryBuilder().where().eq("id", mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId()).queryForFirst();
                            RuntimeExceptionDao<MaritalStatus, Integer> maritalStatusDao = mDbHelper.getMaritalStatusRuntimeDao();
                            // The beneficiary's marital status row; its id and name are compared
                            // with the scheme's required social status.
                            marstatus = maritalStatusDao.queryBuilder().where().eq("id", mSelectedBeneficiary.getMaritalStatus()).queryForFirst();
                            RuntimeExceptionDao<SocialStatus, Integer> socialStatusDao = mDbHelper.getSocialStatusRuntimeDao();
                            socstatus = socialStatusDao.queryBuilder().where().eq("id", mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getSocialstatus()).queryForFirst();
                            RuntimeExceptionDao<SurveyAnswer, Integer> SurveyAnswerDao = mDbHelper.getRuntimeSurveyAnswerDao();
                            // Answers to survey question ids 6 and 8 for this beneficiary; they
                            // are consulted only for health codes "4" and "6" respectively.
                            SurveyAnswer mSurveyAnswerone = SurveyAnswerDao.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiary.getId()).and().eq("question_id", "6").queryForFirst();
                            SurveyAnswer mSurveyAnswertwo = SurveyAnswerDao.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiary.getId()).and().eq("question_id", "8").queryForFirst();
                            // The social check passes when the scheme's social status id is 1 or
                            // 3, when the marital id is 6, or when the marital id is 3 and the
                            // social id is 2. Otherwise the two names must match, ignoring case;
                            // for example, "Single" and "single" pass.
                            if (socstatus.getId() == 1 || socstatus.getId() == 3 || marstatus.getId() == 6) {
                                mysocialstatus = true;
                            } else if (marstatus.getId() == 3 && socstatus.getId() == 2) {
                                mysocialstatus = true;
                            } else {
                                if (marstatus.getName().equalsIgnoreCase(socstatus.getName())) {
                                    mysocialstatus = true;
                                } else {
                                    mysocialstatus = false;
                                }
                            }

                            // The occupation check passes when the scheme's occupation code equals
                            // the found row's id as text, or when the code is "1" or "8". For
                            // example, an id of 5 with code "5" passes, while code "2" fails.
                            if (String.valueOf(occstatus.getId()).equalsIgnoreCase(schme.getOccupationstatus()) || schme.getOccupationstatus().equalsIgnoreCase("1") || schme.getOccupationstatus().equalsIgnoreCase("8")) {
                                myoccupationstatus = true;
                            }
                            // Health codes "1" and "2" pass for anyone. "3", "5" and "9" follow
                            // the HIV, physical and mental disability flags. "4" and "6" need a
                            // stored "yes" answer to the matching survey question. Any other code
                            // leaves the check false.
                            if (schme.getHealthstatus().equalsIgnoreCase("1") || schme.getHealthstatus().equalsIgnoreCase("2")) {
                                myhealthstatus = true;
                            } else if (schme.getHealthstatus().equalsIgnoreCase("3")) {
                                if (mSelectedBeneficiary.isPlHiv()) {
                                    myhealthstatus = true;
                                } else if (!mSelectedBeneficiary.isPlHiv()) {
                                    myhealthstatus = false;
                                }
                            } else if (schme.getHealthstatus().equalsIgnoreCase("5")) {
                                if (mSelectedBeneficiary.getPhysicallyDisabled()) {
                                    myhealthstatus = true;
                                } else if (!mSelectedBeneficiary.getPhysicallyDisabled()) {
                                    myhealthstatus = false;
                                }
                            } else if (schme.getHealthstatus().equalsIgnoreCase("9")) {
                                if (mSelectedBeneficiary.getMentallyDisabled()) {
                                    myhealthstatus = true;
                                } else if (!mSelectedBeneficiary.getMentallyDisabled()) {
                                    myhealthstatus = false;
                                }
                            } else if (schme.getHealthstatus().equalsIgnoreCase("4")) {
                                if (mSurveyAnswerone != null) {
                                    if (mSurveyAnswerone.getAnswer().toLowerCase().equalsIgnoreCase("yes")) {
                                        myhealthstatus = true;
                                    }
                                }
                            } else if (schme.getHealthstatus().equalsIgnoreCase("6")) {
                                if (mSurveyAnswertwo != null) {
                                    if (mSurveyAnswertwo.getAnswer().toLowerCase().equalsIgnoreCase("yes")) {
                                        myhealthstatus = true;
                                    }
                                }
                            }
                            // Age code "1" accepts any age. "3" accepts 18 to 59, "4" 60 to 79,
                            // "5" 0 to 17 and "6" 80 to 99, with both ends included. Other codes
                            // fail. For example, age 60 fails under "3" and passes under "4".
                            if (schme.getAgegroup().equalsIgnoreCase("1")) {
                                myagestatus = true;
                            } else if (schme.getAgegroup().equalsIgnoreCase("3")) {
                                // The loop compares the age with each value in turn, which amounts
                                // to an inclusive range check.
                                for (int s = 18; s <= 59; s++) {
                                    if (mSelectedBeneficiary.getAge() == s) {
                                        myagestatus = true;
                                    }
                                }
                            } else if (schme.getAgegroup().equalsIgnoreCase("4")) {
                                for (int v = 60; v <= 79; v++) {
                                    if (mSelectedBeneficiary.getAge() == v) {
                                        myagestatus = true;
                                    }
                                }
                            } else if (schme.getAgegroup().equalsIgnoreCase("5")) {
                                for (int w = 0; w <= 17; w++) {
                                    if (mSelectedBeneficiary.getAge() == w) {
                                        myagestatus = true;
                                    }
                                }
                            } else if (schme.getAgegroup().equalsIgnoreCase("6")) {
                                for (int x = 80; x <= 99; x++) {
                                    if (mSelectedBeneficiary.getAge() == x) {
                                        myagestatus = true;
                                    }
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // All four listed typologies use occupation row id 1. Given that row
                        // exists, the occupation check then passes only when the scheme's code is
                        // "1" or "8".
                        try {
                            RuntimeExceptionDao<OccupationStatus, Integer> occupationStatusDao = mDbHelper.getOccupationStatusRuntimeDao();
                            occstatus = occupationStatusDao.queryBuilder().where().eq("id", 1).queryForFirst();
                            RuntimeExceptionDao<Scheme, Integer> schemeDao = mDbHelper.getSchemeRuntimeDao();
                            Scheme schme = schemeDao.queryBuilder().where().eq("id", mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId()).queryForFirst();
                            RuntimeExceptionDao<MaritalStatus, Integer> maritalStatusDao = mDbHelper.getMaritalStatusRuntimeDao();
                            marstatus = maritalStatusDao.queryBuilder().where().eq("id", mSelectedBeneficiary.getMaritalStatus()).queryForFirst();
                            RuntimeExceptionDao<SocialStatus, Integer> socialStatusDao = mDbHelper.getSocialStatusRuntimeDao();
                            socstatus = socialStatusDao.queryBuilder().where().eq("id", mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getSocialstatus()).queryForFirst();
                            RuntimeExceptionDao<SurveyAnswer, Integer> SurveyAnswerDao = mDbHelper.getRuntimeSurveyAnswerDao();
                            SurveyAnswer mSurveyAnswerone = SurveyAnswerDao.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiary.getId()).and().eq("question_id", "6").queryForFirst();
                            SurveyAnswer mSurveyAnswertwo = SurveyAnswerDao.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiary.getId()).and().eq("question_id", "8").queryForFirst();
                            // The social, occupation, health and age rules in this branch are the
                            // same as in the branch above.
                            if (socstatus.getId() == 1 || socstatus.getId() == 3 || marstatus.getId() == 6) {
                                mysocialstatus = true;
                            } else if (marstatus.getId() == 3 && socstatus.getId() == 2) {
                                mysocialstatus = true;
                            } else {
                                if (marstatus.getName().equalsIgnoreCase(socstatus.getName())) {
                                    mysocialstatus = true;
                                } else {
                                    mysocialstatus = false;
                                }
                            }

                            if (String.valueOf(occstatus.getId()).equalsIgnoreCase(schme.getOccupationstatus()) || schme.getOccupationstatus().equalsIgnoreCase("1") || schme.getOccupationstatus().equalsIgnoreCase("8")) {
                                myoccupationstatus = true;
                            }
                            if (schme.getHealthstatus().equalsIgnoreCase("1") || schme.getHealthstatus().equalsIgnoreCase("2")) {
                                myhealthstatus = true;
                            } else if (schme.getHealthstatus().equalsIgnoreCase("3")) {
                                if (mSelectedBeneficiary.isPlHiv()) {
                                    myhealthstatus = true;
                                } else if (!mSelectedBeneficiary.isPlHiv()) {
                                    myhealthstatus = false;
                                }
                            } else if (schme.getHealthstatus().equalsIgnoreCase("5")) {
                                if (mSelectedBeneficiary.getPhysicallyDisabled()) {
                                    myhealthstatus = true;
                                } else if (!mSelectedBeneficiary.getPhysicallyDisabled()) {
                                    myhealthstatus = false;
                                }
                            } else if (schme.getHealthstatus().equalsIgnoreCase("9")) {
                                if (mSelectedBeneficiary.getMentallyDisabled()) {
                                    myhealthstatus = true;
                                } else if (!mSelectedBeneficiary.getMentallyDisabled()) {
                                    myhealthstatus = false;
                                }
                            } else if (schme.getHealthstatus().equalsIgnoreCase("4")) {
                                if (mSurveyAnswerone != null) {
                                    if (mSurveyAnswerone.getAnswer().toLowerCase().equalsIgnoreCase("yes")) {
                                        myhealthstatus = true;
                                    }
                                }
                            } else if (schme.getHealthstatus().equalsIgnoreCase("6")) {
                                if (mSurveyAnswertwo != null) {
                                    if (mSurveyAnswertwo.getAnswer().toLowerCase().equalsIgnoreCase("yes")) {
                                        myhealthstatus = true;
                                    }
                                }
                            }
                            if (schme.getAgegroup().equalsIgnoreCase("1")) {
                                myagestatus = true;
                            } else if (schme.getAgegroup().equalsIgnoreCase("3")) {
                                for (int s = 18; s <= 59; s++) {
                                    if (mSelectedBeneficiary.getAge() == s) {
                                        myagestatus = true;
                                    }
                                }
                            } else if (schme.getAgegroup().equalsIgnoreCase("4")) {
                                for (int v = 60; v <= 79; v++) {
                                    if (mSelectedBeneficiary.getAge() == v) {
                                        myagestatus = true;
                                    }
                                }
                            } else if (schme.getAgegroup().equalsIgnoreCase("5")) {
                                for (int w = 0; w <= 17; w++) {
                                    if (mSelectedBeneficiary.getAge() == w) {
                                        myagestatus = true;
                                    }
                                }
                            } else if (schme.getAgegroup().equalsIgnoreCase("6")) {
                                for (int x = 80; x <= 99; x++) {
                                    if (mSelectedBeneficiary.getAge() == x) {
                                        myagestatus = true;
                                    }
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                    // The eligibility failures are reported in the order typology, age, health,
                    // social; only the first failing one is shown, and nothing is saved.
                    if (!myoccupationstatus) {
                        Toast.makeText(ApplyForSchemeActivity.this, mStrTypologyNotmatch, Toast.LENGTH_LONG).show();
                    } else if (!myagestatus) {
                        Toast.makeText(ApplyForSchemeActivity.this, mStrAgeNotmatch, Toast.LENGTH_LONG).show();
                    } else if (!myhealthstatus) {
                        Toast.makeText(ApplyForSchemeActivity.this, mStrHealthStatusNotMatch, Toast.LENGTH_LONG).show();
                    } else if (!mysocialstatus) {
                        Toast.makeText(ApplyForSchemeActivity.this, mStrSocialStatusNotMatch, Toast.LENGTH_LONG).show();
                    } else {
                        // Edit mode: the existing scheme record and its to-do are updated in
                        // place, chosen by the ids in the intent extras.
                        if (mSchemeMaster != null) {
                            try {
                                // Both ids default to -1 when the extra is absent, and a where
                                // clause on id -1 matches no row.
                                Long todoId = getIntent().getLongExtra("TODO_ID", -1);
                                Long schemeMasterId = getIntent().getLongExtra("SCHEME_MASTER_ID", -1);
                                RuntimeExceptionDao<SchemeMaster, Integer> schemeMasterDao = mDbHelper.getSchemeMasterRuntimeDao();
                                UpdateBuilder<SchemeMaster, Integer> updateMasterBuilder = schemeMasterDao.updateBuilder();
                                updateMasterBuilder.where().eq("id", schemeMasterId);
                                updateMasterBuilder.updateColumnValue("member_id", mSelectedBeneficiary.getId());
                                updateMasterBuilder.updateColumnValue("document_flag", false);
                                updateMasterBuilder.updateColumnValue("scheme_id", mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId());
                                // Stage id 8 is stored as 3, both in the scheme record and in the
                                // to-do.
                                if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 8) {
                                    updateMasterBuilder.updateColumnValue("stage", 3);
                                } else {
                                    updateMasterBuilder.updateColumnValue("stage", mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId());
                                }
                                // The response, rejection and delay columns are written only when
                                // a choice is made, so values already in the row stay otherwise.
                                if (mResponseSpinner.getSelectedItemPosition() > 0) {
                                    updateMasterBuilder.updateColumnValue("response_received", mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName());
                                }
                                if (mRejectionReasonSpinner.getSelectedItemPosition() > 0) {
                                    updateMasterBuilder.updateColumnValue("rejection", mReasonForRejectionList.get(mRejectionReasonSpinner.getSelectedItemPosition() - 1).getName());
                                }
                                if (mDelaySpinner.getSelectedItemPosition() > 0) {
                                    updateMasterBuilder.updateColumnValue("delay", mReasonFordelayList.get(mDelaySpinner.getSelectedItemPosition() - 1).getName());
                                }
                                updateMasterBuilder.updateColumnValue("date_time", mStr_Followupdate);
                                updateMasterBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(ApplyForSchemeActivity.this));
                                updateMasterBuilder.updateColumnValue("last_modified_time", getDateTime());
                                // The update flag is set true only when the beneficiary's stress
                                // data is false and the record has neither insert flag set. When
                                // the stress data is true or null, the flag is written false.
                                if (mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                                    if (mSchemeMaster.getInsertFlag() == false && mSchemeMaster.getNewInsertFlag() == false) {
                                        updateMasterBuilder.updateColumnValue("update_flag", true);
                                    }
                                } else {
                                    updateMasterBuilder.updateColumnValue("update_flag", false);
                                }

                                updateMasterBuilder.update();
                                RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper.getToDoRuntimeDao();
                                UpdateBuilder<ToDo, Integer> updateBuilder = todoDao.updateBuilder();

                                updateBuilder.where().eq("id", todoId);
                                updateBuilder.updateColumnValue("beneficiary_id", mSelectedBeneficiary.getId());
                                updateBuilder.updateColumnValue("date_time", mStr_Followupdate);
                                updateBuilder.updateColumnValue("document_flag", false);
                                updateBuilder.updateColumnValue("document_id", mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId());

                                if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 8) {
                                    updateBuilder.updateColumnValue("stage", 3);
                                } else {
                                    updateBuilder.updateColumnValue("stage", mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId());
                                }
                                updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(ApplyForSchemeActivity.this));
                                updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                                // The to-do status is 3 for stage ids 9 and 7, and for stage id 4
                                // with a Rejected response; every other stage gets status 1.
                                // Validation has already made the response position non-zero for
                                // stage id 4.
                                if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 9 || mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 7 || ((mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 4) && (null != mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1) && mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName().equalsIgnoreCase("Rejected")))) {
                                    updateBuilder.updateColumnValue("status", 3);
                                } else {
                                    updateBuilder.updateColumnValue("status", 1);
                                }
                                // For the to-do, the update flag is only ever set true here; it is
                                // not written false for stressed beneficiaries.
                                if (mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                                    if (mSchemeMaster.getInsertFlag() == false && mSchemeMaster.getNewInsertFlag() == false) {
                                        updateBuilder.updateColumnValue("update_flag", true);
                                    }
                                }
                                updateBuilder.update();
                                Intent intent = new Intent(ApplyForSchemeActivity.this, TodoActivity.class);
                                startActivity(intent);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            // The screen closes whether or not the update succeeded.
                            finish();
                        } else {

                            // Create mode: first looks for a duplicate scheme record, then for
                            // survey questions tied to the scheme, and chooses how to save from
                            // what it finds.
                            SurveyAnswer mSurveyAnswer = null;
                            SurveyAnswer mSurveyAnswerDoYouHav = null;
                            SurveyQuestion mSurveyQuestion = null;
                            SurveyQuestion mSurveyQuestionDoYouHav = null;
                            SchemeMaster mSelectedSchemeMaster = null;
                            try {
                                // The three tables are read in full and scanned in memory.
                                List<SurveyQuestion> msurveyQuestions = mDbHelper.getSurveyQuestionRuntimeDao().queryForAll();
                                List<SurveyAnswer> msurveyAnswers = mDbHelper.getRuntimeSurveyAnswerDao().queryForAll();
                                List<SchemeMaster> mschememasters = mDbHelper.getSchemeMasterRuntimeDao().queryForAll();
                                {
                                    for (int i = 0; i < mschememasters.size(); i++) {
                                        // A record counts as a duplicate when it has the same
                                        // scheme and member, its document flag is false, its stage
                                        // is neither "9" nor "4", and its response is absent or
                                        // not Rejected. When several match, the last one wins.
                                        if (mschememasters.get(i).getSchemeId() == mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId().intValue()
                                                && mschememasters.get(i).getMemberId() == mSelectedBeneficiary.getId()
                                                && !mschememasters.get(i).getDocumentFlag()
                                                && !mschememasters.get(i).getStage().equalsIgnoreCase("9")
                                                && !mschememasters.get(i).getStage().equalsIgnoreCase("4")
                                                && (mschememasters.get(i).getResponseRecieved() == null ||
                                                !mschememasters.get(i).getResponseRecieved().equalsIgnoreCase("Rejected"))) {
                                            mSelectedSchemeMaster = mschememasters.get(i);
                                        }
                                    }
                                    // Questions are searched only when there is no duplicate and
                                    // the scheme has a top-scheme value. The application-flow
                                    // question needs type "r", popup "applicationflow",
                                    // yes-document flag "false" and a serial equal to the top
                                    // scheme. The date-for-id question needs type "scheme" and
                                    // popup "dateforid". For both, the last match wins.
                                    if (mSelectedSchemeMaster == null && mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getTopscheme() != null) {
                                        for (int i = 0; i < msurveyQuestions.size(); i++) {
                                            if (null != msurveyQuestions.get(i).getQuestionType() && msurveyQuestions.get(i).getQuestionType().equalsIgnoreCase("r") && null != msurveyQuestions.get(i).getYesPopup() && msurveyQuestions.get(i).getYesPopup().equalsIgnoreCase("applicationflow")) {
                                                if (msurveyQuestions.get(i).getYesDocumentFlag().equalsIgnoreCase("false") && msurveyQuestions.get(i).getSchemeSlNo() == mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getTopscheme().intValue()) {
                                                    mSurveyQuestion = msurveyQuestions.get(i);
                                                }
                                            }
                                            if (null != msurveyQuestions.get(i).getQuestionType() && msurveyQuestions.get(i).getQuestionType().equalsIgnoreCase("scheme") && null != msurveyQuestions.get(i).getYesPopup() && msurveyQuestions.get(i).getYesPopup().equalsIgnoreCase("dateforid")) {
                                                if (msurveyQuestions.get(i).getSchemeSlNo() == mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getTopscheme().intValue()) {
                                                    mSurveyQuestionDoYouHav = msurveyQuestions.get(i);
                                                }
                                            }
                                        }
                                        // Finds this beneficiary's answers to the two chosen
                                        // questions. An answer is matched only when its question
                                        // was found, so a null question always leaves its answer
                                        // null.
                                        if (null != msurveyAnswers) {
                                            for (int j = 0; j < msurveyAnswers.size(); j++) {
                                                if (mSurveyQuestion != null && null != msurveyAnswers.get(j).getQuestionid()) {
                                                    if (msurveyAnswers.get(j).getQuestionid().intValue() == mSurveyQuestion.getId() && msurveyAnswers.get(j).getBeneficiaryid() == mSelectedBeneficiary.getId()) {
                                                        mSurveyAnswer = msurveyAnswers.get(j);
                                                    }
                                                }
                                                if (mSurveyQuestionDoYouHav != null && null != msurveyAnswers.get(j).getQuestionid()) {
                                                    if (msurveyAnswers.get(j).getQuestionid().intValue() == mSurveyQuestionDoYouHav.getId() && msurveyAnswers.get(j).getBeneficiaryid() == mSelectedBeneficiary.getId()) {
                                                        mSurveyAnswerDoYouHav = msurveyAnswers.get(j);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The outcomes are: a duplicate shows the already-added
                                    // message; no question saves the scheme directly; an
                                    // unanswered question saves a "yes" answer and then the
                                    // scheme; a question whose date-for-id answer exists and is
                                    // not "yes" does the same; any other case shows the
                                    // already-added message.
                                    if (mSelectedSchemeMaster != null) {
                                        Toast.makeText(ApplyForSchemeActivity.this, mStrSchemeAlreadyAdded, Toast.LENGTH_LONG).show();
                                    } else if (mSelectedSchemeMaster == null && mSurveyQuestion == null && mSurveyAnswer == null) {
                                        saveSchemes();
                                    } else if (mSelectedSchemeMaster == null && mSurveyQuestion != null && mSurveyAnswer == null) {
                                        // The availed date is the literal text "null" unless the
                                        // question's popup is "dateforid", in which case the
                                        // current time is used.
                                        String str_AvailDate = "null";
                                        if (null != mSurveyQuestion.getYesPopup() && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid"))
                                            str_AvailDate = AppUtilities.getDateTime();
                                        // Stage id 7 records the yes answer against the
                                        // date-for-id question, when one exists, instead of the
                                        // application-flow question.
                                        if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() != 7 || mSurveyQuestionDoYouHav == null) {

                                            saveAnswers(mSelectedBeneficiary.getId(), 1, mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), str_AvailDate, "", false, mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId());
                                        } else {
                                            if (null != mSurveyQuestionDoYouHav.getYesPopup() && mSurveyQuestionDoYouHav.getYesPopup().equalsIgnoreCase("dateforid"))
                                                str_AvailDate = AppUtilities.getDateTime();

                                            saveAnswers(mSelectedBeneficiary.getId(), 1, mSurveyQuestionDoYouHav.getId(), "yes", mSurveyQuestionDoYouHav.getSerialNo(), str_AvailDate, "", false, mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId());
                                        }
                                    } else if (mSelectedSchemeMaster == null && mSurveyQuestion != null && mSurveyAnswerDoYouHav != null && !mSurveyAnswerDoYouHav.getAnswer().equalsIgnoreCase("yes")) {
                                        String str_AvailDate = "null";

                                        if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() != 7) {
                                            saveAnswers(mSelectedBeneficiary.getId(), 1, mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), str_AvailDate, "", false, mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId());
                                        } else {
                                            if (null != mSurveyQuestionDoYouHav.getYesPopup() && mSurveyQuestionDoYouHav.getYesPopup().equalsIgnoreCase("dateforid"))
                                                str_AvailDate = AppUtilities.getDateTime();
                                            saveAnswers(mSelectedBeneficiary.getId(), 1, mSurveyQuestionDoYouHav.getId(), "yes", mSurveyQuestionDoYouHav.getSerialNo(), str_AvailDate, "", false, mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId());
                                        }
                                    } else
                                        Toast.makeText(ApplyForSchemeActivity.this, mStrSchemeAlreadyAdded, Toast.LENGTH_LONG).show();
                                }
                                // Serializes the chosen question, answer and duplicate record with
                                // Gson and logs them; a null one logs an empty object. This
                                // affects only the log, not the stored data.
                                JsonObject questionjson = new JsonObject();
                                JsonObject schemejson = new JsonObject();
                                JsonObject answerjson = new JsonObject();
                                try {
                                    JsonParser parser = new JsonParser();
                                    if (mSurveyQuestion != null) {
                                        Gson gson = new Gson();
                                        JsonObject o = parser.parse(gson.toJson(mSurveyQuestion, SurveyQuestion.class)).getAsJsonObject();
                                        questionjson = o;
                                    } else
                                        Log.e("questionjson", "null");
                                    if (mSurveyAnswer != null) {
                                        Gson gson = new Gson();
                                        JsonObject o = parser.parse(gson.toJson(mSurveyAnswer, SurveyAnswer.class)).getAsJsonObject();
                                        answerjson = o;
                                    } else
                                        Log.e("answerjson", "null");
                                    if (mSelectedSchemeMaster != null) {
                                        Gson gson = new Gson();
                                        JsonObject o = parser.parse(gson.toJson(mSelectedSchemeMaster, SchemeMaster.class)).getAsJsonObject();
                                        schemejson = o;
                                    } else
                                        Log.e("schemejson", "null");
                                    Log.e("questionjson", questionjson.toString());
                                    Log.e("answerjson", answerjson.toString());
                                    Log.e("schemejson", schemejson.toString());
                                } catch (Exception d) {
                                    d.printStackTrace();
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                if (mSchemeMaster != null) {
                    Intent intent = new Intent(ApplyForSchemeActivity.this, TodoActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        if (mSchemeMaster != null) {
            Intent intent = new Intent(ApplyForSchemeActivity.this, TodoActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Upserts the current answer, keyed by beneficiary, pillar and question. It then appends a
     * history row, marks the beneficiary completed, and calls saveSchemes, which creates the
     * scheme record and closes the screen.
     */
    private void saveAnswers(long beneficiaryId, int pillarId, int questionId, String answer, int serialNo, String availedDate, String referenceNo, boolean documentflag, int documentid) {

        SurveyAnswer surveyAnswer = new SurveyAnswer();
        surveyAnswer.setBeneficiaryid(beneficiaryId);
        surveyAnswer.setPillarid(pillarId);
        surveyAnswer.setQuestionid(questionId);
        surveyAnswer.setAnswer(answer);
        surveyAnswer.setAvailedDate(availedDate);
        surveyAnswer.setReferenceNo(referenceNo);
        surveyAnswer.setDocumentFlag(documentflag);
        surveyAnswer.setDocumentId(documentid);

        surveyAnswer.setLastmodifiedtime(getDateTime());
        surveyAnswer.setLastupdatedtime(getDateTime());
        // The user-name preference is parsed as an int; a non-numeric value throws
        // NumberFormatException at this point.
        surveyAnswer.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(ApplyForSchemeActivity.this)));
        // Both answer rows take their ids from the clock, read separately; two reads close
        // together can return the same value.
        surveyAnswer.setId(System.currentTimeMillis());

        AllSurveyAnswer allSurveyAnswer = new AllSurveyAnswer();
        allSurveyAnswer.setBeneficiaryid(beneficiaryId);
        allSurveyAnswer.setPillarid(pillarId);
        allSurveyAnswer.setQuestionid(questionId);
        allSurveyAnswer.setAnswer(answer);
        allSurveyAnswer.setAvailedDate(availedDate);
        allSurveyAnswer.setReferenceNo(referenceNo);
        allSurveyAnswer.setDocumentFlag(documentflag);
        allSurveyAnswer.setDocumentId(documentid);
        allSurveyAnswer.setLastmodifiedtime(getDateTime());
        allSurveyAnswer.setLastupdatedtime(getDateTime());
        allSurveyAnswer.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(ApplyForSchemeActivity.this)));
        allSurveyAnswer.setId(System.currentTimeMillis());

        // Sync flags: when the stress data is false, a beneficiary with a non-null insert flag
        // gets the new-insert flag, and one without gets the insert flag; when the stress data is
        // true or null, both flags are false. saveSchemes sets its records' flags by the same
        // rule.
        if (mSelectedBeneficiary.getStressData() != null && mSelectedBeneficiary.getStressData() == false) {
            if (mSelectedBeneficiary.getInsertFlag() != null) {
                {
                    surveyAnswer.setNewInsertFlag(true);
                    allSurveyAnswer.setNewInsertFlag(true);
                }
            } else {
                surveyAnswer.setInsertFlag(true);
                allSurveyAnswer.setInsertFlag(true);
            }

        } else {
            surveyAnswer.setNewInsertFlag(false);
            allSurveyAnswer.setNewInsertFlag(false);
            surveyAnswer.setInsertFlag(false);
            allSurveyAnswer.setInsertFlag(false);
        }

        try {
            RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerDao = mDbHelper.getRuntimeSurveyAnswerDao();
            RuntimeExceptionDao<AllSurveyAnswer, Integer> allSurveyAnswerDao = mDbHelper.getRuntimeAllSurveyAnswerDao();
            // Looks for an existing current answer with the same beneficiary, pillar and question;
            // the first match is updated instead of adding a second one.
            SurveyAnswer mSurveyAnswer = surveyAnswerDao.queryBuilder().where().eq("beneficiary_id", beneficiaryId).and().eq("pillar_id", pillarId).and().eq("question_id", questionId).queryForFirst();
            if (mSurveyAnswer != null) {
                UpdateBuilder<SurveyAnswer, Integer> updateBuilder = surveyAnswerDao.updateBuilder();
                updateBuilder.where().eq("id", mSurveyAnswer.getId());
                updateBuilder.updateColumnValue("beneficiary_id", beneficiaryId);
                updateBuilder.updateColumnValue("pillar_id", pillarId);
                updateBuilder.updateColumnValue("question_id", questionId);
                updateBuilder.updateColumnValue("answer", answer);
                updateBuilder.updateColumnValue("availedDate", availedDate);
                updateBuilder.updateColumnValue("reference_no", referenceNo);
                updateBuilder.updateColumnValue("document_flag", documentflag);
                updateBuilder.updateColumnValue("document_id", documentid);
                updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                updateBuilder.updateColumnValue("last_updated_time", getDateTime());
                updateBuilder.updateColumnValue("last_modified_by", Integer.parseInt(AppPreferences.getUserName(ApplyForSchemeActivity.this)));
                if (mSelectedBeneficiary.getStressData() != null && mSelectedBeneficiary.getStressData() == false) {
                    // When updating, the update flag is set only for non-stressed beneficiaries
                    // whose stored answer has both insert flags null; a row not yet synced keeps
                    // its insert flags.
                    if (mSurveyAnswer.getInsertFlag() != null || mSurveyAnswer.getNewInsertFlag() != null) {
                    } else {
                        updateBuilder.updateColumnValue("update_flag", true);
                    }
                }
                updateBuilder.update();

            } else {
                surveyAnswerDao.create(surveyAnswer);
            }

            // The history row is created in both cases, so every call adds one AllSurveyAnswer
            // row.
            allSurveyAnswerDao.create(allSurveyAnswer);

            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
            updateBuilder.where().eq("id", beneficiaryId);
            // Marks the beneficiary as completed, sets completed_pillar and completed_question to
            // 0, and stamps the meeting date; the update flag is set only when the beneficiary has
            // no insert flag.
            updateBuilder.updateColumnValue("completed_flag", true);
            updateBuilder.updateColumnValue("completed_pillar", 0);
            updateBuilder.updateColumnValue("completed_question", 0);
            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
            if (mSelectedBeneficiary.getInsertFlag() == null) {
                updateBuilder.updateColumnValue("update_flag", true);
            }
            updateBuilder.update();

            // saveSchemes runs only after the answer writes succeed, because an SQLException skips
            // it.
            saveSchemes();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }


    /**
     * Creates a scheme record and a to-do linked to it through the to-do's report incident id,
     * then stamps the beneficiary's last meeting date. Every field comes from the current spinner
     * positions and from mStr_Followupdate.
     */
    private void saveSchemes() {

        // The clock value is both the record's id and the to-do's link, so the two agree even
        // though the to-do's own id is read from the clock later.
        long masterId = System.currentTimeMillis();
        SchemeMaster master = new SchemeMaster();
        master.setMemberId(mSelectedBeneficiary.getId());
        master.setSchemeId(mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId());
        // As in the update path, stage id 8 is stored as "3"; the record holds the stage as text,
        // the to-do as an int.
        if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 8) {
            master.setStage(String.valueOf(3));
        } else {
            master.setStage(String.valueOf(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId()));
        }
        if (mResponseSpinner.getSelectedItemPosition() > 0) {
            master.setResponseRecieved(mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName());
        }
        if (mRejectionReasonSpinner.getSelectedItemPosition() > 0) {
            master.setRejection(mReasonForRejectionList.get(mRejectionReasonSpinner.getSelectedItemPosition() - 1).getName());
        }
        if (mDelaySpinner.getSelectedItemPosition() > 0) {
            master.setDelay(mReasonFordelayList.get(mDelaySpinner.getSelectedItemPosition() - 1).getName());
        }
        master.setDateTime(mStr_Followupdate);
        // Both the scheme record and the to-do are stored under pillar 1.
        master.setPillarId(1);
        master.setLastModifiedTime(getDateTime());
        master.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(ApplyForSchemeActivity.this)));
        master.setDocumentFlag(false);
        master.setId(masterId);
        if (mSelectedBeneficiary.getStressData() != null && mSelectedBeneficiary.getStressData() == false) {
            if (mSelectedBeneficiary.getInsertFlag() != null) {
                {
                    master.setNewInsertFlag(true);
                }
            } else {
                master.setInsertFlag(true);
            }

        } else {
            master.setNewInsertFlag(false);
            master.setInsertFlag(false);
        }
        ToDo todo = new ToDo();
        // The to-do's status follows the same rule as the update path: 3 for stage ids 9, 7, or 4
        // with Rejected, otherwise 1.
        if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 9 || mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 7 || ((mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 4) && (null != mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1) && mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName().equalsIgnoreCase("Rejected")))) {
            todo.setStatus(3);
        } else {
            todo.setStatus(1);
        }
        todo.setBeneficiaryId(mSelectedBeneficiary.getId());
        todo.setDateTime(mStr_Followupdate);
        todo.setDocumentId(mSchemesList.get(mSchemeTypeSpinner.getSelectedItemPosition() - 1).getId());
        todo.setPillarId(1);
        // Type 28 is the to-do type this screen creates for scheme applications.
        todo.setTodoType(28);
        todo.setDocumentFlag(false);
        todo.setReportIncidentId(masterId);
        if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 8) {
            todo.setStage(3);
        } else {
            todo.setStage(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId());
        }
        todo.setLastModifiedTime(getDateTime());
        todo.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(ApplyForSchemeActivity.this)));
        todo.setId(System.currentTimeMillis());
        if (mSelectedBeneficiary.getStressData() != null && mSelectedBeneficiary.getStressData() == false) {
            if (mSelectedBeneficiary.getInsertFlag() != null) {
                {
                    todo.setNewInsertFlag(true);
                }
            } else {
                todo.setInsertFlag(true);
            }

        } else {
            todo.setNewInsertFlag(false);
            todo.setInsertFlag(false);
        }
        try {
            RuntimeExceptionDao<SchemeMaster, Integer> schemeMasterDao = mDbHelper.getSchemeMasterRuntimeDao();
            schemeMasterDao.create(master);

            RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper.getToDoRuntimeDao();
            todoDao.create(todo);

            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
            updateBuilder.where().eq("id", mSelectedBeneficiary.getId());
            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
            // Unlike saveAnswers, the beneficiary's update flag here also requires the stress data
            // to be false.
            if (mSelectedBeneficiary.getStressData() != null && mSelectedBeneficiary.getStressData() == false && mSelectedBeneficiary.getInsertFlag() == null) {
                updateBuilder.updateColumnValue("update_flag", true);
            }
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The screen closes even when a write failed; the exception is only printed.
        finish();
    }

    /**
     * Shows the beneficiary list with a search box. The adapter holds mBeneficiaryList and the
     * single-selection setting, so choices are recorded on the shared Beneficiary objects.
     */
    private void displayBeneficiariesDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(ApplyForSchemeActivity.this, R.style.MyAlertDialogMaterialStyle);
        View view = LayoutInflater.from(ApplyForSchemeActivity.this).inflate(R.layout.dialog_select_beneficiary, null);
        ListView listView = (ListView) view.findViewById(R.id.beneficiaries_list);
        EditText mEditTextSearch = (EditText) view.findViewById(R.id.beneficiary_search);
        mEditTextSearch.setHint(mStrSearchMember);
        final BeneficiaryListAdapter adapter = new BeneficiaryListAdapter(ApplyForSchemeActivity.this, mBeneficiaryList, mIsMultipleSelection);
        listView.setAdapter(adapter);
        builder.setView(view);
        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the list through the adapter's filter using the full current
                // text.
                adapter.getFilter().filter(s.toString());
            }
        });
        builder.setPositiveButton(mStrDone, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mSelectedBeneficiaryList = new ArrayList<Beneficiary>();
                mSelectedBeneficiaryList = getSelectedBeneficiaries();

                // With no beneficiary selected, the previous selection and the field text stay as
                // they were.
                if (mSelectedBeneficiaryList.size() > 0) {
                    // When several are selected, the first one in mBeneficiaryList order, which is
                    // name order, is taken.
                    mSelectedBeneficiary = mSelectedBeneficiaryList.get(0);
                    mSelectMembers.setText(mSelectedBeneficiary.getFullName());
                }
                dialog.dismiss();
            }
        });
        builder.setTitle(mStrSelectBeneficiaries);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns the beneficiaries whose isSelected flag is set, in list order; the list is empty
     * when none is selected.
     */
    private List<Beneficiary> getSelectedBeneficiaries() {
        List<Beneficiary> list = new ArrayList<Beneficiary>();
        for (Beneficiary beneficiary : mBeneficiaryList) {
            if (beneficiary.isSelected()) {
                list.add(beneficiary);
            }
        }
        return list;
    }

    /**
     * Each argument is a View visibility constant, given in the order response, rejection reason,
     * date, delay reason.
     */
    private void manageViewsVisibility(int responseReceived, int rejectReason, int date, int reasonForDelay) {
        mResponseReceivedView.setVisibility(responseReceived);
        mRejectionReasonView.setVisibility(rejectReason);
        mDateView.setVisibility(date);
        mReasonForDelay.setVisibility(reasonForDelay);
    }

    /**
     * Loads the label tables, the lookup lists and the beneficiaries on a worker thread. Each
     * table is read in its own try, so a failure leaves only that field unset.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {


            try {
                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguage = mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguage.queryForAll();
                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguage = mDbHelper.getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mobileMultiLanguage.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                RuntimeExceptionDao<SchemeStage, Integer> stagesDao = mDbHelper.getSchemeStageRuntimeDao();
                mStageList = stagesDao.queryForAll();
                Log.d("", "");
            } catch (SQLException e) {
                e.printStackTrace();
            }

            try {
                RuntimeExceptionDao<Scheme, Integer> schemesDao = mDbHelper.getSchemeRuntimeDao();
                mSchemesList = schemesDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            try {
                RuntimeExceptionDao<ResponseRecieved, Integer> responserecievedDao = mDbHelper.getResponseRecievedRuntimeDao();
                mResponseRecievedList = responserecievedDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            try {
                RuntimeExceptionDao<ReasonForRejection, Integer> reasonForRejectionDao = mDbHelper.getReasonForRejectionRuntimeDao();
                mReasonForRejectionList = reasonForRejectionDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            try {
                RuntimeExceptionDao<ReasonForDelay, Integer> reasonForDelay = mDbHelper.getReasonFordelayRuntimeDao();
                mReasonFordelayList = reasonForDelay.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            try {


                RuntimeExceptionDao<Beneficiary, Integer> beneficiariesDao = mDbHelper.getBeneficiaryRuntimeDao();
                QueryBuilder<Beneficiary, Integer> queryBuilder = beneficiariesDao.queryBuilder();
                Where<Beneficiary,Integer> whereClause = queryBuilder.where();
                // Only beneficiaries whose stress_data column equals the stored preference are
                // loaded.
                whereClause.eq("stress_data",AppPreferences.getStressedData(ApplyForSchemeActivity.this));
                PreparedQuery<Beneficiary> preparedQuery = queryBuilder.prepare();
                mBeneficiaryList = beneficiariesDao.query(preparedQuery);
                // Sorts by full name, ignoring case; beneficiaries with a null name come first.
                // For example, "anita" sorts before "Bala", and a null name sorts before both.
                Collections.sort(mBeneficiaryList, new Comparator<Beneficiary>() {
                    @Override
                    public int compare(final Beneficiary emp1, final Beneficiary emp2) {
                        if (emp1.getFullName() != null && emp2.getFullName() != null) {
                            return emp1.getFullName().compareToIgnoreCase(emp2.getFullName());
                        } else if (emp1.getFullName() != null) {
                            return 1;
                        } else {
                            return emp2.getFullName() != null ? -1 : 0;
                        }
                    }
                });
            } catch (SQLException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onCancelled(Void aVoid) {
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            mProgressDialog.dismiss();
            // Labels and messages come from the first language row, with each null field falling
            // back to its string resource. When the table is empty, only the message strings are
            // set from resources, and the labels keep their layout text.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mMemberLabel.setText(multiLanguage.getMember() != null ? multiLanguage.getMember() : getString(R.string.member));
                mSchemeLabel.setText(multiLanguage.getScheme() != null ? multiLanguage.getScheme() : getString(R.string.scheme));
                mStageLabel.setText(multiLanguage.getStage() != null ? multiLanguage.getStage() : getString(R.string.stage));
                mResponseReceiveLabel.setText(multiLanguage.getResponsereceive() != null ? multiLanguage.getResponsereceive() : getString(R.string.response_received));
                mReasonForDelayLabel.setText(multiLanguage.getResponsedelay() != null ? multiLanguage.getResponsedelay() : getString(R.string.reason_for_delay));
                mReasonForRejectionLabel.setText(multiLanguage.getResponserejection() != null ? multiLanguage.getResponserejection() : getString(R.string.reason_of_rejection));
                mFolloupDateLabel.setText(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
                mCreateButton.setText(multiLanguage.getCreate() != null ? multiLanguage.getCreate() : getString(R.string.create));
                mCancelButton.setText(multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel));
                mStrCreate = multiLanguage.getCreate() != null ? multiLanguage.getCreate() : getString(R.string.create);
                mStrUpdate = multiLanguage.getUpdate() != null ? multiLanguage.getUpdate() : getString(R.string.update);
                mStrtApplyForDocument = multiLanguage.getApplyforscheme() != null ? multiLanguage.getApplyforscheme() : getString(R.string.apply_for_scheme);
                mStrSchemeAlreadyAdded = multiLanguage.getSchemeadded() != null ? multiLanguage.getSchemeadded() : getString(R.string.scheme_already_added);
                mStrSelectScheme = multiLanguage.getSelscheme() != null ? multiLanguage.getSelscheme() : getString(R.string.select_scheme);
                mStrSelectStage = multiLanguage.getSelstage() != null ? multiLanguage.getSelstage() : getString(R.string.select_stage);
                mStrSelectResponse = multiLanguage.getSelresponsererec() != null ? multiLanguage.getSelresponsererec() : getString(R.string.select_response);
                mStrSelectReasonForRejection = multiLanguage.getSelreasonrej() != null ? multiLanguage.getSelreasonrej() : getString(R.string.select_rejection_reason);
                mStrSelectReasonForDelay = multiLanguage.getSelreasondelay() != null ? multiLanguage.getSelreasondelay() : getString(R.string.reason_for_delay);
                mStrTypologyNotmatch = multiLanguage.getTypologynotmatch() != null ? multiLanguage.getTypologynotmatch() : getString(R.string.typology_mismatch);
                mStrAgeNotmatch = multiLanguage.getAgenotmatch() != null ? multiLanguage.getAgenotmatch() : getString(R.string.age_mismatch);
                mStrHealthStatusNotMatch = multiLanguage.getHealthstnotmatch() != null ? multiLanguage.getHealthstnotmatch() : getString(R.string.health_mismatch);
                mStrSocialStatusNotMatch = multiLanguage.getSocialstnotmatch() != null ? multiLanguage.getSocialstnotmatch() : getString(R.string.social_mismatch);
            } else {
                mStrCreate = getString(R.string.create);
                mStrUpdate = getString(R.string.update);
                mStrtApplyForDocument = getString(R.string.apply_for_scheme);
                mStrSchemeAlreadyAdded = getString(R.string.scheme_already_added);
                mStrSelectScheme = getString(R.string.select_scheme);
                mStrSelectStage = getString(R.string.select_stage);
                mStrSelectResponse = getString(R.string.select_response);
                mStrSelectReasonForRejection = getString(R.string.select_rejection_reason);
                mStrSelectReasonForDelay = getString(R.string.reason_for_delay);
                mStrTypologyNotmatch = getString(R.string.typology_mismatch);
                mStrAgeNotmatch = getString(R.string.age_mismatch);
                mStrHealthStatusNotMatch = getString(R.string.health_mismatch);
                mStrSocialStatusNotMatch = getString(R.string.social_mismatch);
            }

            // Dialog and hint texts come from the first mobile language row. The dialog title and
            // the missing-member message both use the select-members field.
            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);
                mSelectMembers.setHint(mobileMultiLanguage.getSelectmembername() != null ? mobileMultiLanguage.getSelectmembername() : getString(R.string.select_members_name));
                mStrDone = mobileMultiLanguage.getDone() != null ? mobileMultiLanguage.getDone() : getString(R.string.done);
                mStrSelectBeneficiaries = mobileMultiLanguage.getSelectmembers() != null ? mobileMultiLanguage.getSelectmembers() : getString(R.string.select_beneficiaries);
                mStrSelectMember = mobileMultiLanguage.getSelectmembers() != null ? mobileMultiLanguage.getSelectmembers() : getString(R.string.select_beneficiary);
                mStrSearchMember = mobileMultiLanguage.getSearchyourmember() != null ? mobileMultiLanguage.getSearchyourmember() : getString(R.string.search_beneficiary);
            } else {
                mStrDone = getString(R.string.done);
                mStrSelectBeneficiaries = getString(R.string.select_beneficiaries);
                mStrSelectMember = getString(R.string.select_beneficiary);
                mStrSearchMember = getString(R.string.search_beneficiary);
            }
            // The strings above must be set before this call, because the spinner adapters take
            // them as prompts and the Create button takes the create or update text.
            setupInitialViews();
            setupToolbar();
            // This runs after setupInitialViews, so when both BENEFICIARY_ID and SCHEME_MASTER_ID
            // are passed, the BENEFICIARY_ID match is the one left in mSelectedBeneficiary.
            Long memberId = getIntent().getLongExtra("BENEFICIARY_ID", -1);
            if (memberId != -1) {
                for (Beneficiary  beneficiary: mBeneficiaryList) {
                    if (beneficiary.getId() == memberId.longValue()) {
                        beneficiary.setIsSelected(true);
                        mSelectMembers.setText(beneficiary.getFullName());
                        mSelectedBeneficiary = beneficiary;

                    }
                }
            }
        }
    }

    /**
     * Preselects the member and scheme from the intent, builds every spinner with its prompt, and,
     * when SCHEME_MASTER_ID is passed, restores the saved record into the form.
     */
    private void setupInitialViews() {

        Long memberId = getIntent().getLongExtra("BENEFICIARY_ID", -1);
        if (memberId != -1) {
            for (Beneficiary beneficiary : mBeneficiaryList) {
                if (beneficiary.getId() == memberId.longValue()) {
                    beneficiary.setIsSelected(true);
                    mSelectMembers.setText(beneficiary.getFullName());
                    mSelectedBeneficiary = beneficiary;
                }
            }
        }


        SchemeTypeSpinnerAdapter schemesAdapter = new SchemeTypeSpinnerAdapter(ApplyForSchemeActivity.this, mSchemesList, mStrSelectScheme);
        mSchemeTypeSpinner.setAdapter(schemesAdapter);
        // A matching scheme id selects list index + 1; an absent or unmatched id leaves the prompt
        // selected.
        int documentId = getIntent().getIntExtra("DOCUMENT_ID", -1);
        if (documentId != -1) {
            for (Scheme schemeType : mSchemesList) {
                if (schemeType.getId() == documentId) {

                    mSchemeTypeSpinner.setSelection(mSchemesList.indexOf(schemeType) + 1);
                }
            }
        }
        // The stage adapter starts at level 0; in edit mode it is replaced by one built with the
        // saved stage's level.
        StageTypeSpinnerType stageAdapter = new StageTypeSpinnerType(this, mStageList, 0, mStrSelectStage);
        mStageSpinner.setAdapter(stageAdapter);
        ResponseReciecedAdapter responseReciecedAdapter = new ResponseReciecedAdapter(this, mResponseRecievedList, mStrSelectResponse);
        mResponseSpinner.setAdapter(responseReciecedAdapter);
        RejectReasonSpinnerAdapter rejectionAdapter = new RejectReasonSpinnerAdapter(this, mReasonForRejectionList, mStrSelectReasonForRejection);
        mRejectionReasonSpinner.setAdapter(rejectionAdapter);
        ReasonForDelayAdapter adapter = new ReasonForDelayAdapter(ApplyForSchemeActivity.this, mReasonFordelayList, mStrSelectReasonForDelay);
        mDelaySpinner.setAdapter(adapter);
        // Edit mode depends on the extra being present. The member and scheme are locked, and the
        // scheme spinner is dimmed to 0.4 alpha.
        if (getIntent().hasExtra("SCHEME_MASTER_ID")) {
            mCreateButton.setText(mStrUpdate);
            mSelectMembers.setEnabled(false);
            mSchemeTypeSpinner.setEnabled(false);
            mSchemeTypeSpinner.setAlpha((float) 0.4);
            long schemeMasterId = getIntent().getLongExtra("SCHEME_MASTER_ID", -1);
            if (schemeMasterId != -1) {
                try {
                    RuntimeExceptionDao<SchemeMaster, Integer> schemeMasterDao = mDbHelper.getSchemeMasterRuntimeDao();
                    SchemeMaster selectedSchemeMaster = schemeMasterDao.queryBuilder().where().eq("id", schemeMasterId).queryForFirst();
                    mSchemeMaster = schemeMasterDao.queryBuilder().where().eq("id", schemeMasterId).queryForFirst();
                    if (mSchemeMaster != null) {
                        // Set before the stage selection below, so that the listener's first event
                        // keeps the restored date instead of reseeding it.
                        updateCount = 1;

                        // A record with a Rejected response cannot change its stage or response.
                        if(mSchemeMaster.getResponseRecieved()!=null && mSchemeMaster.getResponseRecieved().equalsIgnoreCase("Rejected"))
                        {
                            mStageSpinner.setEnabled(false);
                            mResponseSpinner.setEnabled(false);
                        }

                        for (Beneficiary beneficiary : mBeneficiaryList) {
                            if (beneficiary.getId() == mSchemeMaster.getMemberId()) {
                                beneficiary.setIsSelected(true);
                                mSelectMembers.setText(beneficiary.getFullName());
                                mSelectedBeneficiary = beneficiary;
                            }
                        }
                        for (Scheme scheme : mSchemesList) {
                            if (scheme.getId().intValue() == mSchemeMaster.getSchemeId()) {
                                mSchemeTypeSpinner.setSelection(mSchemesList.indexOf(scheme) + 1);
                            }
                        }
                        for (SchemeStage schemeStage : mStageList) {
                            // The stored stage text is parsed as an int and matched against stage
                            // ids.
                            if (schemeStage.getId() == Integer.parseInt(mSchemeMaster.getStage())) {
                                StageTypeSpinnerType updatestageAdapter = new StageTypeSpinnerType(ApplyForSchemeActivity.this, mStageList, schemeStage.getLevel(), mStrSelectStage);
                                mStageSpinner.setAdapter(updatestageAdapter);
                                mStageSpinner.setSelection(mStageList.indexOf(schemeStage) + 1);

                                // A stage with level 9 locks all four spinners, so only the
                                // follow-up date can still be edited.
                                if ( schemeStage.getLevel() == 9) {
                                    mStageSpinner.setEnabled(false);
                                    mResponseSpinner.setEnabled(false);
                                    mRejectionReasonSpinner.setEnabled(false);
                                    mDelaySpinner.setEnabled(false);
                                }

                            }
                        }
                        for (ResponseRecieved responseRecieved : mResponseRecievedList) {
                            if (responseRecieved.getName().equalsIgnoreCase(mSchemeMaster.getResponseRecieved())) {
                                // Set just before the selection so that the response listener
                                // skips the event it raises and keeps the restored date.
                                responseUpdateCount = 1;
                                mResponseSpinner.setSelection(mResponseRecievedList.indexOf(responseRecieved) + 1);
                            }
                        }
                        for (ReasonForRejection reasonForRejection : mReasonForRejectionList) {
                            if (reasonForRejection.getName().equalsIgnoreCase(mSchemeMaster.getRejection())) {
                                mRejectionReasonSpinner.setSelection(mReasonForRejectionList.indexOf(reasonForRejection) + 1);
                            }
                        }
                        for (ReasonForDelay reasonForDelay : mReasonFordelayList) {
                            if (reasonForDelay.getName().equalsIgnoreCase(mSchemeMaster.getDelay())) {
                                mDelaySpinner.setSelection(mReasonFordelayList.indexOf(reasonForDelay) + 1);
                            }
                        }
                        // The part of date_time before 'T' is read as year, month and day
                        // separated by dashes. The month is reduced by 1 to match Calendar's
                        // zero-based months, so "03" becomes 2.
                        mFollowUpDate.setText(AppUtilities.getDateString(mSchemeMaster.getDateTime().split("T")[0]));
                        mStr_Followupdate = AppUtilities.getTimestampWithDate(mSchemeMaster.getDateTime().split("T")[0]);
                        mInt_day = Integer.parseInt(mSchemeMaster.getDateTime().split("T")[0].split("-")[2]);
                        mInt_Month = Integer.parseInt(mSchemeMaster.getDateTime().split("T")[0].split("-")[1]) - 1;
                        mInt_Year = Integer.parseInt(mSchemeMaster.getDateTime().split("T")[0].split("-")[0]);

                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }else{
            // Create mode: the member and scheme stay editable and the scheme spinner is fully
            // opaque.
            mCreateButton.setText(mStrCreate);
            mSelectMembers.setEnabled(true);
            mSchemeTypeSpinner.setEnabled(true);
            mSchemeTypeSpinner.setAlpha((float) 1);
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title uses the string set in onPostExecute, which is why this runs after the load.
        toolbar.setTitle(mStrtApplyForDocument);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow behaves like Cancel and the Back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (mSchemeMaster != null) {
                    Intent intent = new Intent(ApplyForSchemeActivity.this, TodoActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Releases the helper taken in onCreate and drops the reference. While the loading task still
     * runs, it is cancelled and releases the helper when it ends.
     */
    @Override
    protected void onDestroy() {
        if (mFetchTask == null || mFetchTask.getStatus() == AsyncTask.Status.FINISHED) {
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        } else {
            // With false, the running queries are not interrupted; the release waits until
            // doInBackground returns and onCancelled runs.
            mFetchTask.cancel(false);
        }
        super.onDestroy();
    }

    /**
     * Formats the current moment in GMT with milliseconds and a literal 'Z'. Locale.US keeps the
     * digits ASCII. The result fills the last-modified, last-updated and last-meeting columns.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

}
