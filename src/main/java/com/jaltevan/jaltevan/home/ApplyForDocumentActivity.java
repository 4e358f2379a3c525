package com.jaltevan.jaltevan.home;

import android.app.DatePickerDialog;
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
import com.jaltevan.jaltevan.adapters.DocumentTypeSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.ReasonForDelayAdapter;
import com.jaltevan.jaltevan.adapters.RejectReasonSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.ResponseReciecedAdapter;
import com.jaltevan.jaltevan.adapters.StageTypeSpinnerType;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.AllSurveyAnswer;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.DocumentType;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ReasonForDelay;
import com.jaltevan.jaltevan.modals.ReasonForRejection;
import com.jaltevan.jaltevan.modals.ResponseRecieved;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.SchemeStage;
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

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Spinner positions are offset by one throughout: each spinner adapter gets a prompt string, and
 * position 0 means no choice. So a list index is position - 1 when reading a choice, and indexOf +
 * 1 when preselecting one. For example, the third stage in mStageList sits at spinner position 3
 * and is read back with mStageList.get(3 - 1).
 */
public class ApplyForDocumentActivity extends AppCompatActivity {

    /**
     * Labels and buttons bound by ButterKnife in onCreate. onPostExecute replaces their texts with
     * the first MultiLanguage row's values when that table has rows, and otherwise they keep the
     * layout's texts.
     */
    @Bind(R.id.member_label)
    TextView mMemberLabel;
    @Bind(R.id.scheme_label)
    TextView mDocumentLabel;
    @Bind(R.id.stage_label)
    TextView mStageLabel;
    @Bind(R.id.response_receive_label)
    TextView mResponseReceiveLabel;
    @Bind(R.id.followup_date_label)
    TextView mFolloupDateLabel;
    @Bind(R.id.reason_for_rejection_label)
    TextView mReasonForRejectionLabel;
    @Bind(R.id.reason_for_delay_label)
    TextView mReasonForDelayLabel;
    @Bind(R.id.create_button)
    TextView mCreateButton;
    @Bind(R.id.cancel_button)
    TextView mCancelButton;
    /**
     * Together with the delay and response spinners below, these spinners get their adapters only
     * in setupInitialViews, after the background load has filled the lists.
     */
    @Bind(R.id.rejection_reason_spinner)
    Spinner mRejectionReasonSpinner;

    @Bind(R.id.reason_for_delay_spinner)
    Spinner mDelaySpinner;
    @Bind(R.id.response_spinner)
    Spinner mResponseSpinner;

    /**
     * Opens the beneficiary dialog when tapped and shows the chosen name. setupInitialViews
     * disables it in edit mode, so the member cannot be changed there.
     */
    @Bind(R.id.team_member_textview)
    TextView mSelectMembers;
    /**
     * Shows the follow-up date as display text from AppUtilities.getDateString, and tapping it
     * opens the date picker. The value that gets saved is mStr_FollowUpDate, not this text, so
     * every place that sets one also sets the other.
     */
    @Bind(R.id.follow_up_date)
    EditText mFollowUpDate;
    /**
     * These four section views are shown and hidden together through manageViewsVisibility.
     */
    @Bind(R.id.date)
    View mDateView;
    @Bind(R.id.reason_for_delay)
    View mReasonForDelay;
    @Bind(R.id.response_received)
    View mResponseReceivedView;
    @Bind(R.id.rejection_reason)
    View mRejectionReasonView;

    @Bind(R.id.document_type_spinner)
    Spinner mDocumentTypeSpinner;

    @Bind(R.id.stage_spinner)
    Spinner mStageSpinner;

    /**
     * Beneficiaries whose stress_data column matches the stored preference, sorted by full name.
     * The dialog adapter and getSelectedBeneficiaries both work on this same list, and the
     * selection is kept on each Beneficiary through isSelected.
     */
    private List<Beneficiary> mBeneficiaryList;
    /**
     * The single beneficiary that every save uses. It is set from the BENEFICIARY_ID extra, from
     * the edited record's member, or from the first selected entry in the dialog. While it is
     * null, Create stops at its first check.
     */
    private Beneficiary mSelectedBeneficiary;
    /**
     * Holds the result of the last Done press in the dialog; only its first entry is used.
     */
    private List<Beneficiary> mSelectedBeneficiaryList;
    /**
     * The lookup lists below are filled by FetchDetailsFromDbTask in table order, and each spinner
     * shows them in that order after its prompt row.
     */
    private List<DocumentType> mDocumentList;
    private List<SchemeStage> mStageList;
    private List<ResponseRecieved> mResponseRecievedList;
    private List<ReasonForRejection> mReasonForRejectionList;
    private List<ReasonForDelay> mReasonFordelayList;
    private JaltevanSqliteDbHelper mDbHelper;
    /**
     * Passed to BeneficiaryListAdapter and never changed here, so the dialog runs in
     * single-selection mode.
     */
    private boolean mIsMultipleSelection = false;
    /**
     * Only the first row of each translation table is read, in onPostExecute.
     */
    private List<MultiLanguage> mMultiLanguageList;
    private List<MobileMultiLanguage> mMobileMultiLanguageList;
    /**
     * Shown in onCreate and dismissed in onPostExecute.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Kept so that onDestroy can check whether loading is still running.
     */
    private FetchDetailsFromDbTask mFetchTask;
    public SchemeMaster mSchemeMaster;
    /**
     * The follow-up value written to the date_time columns, built with
     * AppUtilities.getDateWithTimestamp or getTimestampWithDate. It starts as today and changes
     * with the stage, the response, the picker or the loaded record.
     */
    String mStr_FollowUpDate;
    /**
     * Set to 1 when an edit record loads. The stage listener then skips exactly one selection
     * event and sets this back to 0.
     */
    int updateCount = 0;
    /**
     * A one-shot flag that the response listener reads; see setupInitialViews.
     */
    int responseUpdateCount = 0;

    /**
     * User-facing texts filled in onPostExecute from the translation tables, with string resources
     * as the fallback; they stay null until then. The spinner prompts and toasts read them, which
     * is why setupInitialViews runs only after they are set.
     */
    String mStrtApplyForDocument;
    String mStrDocumentAlreadyAdded;
    String mStrSelectDocument;
    String mStrSelectMember;
    String mStrSelectStage;
    String mStrSelectResponse;
    String mStrSelectReasonForRejection;
    String mStrSelectReasonForDelay;
    String mStrCreate;
    String mStrUpdate;
    String mStrSearchMember;
    String mStrDone;
    String mStrSelectBeneficiaries;
    /**
     * The date the picker opens on. The month is 0-based as in Calendar, so the picker gets these
     * values directly, without any conversion.
     */
    int mInt_day, mInt_Month, mInt_Year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_documents);
        ButterKnife.bind(this);
        // Seeds both the picker and the saved follow-up value with today, so a value exists before
        // any stage is chosen.
        final Calendar myCalendar = Calendar.getInstance();
        mInt_day = myCalendar.get(Calendar.DAY_OF_MONTH);
        mInt_Month = myCalendar.get(Calendar.MONTH);
        mInt_Year = myCalendar.get(Calendar.YEAR);
        mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        // Starts with only the follow-up date section visible; the response, rejection and delay
        // sections stay hidden.
        manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);

        // Blocks the form while the background load runs; onPostExecute dismisses it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.show();

        // Applies the user's chosen language before the load, so the getString fallbacks in
        // onPostExecute resolve in that language.
        AppUtilities.setLanguage(this, AppUtilities.getLanguageCodeFromId(this, AppPreferences.getPrefUserLanguage(this)));

        // Paired with one releaseHelper, in onDestroy or when a cancelled load ends; every
        // getHelper call needs one release.
        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);
        // The task's doInBackground reads through mDbHelper, so the helper must be obtained before
        // the task starts.
        mFetchTask = new FetchDetailsFromDbTask();
        mFetchTask.execute();
        mSelectMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayBeneficiariesDialog();
            }
        });
        // Chooses a default follow-up date and the visible sections from the stage name. The
        // offsets in days are Reapplied 7, Benefits Availed 180, and 15 for every other name
        // except No Response, Cancelled and Completed, which keep today. Each branch that adds an
        // offset also reseeds the picker, so it then opens on the new date.
        mStageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getAdapter().getItem(position) != null) {
                    // In edit mode this is 1 for the first event after the stored stage is
                    // selected. That event is skipped, so the date loaded from the record is not
                    // replaced by a default.
                    if(updateCount == 0) {
                        SchemeStage stage = (SchemeStage) parent.getAdapter().getItem(position);
                        // Response Received shows the response spinner next to the date; choosing
                        // a response then moves the date again in the response listener.
                        if (stage.getName().equals("Response Received")) {
                            Calendar myCalendar = Calendar.getInstance();
                            myCalendar.add(Calendar.DATE, 15);
                            setDatePickerSeed(myCalendar);
                            mFollowUpDate.setText(AppUtilities.getDateString(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)));
                            mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                        } else if (stage.getName().equals("Delayed")) {
                            Calendar myCalendar = Calendar.getInstance();
                            myCalendar.add(Calendar.DATE, 15);
                            setDatePickerSeed(myCalendar);
                            mFollowUpDate.setText(AppUtilities.getDateString(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)));
                            mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                        } else if (stage.getName().equals("No Response") || stage.getName().equals("Cancelled") || stage.getName().equals("Completed")) {
                            Calendar myCalendar = Calendar.getInstance();
                            mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
                        } else if (stage.getName().equals("Collected Required Documents") || stage.getName().equals("Applied") || stage.getName().equals("Provided Information")) {
                            Calendar myCalendar = Calendar.getInstance();
                            myCalendar.add(Calendar.DATE, 15);
                            setDatePickerSeed(myCalendar);
                            mFollowUpDate.setText(AppUtilities.getDateString(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)));
                            mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        } else if (stage.getName().equals("Benefits Availed")) {
                            Calendar myCalendar = Calendar.getInstance();
                            myCalendar.add(Calendar.DATE, 180);
                            setDatePickerSeed(myCalendar);
                            mFollowUpDate.setText(AppUtilities.getDateString(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)));
                            mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
                        } else if (stage.getName().equals("Reapplied")) {
                            Calendar myCalendar = Calendar.getInstance();
                            myCalendar.add(Calendar.DATE, 7);
                            setDatePickerSeed(myCalendar);
                            mFollowUpDate.setText(AppUtilities.getDateString(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)));
                            mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        } else {
                            Calendar myCalendar = Calendar.getInstance();
                            myCalendar.add(Calendar.DATE, 15);
                            setDatePickerSeed(myCalendar);
                            mFollowUpDate.setText(AppUtilities.getDateString(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)));
                            mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                            manageViewsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        }
                    }else{
                        updateCount = 0;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Adjusts the date and sections when a response is chosen. Only the names Approved and
        // Rejected, matched case-sensitively, change anything.
        mResponseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getAdapter().getItem(position) != null) {

                    // Skips the one selection event raised by setupInitialViews for a stored
                    // response, so the loaded follow-up date is kept.
                    if (responseUpdateCount == 1) {
                        responseUpdateCount = 0;
                        return;
                    }
                    // Position 0, the prompt row, maps to an empty name, which matches neither
                    // branch below, so nothing changes.
                    String response = "";
                    if (position > 0) {
                        response = mResponseRecievedList.get(position - 1).getName();
                    }
                    // Approved sets the date 7 days ahead and keeps the response and date sections
                    // visible.
                    if (response.equals("Approved")) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.add(Calendar.DATE, 7);
                        setDatePickerSeed(myCalendar);
                        mFollowUpDate.setText(AppUtilities.getDateString(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)));
                        mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                        manageViewsVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                    } else if (response.equals("Rejected")) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.add(Calendar.DATE, 7);
                        setDatePickerSeed(myCalendar);
                        mFollowUpDate.setText(AppUtilities.getDateString(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)));
                        mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                        manageViewsVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Opens a picker on the current seed. It cannot be cancelled, so it closes only through
        // its own buttons.
        mFollowUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar.getInstance();
                final DatePickerDialog datePickerDialog = new DatePickerDialog(ApplyForDocumentActivity.this, mDateSetListener, mInt_Year, mInt_Month,
                        mInt_day);
                // The minimum date is one second before now, so today can be picked but earlier
                // days cannot.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        // Saves the form. It uses the update path when an existing record was loaded, and the
        // insert path otherwise.
        findViewById(R.id.create_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, each one showing a
                // translated toast. Stage id 4 needs a response, and a Rejected response also
                // needs a rejection reason; stage id 5 needs a delay reason. Because the response
                // check comes first, the Rejected check only indexes the response list when a
                // response has been chosen.
                if (mSelectedBeneficiary == null) {
                    Toast.makeText(ApplyForDocumentActivity.this, mStrSelectMember, Toast.LENGTH_LONG).show();
                } else if (mDocumentTypeSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForDocumentActivity.this, mStrSelectDocument, Toast.LENGTH_LONG).show();
                } else if (mStageSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForDocumentActivity.this, mStrSelectStage, Toast.LENGTH_LONG).show();
                } else if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 4 && mResponseSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForDocumentActivity.this, mStrSelectResponse, Toast.LENGTH_LONG).show();
                } else if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 4 && mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName().equalsIgnoreCase("Rejected") && mRejectionReasonSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForDocumentActivity.this, mStrSelectReasonForRejection, Toast.LENGTH_LONG).show();
                } else if (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 5 && mDelaySpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(ApplyForDocumentActivity.this, mStrSelectReasonForDelay, Toast.LENGTH_LONG).show();
                } else {
                    // Edit mode: the loaded record is updated in place, and no new rows are
                    // inserted for it.
                    if(mSchemeMaster != null){
                        // The edit path matches only dateforid questions of type r for the chosen
                        // document, and only when the stage id is 7. The loop keeps the last match
                        // in table order.
                        SurveyQuestion mSurveyQuestion = null;
                        try {
                            RuntimeExceptionDao<SurveyQuestion, Integer> surveyQuestionDao = mDbHelper
                                    .getSurveyQuestionRuntimeDao();
                            List<SurveyQuestion> msurveyQuestions = surveyQuestionDao.queryForAll();
                            RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerDao = mDbHelper
                                    .getRuntimeSurveyAnswerDao();
                            surveyAnswerDao.queryForAll();
                            for (int i = 0; i < msurveyQuestions.size(); i++) {
                                if (msurveyQuestions.get(i).getQuestionType() != null && msurveyQuestions.get(i).getQuestionType().equalsIgnoreCase("r")
                                        && msurveyQuestions.get(i).getYesPopup() != null && msurveyQuestions.get(i).getYesPopup().equalsIgnoreCase("dateforid")
                                        && msurveyQuestions.get(i).getYesDocumentId() == mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId()
                                        && mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 7) {
                                    mSurveyQuestion = msurveyQuestions.get(i);
                                }
                            }
                            // mark the document as availed in the survey answers
                            if (mSurveyQuestion != null) {
                                String date = null;
                                if (mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid")) {
                                    date = AppUtilities.getDateTime();
                                }
                                saveAnswers(mSelectedBeneficiary.getId(), mSurveyQuestion.getPillarId(), mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), date, "", true, mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId(), false);
                            }

                            RuntimeExceptionDao<SchemeMaster, Integer> schemeMasterDao = mDbHelper
                                    .getSchemeMasterRuntimeDao();
                            UpdateBuilder<SchemeMaster, Integer> updateMasterBuilder = schemeMasterDao.updateBuilder();
                            // Targets the row named by the extra. mSchemeMaster being non-null
                            // means that row was found under that id.
                            updateMasterBuilder.where().eq("id", getIntent().getLongExtra("SCHEME_MASTER_ID", -1));
                            updateMasterBuilder.updateColumnValue("member_id", mSelectedBeneficiary.getId());
                            updateMasterBuilder.updateColumnValue("document_flag", true);
                            updateMasterBuilder.updateColumnValue("scheme_id", mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId());
                            if(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 8) {
                                updateMasterBuilder.updateColumnValue("stage", 3);
                            }else {
                                updateMasterBuilder.updateColumnValue("stage", mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId());
                            }
                            // Response, rejection and delay are written only when chosen, so a
                            // spinner left on its prompt keeps the stored value.
                            if(mResponseSpinner.getSelectedItemPosition() > 0) {
                                updateMasterBuilder.updateColumnValue("response_received", mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName());
                            }
                            if(mRejectionReasonSpinner.getSelectedItemPosition() > 0) {
                                updateMasterBuilder.updateColumnValue("rejection", mReasonForRejectionList.get(mRejectionReasonSpinner.getSelectedItemPosition() - 1).getName());
                            }
                            if(mDelaySpinner.getSelectedItemPosition() > 0) {
                                updateMasterBuilder.updateColumnValue("delay", mReasonFordelayList.get(mDelaySpinner.getSelectedItemPosition() - 1).getName());
                            }
                            // The follow-up value and the modifier fields are written on every
                            // update.
                            updateMasterBuilder.updateColumnValue("date_time", mStr_FollowUpDate);
                            updateMasterBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(ApplyForDocumentActivity.this));
                            updateMasterBuilder.updateColumnValue("last_modified_time", getDateTime());


                            // The update_flag rule: when the beneficiary's stress data is false
                            // and the record has neither insert flag, the flag becomes true. When
                            // the stress data is false but an insert flag is set, the column is
                            // left alone. When the stress data is null or true, the flag is
                            // written as false.
                            if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                                if(!mSchemeMaster.getInsertFlag() && !mSchemeMaster.getNewInsertFlag()) {
                                    updateMasterBuilder.updateColumnValue("update_flag", true);
                                }
                            }else {
                                updateMasterBuilder.updateColumnValue("update_flag", false);
                            }
                            // All the column values above go out in this single UPDATE.
                            updateMasterBuilder.update();

                            RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper
                                    .getToDoRuntimeDao();
                            UpdateBuilder<ToDo, Integer> updateBuilder = todoDao.updateBuilder();
                            updateBuilder.where().eq("id", getIntent().getLongExtra("TODO_ID", -1));
                            updateBuilder.updateColumnValue("beneficiary_id",mSelectedBeneficiary.getId());
                            updateBuilder.updateColumnValue("date_time",mStr_FollowUpDate);
                            updateBuilder.updateColumnValue("document_flag",true);
                            updateBuilder.updateColumnValue("document_id",mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId());
                            if(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 8) {
                                updateBuilder.updateColumnValue("stage", 3);
                            }else {
                                updateBuilder.updateColumnValue("stage", mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId());
                            }
                            updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(ApplyForDocumentActivity.this));
                            updateBuilder.updateColumnValue("last_modified_time", getDateTime());

                            if(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 9 ||
                                    mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 7 ||
                                    (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 4 &&
                                            mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1) != null &&
                                            mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName().equalsIgnoreCase("Rejected"))){
                                updateBuilder.updateColumnValue("status", 3);
                            }else{
                                updateBuilder.updateColumnValue("status", 1);
                            }

                            if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                                if(!mSchemeMaster.getInsertFlag() && !mSchemeMaster.getNewInsertFlag()) {
                                    updateBuilder.updateColumnValue("update_flag", true);
                                }
                            }else {
                                updateBuilder.updateColumnValue("update_flag", false);
                            }
                            updateBuilder.update();

                            // Returns to the to-do list after both updates.
                            Intent intent = new Intent(ApplyForDocumentActivity.this, TodoActivity.class);
                            startActivity(intent);

                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // Closes the form whether or not the updates threw an SQLException.
                        finish();
                    }else{
                        // New-record path. It refuses a second open record for the same document
                        // and member, then decides from the survey data whether to record an
                        // answer as well.
                        SurveyQuestion mSurveyQuestion = null;
                        SurveyQuestion mSurveyQuestionDoyouhav = null;
                        SurveyAnswer mSurveyAnswer = null;
                        SurveyAnswer mSurveyAnswerDoyouhav = null;
                        SchemeMaster mSelectedSchemeMaster = null;
                        try {
                            RuntimeExceptionDao<SurveyQuestion, Integer> surveyQuestionDao = mDbHelper
                                    .getSurveyQuestionRuntimeDao();
                            List<SurveyQuestion> msurveyQuestions = surveyQuestionDao.queryForAll();
                            // The pillar id maps to a sort sequence: pillar 5 gets 1, 2 gets 2, 1
                            // gets 3, 3 gets 4, and 4 gets 5. Pillar ids outside 1 to 5 get null
                            // from the map. Every question gets its sequence before the list is
                            // sorted, with the first question instance used as the comparator, so
                            // an empty list is left unsorted.
                            HashMap<Integer, Integer> pillarSequenceMap = new HashMap<Integer, Integer>();
                            pillarSequenceMap.put(5, 1);
                            pillarSequenceMap.put(4, 5);
                            pillarSequenceMap.put(3, 4);
                            pillarSequenceMap.put(2, 2);
                            pillarSequenceMap.put(1, 3);

                            for(SurveyQuestion question : msurveyQuestions){
                                question.setPillarSequence(pillarSequenceMap.get(question.getPillarId()));
                            }
                            // define sort operation
                            if (!msurveyQuestions.isEmpty()) {
                                Collections.sort(msurveyQuestions,msurveyQuestions.get(0));
                            }



                            // All answers and all scheme records are loaded, then filtered in
                            // memory below.
                            RuntimeExceptionDao<SurveyAnswer, Integer> runtimeExceptionDao = mDbHelper
                                    .getRuntimeSurveyAnswerDao();
                            List<SurveyAnswer> msurveyAnswers = runtimeExceptionDao.queryForAll();
                            RuntimeExceptionDao<SchemeMaster, Integer> schemeMasterDao = mDbHelper
                                    .getSchemeMasterRuntimeDao();
                            List<SchemeMaster> mschememasters = schemeMasterDao.queryForAll();

                            // Finds an existing document record for the same document and member
                            // whose stage is set and is neither "9" nor "4", and whose response is
                            // not Rejected. Any such record leads to the already-added toast, and
                            // nothing is saved.
                            for(int i=0; i<mschememasters.size();i++){
                                if(mschememasters.get(i).getSchemeId() == mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId() && mschememasters.get(i).getMemberId() == mSelectedBeneficiary.getId() && mschememasters.get(i).getDocumentFlag()) {
                                    if(mschememasters.get(i).getStage() != null && !mschememasters.get(i).getStage().equalsIgnoreCase("9") &&
                                            !mschememasters.get(i).getStage().equalsIgnoreCase("4") &&
                                            !(mschememasters.get(i).getResponseRecieved() != null && mschememasters.get(i).getResponseRecieved().equalsIgnoreCase("Rejected"))) {
                                        mSelectedSchemeMaster = mschememasters.get(i);
                                    }
                                }
                            }

                            // Scans the questions in pillar-sequence order.
                            // mSurveyQuestionDoyouhav becomes the last dateforid question for the
                            // document seen up to the point where the loop stops. mSurveyQuestion
                            // becomes the first question that matches one of the four rules below,
                            // and the loop stops there.
                            for (int i = 0; i < msurveyQuestions.size(); i++) {
                                if (msurveyQuestions.get(i).getQuestionType() != null && msurveyQuestions.get(i).getQuestionType().equalsIgnoreCase("r")
                                        && msurveyQuestions.get(i).getYesPopup() != null && msurveyQuestions.get(i).getYesPopup().equalsIgnoreCase("dateforid")
                                        && msurveyQuestions.get(i).getYesDocumentId() == mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId()
                                        ) {
                                    mSurveyQuestionDoyouhav = msurveyQuestions.get(i);
                                }
                                // Rule 1 is a dateforid question of type r for this document, and
                                // it applies only when the stage id is 7.
                                if (msurveyQuestions.get(i).getQuestionType() != null && msurveyQuestions.get(i).getQuestionType().equalsIgnoreCase("r")
                                        && msurveyQuestions.get(i).getYesPopup() != null && msurveyQuestions.get(i).getYesPopup().equalsIgnoreCase("dateforid")
                                        && msurveyQuestions.get(i).getYesDocumentId() == mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId()
                                        && mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 7) {
                                    mSurveyQuestion = msurveyQuestions.get(i);
                                    break;
                                }else if(msurveyQuestions.get(i).getQuestionType() != null && msurveyQuestions.get(i).getQuestionType().equalsIgnoreCase("r") && msurveyQuestions.get(i).getYesPopup() != null && msurveyQuestions.get(i).getYesPopup().equalsIgnoreCase("applicationflow")
                                        && msurveyQuestions.get(i).getYesDocumentId() == mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId()
                                        ) {
                                    mSurveyQuestion = msurveyQuestions.get(i);
                                    break;
                                }
                                else if (msurveyQuestions.get(i).getSkipDocument() && msurveyQuestions.get(i).getStage() && msurveyQuestions.get(i).getSkiponDocument() == mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId()
                                        && mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 7) {
                                    mSurveyQuestion = msurveyQuestions.get(i);
                                    break;
                                }else if(msurveyQuestions.get(i).getSkipDocument() && msurveyQuestions.get(i).getStage() == false && msurveyQuestions.get(i).getSkiponDocument() == mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId()) {
                                    mSurveyQuestion = msurveyQuestions.get(i);
                                    break;
                                }
                            }

                            // Keeps the last stored answer from the selected beneficiary for each
                            // of the two questions. mSurveyAnswer is only ever set when
                            // mSurveyQuestion exists.
                            if(msurveyAnswers != null){
                                for (int j = 0; j < msurveyAnswers.size(); j++) {
                                    if(mSurveyQuestion != null && msurveyAnswers.get(j).getQuestionid() != null && msurveyAnswers.get(j).getQuestionid().intValue() == mSurveyQuestion.getId() && msurveyAnswers.get(j).getBeneficiaryid() == mSelectedBeneficiary.getId()){
                                        mSurveyAnswer = msurveyAnswers.get(j);
                                    }
                                    if(mSurveyQuestionDoyouhav != null && msurveyAnswers.get(j).getQuestionid() != null && msurveyAnswers.get(j).getQuestionid().intValue() == (mSurveyQuestionDoyouhav.getId()) && msurveyAnswers.get(j).getBeneficiaryid() == mSelectedBeneficiary.getId()) {
                                        mSurveyAnswerDoyouhav = msurveyAnswers.get(j);
                                    }
                                }
                            }

                            // This block only logs the chosen question, answers and record as
                            // JSON, and any error it throws is caught. Nothing in it changes what
                            // is saved.
                            JsonObject json = new JsonObject();
                            JsonObject jsonAnswer = new JsonObject();
                            JsonObject jsonScheme = new JsonObject();
                            JsonObject jsonSubdoc = new JsonObject();
                            JsonObject jsonAnswerSubdoc = new JsonObject();

                            try {
                                JsonParser parser = new JsonParser();
                                if(mSurveyQuestion != null){
                                    jsonSubdoc = parser.parse(new Gson().toJson(mSurveyQuestion, SurveyQuestion.class)).getAsJsonObject();
                                    String texts = jsonSubdoc.toString();
                                    Log.e("questionjson", texts);
                                }else{
                                    String texts = "null";
                                    Log.e("questionjson", texts);
                                }
                                if(mSurveyAnswer != null) {
                                    json = parser.parse(new Gson().toJson(mSurveyAnswer, SurveyAnswer.class)).getAsJsonObject();
                                    String text = json.toString();
                                    Log.e("answerjson", text);
                                }else {
                                    String text = "null";
                                    Log.e("answerjson", text);
                                }
                                if(mSelectedSchemeMaster != null) {
                                    jsonScheme = parser.parse(new Gson().toJson(mSelectedSchemeMaster, SchemeMaster.class)).getAsJsonObject();
                                    String textScheme = jsonScheme.toString();
                                    Log.e("schemejson", textScheme);
                                }else {
                                    String text = "null";
                                    Log.e("schemejson", text);
                                }
                                if(mSurveyQuestionDoyouhav != null){
                                    jsonSubdoc = parser.parse(new Gson().toJson(mSurveyQuestionDoyouhav, SurveyQuestion.class)).getAsJsonObject();
                                    String texts = jsonSubdoc.toString();
                                    Log.e("questiondoyoujson", texts);
                                }else{
                                    String texts = "null";
                                    Log.e("questiondoyoujson", texts);
                                }
                                if(mSurveyAnswerDoyouhav != null){
                                    jsonAnswerSubdoc = parser.parse(new Gson().toJson(mSurveyAnswerDoyouhav, SurveyAnswer.class)).getAsJsonObject();
                                    String texts = jsonAnswerSubdoc.toString();
                                    Log.e("answerdoyoujson", texts);
                                }else{
                                    String texts = "null";
                                    Log.e("answerdoyoujson", texts);
                                }
                            }catch(Exception ex){
                                Log.e("Error", ex.toString());
                                ex.printStackTrace();
                            }

                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                        // The branches below are tried in order, and the first match decides.
                        if(mSelectedSchemeMaster == null) {
                            // Since an answer is found only for an existing question, this branch
                            // means no question matched, and the document is saved without a
                            // survey answer.
                            if (mSurveyAnswer == null && mSurveyQuestion == null) {
                                Log.e("SaveDocument", "no Scheme::No Question::No Answer");
                                saveDocument();
                            } else if (mSurveyQuestion != null && mSurveyAnswer == null) {
                                Log.e("SaveDocument", "no Scheme::Yes Question::No Answer");
                                if(mSurveyQuestion.getSkipDocument()){
                                }
                                if(mSurveyAnswerDoyouhav != null && !mSurveyAnswerDoyouhav.getAnswer().equalsIgnoreCase("yes")) {
                                    String date = null;
                                    if (mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid")) {
                                        date = AppUtilities.getDateTime();
                                    }
                                    saveAnswers(mSelectedBeneficiary.getId(), mSurveyQuestion.getPillarId(), mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), date, "", true, mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId(), true);
                                }else if (mSurveyAnswerDoyouhav == null) {
                                    String date = null;
                                    if (mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid")) {
                                        date = AppUtilities.getDateTime();
                                    }
                                    saveAnswers(mSelectedBeneficiary.getId(), mSurveyQuestion.getPillarId(), mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), date, "", true, mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId(), true);
                                }else{
                                    Toast.makeText(ApplyForDocumentActivity.this, mStrDocumentAlreadyAdded, Toast.LENGTH_LONG).show();
                                }

                            } else if (mSurveyQuestion != null && mSurveyAnswer != null && !mSurveyAnswer.getAnswer().equalsIgnoreCase("yes")) {
                                Log.e("SaveDocument", "no Scheme::Yes Question::Yes yes Answer");
                                if(mSurveyQuestion.getSkipDocument()){
                                }
                                String date = null;
                                if (mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid")) {
                                    date = AppUtilities.getDateTime();
                                }
                                saveAnswers(mSelectedBeneficiary.getId(), mSurveyQuestion.getPillarId(), mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), date, "", true, mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId(), true);
                            }else if (mSurveyQuestion != null && mSurveyAnswer != null && mSurveyAnswer.getAnswer().equalsIgnoreCase("yes") && mSurveyAnswerDoyouhav == null) {
                                Log.e("SaveDocument", "no Scheme::Yes Question::Yes yes Answer");
                                if(mSurveyQuestion.getSkipDocument()){
                                }
                                String date = null;
                                if (mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid")) {
                                    date = AppUtilities.getDateTime();
                                }
                                saveAnswers(mSelectedBeneficiary.getId(), mSurveyQuestion.getPillarId(), mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), date, "", true, mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId(), true);
                            }else if (mSurveyQuestion != null && mSurveyAnswer != null && mSurveyAnswer.getAnswer().equalsIgnoreCase("yes") && mSurveyAnswerDoyouhav != null && !mSurveyAnswerDoyouhav.getAnswer().equalsIgnoreCase("yes")) {
                                Log.e("SaveDocument", "no Scheme::Yes Question::Yes yes Answer");
                                if(mSurveyQuestion.getSkipDocument()){
                                }
                                String date = null;
                                if (mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid")) {
                                    date = AppUtilities.getDateTime();
                                }
                                saveAnswers(mSelectedBeneficiary.getId(), mSurveyQuestion.getPillarId(), mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), date, "", true, mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId(), true);
                            }else if (mSurveyQuestion != null && mSurveyAnswer != null && !mSurveyAnswer.getAnswer().equalsIgnoreCase("yes") && !mSurveyAnswerDoyouhav.getAnswer().equalsIgnoreCase("yes")) {
                                Log.e("SaveDocument", "no Scheme::Yes Question::Yes yes Answer");
                                if(mSurveyQuestion.getSkipDocument()){
                                }
                                String date = null;
                                if (mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid")) {
                                    date = AppUtilities.getDateTime();
                                }
                                saveAnswers(mSelectedBeneficiary.getId(), mSurveyQuestion.getPillarId(), mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), date, "", true, mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId(), true);
                            }else if (mSurveyQuestion != null && mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("applicationflow") && !mSurveyAnswerDoyouhav.getAnswer().equalsIgnoreCase("yes")) {
                                Log.e("SaveDocument", "no Scheme::Yes Question::Yes yes Answer appflow");
                                if(mSurveyQuestion.getSkipDocument()){
                                }
                                String date = null;
                                if (mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("dateforid")) {
                                    date = AppUtilities.getDateTime();
                                }
                                saveAnswers(mSelectedBeneficiary.getId(), mSurveyQuestion.getPillarId(), mSurveyQuestion.getId(), "yes", mSurveyQuestion.getSerialNo(), date, "", true, mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId(), true);
                            }else if (mSurveyQuestion != null && mSurveyQuestion.getYesPopup() != null && !mSurveyQuestion.getYesPopup().equalsIgnoreCase("applicationflow") && mSurveyAnswer != null && mSurveyAnswer.getAnswer().equalsIgnoreCase("yes")) {
                                Toast.makeText(ApplyForDocumentActivity.this, mStrDocumentAlreadyAdded, Toast.LENGTH_LONG).show();
                            }

                        }else{
                            Toast.makeText(ApplyForDocumentActivity.this, mStrDocumentAlreadyAdded, Toast.LENGTH_LONG).show();
                        }

                    }
                }
            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if(mSchemeMaster != null) {
                    Intent intent = new Intent(ApplyForDocumentActivity.this, TodoActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Back behaves the same as Cancel.
     */
    @Override
    public void onBackPressed() {
        finish();
        if(mSchemeMaster != null) {
            Intent intent = new Intent(ApplyForDocumentActivity.this, TodoActivity.class);
            startActivity(intent);
        }
    }

    private void saveDocument() {
        long masterId = System.currentTimeMillis();
        SchemeMaster schemeMaster = new SchemeMaster();
        schemeMaster.setMemberId(mSelectedBeneficiary.getId());
        schemeMaster.setSchemeId(mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId());
        if(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 8) {
            schemeMaster.setStage("3");
        }else {
            schemeMaster.setStage(String.valueOf(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId()));
        }
        if(mResponseSpinner.getSelectedItemPosition() > 0) {
            schemeMaster.setResponseRecieved(mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName());
        }
        if(mRejectionReasonSpinner.getSelectedItemPosition() > 0) {
            schemeMaster.setRejection(mReasonForRejectionList.get(mRejectionReasonSpinner.getSelectedItemPosition() - 1).getName());
        }
        if(mDelaySpinner.getSelectedItemPosition() > 0) {
            schemeMaster.setDelay(mReasonFordelayList.get(mDelaySpinner.getSelectedItemPosition() - 1).getName());
        }
        schemeMaster.setDateTime(mStr_FollowUpDate);
        // New document records always get pillar 1 and the document flag set.
        schemeMaster.setPillarId(1);
        schemeMaster.setDocumentFlag(true);
        schemeMaster.setLastModifiedTime(getDateTime());
        // The stored user name is parsed as an int. A non-numeric value throws
        // NumberFormatException, and nothing in this method catches it.
        schemeMaster.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(this)));
        schemeMaster.setId(masterId);
        // The insert-flag rule: when the stress data is false, a beneficiary with an insert flag
        // marks the record as newInsert, and one without marks it as insert. When the stress data
        // is null or true, both flags are false.
        if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
            if (mSelectedBeneficiary.getInsertFlag() != null) {
                schemeMaster.setNewInsertFlag(true);
            } else {
                schemeMaster.setInsertFlag(true);
            }
        }else{
            schemeMaster.setNewInsertFlag(false);
            schemeMaster.setInsertFlag(false);
        }

        ToDo todo = new ToDo();
        // Uses the same status rule as the update path: 3 for stage ids 9 and 7 or a Rejected
        // stage 4, and 1 otherwise.
        if(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 9 ||
                mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 7 ||
                (mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 4 &&
                        mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1) != null&&
                        mResponseRecievedList.get(mResponseSpinner.getSelectedItemPosition() - 1).getName().equalsIgnoreCase("Rejected"))){
            todo.setStatus(3);
        }else{
            todo.setStatus(1);
        }
        todo.setBeneficiaryId(mSelectedBeneficiary.getId());
        todo.setDateTime(mStr_FollowUpDate);
        todo.setDocumentId(mDocumentList.get(mDocumentTypeSpinner.getSelectedItemPosition() - 1).getId());
        todo.setDocumentFlag(true);
        todo.setPillarId(1);
        todo.setTodoType(29);
        todo.setReportIncidentId(masterId);
        if(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId() == 8) {
            todo.setStage(3);
        }else {
            todo.setStage(mStageList.get(mStageSpinner.getSelectedItemPosition() - 1).getId());
        }
        todo.setLastModifiedTime(getDateTime());
        todo.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(this)));
        todo.setId(System.currentTimeMillis());
        if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
            if(mSelectedBeneficiary.getInsertFlag() != null) {
                todo.setNewInsertFlag(true);
            }else{
                todo.setInsertFlag(true);
            }
        }else{
            todo.setNewInsertFlag(false);
            todo.setInsertFlag(false);
        }
        try {
            RuntimeExceptionDao<SchemeMaster, Integer> schemeMasterDao = mDbHelper
                    .getSchemeMasterRuntimeDao();
            schemeMasterDao.create(schemeMaster);
            RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper
                    .getToDoRuntimeDao();
            todoDao.create(todo);

            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
                    .getBeneficiaryRuntimeDao();
            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
            updateBuilder.where().eq("id", mSelectedBeneficiary.getId());
            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
            // The beneficiary's update_flag becomes true only when its stress data is false and it
            // has no insert flag. When the stress data is null or true, the flag is cleared.
            if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                if(mSelectedBeneficiary.getInsertFlag() == null) {
                    updateBuilder.updateColumnValue("update_flag", true);
                }
            }else {
                updateBuilder.updateColumnValue("update_flag", false);
            }
            updateBuilder.update();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Closes the activity even after a failed insert.
        finish();
    }

    /**
     * Stores one survey answer. It upserts it in SurveyAnswer, always appends it to
     * AllSurveyAnswer, marks the beneficiary as completed, and, when insertFlag is true, goes on
     * to saveDocument. The edit path passes false; the new path passes true.
     */
    private void saveAnswers(long beneficiaryId, int pillarId, int questionId, String answer, int serialnumber, String availdate, String reference, boolean documentflag, int documentid, boolean insertFlag) {
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        surveyAnswer.setBeneficiaryid(beneficiaryId);
        surveyAnswer.setPillarid(pillarId);
        surveyAnswer.setQuestionid(questionId);
        surveyAnswer.setAnswer(answer);
        surveyAnswer.setAvailedDate(availdate);
        surveyAnswer.setReferenceNo(reference);
        surveyAnswer.setDocumentFlag(documentflag);
        surveyAnswer.setDocumentId(documentid);
        surveyAnswer.setLastmodifiedtime(getDateTime());
        surveyAnswer.setLastupdatedtime(getDateTime());
        surveyAnswer.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(this)));
        // Each row gets its id from the clock, read separately for each object.
        surveyAnswer.setId(System.currentTimeMillis());
        AllSurveyAnswer allSurveyAnswer = new AllSurveyAnswer();
        allSurveyAnswer.setBeneficiaryid(beneficiaryId);
        allSurveyAnswer.setPillarid(pillarId);
        allSurveyAnswer.setQuestionid(questionId);
        allSurveyAnswer.setAnswer(answer);
        allSurveyAnswer.setAvailedDate(availdate);
        allSurveyAnswer.setReferenceNo(reference);
        allSurveyAnswer.setDocumentFlag(documentflag);
        allSurveyAnswer.setDocumentId(documentid);
        allSurveyAnswer.setLastmodifiedtime(getDateTime());
        allSurveyAnswer.setLastupdatedtime(getDateTime());
        allSurveyAnswer.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(this)));
        allSurveyAnswer.setId(System.currentTimeMillis());
        // Uses the same insert-flag rule as saveDocument, applied to both answer rows.
        if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
            if(mSelectedBeneficiary.getInsertFlag() != null) {
                surveyAnswer.setNewInsertFlag(true);
                allSurveyAnswer.setNewInsertFlag(true);
            }else{
                surveyAnswer.setInsertFlag(true);
                allSurveyAnswer.setInsertFlag(true);
            }
        }else{
            surveyAnswer.setNewInsertFlag(false);
            allSurveyAnswer.setNewInsertFlag(false);
            surveyAnswer.setInsertFlag(false);
            allSurveyAnswer.setInsertFlag(false);
        }
        try {
            RuntimeExceptionDao<SurveyAnswer, Integer> runtimeExceptionDao = mDbHelper.getRuntimeSurveyAnswerDao();
            RuntimeExceptionDao<AllSurveyAnswer, Integer> runtimeExceptionDao1 = mDbHelper.getRuntimeAllSurveyAnswerDao();

            // At most one current answer is used per beneficiary, pillar and question; when
            // several exist, the first one returned is updated.
            SurveyAnswer mSurveyAnswer = runtimeExceptionDao.queryBuilder().where().eq("beneficiary_id", beneficiaryId)
                    .and().eq("pillar_id", pillarId).
                            and().eq("question_id", questionId)
                    .queryForFirst();
            // An existing answer keeps its row id and has every column rewritten. Its update_flag
            // is set only when it carries neither insert flag.
            if (mSurveyAnswer != null) {
                UpdateBuilder<SurveyAnswer, Integer> updateBuilder = runtimeExceptionDao.updateBuilder();
                updateBuilder.where().eq("id", mSurveyAnswer.getId());
                updateBuilder.updateColumnValue("beneficiary_id", beneficiaryId);
                updateBuilder.updateColumnValue("pillar_id", pillarId);
                updateBuilder.updateColumnValue("question_id", questionId);
                updateBuilder.updateColumnValue("answer", answer);
                updateBuilder.updateColumnValue("availedDate", availdate);
                updateBuilder.updateColumnValue("reference_no", reference);
                updateBuilder.updateColumnValue("document_flag", documentflag);
                updateBuilder.updateColumnValue("document_id", documentid);
                updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                updateBuilder.updateColumnValue("last_updated_time", getDateTime());
                updateBuilder.updateColumnValue("last_modified_by", Integer.parseInt(AppPreferences.getUserName(this)));
                if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                    if(mSurveyAnswer.getInsertFlag() == null && mSurveyAnswer.getNewInsertFlag() == null) {
                        updateBuilder.updateColumnValue("update_flag", true);
                    }
                }else {
                    updateBuilder.updateColumnValue("update_flag", false);
                }
                updateBuilder.update();

            } else {
                runtimeExceptionDao.create(surveyAnswer);
            }
            // AllSurveyAnswer gets a new row on every call, whether the answer above was updated
            // or created.
            runtimeExceptionDao1.create(allSurveyAnswer);

            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao =
                    mDbHelper.getBeneficiaryRuntimeDao();
            // Resets the beneficiary's completed pillar and question to 0, and sets completed_flag
            // and the last meeting date.
            UpdateBuilder<Beneficiary, Integer> updateBuilder1 = beneficiaryDao.updateBuilder();
            updateBuilder1.where().eq("id", beneficiaryId);
            updateBuilder1.updateColumnValue("completed_flag", true);
            updateBuilder1.updateColumnValue("completed_pillar", 0);
            updateBuilder1.updateColumnValue("completed_question", 0);
            updateBuilder1.updateColumnValue("last_meeting_date", getDateTime());
            if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                if(mSelectedBeneficiary.getInsertFlag() == null) {
                    updateBuilder1.updateColumnValue("update_flag", true);
                }
            }else {
                updateBuilder1.updateColumnValue("update_flag", false);
            }
            updateBuilder1.update();
            // saveDocument also finishes the activity. When an SQLException happens earlier, the
            // document is not saved and the form stays open.
            if (insertFlag) {
                saveDocument();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the member picker. The search box filters the adapter's view, while selections are
     * stored on the Beneficiary objects in mBeneficiaryList, so they survive filtering and
     * reopening the dialog.
     */
    private void displayBeneficiariesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogMaterialStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_beneficiary, null);
        ListView listView = (ListView) view.findViewById(R.id.beneficiaries_list);
        EditText mEditTextSearch = (EditText) view.findViewById(R.id.beneficiary_search);
        mEditTextSearch.setHint(mStrSearchMember);
        final BeneficiaryListAdapter adapter = new BeneficiaryListAdapter(this, mBeneficiaryList, mIsMultipleSelection);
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
                adapter.getFilter().filter(s.toString());
            }
        });
        builder.setPositiveButton(mStrDone, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Takes the first selected beneficiary in name order. If nothing is selected, the
                // earlier choice and label are kept.
                mSelectedBeneficiaryList = new ArrayList<>();
                mSelectedBeneficiaryList = getSelectedBeneficiaries();
                if (mSelectedBeneficiaryList.size() > 0) {
                    mSelectedBeneficiary = mSelectedBeneficiaryList.get(0);
                    mSelectMembers.setText(mSelectedBeneficiary.getFullName());
                }
                dialog.dismiss();
            }
        });
        builder.setTitle(mStrSelectBeneficiaries);
        builder.create().show();
    }

    /**
     * Walks the full list, not the filtered view, so entries hidden by a search still count when
     * they are selected.
     */
    private List<Beneficiary> getSelectedBeneficiaries() {
        List<Beneficiary> selectedBeneficiaryList = new ArrayList<>();
        for (Beneficiary beneficiary : mBeneficiaryList) {
            if (beneficiary.isSelected())
                selectedBeneficiaryList.add(beneficiary);
        }
        return selectedBeneficiaryList;
    }

    /**
     * The argument order is response, rejection reason, date, then delay reason; each value is
     * View.VISIBLE or View.GONE.
     */
    private void manageViewsVisibility(int responseReceived, int rejectReason, int date, int reasonForDelay) {
        mResponseReceivedView.setVisibility(responseReceived);
        mRejectionReasonView.setVisibility(rejectReason);
        mDateView.setVisibility(date);
        mReasonForDelay.setVisibility(reasonForDelay);
    }

    /**
     * Called with each computed default, so that the next picker opens on that date.
     */
    private void setDatePickerSeed(Calendar calendar) {
        mInt_day = calendar.get(Calendar.DAY_OF_MONTH);
        mInt_Month = calendar.get(Calendar.MONTH);
        mInt_Year = calendar.get(Calendar.YEAR);
    }

    /**
     * Stores the picked date as the new seed, the display text and the saved value, with
     * monthOfYear 0-based as the picker gives it.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mInt_day = dayOfMonth;
            mInt_Month = monthOfYear;
            mInt_Year = year;
            mFollowUpDate.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
            mStr_FollowUpDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };

    /**
     * Runs once the lists and texts are loaded. It preselects from the intent extras, installs the
     * spinner adapters, and in edit mode fills every field from the stored record.
     */
    private void setupInitialViews() {
        // Preselects the beneficiary given by BENEFICIARY_ID, which is -1 when the extra is
        // absent. The match also marks it selected, so the dialog opens with it ticked.
        Long memberId = getIntent().getLongExtra("BENEFICIARY_ID", -1);
        if (memberId != -1) {
            for (Beneficiary beneficiary : mBeneficiaryList) {
                if (beneficiary.getId() == memberId) {
                    beneficiary.setIsSelected(true);
                    mSelectMembers.setText(beneficiary.getFullName());
                    mSelectedBeneficiary = beneficiary;
                }
            }
        }
        // The document spinner is set up first, so the DOCUMENT_ID extra can select within it
        // right away.
        DocumentTypeSpinnerAdapter documentAdapter = new DocumentTypeSpinnerAdapter(this, mDocumentList, mStrSelectDocument);
        mDocumentTypeSpinner.setAdapter(documentAdapter);
        int documentId = getIntent().getIntExtra("DOCUMENT_ID", -1);
        if (documentId != -1) {
            for (DocumentType documentType : mDocumentList) {
                if (documentType.getId() == documentId) {
                    mDocumentTypeSpinner.setSelection(mDocumentList.indexOf(documentType) + 1);
                }
            }
        }

        // In create mode the stage adapter gets level 0. The edit path swaps in an adapter built
        // with the stored stage's level.
        StageTypeSpinnerType stageAdapter = new StageTypeSpinnerType(this, mStageList,0, mStrSelectStage);
        mStageSpinner.setAdapter(stageAdapter);

        ResponseReciecedAdapter responseReciecedAdapter = new ResponseReciecedAdapter(this, mResponseRecievedList, mStrSelectResponse);
        mResponseSpinner.setAdapter(responseReciecedAdapter);

        RejectReasonSpinnerAdapter rejectionAdapter = new RejectReasonSpinnerAdapter(this, mReasonForRejectionList, mStrSelectReasonForRejection);
        mRejectionReasonSpinner.setAdapter(rejectionAdapter);

        ReasonForDelayAdapter adapter = new ReasonForDelayAdapter(this, mReasonFordelayList, mStrSelectReasonForDelay);
        mDelaySpinner.setAdapter(adapter);
        // Edit mode is chosen by the presence of the extra alone. The member and document fields
        // are then locked, and the document spinner is dimmed.
        if(getIntent().hasExtra("SCHEME_MASTER_ID")){
            long schemeMasterId = getIntent().getLongExtra("SCHEME_MASTER_ID", -1);
            mCreateButton.setText(mStrUpdate);
            mSelectMembers.setEnabled(false);
            mDocumentTypeSpinner.setEnabled(false);
            mDocumentTypeSpinner.setAlpha(0.4f);
            if(schemeMasterId != -1){
                try {
                    RuntimeExceptionDao<SchemeMaster, Integer> schemeMasterDao = mDbHelper
                            .getSchemeMasterRuntimeDao();
                    schemeMasterDao.queryBuilder().where().eq("id", schemeMasterId).queryForFirst();
                    mSchemeMaster = schemeMasterDao.queryBuilder().where().eq("id", schemeMasterId).queryForFirst();
                    if(mSchemeMaster != null){
                        // Arms the stage listener to skip the event that the stage selection below
                        // will raise.
                        updateCount = 1;
                        // A Rejected record locks both the stage and the response.
                        if(mSchemeMaster.getResponseRecieved() != null && mSchemeMaster.getResponseRecieved().equalsIgnoreCase("Rejected")){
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
                        for (DocumentType documentType : mDocumentList) {
                            if (documentType.getId() == mSchemeMaster.getSchemeId()) {
                                mDocumentTypeSpinner.setSelection(mDocumentList.indexOf(documentType) + 1);
                            }
                        }
                        // The stored stage string must parse as an int, or NumberFormatException
                        // is thrown here. A stage at level 9 locks all four spinners.
                        for (SchemeStage schemeStage : mStageList) {

                            if (schemeStage.getId() == Integer.parseInt(mSchemeMaster.getStage())) {
                                StageTypeSpinnerType updatestageAdapter = new StageTypeSpinnerType(this, mStageList,schemeStage.getLevel(), mStrSelectStage);
                                mStageSpinner.setAdapter(updatestageAdapter);
                                mStageSpinner.setSelection(mStageList.indexOf(schemeStage) + 1);
                                if(schemeStage.getLevel() == 9){
                                    mStageSpinner.setEnabled(false);
                                    mResponseSpinner.setEnabled(false);
                                    mRejectionReasonSpinner.setEnabled(false);
                                    mDelaySpinner.setEnabled(false);
                                }
                            }
                        }
                        // The flag is armed only when a stored response matches by name, so the
                        // response listener skips exactly that one selection event.
                        for (ResponseRecieved responseRecieved : mResponseRecievedList) {
                            if (responseRecieved.getName().equalsIgnoreCase(mSchemeMaster.getResponseRecieved())) {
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
                        // Only the date part before T is used, in year-month-day order. A month
                        // field of 07 gives mInt_Month 6, because Calendar months start at 0.
                        mFollowUpDate.setText(AppUtilities.getDateString(mSchemeMaster.getDateTime().split("T")[0]));
                        mStr_FollowUpDate = AppUtilities.getTimestampWithDate(mSchemeMaster.getDateTime().split("T")[0]);
                        mInt_day = Integer.parseInt(mSchemeMaster.getDateTime().split("T")[0].split("-")[2]);
                        mInt_Month = Integer.parseInt(mSchemeMaster.getDateTime().split("T")[0].split("-")[1]) - 1;
                        mInt_Year = Integer.parseInt(mSchemeMaster.getDateTime().split("T")[0].split("-")[0]);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

        }else{
            // Create mode keeps the member and document fields editable and undimmed.
            mCreateButton.setText(mStrCreate);
            mSelectMembers.setEnabled(true);
            mDocumentTypeSpinner.setEnabled(true);
            mDocumentTypeSpinner.setAlpha(1.0f);
        }
    }

    /**
     * Uses the translated title, so it must run after onPostExecute has set mStrtApplyForDocument.
     * The back arrow behaves like Cancel.
     */
    private void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrtApplyForDocument);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if(mSchemeMaster != null) {
                    Intent intent = new Intent(ApplyForDocumentActivity.this, TodoActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the helper taken in onCreate. mDbHelper is cleared so it is not used after
        // release. While the loading task still runs, it is cancelled and releases the helper
        // when it ends.
        if (mFetchTask == null || mFetchTask.getStatus() == AsyncTask.Status.FINISHED) {
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        } else {
            mFetchTask.cancel(false);
        }
        super.onDestroy();
    }

    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            //get multi language data.
            try {
                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguage = mDbHelper
                        .getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguage.queryForAll();


                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguage = mDbHelper
                        .getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mobileMultiLanguage.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            //get stages data

            try {
                RuntimeExceptionDao<SchemeStage, Integer> stagesDao = mDbHelper
                        .getSchemeStageRuntimeDao();
                mStageList = stagesDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            try {
                RuntimeExceptionDao<DocumentType, Integer> documentsDao = mDbHelper
                        .getDocumentTypeRuntimeDao();
                mDocumentList = documentsDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                RuntimeExceptionDao<ResponseRecieved, Integer> documentsDao = mDbHelper
                        .getResponseRecievedRuntimeDao();
                mResponseRecievedList = documentsDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                RuntimeExceptionDao<ReasonForRejection, Integer> documentsDao = mDbHelper
                        .getReasonForRejectionRuntimeDao();
                mReasonForRejectionList = documentsDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                RuntimeExceptionDao<ReasonForDelay, Integer> documentsDao = mDbHelper
                        .getReasonFordelayRuntimeDao();
                mReasonFordelayList = documentsDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                RuntimeExceptionDao<Beneficiary, Integer> dao = mDbHelper
                        .getBeneficiaryRuntimeDao();
                QueryBuilder<Beneficiary, Integer> queryBuilder = dao.queryBuilder();
                // Only beneficiaries whose stress_data equals the stored preference are loaded.
                queryBuilder.where().eq("stress_data", AppPreferences.getStressedData(ApplyForDocumentActivity.this));
                PreparedQuery<Beneficiary> preparedQuery = queryBuilder.prepare();
                mBeneficiaryList = dao.query(preparedQuery);
                // Sorts case-insensitively by full name, with null names last; two null names
                // count as equal.
                Collections.sort(mBeneficiaryList, new Comparator<Beneficiary>() {
                    public int compare(Beneficiary emp1, Beneficiary emp2) {
                        if (emp1.getFullName() != null && emp2.getFullName() != null) {
                            return emp1.getFullName().compareToIgnoreCase(emp2.getFullName());
                        }
                        if (emp1.getFullName() == null) {
                            return emp2.getFullName() == null ? 0 : 1;
                        }
                        return -1;
                    }
                });
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread instead of onPostExecute once onDestroy has cancelled the task.
         * It releases the helper, and no views are set up.
         */
        @Override
        protected void onCancelled(Void aVoid) {
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Fills the labels and messages from the first translation row. Each field that is
            // null falls back to its string resource.
            mProgressDialog.dismiss();
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mMemberLabel.setText(multiLanguage.getMember() != null ? multiLanguage.getMember() : getString(R.string.member));
                mDocumentLabel.setText(multiLanguage.getDocument() != null ? multiLanguage.getDocument() : getString(R.string.document));
                mStageLabel.setText(multiLanguage.getStage() != null ? multiLanguage.getStage() : getString(R.string.stage));
                mResponseReceiveLabel.setText(multiLanguage.getResponsereceive() != null ? multiLanguage.getResponsereceive() : getString(R.string.response_received));
                mReasonForDelayLabel.setText(multiLanguage.getResponsedelay() != null ? multiLanguage.getResponsedelay() : getString(R.string.reason_for_delay));
                mReasonForRejectionLabel.setText(multiLanguage.getResponserejection() != null ? multiLanguage.getResponserejection() : getString(R.string.reason_of_rejection));
                mFolloupDateLabel.setText(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
                mCreateButton.setText(multiLanguage.getCreate() != null ? multiLanguage.getCreate() : getString(R.string.create));
                mCancelButton.setText(multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel));

                mStrCreate = multiLanguage.getCreate() != null ? multiLanguage.getCreate() : getString(R.string.create);
                mStrUpdate = multiLanguage.getUpdate() != null ? multiLanguage.getUpdate() : getString(R.string.update);
                mStrtApplyForDocument = multiLanguage.getApplyfordocument() != null ? multiLanguage.getApplyfordocument() : getString(R.string.apply_for_document);
                mStrDocumentAlreadyAdded = multiLanguage.getDocumentadded() != null ? multiLanguage.getDocumentadded() : getString(R.string.document_already_added);
                mStrSelectDocument = multiLanguage.getSeldocument() != null ? multiLanguage.getSeldocument() : getString(R.string.select_document_type);
                mStrSelectStage = multiLanguage.getSelstage() != null ? multiLanguage.getSelstage() : getString(R.string.select_stage);
                mStrSelectResponse = multiLanguage.getSelresponsererec() != null ? multiLanguage.getSelresponsererec() : getString(R.string.select_response);
                mStrSelectReasonForRejection = multiLanguage.getSelreasonrej() != null ? multiLanguage.getSelreasonrej() : getString(R.string.select_rejection_reason);
                mStrSelectReasonForDelay = multiLanguage.getSelreasondelay() != null ? multiLanguage.getSelreasondelay() : getString(R.string.reason_for_delay);

            } else {
                mStrCreate = getString(R.string.create);
                mStrUpdate = getString(R.string.update);
                mStrtApplyForDocument = getString(R.string.apply_for_document);
                mStrDocumentAlreadyAdded = getString(R.string.document_already_added);
                mStrSelectDocument = getString(R.string.select_document_type);
                mStrSelectStage = getString(R.string.select_stage);
                mStrSelectResponse = getString(R.string.select_response);
                mStrSelectReasonForRejection = getString(R.string.select_rejection_reason);
                mStrSelectReasonForDelay = getString(R.string.reason_for_delay);
            }
            // Member-picker texts come from the mobile translation table. mStrSelectBeneficiaries
            // and mStrSelectMember both read its getSelectmembers field when that field is set.
            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage multiLanguage = mMobileMultiLanguageList.get(0);
                mSelectMembers.setHint(multiLanguage.getSelectmembername() != null ? multiLanguage.getSelectmembername() : getString(R.string.select_members_name));

                mStrDone = multiLanguage.getDone() != null ? multiLanguage.getDone() : getString(R.string.done);
                mStrSelectBeneficiaries = multiLanguage.getSelectmembers() != null ? multiLanguage.getSelectmembers() : getString(R.string.select_beneficiaries);
                mStrSelectMember = multiLanguage.getSelectmembers() != null ? multiLanguage.getSelectmembers() : getString(R.string.select_beneficiary);
                mStrSearchMember = multiLanguage.getSearchyourmember() != null ? multiLanguage.getSearchyourmember() : getString(R.string.search_beneficiary);

            } else {
                mStrDone = getString(R.string.done);
                mStrSelectBeneficiaries = getString(R.string.select_beneficiaries);
                mStrSelectMember = getString(R.string.select_beneficiary);
                mStrSearchMember = getString(R.string.search_beneficiary);
            }

            // The order matters: setupInitialViews needs the prompt strings set above, and
            // setupToolbar needs the title.
            setupInitialViews();
            setupToolbar();
        }
    }

    /**
     * Formats the current instant in GMT as year-month-day T hours:minutes:seconds.milliseconds
     * followed by a literal Z. A new formatter is built on each call.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

}
