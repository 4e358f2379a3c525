/*
 * Runs a one-to-one survey session for the beneficiary whose id arrives in the "BENEFICIARY_ID"
 * argument. FetchDetailsFromDbTask loads the questions, pillars, schemes, labels, to-dos and
 * incident rows, orders the questions by pillar sequence, and then either asks for consent or
 * resumes at the pillar and question stored on the beneficiary row. The Yes and No handlers branch
 * on the current question's action text: they save through saveAnswers and move mQuestionCounter,
 * or they open a dialog or screen that later calls onPopupActionSave, onIDSPopupActionSave or
 * onResult. displayQuestions turns mQuestionCounter into the shown question and applies skip rules
 * that can move the counter and call the method again. saveAnswers writes the latest-answer row
 * and a history row, records progress on the beneficiary, and starts FetchUpdatedDetailsFromDbTask
 * to refresh the Data and To-do tabs.
 */
package com.jaltevan.jaltevan.onetoone;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.QuestionsPagerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.home.ApplyForDocumentActivity;
import com.jaltevan.jaltevan.home.ApplyForSchemeActivity;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.modals.AllSurveyAnswer;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Beneficiary_f;
import com.jaltevan.jaltevan.modals.Employee;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.popups.ChampionsDialog;
import com.jaltevan.jaltevan.popups.CondomDetailsDialog;
import com.jaltevan.jaltevan.popups.DateForIdDialog;
import com.jaltevan.jaltevan.popups.DatePickDialog;
import com.jaltevan.jaltevan.popups.DialogFreeFlow;
import com.jaltevan.jaltevan.popups.DialogProvideInfo;
import com.jaltevan.jaltevan.popups.FinancialPlanningDialog;
import com.jaltevan.jaltevan.popups.PhoneTypeDialog;
import com.jaltevan.jaltevan.popups.PlHivDialog;
import com.jaltevan.jaltevan.popups.TodoDialog;
import com.jaltevan.jaltevan.ui.OneToOneSlidingTabsLayout;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.jaltevan.jaltevan.util.FontAwesomeRadioButton;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Implementing OnInitListener means the text-to-speech engine reports through onInit when it is
 * ready. Speech requests made before that callback may not be spoken.
 *
 * Runs the one-to-one survey for a selected beneficiary, one question at a time. mQuestionCounter
 * tracks the position in the survey, and each answer can save, skip or open a dialog.
 *
 * Runs the one-to-one survey for a single beneficiary, recording each answer and choosing the next
 * step from the question's configured action.
 *
 * Fragment that walks one beneficiary through questions grouped by pillar, and reads the current
 * question aloud through TextToSpeech.
 *
 * Walks the survey questions for one beneficiary, one at a time. It applies skip rules based on
 * stored answers, gender, dates and scheme documents, and records progress on the beneficiary row.
 *
 * Shows survey questions to the selected beneficiary one at a time in serial order.
 *
 * Fragment that walks a beneficiary through survey questions and, for each answer, opens the
 * follow-up popup or screen picked by the question's popup type.
 *
 * Fragment that shows one beneficiary's details. FetchDetailsFromDbTask fills the fields below
 * from the local database.
 *
 * Screen for a one-to-one session with the selected beneficiary. It shows their header details, a
 * Data tab and a To-do tab, and resumes the question flow after consent.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {


    //properties
    private static final int REQUEST_CODE = 1 ;
    /**
     * Assigned by the constructor, so getInstance returns the most recently constructed fragment
     * of this class, or null if none has been built yet in this process.
     */
    private static OneToOneFragment mInstance;

    /**
     * Set to this in onActivityCreated and handed to QuestionsPagerAdapter when the load task
     * finishes, so the pager's tab pages can reach this fragment.
     */
    OneToOneFragment oneToOneFragment;
    /**
     * Created in onCreate with this fragment as the init listener. onInit sets its language, the
     * question-text click speaks through it, and onDestroy shuts it down.
     */
    TextToSpeech textToSpeech;

    /**
     * Root of the inflated layout. ButterKnife binds the annotated views inside it, and the arrow
     * handler looks up the other_links panel in it.
     */
    private View mRootView;
    /**
     * Starts at 1 and moves by one on "nextquestion" or to a computed position on "skp".
     *
     * 1-based position in mQuestionsList; the list index is this value minus one.
     *
     * Counter used to show questions serial wise.
     *
     * This counter is 1-based, so every list lookup subtracts one.
     */
    private int mQuestionCounter = 1;
    /**
     * Filled by FetchDetailsFromDbTask, then given pillar sequences and sorted. It stays null
     * until that task has run, and every counter lookup indexes it with mQuestionCounter - 1.
     */
    private List<SurveyQuestion> mQuestionsList;
    /**
     * To-do rows for this beneficiary from the joined raw query. getPillarTodoList filters it by
     * pillar id for the To-do tab, and FetchUpdatedDetailsFromDbTask replaces it after each save.
     */
    private List<Todoo> mTodooList;
    private List<Todoo> mreportIncidentList;
    /**
     * Currently displayed question.
     */
    private SurveyQuestion mCurrentQuestion;

    /**
     * The arrow handler reads this before flipping it. The first click (false) sets the extra
     * links GONE with a down arrow and stores true, and the next click (true) shows them with an
     * up arrow.
     */
    private boolean mIsExpanded = false;
    private int mSchemeCounter = 0;
    private int mApplicationFlow = 0;
    /**
     * Scheme rows. displayQuestions matches a scheme's topscheme value against the question's
     * scheme serial number to pick the scheme name and the document id passed to the dialogs.
     */
    private List<Scheme> mSchemesList;
    /**
     * Helper class to provide local DB access.
     */
    JaltevanSqliteDbHelper mDbHelper;
    /**
     * Starts as an empty string rather than null, so string operations on it are safe before a
     * scheme name is assigned.
     *
     * Appended to the question text in popup titles; while empty, the title reads as the bare
     * question followed by "  ?".
     */
    String mStr_SchemeName="";
    /**
     * Makes the radio handler ignore the first checked-change event it receives. Every later event
     * runs the pillar jump.
     */
    boolean firstCheck=true;
    /**
     * Set only by the previous-question button and cleared by any Yes or No answer. While it is
     * true, displayQuestions bypasses every skip rule, so the question the button returns to is
     * shown even if a rule would skip it.
     */
    boolean boolPrevQues = false;

    /**
     * Pillar rows used only by getPillarNameFromId to put a localized pillar name into dialog
     * titles.
     */
    private List<Pillar> mPillarsList;
    /**
     * Only the first row is read, in FetchDetailsFromDbTask.onPostExecute, to supply the screen
     * labels. Each null text falls back to a string resource.
     */
    private List<MultiLanguage> mMultiLanguageList;
    /**
     * Only the first row is read, for the More, previous-answer and previous-question labels and
     * the all-questions-complete message.
     */
    private List<MobileMultiLanguage> mMobileMultiLanguageList;

    /**
     * Primary Key (database id) of the selected beneficiary.
     */
    private long mSelectedBeneficiaryId;
    /**
     * These header labels, like the fields on the following lines, stay null until
     * FetchDetailsFromDbTask.onPostExecute fills them from the first label row or from string
     * resources.
     */
    String mStrNickName, mStrJaltevanId, mStrDOB, mStrAge, mStrLastMeetingDate;
    String mStrScheme, mStrDocument;

    /**
     * mStrYes and mStrNo are placed in dialog titles to show which answer opened the dialog.
     * mStrCancel and mStrOk label the completion and choice dialogs.
     */
    String mStrYes, mStrTiId, mStrConsentHead, mStrConsent, mStrNo, mStrCancel, mStrOk;
    String mStrTodoList, mStrData;
    /**
     * Message of the dialog that displayQuestions shows when mQuestionCounter has run past the
     * last question.
     */
    String mStrAllQuestionsComplete;
    /**
     * Headings used only by showBeneficiaryInfoDialog, paired with the values read from
     * mSelectedBeneficiary and mSelectedBeneficiary_f.
     */
    String mStrDynamicMember, mStrPaidMember, mStrPlhiv, mStrVulnerableMember, mStrTypology;

    /**
     * These per-pillar counters start at 1, not 0.
     *
     * Per-pillar question counters, all starting at 1; the radio handler passes one of them as the
     * question to jump to within its pillar.
     */
    int healthCount = 1;
    int ssjCount = 1;
    int spCount = 1;
    int idsCount = 1;
    int fsCount  = 1;
    /**
     * Number of reportincident rows for this beneficiary, counted by both load tasks and passed to
     * the Data tab through updateData.
     */
    private long numRows;

    /**
     * Employee row whose id equals the beneficiary's facility value. It is passed unchanged to the
     * Data tab.
     */
    private Employee mSelectedFacility;
    /**
     * Currently selected beneficiary.
     */
    private Beneficiary mSelectedBeneficiary;
    /**
     * Row from beneficiary_f keyed by beneficiary_id. Only its vulnerability count is read, and it
     * may be null when no such row exists.
     */
    private Beneficiary_f mSelectedBeneficiary_f;
    /**
     * Child fragment manager captured in onActivityCreated, so the pager's Data and To-do pages
     * are nested inside this fragment.
     */
    FragmentManager fragmentManager;
    /**
     * Pillar sequence of the last question displayed. displayQuestions re-checks the pillar radio
     * button only when the new question's sequence differs from it.
     */
    private int mLastPillarSequence;
    /**
     * Where the "previous question" button jumps back to.
     *
     * Resume position written after consent is accepted; it stays 0 until then.
     */
    int completedPillar =0;
    /**
     * Paired with completedPillar as the target of the previous-question button. saveAnswers sets
     * both fields to the pillar id and serial number just answered, so the button returns to the
     * last answered question.
     */
    int completedQuestion =0 ;

    @Bind(R.id.name)
    TextView mFwName;
    @Bind(R.id.fw_jaltevan_id)
    TextView mFwJaltevanId;
    @Bind(R.id.question)
    TextView mQuestionView;
    @Bind(R.id.page_number)
    TextView mPageNumber;
    @Bind(R.id.last_meeting_date)
    TextView mLastMeetingDate;
    @Bind(R.id.more_details)
    TextView mMoreDetails;
    /**
     * Opens AnswersActivity for this beneficiary rather than moving the survey.
     */
    @Bind(R.id.radioButton_prevAns)
    Button mPrevAns;
    /**
     * Its children are indexed by pillar sequence minus one. displayQuestions checks the child at
     * getPillarSequence() - 1, and the radio handler turns the child position back into a pillar
     * id.
     */
    @Bind(R.id.question_types)
    RadioGroup mQuestionTypes;
    @Bind(R.id.prev_button)
    TextView mPrevQues;
    @Bind(R.id.yes_button)
    TextView mYesButton;
    @Bind(R.id.no_button)
    TextView mNoButton;
    /**
     * A TextView that carries the arrow as a compound drawable. Clicking it shows or hides the
     * other_links panel that holds the scheme, document and incident shortcuts.
     */
    @Bind(R.id.imageViewArrow)
    TextView mQuestionImageView;
    @Bind(R.id.apply_for_scheme_label)
    TextView mApplyForSchemeLabel;
    @Bind(R.id.apply_for_document_label)
    TextView mApplyForDcoumentLabel;
    @Bind(R.id.report_incident_label)
    TextView mReportIncidentLabel;
    @Bind(R.id.apply_for_scheme)
    View mApplyForScheme;
    @Bind(R.id.apply_for_document)
    View mApplyForDocument;
    @Bind(R.id.report_incident)
    View mReportIncident;
    // fontawesome radiobuttons
    @Bind(R.id.ssj)
    FontAwesomeRadioButton fontAwesomeRadioButtonSSJ;
    @Bind(R.id.health)
    FontAwesomeRadioButton fontAwesomeRadioButtonHealth;
    @Bind(R.id.sp)
    FontAwesomeRadioButton fontAwesomeRadioButtonSP;
    @Bind(R.id.ids)
    FontAwesomeRadioButton fontAwesomeRadioButtonIDS;
    @Bind(R.id.fs)
    FontAwesomeRadioButton fontAwesomeRadioButtonFS;

    /**
     * Tab strip bound to mViewPager once the adapter exists. It spreads the Data and To-do tabs
     * evenly.
     */
    @Bind(R.id.sliding_tabs)
    OneToOneSlidingTabsLayout mSlidingTabs;
    /**
     * Holds the Data and To-do pages. Its adapter is created only after labels are loaded, because
     * the tab titles come from them.
     */
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The scheme-or-document choice dialog from showPopUp. It is kept in a field so that the
     * dialog's own radio listener can dismiss it after starting an activity.
     */
    private AlertDialog mAlertDialog;
    /**
     * Non-cancelable loading dialog shown in onActivityCreated. It is dismissed first thing in
     * FetchDetailsFromDbTask.onPostExecute.
     */
    private ProgressDialog mProgressDialog;
    /**
     * SparseIntArray maps int keys to int values without boxing. Its get(key) returns 0 for a key
     * that was never put, so a missing count reads as zero rather than null.
     *
     * Total questions per pillar, keyed by pillar sequence.
     */
    private SparseIntArray mTotalQuestionsCount;


    // Handles the "yes" answer according to the current question's yes action
    private View.OnClickListener mYesButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Any answer re-enables the previous-question button that its own click disabled, and
            // clears boolPrevQues so skip rules apply again from the next display.
            mPrevQues.setEnabled(true);
            mPrevQues.setAlpha(1);
            boolPrevQues = false;
            // The language part of the locale is matched, so a locale with a country part (for
            // example "hi_IN") picks the same text as a bare code.
            Locale current = getResources().getConfiguration().locale;
            // Branches on the yes action text. An action not listed here does nothing, so the same
            // question stays on screen, and a null action throws, because Java's switch on a
            // String rejects null.
            switch (mCurrentQuestion.getYesAction()) {
                case "nextmodule":
                    // Saves "yes" and moves to the first question of the next pillar sequence.
                    // skipToPillar ignores sequences above 5, so on the last pillar the counter
                    // stays put and the same position is shown again.
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    skipToPillar(mCurrentQuestion.getPillarSequence() + 1);
                    displayQuestions();
                    Log.d("", "");
                    break;
                case "nextquestion":
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    // Advances one position. When that passes the end of the list,
                    // displayQuestions shows the all-complete dialog instead of a question.
                    mQuestionCounter++;
                    displayQuestions();
                    break;
                case "popup":
                    String str_Question;
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question = mCurrentQuestion.getQuestion();
                            break;
                        case "hi":
                            str_Question = mCurrentQuestion.getHnquestion();
                            break;
                        case "kn":
                            str_Question = mCurrentQuestion.getKaquestion();
                            break;
                        case "ta":
                            str_Question = mCurrentQuestion.getTaquestion();
                            break;
                        case "te":
                            str_Question = mCurrentQuestion.getTequestion();
                            break;
                        case "mr":
                            str_Question = mCurrentQuestion.getMaquestion();
                            break;
                        default:
                            str_Question = mCurrentQuestion.getQuestion();
                            break;
                    }
                    // Answer code 1 tells showPopUp the answer was yes. No answer is saved here,
                    // because for most popup types the dialog or screen it opens records the
                    // result.
                    showPopUp(mCurrentQuestion.getYesPopup(), getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()),
                            str_Question, mStrYes), 1);
                    Log.d("", "");
                    break;
                case "providenextquestion":
                    String str_Question1, mStr_YesInfo;
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question1 = mCurrentQuestion.getQuestion();
                            mStr_YesInfo = mCurrentQuestion.getYesProvideInfo();
                            break;
                        case "hi":
                            str_Question1 = mCurrentQuestion.getHnquestion();
                            mStr_YesInfo = mCurrentQuestion.getHnyesprovideinfo();
                            break;
                        case "kn":
                            str_Question1 = mCurrentQuestion.getKaquestion();
                            mStr_YesInfo = mCurrentQuestion.getKayesprovideinfo();
                            break;
                        case "ta":
                            str_Question1 = mCurrentQuestion.getTaquestion();
                            mStr_YesInfo = mCurrentQuestion.getTayesprovideinfo();
                            break;
                        case "te":
                            str_Question1 = mCurrentQuestion.getTequestion();
                            mStr_YesInfo = mCurrentQuestion.getTeyesprovideinfo();
                            break;
                        case "mr":
                            str_Question1 = mCurrentQuestion.getMaquestion();
                            mStr_YesInfo = mCurrentQuestion.getMayesprovideinfo();
                            break;
                        default:
                            str_Question1 = mCurrentQuestion.getQuestion();
                            mStr_YesInfo = mCurrentQuestion.getYesProvideInfo();
                            break;
                    }
                    // Nothing is saved here. The info dialog gets the localized yes info text, the
                    // title and the answer "yes" as arguments.
                    DialogProvideInfo provideNextQuestion = new DialogProvideInfo();
                    provideNextQuestion.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_INFO", mStr_YesInfo);
                    bundle.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()),
                            str_Question1, mStrYes));
                    bundle.putString("ANSWER", "yes");
                    provideNextQuestion.setArguments(bundle);
                    // Request code 1 and this fragment as target let the dialog address this
                    // fragment, for example through onPopupActionSave.
                    provideNextQuestion.setTargetFragment(OneToOneFragment.this, 1);
                    provideNextQuestion.show(getChildFragmentManager(), "");
                    Log.d("", "");
                    Log.d("", "");
                    break;
                case "skp":
                    Log.d("", "");
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    // getYesSkipTo is a serial number inside the current pillar. skipToQuestion
                    // records progress on the beneficiary and converts the serial into the 1-based
                    // position across all pillars.
                    mQuestionCounter = skipToQuestion(mCurrentQuestion.getYesSkipTo());
                    displayQuestions();
                    break;
                case "increment":
                    String str_Question2;
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question2 = mCurrentQuestion.getQuestion();
                            break;
                        case "hi":
                            str_Question2 = mCurrentQuestion.getHnquestion();
                            break;
                        case "kn":
                            str_Question2 = mCurrentQuestion.getKaquestion();
                            break;
                        case "ta":
                            str_Question2 = mCurrentQuestion.getTaquestion();
                            break;
                        case "te":
                            str_Question2 = mCurrentQuestion.getTequestion();
                            break;
                        case "mr":
                            str_Question2 = mCurrentQuestion.getMaquestion();
                            break;
                        default:
                            str_Question2 = mCurrentQuestion.getQuestion();
                            break;
                    }
                    // The date dialog receives the action name and the yes increment name. The
                    // answer is saved by the dialog's callback, not by this handler.
                    Bundle POPbundle = new Bundle();
                    POPbundle.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()),
                            str_Question2, mStrYes));
                    POPbundle.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                    POPbundle.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                    POPbundle.putString("ANSWER", "yes");
                    // Keeps only the text before the first "T" of the timestamp. If the
                    // beneficiary has no month of last saving, an empty text is passed, and any
                    // picked date is kept. A string without "T" is passed whole.
                    POPbundle.putString("MONTH_OF_LAST_SAVING", (mSelectedBeneficiary.getMonthoflastsaving() == null) ? "" : mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                    POPbundle.putString("ACTION", mCurrentQuestion.getYesAction());
                    POPbundle.putString("INCREMENT", mCurrentQuestion.getYesIncrement());
                    // Only null versus non-null is checked, so a stored false insert flag still
                    // sends INSERT_FLAG true.
                    if (mSelectedBeneficiary.getInsertFlag() != null)
                        POPbundle.putBoolean("INSERT_FLAG", true);
                    else
                        POPbundle.putBoolean("INSERT_FLAG", false);
                    DatePickDialog datePickerDialog = new DatePickDialog();
                    datePickerDialog.setArguments(POPbundle);
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.setTargetFragment(OneToOneFragment.this, 1);
                    datePickerDialog.show(getChildFragmentManager(), "");
                    Log.d("", "");
                    break;
                // Raises one beneficiary counter column by one, saves the answer and advances one
                // position, all without opening a dialog.
                case "incrementonly":
                    try {
                        // RuntimeExceptionDao wraps DAO failures in unchecked exceptions, but the
                        // where clause can still throw SQLException, which the catch below only
                        // logs before the answer is saved anyway.
                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                        UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                        updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                        // The update flag becomes true only when stress data is exactly false and
                        // the insert flag is null. Stress data that is null or true clears it, and
                        // stress false with an insert flag set leaves the column untouched.
                        if (mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                            if (mSelectedBeneficiary.getInsertFlag() == null) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                        } else {
                            updateBuilder.updateColumnValue("update_flag", false);
                        }
                        // Each increment name picks exactly one column. "reciept" and
                        // "dynamicmember" set a flag to true instead of counting, and an unmatched
                        // name updates only the audit columns and update flag.
                        if (mCurrentQuestion.getYesIncrement().equals("savings")) {
                            // The new value is the in-memory count plus one. For example, 2 saving
                            // accounts become 3. The in-memory row is refreshed by
                            // FetchUpdatedDetailsFromDbTask after each saveAnswers call.
                            updateBuilder.updateColumnValue("no_of_saving_accounts", mSelectedBeneficiary.getNoofsavingaccounts() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("investmentproducts")) {
                            updateBuilder.updateColumnValue("no_of_investment_products", mSelectedBeneficiary.getNoofinvestmentproducts() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("savingsources")) {
                            updateBuilder.updateColumnValue("no_informal_saving_sources", mSelectedBeneficiary.getNoofinformalsavingsources() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("insuranceproducts")) {
                            updateBuilder.updateColumnValue("no_of_insurance_products", mSelectedBeneficiary.getNoofinsuranceproducts() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("pensionproducts")) {
                            updateBuilder.updateColumnValue("no_of_pension_products", mSelectedBeneficiary.getNoofpensionproducts() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("informalcreditsources")) {
                            updateBuilder.updateColumnValue("no_informal_credit_sources", mSelectedBeneficiary.getNoofinformalcreditsources() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("formalcreditsources")) {
                            updateBuilder.updateColumnValue("no_formal_credit_sources", mSelectedBeneficiary.getNoofformalcreditsources() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("reciept")) {
                            updateBuilder.updateColumnValue("paid_member", true);
                        } else if (mCurrentQuestion.getYesIncrement().equals("dynamicmember")) {
                            updateBuilder.updateColumnValue("dynamic_member", true);
                        }
                        // Runs even when no increment name matched, in which case only
                        // last_modified_by, last_modified_time and possibly update_flag change.
                        updateBuilder.update();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // The answer is saved after the counter update, so the refresh task that
                    // saveAnswers starts reads the incremented column.
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    mQuestionCounter++;
                    displayQuestions();
                    break;
                // Same date dialog as "increment". When the dialog reports back through
                // onPopupActionSave, the "incrementskip" action makes that method advance two
                // positions.
                case "incrementskip":
                    String str_Question3;
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question3 = mCurrentQuestion.getQuestion();
                            break;
                        case "hi":
                            str_Question3 = mCurrentQuestion.getHnquestion();
                            break;
                        case "kn":
                            str_Question3 = mCurrentQuestion.getKaquestion();
                            break;
                        case "ta":
                            str_Question3 = mCurrentQuestion.getTaquestion();
                            break;
                        case "te":
                            str_Question3 = mCurrentQuestion.getTequestion();
                            break;
                        case "mr":
                            str_Question3 = mCurrentQuestion.getMaquestion();
                            break;
                        default:
                            str_Question3 = mCurrentQuestion.getQuestion();
                            break;
                    }
                    Bundle bundleSkip = new Bundle();
                    bundleSkip.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()),
                            str_Question3, mStrYes));
                    bundleSkip.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                    bundleSkip.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                    bundleSkip.putString("ANSWER", "yes");
                    bundleSkip.putString("MONTH_OF_LAST_SAVING", (mSelectedBeneficiary.getMonthoflastsaving() == null) ? "" : mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                    bundleSkip.putString("ACTION", mCurrentQuestion.getYesAction());
                    bundleSkip.putString("INCREMENT", mCurrentQuestion.getYesIncrement());
                    if (mSelectedBeneficiary.getInsertFlag() != null)
                        bundleSkip.putBoolean("INSERT_FLAG", true);
                    else
                        bundleSkip.putBoolean("INSERT_FLAG", false);
                    DatePickDialog datePickerDialogSkip = new DatePickDialog();
                    datePickerDialogSkip.setArguments(bundleSkip);
                    datePickerDialogSkip.setCancelable(false);
                    datePickerDialogSkip.setTargetFragment(OneToOneFragment.this, 1);
                    datePickerDialogSkip.show(getChildFragmentManager(), "");
                    Log.d("", "");
                    break;

                // Works like "incrementonly" but passes over the next question as well and
                // rewrites the stored progress to match.
                case "incrementonlyskip":
                    try {
                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                        UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                        updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                        if (mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                            if (mSelectedBeneficiary.getInsertFlag() == null) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                        } else {
                            updateBuilder.updateColumnValue("update_flag", false);
                        }
                        if (mCurrentQuestion.getYesIncrement().equals("savings")) {
                            updateBuilder.updateColumnValue("no_of_saving_accounts", mSelectedBeneficiary.getNoofsavingaccounts() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("investmentproducts")) {
                            updateBuilder.updateColumnValue("no_of_investment_products", mSelectedBeneficiary.getNoofinvestmentproducts() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("savingsources")) {
                            updateBuilder.updateColumnValue("no_informal_saving_sources", mSelectedBeneficiary.getNoofinformalsavingsources() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("insuranceproducts")) {
                            updateBuilder.updateColumnValue("no_of_insurance_products", mSelectedBeneficiary.getNoofinsuranceproducts() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("pensionproducts")) {
                            updateBuilder.updateColumnValue("no_of_pension_products", mSelectedBeneficiary.getNoofpensionproducts() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("informalcreditsources")) {
                            updateBuilder.updateColumnValue("no_informal_credit_sources", mSelectedBeneficiary.getNoofinformalcreditsources() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("formalcreditsources")) {
                            updateBuilder.updateColumnValue("no_formal_credit_sources", mSelectedBeneficiary.getNoofformalcreditsources() + 1);
                        } else if (mCurrentQuestion.getYesIncrement().equals("reciept")) {
                            updateBuilder.updateColumnValue("paid_member", true);
                        } else if (mCurrentQuestion.getYesIncrement().equals("dynamicmember")) {
                            updateBuilder.updateColumnValue("dynamic_member", true);
                        }
                        updateBuilder.update();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    // Two positions forward. For example, counter 7 becomes 9, so the question at
                    // position 8 is never shown.
                    mQuestionCounter = mQuestionCounter + 2;
                    try {
                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                        UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                        updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                        // This second update overwrites the progress saveAnswers just stored. A
                        // question with serial 4 is stored as 5, so resuming, which adds one,
                        // starts at serial 6 after the skipped question.
                        updateBuilder.updateColumnValue("completed_flag", true);
                        updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
                        // The stored serial is written to the in-memory row as well. That keeps
                        // this fragment consistent before the refresh task replaces the object.
                        updateBuilder.updateColumnValue("completed_question", mCurrentQuestion.getSerialNo() + 1);
                        updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
                        mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
                        mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion.getSerialNo() + 1);
                        if (mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                            if (mSelectedBeneficiary.getInsertFlag() == null) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                        } else {
                            updateBuilder.updateColumnValue("update_flag", false);
                        }
                        updateBuilder.update();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    displayQuestions();
                    break;
                // Opens DialogFreeFlow with the yes to-do type and the pillar, question and
                // beneficiary ids. The dialog handles whatever is recorded next.
                case "freeflow":
                    String str_Question4;
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question4 = mCurrentQuestion.getQuestion();
                            break;
                        case "hi":
                            str_Question4 = mCurrentQuestion.getHnquestion();
                            break;
                        case "kn":
                            str_Question4 = mCurrentQuestion.getKaquestion();
                            break;
                        case "ta":
                            str_Question4 = mCurrentQuestion.getTaquestion();
                            break;
                        case "te":
                            str_Question4 = mCurrentQuestion.getTequestion();
                            break;
                        case "mr":
                            str_Question4 = mCurrentQuestion.getMaquestion();
                            break;
                        default:
                            str_Question4 = mCurrentQuestion.getQuestion();
                            break;
                    }
                    Bundle freeFlowbundle = new Bundle();
                    freeFlowbundle.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()),
                            str_Question4, mStrYes));
                    // The to-do type is sent as text, so a null type arrives as the string "null".
                    freeFlowbundle.putString("TODO_TYPE_ID", String.valueOf(mCurrentQuestion.getYesTodoType()));
                    freeFlowbundle.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                    freeFlowbundle.putString("PILLAR_ID", String.valueOf(mCurrentQuestion.getPillarId()));
                    freeFlowbundle.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                    freeFlowbundle.putString("ANSWER", String.valueOf("yes"));
                    if (mSelectedBeneficiary.getInsertFlag() != null)
                        freeFlowbundle.putBoolean("INSERT_FLAG", true);
                    else
                        freeFlowbundle.putBoolean("INSERT_FLAG", false);
                    DialogFreeFlow freeFlow = new DialogFreeFlow();
                    freeFlow.setArguments(freeFlowbundle);
                    freeFlow.setCancelable(false);
                    freeFlow.setTargetFragment(OneToOneFragment.this, 1);
                    freeFlow.show(getChildFragmentManager(), "");
                    Log.d("", "");
                    break;

            }
        }
    };

    /**
     * Fragments need a public no-argument constructor for the system to recreate them. This one
     * also publishes the instance through mInstance.
     */
    public OneToOneFragment() {
        mInstance = this;
    }

    /**
     * Returns whatever instance was constructed last. Callers must handle null when none exists.
     */
    public static OneToOneFragment getInstance() {
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, and binds every @Bind field. The bound
        // views are usable only after this returns.
        mRootView = inflater.inflate(R.layout.fragment_one_to_one, container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The speech engine starts asynchronously and reports through onInit. Speech requested
        // before that call may not be spoken.
        textToSpeech = new TextToSpeech(getActivity(), this);

    }

	
    // Handles a "no" answer: saves it, updates the beneficiary where needed and moves on or opens a dialog
    private View.OnClickListener mNoButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An answer re-enables the previous-question button and clears boolPrevQues, as on the
            // yes side.
            mPrevQues.setEnabled(true);
            mPrevQues.setAlpha((float) 1.0);
            boolPrevQues = false;
            String str_Question = "";
            // The language part of the locale is matched, so a device set to "hi_IN" picks the
            // Hindi question text like "hi".
            Locale current = getResources().getConfiguration().locale;
            // The no side has no "incrementonly", "incrementonlyskip" or "freeflow" branch, so
            // those no actions leave the screen unchanged.
            switch (mCurrentQuestion.getNoAction()){
                case "popup":
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question = mCurrentQuestion.getQuestion();
                            break;
                        case "hi":
                            str_Question = mCurrentQuestion.getHnquestion();
                            break;
                        case "kn":
                            str_Question = mCurrentQuestion.getKaquestion();
                            break;
                        case "ta":
                            str_Question = mCurrentQuestion.getTaquestion();
                            break;
                        case "te":
                            str_Question = mCurrentQuestion.getTequestion();
                            break;
                        case "mr":
                            str_Question = mCurrentQuestion.getMaquestion();
                            break;
                        default:
                            str_Question = mCurrentQuestion.getQuestion();
                            break;
                    }
                    Log.d("","");
                    // Answer code 0 makes showPopUp treat this as a no answer, picking the no
                    // document id, no to-do type and the no label in titles.
                    showPopUp(mCurrentQuestion.getNoPopup(), getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), str_Question, mStrNo), 0);
                    break;
                case "increment":
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question = mCurrentQuestion.getQuestion();
                            break;
                        case "hi":
                            str_Question = mCurrentQuestion.getHnquestion();
                            break;
                        case "kn":
                            str_Question = mCurrentQuestion.getKaquestion();
                            break;
                        case "ta":
                            str_Question = mCurrentQuestion.getTaquestion();
                            break;
                        case "te":
                            str_Question = mCurrentQuestion.getTequestion();
                            break;
                        case "mr":
                            str_Question = mCurrentQuestion.getMaquestion();
                            break;
                        default:
                            str_Question = mCurrentQuestion.getQuestion();
                            break;
                    }
                    // Same date dialog as the yes side, but fed the no action and no increment
                    // name, with ANSWER set to "no".
                    DatePickDialog datePickerDialog = new DatePickDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), str_Question, mStrNo));
                    bundle.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                    bundle.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                    bundle.putString("ANSWER", "no");
                    // Keeps only the text before the first "T", so a timestamp passes just its
                    // date part and a value without "T" passes whole; with no month of last saving
                    // an empty text is passed, as on the yes side.
                    bundle.putString("MONTH_OF_LAST_SAVING",(mSelectedBeneficiary.getMonthoflastsaving() == null) ? "" : mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                    bundle.putString("ACTION", mCurrentQuestion.getNoAction());
                    bundle.putString("INCREMENT", mCurrentQuestion.getNoIncrement());
                    if(mSelectedBeneficiary.getInsertFlag()!=null) {
                        bundle.putBoolean("INSERT_FLAG", true);
                    }else{
                        bundle.putBoolean("INSERT_FLAG", false);
                    }
                    datePickerDialog.setArguments(bundle);
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.setTargetFragment(OneToOneFragment.this, 1);
                    datePickerDialog.show(getFragmentManager(), "");
                    Log.d("","");
                    break;
                case "incrementskip":
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question = mCurrentQuestion.getQuestion();
                            break;
                        case "hi":
                            str_Question = mCurrentQuestion.getHnquestion();
                            break;
                        case "kn":
                            str_Question = mCurrentQuestion.getKaquestion();
                            break;
                        case "ta":
                            str_Question = mCurrentQuestion.getTaquestion();
                            break;
                        case "te":
                            str_Question = mCurrentQuestion.getTequestion();
                            break;
                        case "mr":
                            str_Question = mCurrentQuestion.getMaquestion();
                            break;
                        default:
                            str_Question = mCurrentQuestion.getQuestion();
                            break;
                    }
                    DatePickDialog datePickerDialogSkip = new DatePickDialog();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), str_Question, mStrNo));
                    bundle1.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                    bundle1.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                    bundle1.putString("ANSWER", "no");
                    bundle1.putString("MONTH_OF_LAST_SAVING",(mSelectedBeneficiary.getMonthoflastsaving() == null) ? "" : mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                    bundle1.putString("ACTION", mCurrentQuestion.getNoAction());
                    bundle1.putString("INCREMENT", mCurrentQuestion.getNoIncrement());
                    if(mSelectedBeneficiary.getInsertFlag()!=null) {
                        bundle1.putBoolean("INSERT_FLAG", true);
                    }else{
                        bundle1.putBoolean("INSERT_FLAG", false);
                    }
                    datePickerDialogSkip.setArguments(bundle1);
                    datePickerDialogSkip.setCancelable(false);
                    datePickerDialogSkip.setTargetFragment(OneToOneFragment.this, 1);
                    datePickerDialogSkip.show(getFragmentManager(), "");
                    Log.d("","");
                    break;
                case "skp":
                    Log.d("","");
                    // Only for the question whose id is 4, a no on a skip action also writes
                    // pl_hiv false on the beneficiary before the skip.
                    if(mCurrentQuestion.getId()== 4) {
                        try {
                            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                            // Sets the column in the database only. The in-memory beneficiary
                            // keeps its old value until the refresh task started by saveAnswers
                            // reloads it.
                            updateBuilder.updateColumnValue("pl_hiv", false);
                            updateBuilder.updateColumnValue("last_modified_by",AppPreferences.getUserName(getActivity()));
                            updateBuilder.updateColumnValue("last_modified_time",getDateTime());

                            if (mSelectedBeneficiary.getStressData()!= null && !mSelectedBeneficiary.getStressData()) {
                                if (mSelectedBeneficiary.getInsertFlag() == null) {
                                    updateBuilder.updateColumnValue("update_flag", true);
                                }
                            } else {
                                updateBuilder.updateColumnValue("update_flag", false);
                            }


                            updateBuilder.update();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "no",mCurrentQuestion.getSerialNo(),null,null,false,0);
                    mQuestionCounter =  skipToQuestion(mCurrentQuestion.getNoSkipTo());
                    displayQuestions();
                    break;
                case "nextquestion":
                    // When the question's yes popup is the phone-type dialog, answering no skips
                    // that dialog and writes phone_type 3 directly.
                    if(mCurrentQuestion.getYesPopup() != null && mCurrentQuestion.getYesPopup().equalsIgnoreCase("phonetype")){
                        try {

                            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                            UpdateBuilder<Beneficiary,Integer> updateBuilder = beneficiaryDao.updateBuilder();
                            updateBuilder.where().eq("id", mSelectedBeneficiary.getId());
                            // The literal 3 is written as given. The phone-type dialog opened on
                            // yes sets the column otherwise.
                            updateBuilder.updateColumnValue("phone_type",3);
                            updateBuilder.updateColumnValue("last_modified_by",AppPreferences.getUserName(getActivity()));
                            updateBuilder.updateColumnValue("last_modified_time",getDateTime());

                            // This block differs from the others: update_flag becomes true only
                            // when stress data is false and the insert flag is false. A null or
                            // true insert flag leaves the column untouched, and null or true
                            // stress data clears it.
                            if (mSelectedBeneficiary.getStressData()!= null && !mSelectedBeneficiary.getStressData()) {
                                if (mSelectedBeneficiary == null || mSelectedBeneficiary.getInsertFlag() == null || mSelectedBeneficiary.getInsertFlag()) {
                                } else {
                                    updateBuilder.updateColumnValue("update_flag", true);
                                }
                            } else {
                                updateBuilder.updateColumnValue("update_flag", false);
                            }
                            updateBuilder.update();


                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                    // After any phone-type write, the no answer is saved and the survey advances
                    // one position.
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "no",mCurrentQuestion.getSerialNo(),null,null,false,0);
                    mQuestionCounter++;
                    displayQuestions();
                    break;
                case "providenextquestion":
                    // Both strings start empty and are then replaced with the localized question
                    // and the no-side info text for the dialog.
                    String str_NoInfo = "";
                    str_Question = "";
                    switch (current.getLanguage()) {
                        case "en":
                            str_Question = mCurrentQuestion.getQuestion();
                            str_NoInfo = mCurrentQuestion.getNoProvideInfo();
                            break;
                        case "hi":
                            str_Question = mCurrentQuestion.getHnquestion();
                            str_NoInfo = mCurrentQuestion.getHnnoprovideinfo();
                            break;
                        case "kn":
                            str_Question = mCurrentQuestion.getKaquestion();
                            str_NoInfo = mCurrentQuestion.getKanoprovideinfo();
                            break;
                        case "ta":
                            str_Question = mCurrentQuestion.getTaquestion();
                            str_NoInfo = mCurrentQuestion.getTanoprovideinfo();
                            break;
                        case "te":
                            str_Question = mCurrentQuestion.getTequestion();
                            str_NoInfo = mCurrentQuestion.getTenoprovideinfo();
                            break;
                        case "mr":
                            str_Question = mCurrentQuestion.getMaquestion();
                            str_NoInfo = mCurrentQuestion.getManoprovideinfo();
                            break;
                        default:
                            str_Question = mCurrentQuestion.getQuestion();
                            str_NoInfo = mCurrentQuestion.getNoProvideInfo();
                            break;
                    }
                    // Nothing is saved here. The info dialog receives the no info text, the title
                    // and ANSWER "no".
                    DialogProvideInfo provideNextQuestion = new DialogProvideInfo();
                    provideNextQuestion.setCancelable(false);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("EXTRA_INFO", str_NoInfo);
                    bundle2.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), str_Question, mStrNo));
                    bundle2.putString("ANSWER", "no");
                    provideNextQuestion.setArguments(bundle2);
                    provideNextQuestion.setTargetFragment(OneToOneFragment.this, 1);
                    provideNextQuestion.show(getFragmentManager(), "");
                    Log.d("","");
                    break;
                // Saves "no" and jumps to the first question of the next pillar sequence, the same
                // as the yes-side "nextmodule".
                case "nextmodule":
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "no",mCurrentQuestion.getSerialNo(),null,null,false,0);
                    // Past sequence 5 this call does nothing, so the counter and displayed
                    // question stay where they were.
                    skipToPillar(mCurrentQuestion.getPillarSequence() + 1);
                    displayQuestions();
                    Log.d("","");
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs the app's language setter with the code for the stored language preference before
        // the progress message and the other labels are read.
        AppUtilities.setLanguage(getActivity(),AppUtilities.getLanguageCodeFromId(getActivity(),AppPreferences.getPrefUserLanguage(getActivity())));
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        // Not cancelable, so the screen waits for FetchDetailsFromDbTask. The task's onPostExecute
        // dismisses the dialog.
        mProgressDialog.show();

        // Captured here for the pager adapter. Dialogs opened later use getChildFragmentManager or
        // getFragmentManager directly.
        fragmentManager = getChildFragmentManager();
        oneToOneFragment = OneToOneFragment.this;

        // Every OpenHelperManager.getHelper call must be matched by releaseHelper. onDestroy does
        // that and clears the field.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);

        // Read before the task starts: its doInBackground queries by this id.
        mSelectedBeneficiaryId = getArguments().getLong("BENEFICIARY_ID");
        // Loads everything in the background. The question flow, labels and pager are all set up
        // in its onPostExecute, not here.
        new FetchDetailsFromDbTask().execute();

        // The Yes and No handlers read mCurrentQuestion, which displayQuestions sets once the load
        // task has finished and the survey has started.
        mYesButton.setOnClickListener(mYesButtonClickListener);
        mNoButton.setOnClickListener(mNoButtonClickListener);

        // Lets the user jump straight to a pillar. The per-pillar counters remember the last
        // serial shown in each pillar, so the jump returns there.
        mQuestionTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checks the button that was just checked again, which changes no state.
                mQuestionTypes.check(checkedId);
                // The first event after setup is swallowed by firstCheck. After that, each checked
                // change jumps to the chosen pillar.
                if(!firstCheck) {
                    // Turns the checked child into its 1-based position. The positions map to
                    // pillar ids 5, 2, 1, 3 and 4, matching the sequences set in
                    // FetchDetailsFromDbTask. For example, the third child jumps to pillar 1 at
                    // spCount.
                    switch (mQuestionTypes.indexOfChild(mQuestionTypes.findViewById(checkedId)) + 1) {
                        case 1: {
                            // Jumps to the remembered serial in the chosen pillar. If no question
                            // has that pillar id and serial, the counter stays unchanged and
                            // displayQuestions shows the current position again.
                            skipToPillarQuestion(5, healthCount);
                            displayQuestions();
                            break;
                        }
                        case 2: {
                            skipToPillarQuestion(2, ssjCount);
                            displayQuestions();
                            break;
                        }
                        case 3: {
                            skipToPillarQuestion(1, spCount);
                            displayQuestions();
                            break;
                        }
                        case 4: {
                            skipToPillarQuestion(3, fsCount);
                            displayQuestions();
                            break;
                        }
                        case 5: {
                            skipToPillarQuestion(4, idsCount);
                            displayQuestions();
                            break;
                        }
                    }
                } else firstCheck = false;
            }
        });

        mPrevQues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored at position 1. Otherwise it returns to completedPillar and
                // completedQuestion, the last question answered, not the previous list position.
                // The button stays disabled until the next answer.
                if(mQuestionCounter > 1 ) {
                    mPrevQues.setEnabled(false);
                    mPrevQues.setAlpha(0.4f);
                    boolPrevQues = true;
                    // completedPillar holds a pillar id, not a sequence, because
                    // skipToPillarQuestion matches getPillarId. While it is 0, no question matches
                    // and the counter does not move.
                    skipToPillarQuestion(completedPillar, completedQuestion);
                    displayQuestions();
                }
            }
        });

        mPrevAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The beneficiary id goes as a long extra. This screen does not touch the survey
                // position.
                Intent intent = new Intent(getActivity(), AnswersActivity.class);
                intent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                startActivity(intent);
            }
        });

        mQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String question;
                Locale current = getResources().getConfiguration().locale;
                // Every branch speaks the displayed text, which already holds the localized
                // question, the scheme name and the trailing " ?".
                switch (current.getLanguage()) {
                    case "en":
                        question = mQuestionView.getText().toString();
                        break;
                    case "hi":
                        question = mQuestionView.getText().toString();
                        break;
                    case "kn":
                        question = mQuestionView.getText().toString();
                        break;
                    case "ta":
                        question = mQuestionView.getText().toString();
                        break;
                    case "te":
                        question = mQuestionView.getText().toString();
                        break;
                    case "mr":
                        question = mQuestionView.getText().toString();
                        break;
                    default:
                        question = mQuestionView.getText().toString();
                        break;
                }
                // The four-argument speak call with an utterance id exists only from API 21. Older
                // devices use the HashMap form in ttsUnder20.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //converting to Text to speech
                    ttsGreater21(question);
                } else {
                    ttsUnder20(question);
                }
            }
        });

        mQuestionImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visibility and arrow are chosen from the value before the flip on the last
                // line of this handler.
                mRootView.findViewById(R.id.other_links).setVisibility(mIsExpanded ? View.VISIBLE : View.GONE);
                Drawable img = ResourcesCompat.getDrawable(getResources(), mIsExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, null);
                // setCompoundDrawables draws with the bounds set here. Without them the arrow
                // would have an empty size.
                img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                mQuestionImageView.setCompoundDrawables(null, null, img, null);
                mIsExpanded = !mIsExpanded;
            }
        });

        mApplyForScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This shortcut starts the scheme screen with only the beneficiary id. Unlike the
                // application-flow popup it sends no ONE_TO_ONE or DOCUMENT_ID extra and expects
                // no result.
                Intent intent = new Intent(getActivity(), ApplyForSchemeActivity.class);
                intent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                getActivity().startActivity(intent);
            }
        });

        mApplyForDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ApplyForDocumentActivity.class);
                intent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                getActivity().startActivity(intent);
            }
        });

        mReportIncident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReportIncidentActivity.class);
                intent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                getActivity().startActivity(intent);
            }
        });

        mMoreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads mSelectedBeneficiary and the label strings, both set by the load task, so
                // it is usable only after loading.
                showBeneficiaryInfoDialog();
            }
        });
    }


    /**
     * Shows the question at mQuestionCounter, or the completion dialog once the counter is past
     * the list. Skip rules move the counter and call this method again, so a run of skipped
     * questions is handled by nested calls. After a nested call returns, the else-if chain ends,
     * and the outer call does no more.
     */
    private void displayQuestions() {
        try {
            RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerDao = mDbHelper.getRuntimeSurveyAnswerDao();
            // All latest answers for this beneficiary feed the pillar marks. The marks are
            // recomputed on every display.
            List<SurveyAnswer> mSurveyAnswerList = surveyAnswerDao.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiaryId).query();
            boolean healthCheck = true, ssjCheck = true, spCheck = true, fsCheck = true, idsCheck = true;
            // These locals hide the per-pillar fields of the same names inside this block. The
            // fields are written only by the switch on the current question further down.
            int healthCount = 0, ssjCount = 0, spCount = 0, fsCount = 0, idsCount = 0;
            for (int i = 0; i < mSurveyAnswerList.size(); i++) {
                // An answer in pillar 5 updated fewer than 180 days ago clears healthCheck. For
                // example, an answer 100 days old clears it, while one 200 days old does not. The
                // pillars below follow the same rule.
                if (mSurveyAnswerList.get(i).getPillarid() == 5 && get_count_of_days(mSurveyAnswerList.get(i).getLastupdatedtime().split("T")[0], AppUtilities.getDateTime().split("T")[0]) < 180) {
                        healthCheck = false;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 5) {
                    healthCount++;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 2 && get_count_of_days(mSurveyAnswerList.get(i).getLastupdatedtime().split("T")[0], AppUtilities.getDateTime().split("T")[0]) < 180) {
                        ssjCheck = false;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 2) {
                    ssjCount++;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 3 && get_count_of_days(mSurveyAnswerList.get(i).getLastupdatedtime().split("T")[0], AppUtilities.getDateTime().split("T")[0]) < 180) {
                        fsCheck = false;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 3) {
                    fsCount++;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 1 && get_count_of_days(mSurveyAnswerList.get(i).getLastupdatedtime().split("T")[0], AppUtilities.getDateTime().split("T")[0]) < 180) {
                        spCheck = false;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 1) {
                    spCount++;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 4 && get_count_of_days(mSurveyAnswerList.get(i).getLastupdatedtime().split("T")[0], AppUtilities.getDateTime().split("T")[0]) < 180) {
                        idsCheck = false;
                }
                if (mSurveyAnswerList.get(i).getPillarid() == 4) {
                    idsCount++;
                }
            }
            // A pillar gets the exclamation icon when none of its answers was updated within 180
            // days, or when it has no answers. Otherwise only its plain icon is shown.
            if (healthCheck || healthCount == 0) {
                fontAwesomeRadioButtonHealth.setText(getResources().getString(R.string.fa_icon_stethoscope) + " " + getResources().getString(R.string.fa_icon_exclamation));
            } else {
                fontAwesomeRadioButtonHealth.setText(getResources().getString(R.string.fa_icon_stethoscope));
            }
            if (ssjCheck || ssjCount == 0) {
                fontAwesomeRadioButtonSSJ.setText(getResources().getString(R.string.fa_icon_balance_scale) + " " + getResources().getString(R.string.fa_icon_exclamation));
            } else {
                fontAwesomeRadioButtonSSJ.setText(getResources().getString(R.string.fa_icon_balance_scale));
            }
            if (fsCheck || fsCount == 0) {
                fontAwesomeRadioButtonFS.setText(getResources().getString(R.string.fa_icon_money) + " " + getResources().getString(R.string.fa_icon_exclamation));
            } else {
                fontAwesomeRadioButtonFS.setText(getResources().getString(R.string.fa_icon_money));
            }
            if (spCheck || spCount == 0) {
                fontAwesomeRadioButtonSP.setText(getResources().getString(R.string.fa_icon_id_card) + " " + getResources().getString(R.string.fa_icon_exclamation));
            } else {
                fontAwesomeRadioButtonSP.setText(getResources().getString(R.string.fa_icon_id_card));
            }
            if (idsCheck || idsCount == 0) {
                fontAwesomeRadioButtonIDS.setText(getResources().getString(R.string.fa_icon_users) + " " + getResources().getString(R.string.fa_icon_exclamation));
            } else {
                fontAwesomeRadioButtonIDS.setText(getResources().getString(R.string.fa_icon_users));
            }
        } catch (Exception e) {
            // A bad timestamp or a query error stops the marking here, but the question display
            // below still runs.
            e.printStackTrace();
        }

        SurveyAnswer mSurveyAnswer;
        // The counter is 1-based. Counter 1 reads element 0, and a counter of size + 1 or more
        // falls to the completion dialog.
        if (mQuestionCounter - 1 < mQuestionsList.size()) {
            // From here mCurrentQuestion is what the Yes and No handlers and the popup callbacks
            // act on.
            mCurrentQuestion = mQuestionsList.get(mQuestionCounter - 1);

            String mStr_PrevAnswer = "";
            SchemeMaster mSchemeMaster = null;
            mSurveyAnswer = null;
            // Remembers the serial per pillar id so that the radio jump returns to the question
            // last shown in that pillar.
            switch (mCurrentQuestion.getPillarId()) {
                case 1:
                    spCount = mCurrentQuestion.getSerialNo();
                    break;
                case 2:
                    ssjCount = mCurrentQuestion.getSerialNo();
                    break;
                case 3:
                    fsCount = mCurrentQuestion.getSerialNo();
                    break;
                case 4:
                    idsCount = mCurrentQuestion.getSerialNo();
                    break;
                case 5:
                    healthCount = mCurrentQuestion.getSerialNo();
                    break;
            }
            // A sequence outside the range of child indexes leaves getChildAt without a button.
            // The resulting exception is only logged.
            try {
                ((RadioButton) mQuestionTypes.getChildAt(mCurrentQuestion.getPillarSequence() - 1)).setChecked(true);
                Log.d("", "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // Opening the all-answers DAO here has no effect on the lookups that follow.
                RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerDao = mDbHelper.
                        getRuntimeSurveyAnswerDao();
                mDbHelper.getRuntimeAllSurveyAnswerDao();

                // The stored answer for this exact question. Its text drives the skip-on-answer
                // rule, and its update time drives the skip-on-date rule.
                mSurveyAnswer = surveyAnswerDao.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiary.getId()).and().
                        eq("pillar_id", mCurrentQuestion.getPillarId()).and().
                        eq("question_id", mCurrentQuestion.getId()).queryForFirst();

                if (mSurveyAnswer != null) {
                    mStr_PrevAnswer = mSurveyAnswer.getAnswer();
                }

                // Searches for a scheme master row for the question's skip-on-document scheme and
                // this member with the document flag set. If several match, the last one wins.
                RuntimeExceptionDao<SchemeMaster, Integer> selectedschemeMasterDao = mDbHelper.getSchemeMasterRuntimeDao();
                List<SchemeMaster> mschememasters = selectedschemeMasterDao.queryForAll();

                for (int i = 0; i < mschememasters.size(); i++) {
                    // A failure anywhere in this lookup is ignored, leaving the previous answer
                    // empty and the scheme master null.
                    if (mschememasters.get(i).getSchemeId() == mCurrentQuestion.getSkiponDocument() && mschememasters.get(i).getMemberId() == mSelectedBeneficiary.getId() && mschememasters.get(i).getDocumentFlag()) {
                        mSchemeMaster = mschememasters.get(i);
                    }
                }
            } catch (Exception e) {

            }

            // check whether the current question is to be skipped
            try {
                // The 'Z' is a quoted literal, so both timestamps are parsed in the same default
                // zone and the day difference compares like with like.
                SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                // Gender rule: the question is skipped when skip-field is on, the field is
                // "gender", and the question's value differs, ignoring case, from the
                // beneficiary's gender as text.
                if (!boolPrevQues && mCurrentQuestion.getSkipField() && mCurrentQuestion.getSkiponField().equalsIgnoreCase("gender") && !mCurrentQuestion.getSkipOnFieldValue().equalsIgnoreCase(String.valueOf(mSelectedBeneficiary.getGender()))) {
                    // A radio question in pillar 1 with the "dateforid" yes popup is skipped
                    // together with the question after it, and progress is stored as serial + 1.
                    // Any other question is skipped alone without writing progress.
                    if (mCurrentQuestion.getPillarId() == 1 && mCurrentQuestion.getYesPopup().equalsIgnoreCase("dateforid") && mCurrentQuestion.getQuestionType().equalsIgnoreCase("r")) {
                        // For example, counter 12 becomes 14, and a question with serial 6 is
                        // stored as completed 7.
                        mQuestionCounter = mQuestionCounter + 2;
                        try {
                            UpdateBuilder<Beneficiary, Integer> updateBuilder = mDbHelper.getBeneficiaryRuntimeDao().updateBuilder();
                            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                            updateBuilder.updateColumnValue("completed_flag", true);
                            updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
                            updateBuilder.updateColumnValue("completed_question", mCurrentQuestion.getSerialNo() + 1);
                            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
                            mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
                            mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion.getSerialNo() + 1);
                            if (mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                                updateBuilder.updateColumnValue("update_flag", false);
                            } else if (mSelectedBeneficiary.getInsertFlag() == null) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                            updateBuilder.update();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A single-step skip writes nothing to the database, so the stored
                        // progress still points at the last answered question.
                        mQuestionCounter++;
                    }
                    // Displays the new position, which may itself be skipped. This frame then
                    // falls out of the else-if chain.
                    displayQuestions();
                } else if (!boolPrevQues && mCurrentQuestion.getSkipDate() && mSurveyAnswer != null && mSurveyAnswer.getAnswer().equalsIgnoreCase("yes") && TimeUnit.DAYS.convert(myFormat.parse(getDateTime()).getTime() - myFormat.parse(mSurveyAnswer.getLastupdatedtime()).getTime(), TimeUnit.MILLISECONDS) < mCurrentQuestion.getSkipOndate()) {
                    if (mCurrentQuestion.getPillarId() == 1 && mCurrentQuestion.getYesPopup().equalsIgnoreCase("dateforid") && mCurrentQuestion.getQuestionType().equalsIgnoreCase("r")) {
                        mQuestionCounter = mQuestionCounter + 2;
                        try {
                            UpdateBuilder<Beneficiary, Integer> updateBuilder = mDbHelper.getBeneficiaryRuntimeDao().updateBuilder();
                            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                            updateBuilder.updateColumnValue("completed_flag", true);
                            updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
                            updateBuilder.updateColumnValue("completed_question", mCurrentQuestion.getSerialNo() + 1);
                            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
                            mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
                            mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion.getSerialNo() + 1);
                            if (mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                                updateBuilder.updateColumnValue("update_flag", false);
                            } else if (mSelectedBeneficiary.getInsertFlag() == null) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                            updateBuilder.update();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mQuestionCounter++;
                    }
                    displayQuestions();
                } else if (!boolPrevQues && mCurrentQuestion.getSkipQuestion() && mCurrentQuestion.getSkipon().equalsIgnoreCase(mStr_PrevAnswer)) {
                    // && binds tighter than ||, so any question flagged with a stage also takes
                    // the two-step skip, whatever its pillar, popup or type.
                    if (mCurrentQuestion.getPillarId() == 1 && mCurrentQuestion.getYesPopup().equalsIgnoreCase("dateforid") && mCurrentQuestion.getQuestionType().equalsIgnoreCase("r") || mCurrentQuestion.getStage()) {
                        mQuestionCounter = mQuestionCounter + 2;
                        try {
                            UpdateBuilder<Beneficiary, Integer> updateBuilder = mDbHelper.getBeneficiaryRuntimeDao().updateBuilder();
                            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                            updateBuilder.updateColumnValue("completed_flag", true);
                            updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
                            updateBuilder.updateColumnValue("completed_question", mCurrentQuestion.getSerialNo() + 1);
                            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
                            mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
                            mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion.getSerialNo() + 1);
                            if (mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                                updateBuilder.updateColumnValue("update_flag", false);
                            } else if (mSelectedBeneficiary.getInsertFlag() == null) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                            updateBuilder.update();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mQuestionCounter++;
                    }
                    displayQuestions();
                } else if (!boolPrevQues && mCurrentQuestion.getSkipDocument() && mCurrentQuestion.getStage() && mSchemeMaster != null && Integer.parseInt(mSchemeMaster.getStage()) == 7) {
                    mQuestionCounter = mQuestionCounter + 2;
                    try {
                        UpdateBuilder<Beneficiary, Integer> updateBuilder = mDbHelper.getBeneficiaryRuntimeDao().updateBuilder();
                        updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                        updateBuilder.updateColumnValue("completed_flag", true);
                        updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
                        updateBuilder.updateColumnValue("completed_question", mCurrentQuestion.getSerialNo() + 1);
                        updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
                        mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
                        mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion.getSerialNo() + 1);
                        if (mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                            updateBuilder.updateColumnValue("update_flag", false);
                        } else if (mSelectedBeneficiary.getInsertFlag() == null) {
                            updateBuilder.updateColumnValue("update_flag", true);
                        }
                        updateBuilder.update();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    displayQuestions();
                } else if (!boolPrevQues && mCurrentQuestion.getYesPopup() != null && mCurrentQuestion.getYesPopup().equalsIgnoreCase("financialplanning") && mSelectedBeneficiary.getFinPlanSavings() && mSelectedBeneficiary.getFinPlanInsurance() && mSelectedBeneficiary.getFinPlanPension() && mSelectedBeneficiary.getFinPlanCredit()) {
                    mQuestionCounter++;
                    displayQuestions();
                } else if (!boolPrevQues && mCurrentQuestion.getYesPopup() != null && mCurrentQuestion.getYesPopup().equalsIgnoreCase("financialliteracy") && mSelectedBeneficiary.getSavings() && mSelectedBeneficiary.getInsurance() && mSelectedBeneficiary.getPension() && mSelectedBeneficiary.getCredit()) {
                    mQuestionCounter++;
                    displayQuestions();
                } else {
                    // Read again for the scheme check. A failed read leaves the list empty, so no
                    // scheme-based skip can happen.
                    List<SchemeMaster> mschememasters = new ArrayList<>();
                    try {
                        RuntimeExceptionDao<SchemeMaster, Integer> selectedschemeMasterDao = mDbHelper.getSchemeMasterRuntimeDao();
                        mschememasters = selectedschemeMasterDao.queryForAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // For scheme questions, the scheme whose topscheme equals the question's
                    // scheme serial supplies the document id for both answers, before any skip is
                    // decided.
                    if (mCurrentQuestion.getQuestionType().equals("scheme")) {
                        for (int i = 0; i < mSchemesList.size(); i++) {
                            if (mSchemesList.get(i).getTopscheme() != null && mSchemesList.get(i).getTopscheme().intValue() == mCurrentQuestion.getSchemeSlNo()) {
                                // Writes onto the in-memory question, so the dialogs opened by
                                // showPopUp later read this scheme's id.
                                mCurrentQuestion.setYesDocumentId(mSchemesList.get(i).getId());
                                mCurrentQuestion.setNoDocumentId(mSchemesList.get(i).getId());
                                // scheme master entries are checked until one matches
                                int j = 0;
                                // Scans for a master with this scheme, this member and stage "7".
                                // The loop stops at the last index without testing it, and the
                                // check below tests it.
                                while (j < mschememasters.size() - 1 && !(mschememasters.get(j).getSchemeId() == mSchemesList.get(i).getId().intValue() && mschememasters.get(j).getMemberId() == mSelectedBeneficiary.getId() && "7".equalsIgnoreCase(mschememasters.get(j).getStage()))) {
                                    j++;
                                }
                                // With an empty list, j stays 0 and fails this test, so neither
                                // skip below is tried.
                                if (j < mschememasters.size()) {
                                    // A master must match this scheme and this member with
                                    // stage "7". If none does, a stored "yes" answer for this
                                    // scheme's document with the document flag unset also skips
                                    // two questions.
                                    if (mschememasters.get(j).getSchemeId() == mSchemesList.get(i).getId().intValue() && mschememasters.get(j).getMemberId() == mSelectedBeneficiary.getId() && "7".equalsIgnoreCase(mschememasters.get(j).getStage())) {
                                        mQuestionCounter = mQuestionCounter + 2;
                                        try {
                                            UpdateBuilder<Beneficiary, Integer> updateBuilder = mDbHelper.getBeneficiaryRuntimeDao().updateBuilder();
                                            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                                            updateBuilder.updateColumnValue("completed_flag", true);
                                            updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
                                            updateBuilder.updateColumnValue("completed_question", mCurrentQuestion.getSerialNo() + 1);
                                            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
                                            mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
                                            mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion.getSerialNo() + 1);
                                            if (mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                                                updateBuilder.updateColumnValue("update_flag", false);
                                            } else if (mSelectedBeneficiary.getInsertFlag() == null) {
                                                updateBuilder.updateColumnValue("update_flag", true);
                                            }
                                            updateBuilder.update();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        displayQuestions();
                                        // After the nested displayQuestions() returns, this frame
                                        // stops, so the nested call's display is kept.
                                        return;
                                    } else if (mSurveyAnswer != null && !mSurveyAnswer.getDocumentFlag() && mSurveyAnswer.getDocumentId() == mSchemesList.get(i).getId().intValue() && mSurveyAnswer.getAnswer().equalsIgnoreCase("yes")) {
                                        mQuestionCounter = mQuestionCounter + 2;
                                        try {
                                            UpdateBuilder<Beneficiary, Integer> updateBuilder = mDbHelper.getBeneficiaryRuntimeDao().updateBuilder();
                                            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                                            updateBuilder.updateColumnValue("completed_flag", true);
                                            updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
                                            updateBuilder.updateColumnValue("completed_question", mCurrentQuestion.getSerialNo() + 1);
                                            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
                                            mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
                                            mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion.getSerialNo() + 1);
                                            if (mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                                                updateBuilder.updateColumnValue("update_flag", false);
                                            } else if (mSelectedBeneficiary.getInsertFlag() == null) {
                                                updateBuilder.updateColumnValue("update_flag", true);
                                            }
                                            updateBuilder.update();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        displayQuestions();
                                        return;
                                    }
                                }
                                // Only the first scheme whose topscheme matches is examined,
                                // whether or not it caused a skip.
                                break;
                            }
                        }
                    }
                    // Only pillar 1 looks up a scheme name at this point. Every other pillar
                    // clears the name so that no earlier scheme name leaks into the text.
                    if (mCurrentQuestion.getPillarId() == 1) {
                        // The yes document flag is held as text and compared with "false". Only
                        // radio application-flow questions that are not document flows get a
                        // scheme name here.
                        if (mCurrentQuestion.getYesPopup().equals("applicationflow") && mCurrentQuestion.getYesDocumentFlag().equals("false") && mCurrentQuestion.getQuestionType().equals("r")) {
                            for (int i = 0; i < mSchemesList.size(); i++) {
                                // Cleared on every pass, so when no scheme matches, the name ends
                                // up empty.
                                mStr_SchemeName = "";
                                if (mSchemesList.get(i).getTopscheme() != null && mSchemesList.get(i).getTopscheme().intValue() == mCurrentQuestion.getSchemeSlNo()) {
                                    // The language part of the locale is matched, so "ta_IN" picks
                                    // the Tamil name like "ta".
                                    switch (getResources().getConfiguration().locale.getLanguage()) {
                                        case "en":
                                            mStr_SchemeName = mSchemesList.get(i).getName();
                                            break;
                                        case "ta":
                                            mStr_SchemeName = mSchemesList.get(i).getTaname();
                                            break;
                                        case "te":
                                            mStr_SchemeName = mSchemesList.get(i).getTename();
                                            break;
                                        case "kn":
                                            mStr_SchemeName = mSchemesList.get(i).getKnname();
                                            break;
                                        case "mr":
                                            mStr_SchemeName = mSchemesList.get(i).getMrname();
                                            break;
                                        case "hi":
                                            mStr_SchemeName = mSchemesList.get(i).getHnname();
                                            break;
                                        default:
                                            mStr_SchemeName = mSchemesList.get(i).getName();
                                            break;
                                    }
                                    mCurrentQuestion.setYesDocumentId(mSchemesList.get(i).getId());
                                    mCurrentQuestion.setNoDocumentId(mSchemesList.get(i).getId());
                                    break;
                                }
                            }
                        }
                    } else {
                        mStr_SchemeName = "";
                    }
                    // Re-checks the pillar button only when the pillar changed since the last
                    // displayed question. A re-check can raise the radio handler's event.
                    if (mCurrentQuestion.getPillarSequence() != mLastPillarSequence) {
                        try {
                            ((RadioButton) mQuestionTypes.getChildAt(mCurrentQuestion.getPillarSequence() - 1)).setChecked(true);
                            Log.d("", "");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // A pillar sequence of 0 or less means the question cannot be placed. It is
                    // skipped by advancing one and redisplaying.
                    if (mCurrentQuestion.getPillarSequence() > 0) {
                        // For scheme questions the name is looked up again and overrides any name
                        // chosen above. Non-scheme questions get an empty name.
                        if (mCurrentQuestion.getQuestionType().equals("scheme")) {
                            mStr_SchemeName = "";
                            for (int i = 0; i < mSchemesList.size(); i++) {
                                if (mSchemesList.get(i).getTopscheme() != null && mSchemesList.get(i).getTopscheme().intValue() == mCurrentQuestion.getSchemeSlNo()) {
                                    switch (getResources().getConfiguration().locale.getLanguage()) {
                                        case "en":
                                            mStr_SchemeName = mSchemesList.get(i).getName();
                                            break;
                                        case "ta":
                                            mStr_SchemeName = mSchemesList.get(i).getTaname();
                                            break;
                                        case "te":
                                            mStr_SchemeName = mSchemesList.get(i).getTename();
                                            break;
                                        case "kn":
                                            mStr_SchemeName = mSchemesList.get(i).getKnname();
                                            break;
                                        case "mr":
                                            mStr_SchemeName = mSchemesList.get(i).getMrname();
                                            break;
                                        case "hi":
                                            mStr_SchemeName = mSchemesList.get(i).getHnname();
                                            break;
                                        default:
                                            mStr_SchemeName = mSchemesList.get(i).getName();
                                            break;
                                    }
                                    break;
                                }
                            }
                        } else {
                            mStr_SchemeName = "";
                        }

                        // Selects the stored question text by the locale's language. Languages
                        // other than the six listed use the English text.
                        switch (getResources().getConfiguration().locale.getLanguage()) {
                            case "en":
                                // Every "?" is removed and " " + name + " ?" is added. For
                                // example, "Do you have?" with name "X" shows "Do you have X ?",
                                // and with an empty name "Do you have  ?".
                                mQuestionView.setText(mCurrentQuestion.getQuestion().replace("?", "") + " " + mStr_SchemeName + " ?");
                                mCurrentQuestion.getQuestion();
                                break;
                            case "ta":
                                mQuestionView.setText(mCurrentQuestion.getTaquestion().replace("?", "") + " " + mStr_SchemeName + " ?");
                                mCurrentQuestion.getTaquestion();
                                break;
                            case "hi":
                                mQuestionView.setText(mCurrentQuestion.getHnquestion().replace("?", "") + " " + mStr_SchemeName + " ?");
                                mCurrentQuestion.getHnquestion();
                                break;
                            case "te":
                                mQuestionView.setText(mCurrentQuestion.getTequestion().replace("?", "") + " " + mStr_SchemeName + " ?");
                                mCurrentQuestion.getTequestion();
                                break;
                            case "kn":
                                mQuestionView.setText(mCurrentQuestion.getKaquestion().replace("?", "") + " " + mStr_SchemeName + " ?");
                                mCurrentQuestion.getKaquestion();
                                break;
                            case "mr":
                                mQuestionView.setText(mCurrentQuestion.getMaquestion().replace("?", "") + " " + mStr_SchemeName + " ?");
                                mCurrentQuestion.getMaquestion();
                                break;
                            default:
                                mQuestionView.setText(mCurrentQuestion.getQuestion().replace("?", "") + " " + mStr_SchemeName + " ?");
                                mCurrentQuestion.getQuestion();
                                break;
                        }

                        // Remembered so the next display can tell whether the pillar changed.
                        mLastPillarSequence = mCurrentQuestion.getPillarSequence();
                        // The page label shows the question's serial against the number of
                        // questions in its pillar sequence, taken from mTotalQuestionsCount.
                        mPageNumber.setText(getString(R.string.page_number, mCurrentQuestion.getSerialNo(),
                                mTotalQuestionsCount.get(mCurrentQuestion.getPillarSequence())));
                    } else {
                        //skip invalid questions
                        mQuestionCounter++;
                        // Nested call for the next position. Its result is what remains on screen.
                        displayQuestions();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Shown when the counter is past the list. Cancel leaves the counter there, so the
            // next display shows this dialog again.
            new AlertDialog.Builder(getActivity()).
                    setMessage(mStrAllQuestionsComplete).
                    setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK restarts from the first question of the sorted list. The skip rules still
                    // apply there.
                    mQuestionCounter = 1;
                    displayQuestions();
                }
            }).show();
        }
    }

	/**
	 * Called by the popup view when user confirms.
	 * 
	 * @param mStrAnswer
	 *            the answer to save
	 */
	public void onPopupActionSave(final String mStrAnswer) {

		// The dateforid test below reads the yes popup even when mStrAnswer is "no", so a
		// dateforid question always moves two positions here.
		saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(),
				mCurrentQuestion.getId(), mStrAnswer,
				mCurrentQuestion.getSerialNo(), null, null, false, 0);

		// Skip the next question if the current question has a "dateforid"
		// yes popup.
		if (mCurrentQuestion.getYesPopup() != null
				&& mCurrentQuestion.getYesPopup().equals("dateforid")) {
			// For example, counter 10 becomes 12, and the stored completed question becomes serial
			// + 1, so a resume lands after the paired question.
			mQuestionCounter = mQuestionCounter + 2;
			try {
				RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
						.getBeneficiaryRuntimeDao();

				// update the beneficiary values
				UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao
						.updateBuilder();
				updateBuilder.where().eq("id", mSelectedBeneficiaryId);
				updateBuilder.updateColumnValue("completed_flag", true);
				updateBuilder.updateColumnValue("completed_pillar",
						mCurrentQuestion.getPillarId());
				updateBuilder.updateColumnValue("completed_question",
						mCurrentQuestion.getSerialNo() + 1);
				updateBuilder.updateColumnValue("last_meeting_date",
						getDateTime());

				mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion
						.getPillarId());
				mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion
						.getSerialNo() + 1);				
				
				// Set 'update_flag' only when the beneficiary is not stress data
				// and has no insert flag; otherwise clear it.
				if(mSelectedBeneficiary.getStressData() != null
						&& !mSelectedBeneficiary.getStressData()){
					if(mSelectedBeneficiary.getInsertFlag() == null){
						updateBuilder.updateColumnValue("update_flag", true);
					}
				}else{
					updateBuilder.updateColumnValue("update_flag", false);
				}
				
				updateBuilder.update();

			} catch (Exception e) {
				e.printStackTrace();
			}
			
		} 
		else if ((mStrAnswer.equals("no") ? mCurrentQuestion.getNoAction() : mCurrentQuestion.getYesAction()).equalsIgnoreCase(
				"incrementskip")) {
			// "incrementskip" on the side answered skips one question and records progress the same
			// way as "dateforid".
			mQuestionCounter = mQuestionCounter + 2;
			try {
				RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
						.getBeneficiaryRuntimeDao();

				// update the beneficiary values
				UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao
						.updateBuilder();
				updateBuilder.where().eq("id", mSelectedBeneficiaryId);
				updateBuilder.updateColumnValue("completed_flag", true);
				updateBuilder.updateColumnValue("completed_pillar",
						mCurrentQuestion.getPillarId());
				updateBuilder.updateColumnValue("completed_question",
						mCurrentQuestion.getSerialNo() + 1);
				updateBuilder.updateColumnValue("last_meeting_date",
						getDateTime());

				mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion
						.getPillarId());
				mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion
						.getSerialNo() + 1);
				if(mSelectedBeneficiary.getStressData() != null
						&& !mSelectedBeneficiary.getStressData()){
					if(mSelectedBeneficiary.getInsertFlag() == null){
						updateBuilder.updateColumnValue("update_flag", true);
					}
				}else{
					updateBuilder.updateColumnValue("update_flag", false);
				}
				updateBuilder.update();

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Any other popup advances one position and leaves the progress that saveAnswers
			// stored.
			mQuestionCounter++;
		}

		// Shows the new position. The skip rules may move it further.
		displayQuestions();
	}

	/**
	 * Called by the ID popup view when user confirms.
	 * 
	 * @param mStrAnswer
	 *            the answer to save
	 * @param mStr_Availed_Date
	 *            Date availed
	 * @param mStr_Reference_No
	 *            Reference number
	 * @param mBool_documentFlag
	 *            flag for uploaded Document
	 * @param mInt_documentId
	 *            Id for uploaded document
	 */
	public void onIDSPopupActionSave(final String mStrAnswer,
			String mStr_Availed_Date, String mStr_Reference_No,
			boolean mBool_documentFlag, int mInt_documentId) {
		// Stores the availed date, reference number, document flag and document id with the
		// answer. Other callers pass null, null, false and 0 for these.
		saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(),
				mCurrentQuestion.getId(), mStrAnswer,
				mCurrentQuestion.getSerialNo(), mStr_Availed_Date,
				mStr_Reference_No, mBool_documentFlag, mInt_documentId);

		// Skip the next question if the current question has a "dateforid"
		// yes popup.
		mQuestionCounter = mQuestionCounter
				+ ((mCurrentQuestion.getYesPopup() != null && mCurrentQuestion
						.getYesPopup().equals("dateforid")) ? 2 : 1);

		// Progress is always written here as serial + 1 with completed_flag true, whether the
		// counter moved by one or by two.
		try {
			RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
					.getBeneficiaryRuntimeDao();

			// update the beneficiary values
			UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao
					.updateBuilder();
			updateBuilder.where().eq("id", mSelectedBeneficiaryId);
			updateBuilder.updateColumnValue("completed_flag", true);
			updateBuilder.updateColumnValue("completed_pillar",
					mCurrentQuestion.getPillarId());
			updateBuilder.updateColumnValue("completed_question",
					mCurrentQuestion.getSerialNo() + 1);
			updateBuilder.updateColumnValue("last_meeting_date", getDateTime());

			mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion
					.getPillarId());
			mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion
					.getSerialNo() + 1);
			if(mSelectedBeneficiary.getStressData() != null
					&& !mSelectedBeneficiary.getStressData()){
				if(mSelectedBeneficiary.getInsertFlag() == null){
					updateBuilder.updateColumnValue("update_flag", true);
				}
			}else{
				updateBuilder.updateColumnValue("update_flag", false);
			}
			updateBuilder.update();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The survey continues at the new counter, and the skip rules may move it further.
		displayQuestions();
	}

    // Shows the popup or starts the screen that follows the given answer (0 = no) to the current question
    private void showPopUp(String popupType, String title, final int answer) {
        // One bundle serves every popup type. Each case overwrites TITLE with its own format or
        // keeps the one passed in.
        Bundle bundleDialog = new Bundle();
        bundleDialog.putString("TITLE", title);

        // An unlisted popup type opens nothing and saves nothing, so the current question stays on
        // screen.
        switch (popupType) {
            case "dateforid":
                String dynamicQuestion = null;

                // The language part of the locale is matched, so a locale with a region, such as
                // "en_US", uses the English text like "en".
                switch (getResources().getConfiguration().locale.getLanguage()) {
                    case "en":
                        dynamicQuestion = mCurrentQuestion.getQuestion();
                        break;

                    case "kn":
                        dynamicQuestion = mCurrentQuestion.getKaquestion();
                        break;

                    case "ta":
                        dynamicQuestion = mCurrentQuestion.getTaquestion();
                        break;

                    case "te":
                        dynamicQuestion = mCurrentQuestion.getTequestion();
                        break;

                    case "hi":
                        dynamicQuestion = mCurrentQuestion.getHnquestion();
                        break;

                    case "mr":
                        dynamicQuestion = mCurrentQuestion.getMaquestion();
                        break;

                    default:
                        dynamicQuestion = mCurrentQuestion.getQuestion();
                        break;
                }
                // Saving is left to the dialog, which can report back through onIDSPopupActionSave
                // with the availed date, reference number and document details.
                DateForIdDialog dateForIdAlert = new DateForIdDialog();
                dateForIdAlert.setCancelable(false);
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                // Built like the on-screen text: the question without "?", the scheme name, then "
                // ?", with the no or yes label chosen by answer.
                bundleDialog.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), dynamicQuestion.replace("?", "") + " " + mStr_SchemeName + " ?", answer == 0 ? mStrNo : mStrYes));
                // The document id and document flag are sent as text through String.valueOf, so
                // the dialog must parse them back.
                bundleDialog.putString("DOCUMENTID", String.valueOf(answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId()));
                bundleDialog.putString("DOCUMENTFLAG", String.valueOf(answer == 0 ? mCurrentQuestion.getNoDocumentFlag() : mCurrentQuestion.getYesDocumentFlag()));
                dateForIdAlert.setTargetFragment(this, 1);
                dateForIdAlert.setArguments(bundleDialog);
                dateForIdAlert.show(getFragmentManager(), "");
                break;

            case "applicationflow":
                Intent schemeDocumentIntent = null;

                // The document flag is text. Its value for the answered side picks the document
                // screen or the scheme screen.
                String boolDocumentFlag = null;
                if (answer == 0)
                    boolDocumentFlag = mCurrentQuestion.getNoDocumentFlag();
                else
                    boolDocumentFlag = mCurrentQuestion.getYesDocumentFlag();
                // "true", ignoring case, goes to ApplyForDocumentActivity. Anything else goes to
                // ApplyForSchemeActivity. Both paths save the answer first with the chosen
                // document id.
                if (boolDocumentFlag.equalsIgnoreCase("true")) {
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(answer == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId());
                    schemeDocumentIntent = new Intent(getActivity(), ApplyForDocumentActivity.class);
                    schemeDocumentIntent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                    schemeDocumentIntent.putExtra("ONE_TO_ONE", 0);
                    schemeDocumentIntent.putExtra("DOCUMENT_ID", answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId());
                    // Started through the host activity, so the result is delivered to the
                    // activity's onActivityResult, not this fragment's. The counter is not moved
                    // here.
                    getActivity().startActivityForResult(schemeDocumentIntent, 0);
                } else {
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(answer == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId());
                    schemeDocumentIntent = new Intent(getActivity(), ApplyForSchemeActivity.class);
                    schemeDocumentIntent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                    schemeDocumentIntent.putExtra("ONE_TO_ONE", 0);
                    schemeDocumentIntent.putExtra("DOCUMENT_ID", answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId());
                    getActivity().startActivityForResult(schemeDocumentIntent, 0);
                }
                break;

            case "applicationflowboth":
                // Lets the user choose between the scheme and document screens. The inflated root
                // is cast to RadioGroup, so the layout's root must be one.
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View confirmAlert = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_application_flow, null, false);

                ((TextView) confirmAlert.findViewById(R.id.scheme)).setText(mStrScheme);
                ((TextView) confirmAlert.findViewById(R.id.document)).setText(mStrDocument);
                // A final copy of the answer code, so the anonymous listener can use it.
                final int Answertype = answer;
                ((RadioGroup) confirmAlert).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Either choice saves the answer with document id 0, starts the matching
                        // screen through the activity, and closes the dialog.
                        switch (checkedId) {
                            case R.id.scheme:
                                saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(Answertype == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, 0);
                                Intent schemeIntent = new Intent(getActivity(), ApplyForSchemeActivity.class);
                                schemeIntent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                                getActivity().startActivityForResult(schemeIntent, 0);
                                mAlertDialog.dismiss();
                                break;

                            case R.id.document:
                                saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(Answertype == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, 0);
                                Intent documentIntent = new Intent(getActivity(), ApplyForDocumentActivity.class);
                                documentIntent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                                getActivity().startActivityForResult(documentIntent, 0);
                                mAlertDialog.dismiss();
                                break;
                        }
                    }
                });

                builder.setView(confirmAlert);
                builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Kept in the field so the radio listener above can dismiss it.
                mAlertDialog = builder.create();
                mAlertDialog.show();
                break;

            case "todos":
                String question = null;
                switch (getResources().getConfiguration().locale.getLanguage()) {
                    case "en":
                        question = mCurrentQuestion.getQuestion();
                        break;

                    case "kn":
                        question = mCurrentQuestion.getKaquestion();
                        break;

                    case "ta":
                        question = mCurrentQuestion.getTaquestion();
                        break;

                    case "te":
                        question = mCurrentQuestion.getTequestion();
                        break;

                    case "hi":
                        question = mCurrentQuestion.getHnquestion();
                        break;

                    case "mr":
                        question = mCurrentQuestion.getMaquestion();
                        break;

                    default:
                        question = mCurrentQuestion.getQuestion();
                        break;
                }

                // Not cancelable, so the to-do dialog must be closed through its own buttons.
                TodoDialog dialog = new TodoDialog();
                dialog.setCancelable(false);
                // Chooses the no or yes to-do type by answer code. Like the other ids it is sent
                // as text.
                bundleDialog.putString("TODO_TYPE_ID", String.valueOf(answer == 0 ? mCurrentQuestion.getNoTodoType() : mCurrentQuestion.getYesTodoType()));
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("PILLAR_ID", String.valueOf(mCurrentQuestion.getPillarId()));
                bundleDialog.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                bundleDialog.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), question.replace("?", "") + " " + mStr_SchemeName + " ?", answer == 0 ? mStrNo : mStrYes));
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }

                dialog.setArguments(bundleDialog);
                dialog.setTargetFragment(this, 1);
                dialog.show(getFragmentManager(), "");
                break;

            case "datepicker":
                // The increment name and action for the answered side are sent, just as the Yes
                // and No handlers send them directly.
                DatePickDialog alertDatePicker = new DatePickDialog();
                alertDatePicker.setCancelable(false);
                bundleDialog.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                // Keeps the text before 'T', so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd"; when
                // no last saving month is set, an empty text is passed.
                bundleDialog.putString("MONTH_OF_LAST_SAVING", mSelectedBeneficiary.getMonthoflastsaving() == null ? "" : mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                // String.valueOf turns a null action into the text "null" rather than leaving the
                // value null.
                bundleDialog.putString("ACTION", String.valueOf(answer == 0 ? mCurrentQuestion.getNoAction() : mCurrentQuestion.getYesAction()));
                bundleDialog.putString("INCREMENT", String.valueOf(answer == 0 ? mCurrentQuestion.getNoIncrement() : mCurrentQuestion.getYesIncrement()));

                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }

                alertDatePicker.setTargetFragment(this, 1);
                alertDatePicker.setArguments(bundleDialog);
                alertDatePicker.show(getFragmentManager(), "");
                break;

            case "financialplanning":
                // The same dialog class serves planning and literacy. PLANNING_OR_LITERACY chooses
                // the mode.
                FinancialPlanningDialog financialPlanningDialog = new FinancialPlanningDialog();
                financialPlanningDialog.setCancelable(false);
                // "planning" selects the planning mode. The financial-literacy case sends
                // "literacy".
                bundleDialog.putString("PLANNING_OR_LITERACY", "planning");
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }
                financialPlanningDialog.setArguments(bundleDialog);
                financialPlanningDialog.setTargetFragment(this, 1);
                financialPlanningDialog.show(getChildFragmentManager(), "");
                break;

            case "financialliteracy":
                FinancialPlanningDialog financialLiteracyDialog = new FinancialPlanningDialog();
                financialLiteracyDialog.setCancelable(false);
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("PLANNING_OR_LITERACY", "literacy");
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }
                financialLiteracyDialog.setArguments(bundleDialog);
                financialLiteracyDialog.setTargetFragment(this, 1);
                financialLiteracyDialog.show(getFragmentManager(), "");
                break;

            case "condomdetails":
                // The arguments are set before the remaining values are put into the same bundle.
                // The condom counts come from the in-memory beneficiary.
                CondomDetailsDialog condomDetailsDialog = new CondomDetailsDialog();
                condomDetailsDialog.setArguments(bundleDialog);
                condomDetailsDialog.setCancelable(false);
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("CONDOMS_ASKED", mSelectedBeneficiary.getCondomsAsked());
                bundleDialog.putString("CONDOMS_PROVIDED", mSelectedBeneficiary.getCondomsProvided());
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }
                condomDetailsDialog.setTargetFragment(this, 1);
                condomDetailsDialog.show(getChildFragmentManager(), "");
                break;

            case "champions":

                // Gets the title, the answer and the beneficiary id, with no insert flag.
                ChampionsDialog championsDialog = new ChampionsDialog();
                championsDialog.setArguments(bundleDialog);
                championsDialog.setCancelable(false);
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                championsDialog.setTargetFragment(this, 1);
                championsDialog.show(getFragmentManager(), "");
                break;

            case "reportincident":

                // Saves the answer before leaving, so the answer is kept even if the report screen
                // is abandoned.
                saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(answer == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, 0);
                Intent reportIncidentintent = new Intent(getActivity(), ReportIncidentActivity.class);
                reportIncidentintent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                // Started from the fragment with request code 1, so the result comes back to this
                // fragment, unlike the application-flow screens, which are started through the
                // activity.
                startActivityForResult(reportIncidentintent, 1);
                break;

            case "reportincidentothers":
                saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(answer == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, 0);
                Intent reportIncidentOthersintent = new Intent(getActivity(), ReportIncidentActivity.class);
                reportIncidentOthersintent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                startActivityForResult(reportIncidentOthersintent, 1);
                break;

            case "plhiv":
                // Gets the answer, the insert flag and the beneficiary id. The survey position is
                // not changed here.
                PlHivDialog plHivDialog = new PlHivDialog();
                plHivDialog.setCancelable(false);
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));

                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }

                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                plHivDialog.setArguments(bundleDialog);
                plHivDialog.setTargetFragment(this, 1);
                plHivDialog.show(getChildFragmentManager(), "");
                break;

            case "phonetype":
                // This dialog also receives PLANNING_OR_LITERACY set to "literacy", like the
                // financial-literacy popup.
                PhoneTypeDialog phoneTypeDialog = new PhoneTypeDialog();
                phoneTypeDialog.setCancelable(false);
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("PLANNING_OR_LITERACY", "literacy");
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }
                phoneTypeDialog.setArguments(bundleDialog);
                phoneTypeDialog.setTargetFragment(this, 1);
                phoneTypeDialog.show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * Moves to the first question, in sorted order, whose pillar sequence equals pillarSeq, and
     * refreshes both tabs for that question's pillar. For example, with 8 questions of sequence 1,
     * skipToPillar(2) sets the counter to 9.
     */
    private void skipToPillar(int pillarSeq) {
        int count = 0;
        // Sequences above 5 are ignored, and so is a sequence no question has. In both cases the
        // counter and the tabs stay unchanged.
        if(pillarSeq <= 5) {
            for(SurveyQuestion question : mQuestionsList) {
                count++;
                if(question.getPillarSequence() == pillarSeq) {
                    // count is the 1-based position, so mQuestionCounter - 1 on the following
                    // lines indexes the question just matched.
                    mQuestionCounter = count;
                    OneToOneTodoFragment todoFragment = OneToOneTodoFragment.getInstance();
                    if (todoFragment != null) {
                        // Pillar id 2 shows the incident list in the To-do tab. Every other pillar
                        // shows its filtered to-dos.
                        if (mQuestionsList.get(mQuestionCounter - 1).getPillarId() == 2) {
                            todoFragment.updateTodoList(mreportIncidentList);
                        } else {
                            todoFragment.updateTodoList(getPillarTodoList(mQuestionsList.get(mQuestionCounter - 1).getPillarId()));
                        }
                    }
                    // The Data tab receives the pillar id, the beneficiary, the facility and the
                    // incident count, and may be null if its page has not been created.
                    OneToOneDataFragment dataFragment = OneToOneDataFragment.getInstance();
                    if (dataFragment != null) {
                        dataFragment.updateData(mQuestionsList.get(mQuestionCounter - 1).getPillarId(), mSelectedBeneficiary, mSelectedFacility, numRows);
                    }
                    break;
                }
            }
        }
    }
    /**
     * Finds the question with this pillar id and serial number. Unlike skipToPillar, it matches
     * the pillar id, not the sequence. With no match the counter and the tabs are left unchanged.
     */
    private void skipToPillarQuestion(int pillarId, int questionNo) {
        int count = 0;
        if(pillarId <= 5) {
            for(SurveyQuestion question : mQuestionsList) {
                count++;
                // For example, pillar 2 has sequence 2, so with 8 sequence-1 questions, pillar 2
                // serial 3 sits at position 11 when serials run in order.
                if(question.getPillarId() == pillarId && question.getSerialNo() == questionNo) {
                    mQuestionCounter = count;
                    OneToOneTodoFragment todoFragment = OneToOneTodoFragment.getInstance();
                    if (todoFragment != null) {
                        if (mQuestionsList.get(mQuestionCounter - 1).getPillarId() == 2) {
                            todoFragment.updateTodoList(mreportIncidentList);
                        } else {
                            todoFragment.updateTodoList(getPillarTodoList(mQuestionsList.get(mQuestionCounter - 1).getPillarId()));
                        }
                    }
                    OneToOneDataFragment dataFragment = OneToOneDataFragment.getInstance();
                    if (dataFragment != null) {
                        dataFragment.updateData(mQuestionsList.get(mQuestionCounter - 1).getPillarId(), mSelectedBeneficiary, mSelectedFacility, numRows);
                    }
                    break;
                }
            }
        }
    }

    // Records the skip for the beneficiary and returns the overall position of the question across all pillars.
    private int skipToQuestion(int questionSeq) {
        // Stores questionSeq - 1 as completed, so the resume logic, which adds one, lands on the
        // target question.
        try {
            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
            updateBuilder.updateColumnValue("completed_flag", true);
            updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
            // For example, a skip to serial 5 stores 4, and a later resume calls
            // skipToPillarQuestion with 5.
            updateBuilder.updateColumnValue("completed_question", questionSeq - 1);
            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
            mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
            mSelectedBeneficiary.setCompletedQuestion(questionSeq - 1);
            // Here null or true stress data clears update_flag, and false sets it only while the
            // insert flag is null.
            if(mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                updateBuilder.updateColumnValue("update_flag", false);
            } else if(mSelectedBeneficiary.getInsertFlag() == null) {
                updateBuilder.updateColumnValue("update_flag", true);
            }
            updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Adds the question counts of every earlier pillar sequence. For example, sequence 3 with
        // 8 and 6 questions before it gives 14, and serial 5 then returns 19, which is list index
        // 18.
        int total = 0;
        for (int i = 1; i < mCurrentQuestion.getPillarSequence(); i++) {
            total = total + mTotalQuestionsCount.get(i);
        }
        // The result lands on the target only when serials within the pillar run 1, 2, 3 in list
        // order.
        total = total + questionSeq;
        return total;
    }



    /**
     * Counts questions per pillar sequence. SparseIntArray.get returns 0 for an unseen key, so the
     * first question of a sequence stores 1.
     */
    private void storePillarQuestionsCount() {
        mTotalQuestionsCount = new SparseIntArray();
        for (SurveyQuestion question : mQuestionsList) {
            // For example, three questions of sequence 2 leave key 2 with the value 3.
            mTotalQuestionsCount.put(question.getPillarSequence(), mTotalQuestionsCount.get(question.getPillarSequence()) + 1);
        }
    }
    /**
     * Keeps one latest row per beneficiary, pillar and question in the answer table, updated in
     * place. It always appends a new row to the all-answers table, then records progress on the
     * beneficiary and starts the refresh task.
     */
    private void saveAnswers(long bnfid, int pillarId, int questionId, String answer, int serialNo, String availedDate,
                             String referenceNo, boolean documentflag, int documentid) {
        // Used only when no latest row exists. Otherwise the existing row is updated with the same
        // values.
        SurveyAnswer addAnswer = new SurveyAnswer();
        addAnswer.setBeneficiaryid(bnfid);
        addAnswer.setPillarid(pillarId);
        addAnswer.setQuestionid(questionId);
        addAnswer.setAnswer(answer);
        addAnswer.setAvailedDate(availedDate);
        addAnswer.setReferenceNo(referenceNo);
        addAnswer.setDocumentFlag(documentflag);
        addAnswer.setDocumentId(documentid);
        addAnswer.setLastmodifiedtime(getDateTime());
        addAnswer.setLastupdatedtime(getDateTime());
        // The stored user name must be numeric text, or Integer.parseInt throws a
        // NumberFormatException, which the SQLException catch below does not handle.
        addAnswer.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(getActivity())));
        // The id is the current time in milliseconds.
        addAnswer.setId(System.currentTimeMillis());

        // The history row mirrors the latest-answer row, field for field.
        AllSurveyAnswer addAllAnswer = new AllSurveyAnswer();
        addAllAnswer.setBeneficiaryid(bnfid);
        addAllAnswer.setPillarid(pillarId);
        addAllAnswer.setQuestionid(questionId);
        addAllAnswer.setAnswer(answer);
        addAllAnswer.setAvailedDate(availedDate);
        addAllAnswer.setReferenceNo(referenceNo);
        addAllAnswer.setDocumentFlag(documentflag);
        addAllAnswer.setDocumentId(documentid);
        addAllAnswer.setLastmodifiedtime(getDateTime());
        addAllAnswer.setLastupdatedtime(getDateTime());
        addAllAnswer.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(getActivity())));
        addAllAnswer.setId(System.currentTimeMillis());
        // Null or true stress data clears both insert flags. A beneficiary with any insert flag
        // value marks the answer as a new insert, and otherwise the answer gets the plain insert
        // flag.
        if(mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
            addAnswer.setNewInsertFlag(false);
            addAllAnswer.setNewInsertFlag(false);
            addAnswer.setInsertFlag(false);
            addAllAnswer.setInsertFlag(false);
        } else if(mSelectedBeneficiary.getInsertFlag() != null) {
            addAnswer.setNewInsertFlag(true);
            addAllAnswer.setNewInsertFlag(true);
        } else {
            addAnswer.setInsertFlag(true);
            addAllAnswer.setInsertFlag(true);
        }
        try {
            RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerDao = mDbHelper.getRuntimeSurveyAnswerDao();
            RuntimeExceptionDao<AllSurveyAnswer, Integer> allSurveyAnswerDao = mDbHelper.getRuntimeAllSurveyAnswerDao();
            // The lookup on beneficiary, pillar and question decides between updating in place and
            // creating the row.
            SurveyAnswer mAnswerTable = surveyAnswerDao.queryBuilder().where().eq("beneficiary_id", bnfid).and().eq("pillar_id", pillarId).and().eq("question_id", questionId).queryForFirst();
            // An existing row keeps its id. Its own insert flags decide whether update_flag is
            // raised.
            if (mAnswerTable != null) {
                UpdateBuilder<SurveyAnswer, Integer> updateAnswer = surveyAnswerDao.updateBuilder();
                updateAnswer.where().eq("id", mAnswerTable.getId());
                updateAnswer.updateColumnValue("beneficiary_id", bnfid);
                updateAnswer.updateColumnValue("pillar_id", pillarId);
                updateAnswer.updateColumnValue("question_id", questionId);
                updateAnswer.updateColumnValue("answer", answer);
                updateAnswer.updateColumnValue("availedDate", availedDate);
                updateAnswer.updateColumnValue("reference_no", referenceNo);
                updateAnswer.updateColumnValue("document_flag", documentflag);
                updateAnswer.updateColumnValue("document_id", documentid);
                updateAnswer.updateColumnValue("last_modified_time", getDateTime());
                updateAnswer.updateColumnValue("last_updated_time", getDateTime());
                updateAnswer.updateColumnValue("last_modified_by", Integer.parseInt(AppPreferences.getUserName(getActivity())));
                // Null or true stress data clears update_flag. Otherwise it becomes true only when
                // the row has neither insert flag, and if it has one, the column is left as it
                // was.
                if(mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                    updateAnswer.updateColumnValue("update_flag", false);
                } else if(!(mAnswerTable.getInsertFlag() != null || mAnswerTable.getNewInsertFlag() != null)) {
                    updateAnswer.updateColumnValue("update_flag", true);
                }
                updateAnswer.update();
            } else {
                surveyAnswerDao.create(addAnswer);
            }
            // A history row is added on every call that reaches this point, including answers that
            // only updated the latest row.
            allSurveyAnswerDao.create(addAllAnswer);
            RuntimeExceptionDao<Beneficiary,Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
            updateBuilder.where().eq("id", bnfid);
            updateBuilder.updateColumnValue("completed_flag", true);
            updateBuilder.updateColumnValue("completed_pillar", pillarId);
            updateBuilder.updateColumnValue("completed_question", serialNo);
            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
            // Keeps the previous-question button pointed at the question just answered.
            completedPillar = pillarId;
            completedQuestion = serialNo;
            mSelectedBeneficiary.setCompletedPillar(pillarId);
            mSelectedBeneficiary.setCompletedQuestion(serialNo);
            // The beneficiary's update_flag is raised only for stress data that is false with a
            // null insert flag. In every other case this update leaves the column as it was.
            if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()
                    && mSelectedBeneficiary.getInsertFlag() == null) {
                updateBuilder.updateColumnValue("update_flag", true);
            }
            updateBuilder.update();

            // Reloads the to-dos, the beneficiary and the incidents in the background. Its
            // onPostExecute swaps them into the fields on the main thread.
            new FetchUpdatedDetailsFromDbTask().execute();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives a UTC timestamp down to milliseconds with a literal Z. Callers use split("T")[0] on it
     * to get the yyyy-MM-dd part.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The zone is set to GMT, so the literal Z matches the real offset of the formatted time.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * The status is not checked. The engine's language is set to the current configuration locale,
     * and any exception is only logged.
     */
    @Override
    public void onInit(int status) {
        try {
            Locale loc = getResources().getConfiguration().locale;
            // The locale comes from the configuration, so it follows the app language applied in
            // onActivityCreated.
            textToSpeech.setLanguage(loc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the localized name of the pillar with this id, using English for languages not
     * listed.
     */
    private String getPillarNameFromId(int pillarId) {
        // Returned unchanged when no pillar has this id or the pillar list is empty.
        String pillarName = "ALL";
        for (Pillar pillar : mPillarsList) {
            if (pillar.getId() == pillarId) {
                Locale current = getResources().getConfiguration().locale;
                // The switch compares the language part of the locale, so "en_US" matches "en".
                switch(current.getLanguage())
                {
                    case "en":
                        pillarName = pillar.getName();
                        break;
                    case "hi":
                        pillarName = pillar.getHnname();
                        break;
                    case "kn":
                        pillarName = pillar.getKnname();
                        break;
                    case "ta":
                        pillarName = pillar.getTaname();
                        break;
                    case "te":
                        pillarName = pillar.getTename();
                        break;
                    case "mr":
                        pillarName = pillar.getMrname();
                        break;
                    default:
                        pillarName = pillar.getName();
                        break;
                }
                break;
            }
        }
        return pillarName;
    }

    /**
     * Returns a new list of the to-dos whose pillar id matches. It is empty when none do, so the
     * To-do tab gets an empty list rather than null.
     */
    public List<Todoo> getPillarTodoList(int pillarId) {
        List<Todoo> todoList = new ArrayList<Todoo>();
        for (Todoo toDo : mTodooList) {
            if (toDo.getPillarId() == pillarId) {
                todoList.add(toDo);
            }
        }
        return todoList;
    }

    /**
     * Public entry that advances one position and redisplays, so a caller outside this class can
     * move past the current question without saving an answer here.
     */
    public void onResult() {
        mQuestionCounter++;
        displayQuestions();
    }


    /**
     * Shows the beneficiary's details in a plain dialog built from the loaded labels and fields.
     * Values that are missing show "NIL" or an empty text.
     */
    private void showBeneficiaryInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_beneficiary_personal_info, null, false);

        // Stays null when there is no date of birth. The date-of-birth line below then shows an
        // empty text without reading the array.
        String strDOB[] = null;
        if (mSelectedBeneficiary.getDob() != null) {
            // Splits "yyyy-MM-dd" from the timestamp into year, month and day. The month is
            // reduced by one below because the date helper takes a zero-based month.
            strDOB = mSelectedBeneficiary.getDob().split("T")[0].split("-");
        }

        ((TextView) v.findViewById(R.id.active_member_heading)).setText(mStrDynamicMember);
        ((TextView) v.findViewById(R.id.typology_head)).setText(mStrTypology);
        ((TextView) v.findViewById(R.id.dob_head)).setText(mStrDOB);
        ((TextView) v.findViewById(R.id.nick_name_head)).setText(mStrNickName);
        ((TextView) v.findViewById(R.id.ti_id_head)).setText(mStrTiId);
        ((TextView) v.findViewById(R.id.paid_member_head)).setText(mStrPaidMember);
        ((TextView) v.findViewById(R.id.plhiv_head)).setText(mStrPlhiv);
        ((TextView) v.findViewById(R.id.consent_head)).setText(mStrConsentHead);
        ((TextView) v.findViewById(R.id.age_head)).setText(mStrAge);
        ((TextView) v.findViewById(R.id.vulnerable_member_head)).setText(mStrVulnerableMember);

        ((TextView) v.findViewById(R.id.beneficiary_name)).setText(mSelectedBeneficiary.getFullName());
        ((TextView) v.findViewById(R.id.jaltevan_id)).setText(mSelectedBeneficiary.getJaltevanId());
        ((TextView) v.findViewById(R.id.active_member)).setText(mSelectedBeneficiary.isDynamicMember() ? "YES" : "NO");
        ((TextView) v.findViewById(R.id.typology)).setText(mSelectedBeneficiary.getTypology().toUpperCase());
        ((TextView) v.findViewById(R.id.dob)).setText(mSelectedBeneficiary.getDob() == null ? "" : AppUtilities.getDateString(Integer.parseInt(strDOB[0]), Integer.parseInt(strDOB[1]) - 1, Integer.parseInt(strDOB[2])));
        ((TextView) v.findViewById(R.id.nick_name)).setText(mSelectedBeneficiary.getNickName() == null ? "NIL" : mSelectedBeneficiary.getNickName());
        ((TextView) v.findViewById(R.id.ti_id)).setText(mSelectedBeneficiary.getTiId() == null ? "NIL" : mSelectedBeneficiary.getTiId());
        ((TextView) v.findViewById(R.id.paid_member)).setText(mSelectedBeneficiary.isPaidMember() ? "YES" : "NO");
        ((TextView) v.findViewById(R.id.plhiv)).setText(mSelectedBeneficiary.isPlHiv() ? "YES" : "NO");
        ((TextView) v.findViewById(R.id.age)).setText(String.valueOf(mSelectedBeneficiary.getAge()));
        ((TextView) v.findViewById(R.id.consent)).setText(mSelectedBeneficiary.getConsent() ? "YES" : "NO");
        // "NIL" when there is no beneficiary_f row or its count is null. Otherwise "YES" for a
        // count above 0 and "NO" for 0 or less.
        if (mSelectedBeneficiary_f != null && mSelectedBeneficiary_f.getVulnerabilityCount() != null) {
            ((TextView) v.findViewById(R.id.vulnerable_member)).setText(mSelectedBeneficiary_f.getVulnerabilityCount() > 0 ? "YES" : "NO");
        } else {
            ((TextView) v.findViewById(R.id.vulnerable_member)).setText("NIL");
        }
        builder.setView(v);
        // This local hides the field of the same name, so the application-flow listener never
        // dismisses this dialog.
        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }

	@Override
	public void onDestroy() {
		// Matches the getHelper in onActivityCreated. The field is cleared so the helper is not
		// used after release.
		OpenHelperManager.releaseHelper();
		mDbHelper = null;
		// Frees the speech engine created in onCreate.
		textToSpeech.shutdown();
		super.onDestroy();
	}

	/**
	 * The deprecated speak overload, used below API 21, takes its parameters as a HashMap.
	 */
	@SuppressWarnings("deprecation")
	private void ttsUnder20(String text) {
		HashMap<String, String> map = new HashMap<String, String>();
		// A fixed utterance id. With QUEUE_FLUSH, each new question replaces any speech still
		// playing.
		map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
	}

	/**
	 * Called only when the SDK check in the question-text click passed, so the API 21 overload is
	 * available.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void ttsGreater21(String text) {
		// The utterance id comes from this fragment's hash code, so every request from this
		// fragment uses the same id.
		String utteranceId = this.hashCode() + "";
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
	}

	/**
	 * Returns the whole days from the first yyyy-MM-dd date to the second, counting back from
	 * midnight of each. For example, dates 10 days apart give 10, and a negative result means the
	 * first date is later.
	 */
	public int get_count_of_days(String Created_date_String,
			String Today_date_String) {

		// Only the first ten characters' worth of the pattern is parsed. Callers pass text already
		// cut at "T".
		@SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());
		Date Created_convertedDate = null, Expire_CovertedDate = null, todayWithZeroTime = null;
		try {
			Created_convertedDate = dateFormat.parse(Created_date_String);
			Expire_CovertedDate = dateFormat.parse(Today_date_String);

			Date today = new Date();

			// The result is not used in the day count.
			todayWithZeroTime = dateFormat.parse(dateFormat.format(today));

		} catch (Exception e) {
			e.printStackTrace();
		}

		Calendar c_cal = Calendar.getInstance();
		// A string that failed to parse leaves this date null. setTime then throws, which in
		// displayQuestions ends the pillar marking through its catch.
		c_cal.setTime(Created_convertedDate);
		int c_year = c_cal.get(Calendar.YEAR);
		int c_month = c_cal.get(Calendar.MONTH);
		int c_day = c_cal.get(Calendar.DAY_OF_MONTH);

		Calendar e_cal = Calendar.getInstance();
		e_cal.setTime(Expire_CovertedDate);

		int e_year = e_cal.get(Calendar.YEAR);
		int e_month = e_cal.get(Calendar.MONTH);
		int e_day = e_cal.get(Calendar.DAY_OF_MONTH);

		Calendar date1 = Calendar.getInstance();
		Calendar date2 = Calendar.getInstance();

		// clear() zeroes the time fields, so both calendars hold midnight of their day and only
		// the dates differ.
		date1.clear();
		date1.set(c_year, c_month, c_day);
		date2.clear();
		date2.set(e_year, e_month, e_day);

		// The difference is in milliseconds between the two midnights in the default zone.
		long diff = date2.getTimeInMillis() - date1.getTimeInMillis();

		// Divides by the milliseconds in a day as a float. The cast truncates toward zero, so a
		// span one hour short of 3 days counts as 2.
		float dayCount = diff / (24 * 60 * 60 * 1000f);

		return ((int) dayCount);

	}

	/**
	 * Reloads the to-dos, the beneficiary, the incident count and the incident list after each
	 * saved answer. The new values are swapped into the fields on the main thread.
	 */
	private class FetchUpdatedDetailsFromDbTask extends
			AsyncTask<Void, Void, Void> {

		/**
		 * Starts from the current values, so a query that fails in doInBackground leaves that
		 * field as it was when onPostExecute copies everything back.
		 */
		private List<Todoo> mUpdatedTodooList = mTodooList;
		private Beneficiary mUpdatedBeneficiary = mSelectedBeneficiary;
		private long mUpdatedNumRows = numRows;
		private List<Todoo> mUpdatedReportIncidentList = mreportIncidentList;

		@Override
		protected Void doInBackground(Void... params) {
			try {
                RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper.getToDoRuntimeDao();
                // Must match the mapper's positions 0 to 41. Inserting or moving a column shifts
                // every index below. The beneficiary id is a long, concatenated in as digits.
                String todoQueryString = "select todo.id, " +
                        " todotype.name," +
						" todostatus.name," +
						" beneficiary.full_name," +
						" todo.date_time," +
						" todotype.id," +
						" todostatus.id," +
						" beneficiary.id," +
                        " todo.pillar_id, " +
                        "todo.insert_flag," +
                        "todo.update_flag," +
                        " todo.new_insert_flag, " +
						"todo.report_incident_id, " +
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
						",scheme.name," +
						"scheme.te_name, " +
						" scheme.ta_name, " +
						" scheme.hn_name, " +
						" scheme.kn_name, " +
						" scheme.mr_name " +
						",schemestage.name," +
						"schemestage.te_name, " +
						" schemestage.ta_name, " +
						" schemestage.hn_name, " +
						" schemestage.kn_name, " +
						" schemestage.mr_name " +
						"from todo " +
						"left outer join beneficiary on todo.beneficiary_id = beneficiary.id " +
						"inner join todotype on todo.todo_type = todotype.id " +
						"inner join todostatus on todo.status = todostatus.id " +
						"left outer join documenttype on todo.document_id = documenttype.id " +
						"left outer join scheme on todo.document_id = scheme.id " +
						"left outer join schemestage on todo.stage = schemestage.id " +
						"where todo.beneficiary_id =" + mSelectedBeneficiaryId;

                // ORMLite hands every column to the mapper as a string. A missing value can arrive
                // as null or as the text "null", and both are handled.
                GenericRawResults<Todoo> rawResults = todoDao
                        .queryRaw(todoQueryString,
                                new RawRowMapper<Todoo>() {
                                    @Override
                                    public Todoo mapRow(String[] columnNames,
                                                        String[] resultColumns) {
                                        // The beneficiary-id, incident-id and flag columns are
                                        // read with null and "null" treated as missing, like the
                                        // name column.
                                        Todoo todo = new Todoo();
                                        todo.setTodoId(Long
                                                .parseLong(resultColumns[0]));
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

										todo.setSchemeStageName(resultColumns[36]);
										todo.setTeschemeStageName(resultColumns[37]);
										todo.setTaschemeStageName(resultColumns[38]);
										todo.setHnschemeStageName(resultColumns[39]);
										todo.setKnschemeStageName(resultColumns[40]);
										todo.setMrschemeStageName(resultColumns[41]);
                                        // A null or "null" name shows "Not Applicable", for
                                        // example when the left join finds no beneficiary.
                                        if (resultColumns[3] == null) {
                                            todo.setBeneficiaryName("Not Applicable");
                                        }
                                        else if (!resultColumns[3].equalsIgnoreCase("null")) {
                                            todo.setBeneficiaryName(resultColumns[3]);
                                        }else{
                                            todo.setBeneficiaryName("Not Applicable");
                                        }

										// The delete flag is true only when the text parses as
										// "true", ignoring case.
										if (resultColumns[23] == null) {
											todo.setDeleteFlag(false);
										}
										else if (!resultColumns[23].equalsIgnoreCase("null")) {
											todo.setDeleteFlag(Boolean.parseBoolean(resultColumns[23]));
										}else{
											todo.setDeleteFlag(false);
										}
                                        // A missing beneficiary id becomes 0. A present one is
                                        // parsed as a long.
                                        if (resultColumns[7] == null){
                                            todo.setBeneficiaryId(0);
                                        }else{
                                            if (!resultColumns[7]
                                                    .equalsIgnoreCase("null")) {
                                                todo.setBeneficiaryId(Long
                                                        .parseLong(resultColumns[7]));
                                            } else {
                                                todo.setBeneficiaryId(0);
                                            }
                                        }
										if (resultColumns[12] == null){
											todo.setReportIncidentId(0);
										}else{
											if (!resultColumns[12]
													.equalsIgnoreCase("null")) {
												todo.setReportIncidentId(Long
														.parseLong(resultColumns[12]));
											} else {
												todo.setReportIncidentId(0);
											}
										}

                                        // The flag columns may hold "1" or "true". Either counts
                                        // as true, and anything else, including "0" or a missing
                                        // value, counts as false.
                                        if (resultColumns[9] == null){
                                            todo.setInsertFlag(false);
                                        }else{
                                            if (!resultColumns[9]
                                                    .equalsIgnoreCase("null")) {
                                                // Boolean.parseBoolean ignores case, so "TRUE" also
                                                // counts as true.
                                                todo.setInsertFlag("1".equals(resultColumns[9]) || Boolean.parseBoolean(resultColumns[9]));
                                            } else {
                                                todo.setInsertFlag(false);
                                            }
                                        }

                                        if (resultColumns[10] == null){
                                            todo.setUpdateFlag(false);
                                        }else{
                                            if (!resultColumns[10].equalsIgnoreCase("null")) {
                                                todo.setUpdateFlag("1".equals(resultColumns[10]) || Boolean.parseBoolean(resultColumns[10]));
                                            } else {
                                                todo.setUpdateFlag(false);
                                            }
                                        }

                                        if (resultColumns[11] == null){
                                            todo.setNewInsertFlag(false);
                                        }else{
                                            if (!resultColumns[11].equalsIgnoreCase("null")) {
                                                todo.setNewInsertFlag("1".equals(resultColumns[11]) || Boolean.parseBoolean(resultColumns[11]));
                                            } else {
                                                todo.setNewInsertFlag(false);
                                            }
                                        }

										// The pillar id is parsed without a null check, so every
										// to-do row needs a numeric pillar id.
										todo.setPillarId(Integer
                                                .parseInt(resultColumns[8]));
                                        return todo;
                                    }
                                });
				// getResults reads all rows into a list, replacing the to-dos held for
				// onPostExecute.
				mUpdatedTodooList = rawResults.getResults();
                RuntimeExceptionDao<Beneficiary, Integer> beneficiariesDao = mDbHelper.getBeneficiaryRuntimeDao();
                // Reads the beneficiary row again, so counters and flags written since the last
                // load are picked up.
                mUpdatedBeneficiary  = beneficiariesDao.queryBuilder().where().eq
                        ("id", mSelectedBeneficiaryId).queryForFirst();
                RuntimeExceptionDao<ReportIncident, Integer> reportincidentsDao = mDbHelper
                        .getReportIncidentRuntimeDao();
                // countOf returns the number of incident rows for this beneficiary.
                mUpdatedNumRows = reportincidentsDao.queryBuilder().where().eq
                        ("beneficiary_id", mSelectedBeneficiaryId).countOf();

                mDbHelper.getReportIncidentRuntimeDao();
				String reportQueryString = "select reportincident.id, reportincident.followup_date," +
						"reportincident.current_status, " +
						" todotype.name," +
						"currentstatusofcase.name, " +
						" todotype.te_name, " +
						" todotype.ta_name, " +
						" todotype.hn_name, " +
						" todotype.kn_name, " +
						" todotype.mr_name, " +
						" currentstatusofcase.te_name, " +
						" currentstatusofcase.ta_name, " +
						" currentstatusofcase.hn_name, " +
						" currentstatusofcase.kn_name, " +
						" currentstatusofcase.mr_name " +
						" from reportincident " +
                        "inner join todotype on 27 = todotype.id " +
                        "inner join currentstatusofcase on reportincident.current_status = currentstatusofcase.name " +
						"where reportincident.beneficiary_id = " + mSelectedBeneficiaryId;


				// The incident rows are read through the to-do DAO, because the query is raw SQL.
				GenericRawResults<Todoo> reportrawResults = todoDao
						.queryRaw(reportQueryString,
								new RawRowMapper<Todoo>() {
									@Override
									public Todoo mapRow(String[] columnNames,
														String[] resultColumns) {
										Todoo todo = new Todoo();
										todo.setTodoId(Long
												.parseLong(resultColumns[0]));
										todo.setTodoName(resultColumns[3]);
										todo.setDateTime(resultColumns[1]);
                                        // The fixed type id 27 and pillar id 2 make these rows
                                        // show in the To-do tab whenever the current question's
                                        // pillar id is 2.
                                        todo.setTodoTypeId(27);
										todo.setPillarId(2);
										todo.setTodoStatus(resultColumns[4]);
										todo.setTeTodoName(resultColumns[5]);
										todo.setTaTodoName(resultColumns[6]);
										todo.setHnTodoName(resultColumns[7]);
										todo.setKnTodoName(resultColumns[8]);
										todo.setMrTodoName(resultColumns[9]);

										todo.setTeTodoStatus(resultColumns[10]);
										todo.setTaTodoStatus(resultColumns[11]);
										todo.setHnTodoStatus(resultColumns[12]);
										todo.setKnTodoStatus(resultColumns[13]);
										todo.setMrTodoStatus(resultColumns[14]);

										return todo;
									}
								});
				// Replaces the held incident list only if every query above succeeded.
				mUpdatedReportIncidentList = reportrawResults.getResults();

			} catch (SQLException e) {

				e.printStackTrace();
			} catch (Exception e) {

				e.printStackTrace();

			}
			// AsyncTask<Void, Void, Void> requires a return value. The results travel through the
			// task's fields.
			return null;
		}

		/**
		 * The label is built by concatenation, and the SetTextI18n lint check is suppressed for
		 * that.
		 */
		@SuppressLint("SetTextI18n")
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Written back on the main thread, so the handlers and displayQuestions see the new
			// values from here on.
			mTodooList = mUpdatedTodooList;
			mSelectedBeneficiary = mUpdatedBeneficiary;
			numRows = mUpdatedNumRows;
			mreportIncidentList = mUpdatedReportIncidentList;

			// The label is left unchanged when the beneficiary row was not found.
			if (mSelectedBeneficiary != null) {
				mLastMeetingDate.setText(mStrLastMeetingDate + " : "
						+ (mSelectedBeneficiary.getLastMeetingDate() == null ? ""
						: AppUtilities
								.getDateString(mSelectedBeneficiary
										.getLastMeetingDate().split("T")[0])));
			}

			// The tabs are refreshed only while the counter points inside the list, and they use
			// the pillar id of the question at that position.
			if (mQuestionCounter - 1 < mQuestionsList.size()) {
				// Update Todoo Fragment At Runtime
				OneToOneTodoFragment todoDragment = OneToOneTodoFragment
						.getInstance();
				if (todoDragment != null) {
					// Pillar id 2 shows incidents in the To-do tab, matching skipToPillar and
					// skipToPillarQuestion.
					if (mQuestionsList.get(mQuestionCounter - 1).getPillarId() == 2) {
						todoDragment.updateTodoList(mreportIncidentList);
					} else {
						todoDragment.updateTodoList(getPillarTodoList(mQuestionsList
								.get(mQuestionCounter - 1).getPillarId()));
					}

				}

				// Update DataFragment At Runtime
				OneToOneDataFragment dataFragment = OneToOneDataFragment
						.getInstance();
				if (dataFragment != null) {
					dataFragment.updateData(mQuestionsList.get(
							mQuestionCounter - 1).getPillarId(),
							mSelectedBeneficiary, mSelectedFacility, numRows );
				}
			}

		}

	}

	/**
	 * Loads the reference lists, the selected beneficiary's details and its
	 * to-do and incident records from the local database, then orders the
	 * survey questions by pillar sequence.
	 *
	 * Reads both label tables off the main thread, then applies labels, sets up the pager and
	 * checks consent on the main thread.
	 */
	private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Runs off the main thread and fills the fields directly. onPostExecute runs after this
		 * returns, so the fields are set by the time it reads them.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try {

				RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageRuntimeExceptionDao = mDbHelper
						.getMultiLanguageRuntimeDao();
				// An empty table gives an empty list, and onPostExecute then falls back to string
				// resources.
				mMultiLanguageList = multiLanguageRuntimeExceptionDao
						.queryForAll();

				RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageRuntimeExceptionDao = mDbHelper
						.getMobileMultiLanguageRuntimeDao();
				mMobileMultiLanguageList = mobileMultiLanguageRuntimeExceptionDao
						.queryForAll();

				RuntimeExceptionDao<SurveyQuestion, Integer> surveyQuestionRuntimeExceptionDao = mDbHelper
						.getSurveyQuestionRuntimeDao();
				// Loaded unsorted. The pillar sequences and the sort are applied at the end of
				// this method.
				mQuestionsList = surveyQuestionRuntimeExceptionDao
						.queryForAll();

				RuntimeExceptionDao<Pillar, Integer> pillarRuntimeExceptionDao = mDbHelper
						.getPillarExceptionDao();
				mPillarsList = pillarRuntimeExceptionDao.queryForAll();

				RuntimeExceptionDao<Scheme, Integer> schemeRuntimeExceptionDao = mDbHelper
						.getSchemeRuntimeDao();
				// Every scheme is loaded. displayQuestions matches them by topscheme against the
				// question's scheme serial number.
				mSchemesList = schemeRuntimeExceptionDao.queryForAll();

				RuntimeExceptionDao<ToDo, Integer> todoRuntimeExceptionDao = mDbHelper
						.getToDoRuntimeDao();

				// Same columns, joins and mapping as in FetchUpdatedDetailsFromDbTask, written as
				// one string. Both queries must stay in the same column order.
				GenericRawResults<Todoo> rawResults = todoRuntimeExceptionDao
						.queryRaw(
								"select todo.id,  todotype.name, todostatus.name, beneficiary.full_name, todo.date_time, todotype.id, todostatus.id, beneficiary.id, todo.pillar_id, todo.insert_flag,todo.update_flag, todo.new_insert_flag, todo.report_incident_id,  todotype.te_name,  todotype.ta_name,  todotype.hn_name,  todotype.kn_name,  todotype.mr_name,  todostatus.te_name,  todostatus.ta_name,  todostatus.hn_name,  todostatus.kn_name,  todostatus.mr_name, beneficiary.delete_flag,"
										+ "documenttype.name,documenttype.te_name,  documenttype.ta_name,  documenttype.hn_name,  documenttype.kn_name,  documenttype.mr_name ,"
										+ "scheme.name,scheme.te_name,  scheme.ta_name,  scheme.hn_name,  scheme.kn_name,  scheme.mr_name ,"
										+ "schemestage.name,schemestage.te_name,  schemestage.ta_name,  schemestage.hn_name,  schemestage.kn_name,  schemestage.mr_name from todo left outer join beneficiary on todo.beneficiary_id = beneficiary.id inner join todotype on todo.todo_type = todotype.id inner join todostatus on todo.status = todostatus.id left outer join documenttype on todo.document_id = documenttype.id left outer join scheme on todo.document_id = scheme.id left outer join schemestage on todo.stage = schemestage.id where todo.beneficiary_id ="
										+ mSelectedBeneficiaryId,
								new RawRowMapper<Todoo>() {

									@Override
									public Todoo mapRow(String[] columnNames,
											String[] resultColumns) {

										Todoo todo = new Todoo();
										todo.setTodoId(Long
												.parseLong(resultColumns[0]));
										todo.setTodoName(resultColumns[1]);
										todo.setTodoStatus(resultColumns[2]);
										todo.setDateTime(resultColumns[4]);
										todo.setTodoTypeId(Integer
												.parseInt(resultColumns[5]));
										todo.setTodoStatusId(Integer
												.parseInt(resultColumns[6]));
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
										todo.setSchemeStageName(resultColumns[36]);
										todo.setTeschemeStageName(resultColumns[37]);
										todo.setTaschemeStageName(resultColumns[38]);
										todo.setHnschemeStageName(resultColumns[39]);
										todo.setKnschemeStageName(resultColumns[40]);
										todo.setMrschemeStageName(resultColumns[41]);
										if (resultColumns[3]== null) {
											todo.setBeneficiaryName("Not Applicable");
										} else if (!resultColumns[3].equalsIgnoreCase("null")) {
											todo.setBeneficiaryName(resultColumns[3]);
										} else {
											todo.setBeneficiaryName("Not Applicable");
										}
										if (resultColumns[23] == null) {
											todo.setDeleteFlag(false);
										} else if (!resultColumns[23].equalsIgnoreCase("null")) {
											todo.setDeleteFlag(Boolean
													.parseBoolean(resultColumns[23]));
										} else {
											todo.setDeleteFlag(false);
										}
										if (resultColumns[7] == null) {
											todo.setBeneficiaryId(0);
										} else if (!resultColumns[7]
												.equalsIgnoreCase("null")) {
											todo.setBeneficiaryId(Long
													.parseLong(resultColumns[7]));
										} else {
											todo.setBeneficiaryId(0);
										}
										if (resultColumns[12] == null) {
											todo.setReportIncidentId(0);
										} else if (!resultColumns[12]
												.equalsIgnoreCase("null")) {
											todo.setReportIncidentId(Long
													.parseLong(resultColumns[12]));
										} else {
											todo.setReportIncidentId(0);
										}
										if (resultColumns[9] == null) {
											todo.setInsertFlag(false);
										} else if (!resultColumns[9]
												.equalsIgnoreCase("null")) {
											todo.setInsertFlag("1".equals(resultColumns[9]) || Boolean.parseBoolean(resultColumns[9]));
										} else {
											todo.setInsertFlag(false);
										}
										if (resultColumns[10] == null) {
											todo.setUpdateFlag(false);
										} else if (!resultColumns[10]
												.equalsIgnoreCase("null")) {
											todo.setUpdateFlag("1".equals(resultColumns[10]) || Boolean.parseBoolean(resultColumns[10]));
										} else {
											todo.setUpdateFlag(false);
										}
										if (resultColumns[11] == null) {
											todo.setNewInsertFlag(false);
										} else if (!resultColumns[11]
												.equalsIgnoreCase("null")) {
											todo.setNewInsertFlag("1".equals(resultColumns[11]) || Boolean.parseBoolean(resultColumns[11]));
										} else {
											todo.setNewInsertFlag(false);
										}
										todo.setPillarId(Integer
												.parseInt(resultColumns[8]));

										return todo;
									}
								});

				// The first load of the to-do list. The refresh task replaces it after each saved
				// answer.
				mTodooList = rawResults.getResults();

				RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
						.getBeneficiaryRuntimeDao();
				// queryForFirst returns null when no beneficiary has this id.
				mSelectedBeneficiary = beneficiaryDao
						.queryBuilder().where().eq("id", mSelectedBeneficiaryId)
						.queryForFirst();

				RuntimeExceptionDao<Beneficiary_f, Integer> beneficiary_fDao = mDbHelper
						.getBeneficiary_fRuntimeDao();
				// May be null. showBeneficiaryInfoDialog then shows "NIL" for the
				// vulnerable-member field.
				mSelectedBeneficiary_f = beneficiary_fDao
						.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiaryId)
						.queryForFirst();

				RuntimeExceptionDao<Employee, Integer> facilityDao = mDbHelper
						.getEmployeeRuntimeDao();
				// The facility id is read from the beneficiary just loaded, so this lookup depends
				// on that row being found.
				mSelectedFacility = facilityDao.queryBuilder().where()
						.eq("id", mSelectedBeneficiary.getFacility())
						.queryForFirst();

				RuntimeExceptionDao<ReportIncident, Integer> reportincidentDao = mDbHelper
						.getReportIncidentRuntimeDao();

				// Same count as the refresh task computes, passed to the Data tab with the pillar
				// id.
				numRows = reportincidentDao.queryBuilder().where()
						.eq("beneficiary_id", mSelectedBeneficiaryId).countOf();

				mDbHelper.getReportIncidentRuntimeDao();

				// Same incident query and mapping as in the refresh task, giving rows with type 27
				// and pillar 2.
				GenericRawResults<Todoo> reportrawResults = todoRuntimeExceptionDao
						.queryRaw(
								"select reportincident.id, reportincident.followup_date,reportincident.current_status,  todotype.name,currentstatusofcase.name,  todotype.te_name,  todotype.ta_name,  todotype.hn_name,  todotype.kn_name,  todotype.mr_name,  currentstatusofcase.te_name,  currentstatusofcase.ta_name,  currentstatusofcase.hn_name,  currentstatusofcase.kn_name,  currentstatusofcase.mr_name  from reportincident inner join todotype on 27 = todotype.id inner join currentstatusofcase on reportincident.current_status = currentstatusofcase.name where reportincident.beneficiary_id = "
										+ mSelectedBeneficiaryId,
										new RawRowMapper<Todoo>() {

											@Override
											public Todoo mapRow(
													String[] columnNames,
													String[] resultColumns) {

												Todoo todo = new Todoo();
												todo.setTodoId(Long
														.parseLong(resultColumns[0]));
												todo.setTodoName(resultColumns[3]);
												todo.setDateTime(resultColumns[1]);
												todo.setTodoTypeId(27);
												todo.setPillarId(2);
												todo.setTodoStatus(resultColumns[4]);
												todo.setTeTodoName(resultColumns[5]);
												todo.setTaTodoName(resultColumns[6]);
												todo.setHnTodoName(resultColumns[7]);
												todo.setKnTodoName(resultColumns[8]);
												todo.setMrTodoName(resultColumns[9]);
												todo.setTeTodoStatus(resultColumns[10]);
												todo.setTaTodoStatus(resultColumns[11]);
												todo.setHnTodoStatus(resultColumns[12]);
												todo.setKnTodoStatus(resultColumns[13]);
												todo.setMrTodoStatus(resultColumns[14]);
												return todo;
											}
										});

				// An SQLException in any query above skips the remaining assignments, and the
				// sequencing below still runs.
				mreportIncidentList = reportrawResults.getResults();

			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Maps pillar id to its display sequence
			HashMap<Integer, Integer> pillarSequenceMap = new HashMap<Integer, Integer>();
			// Pillar id to display sequence: 5 to 1, 2 to 2, 1 to 3, 3 to 4 and 4 to 5. The radio
			// children and the radio handler follow this order.
			pillarSequenceMap.put(5, 1);
			pillarSequenceMap.put(4, 5);
			pillarSequenceMap.put(3, 4);
			pillarSequenceMap.put(2, 2);
			pillarSequenceMap.put(1, 3);
			// Every question gets the sequence of its pillar. The sort, the page totals and
			// skipToPillar all work on these sequences.
			for (SurveyQuestion question : mQuestionsList) {
				question.setPillarSequence(pillarSequenceMap.get(question
						.getPillarId()));
			}

			// The first question serves as the Comparator, so the order is whatever
			// SurveyQuestion's compare defines. An empty list makes get(0) throw.
			Collections.sort(mQuestionsList, mQuestionsList.get(0));
			// Counted after the sequences are set, because the counts are keyed by sequence.
			storePillarQuestionsCount();
			return null;
		}

        /**
         * Applies the labels, builds the pager and then either resumes the survey or asks for
         * consent, all on the main thread.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Dismissed before any other work, so the screen responds once loading ends.
            mProgressDialog.dismiss();

            // Only the first label row is used. Each text falls back to a string resource when its
            // value is null.
            if (mMultiLanguageList.size() > 0) {
                // The report, scheme and document shortcut labels and the Yes and No button texts
                // are set only in this branch.
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);

                mReportIncidentLabel.setText(multiLanguage.getHeaderreportincident() != null ? multiLanguage.getHeaderreportincident()
                        : getString(R.string.report_incident));


                mApplyForSchemeLabel.setText(multiLanguage.getApplyforscheme() != null ? multiLanguage.getApplyforscheme()
                        : getString(R.string.apply_for_scheme));

                mApplyForDcoumentLabel.setText(multiLanguage.getApplyfordocument() != null ? multiLanguage.getApplyfordocument()
                : getString(R.string.apply_for_document));


                mYesButton.setText(multiLanguage.getYes() != null ? multiLanguage.getYes()
                        : getString(R.string.yes));

                mNoButton.setText(multiLanguage.getNo() != null ? multiLanguage.getNo()
                        : getString(R.string.no));

                // The Data and To-do tab titles are stored here and passed to the pager adapter
                // below.
                mStrData = multiLanguage.getData() != null ? multiLanguage.getData() : getString(R.string.data);

                mStrTodoList = multiLanguage.getTodolist() != null ? multiLanguage.getTodolist()
                        : getString(R.string.todo_list);

                mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel()
                        : getString(R.string.cancel);

                mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);

                mStrYes = multiLanguage.getYes() != null ? multiLanguage.getYes()
                        : getString(R.string.yes);

                mStrNo = multiLanguage.getNo() != null ? multiLanguage.getNo()
                        : getString(R.string.no);

                mStrConsent = multiLanguage.getConsent() != null ? multiLanguage.getConsent()
                        : getString(R.string.one_to_one_consent);

                // The getter is named getAvahanid, and it feeds the id label shown in the header.
                mStrJaltevanId = multiLanguage.getAvahanid() != null ? multiLanguage.getAvahanid() : getString(R.string.jaltevan_id);

                mStrLastMeetingDate = multiLanguage.getLastmeetingdate() != null ? multiLanguage.getLastmeetingdate() : getString(R.string.last_meeting_date);
                mStrDynamicMember = multiLanguage.getDynamicmember() != null ? multiLanguage.getDynamicmember() : getString(R.string.dynamic_members);

                mStrTypology = multiLanguage.getTypology() != null ? multiLanguage.getTypology() : getString(R.string.typology);

                mStrDOB = multiLanguage.getDob() != null ? multiLanguage.getDob() : getString(R.string.dob);

                mStrNickName = multiLanguage.getNickname() != null ? multiLanguage.getNickname() : getString(R.string.beneficiary_nick_name);

                mStrTiId = multiLanguage.getTiid() != null ? multiLanguage.getTiid() : getString(R.string.tl_id);

                mStrPaidMember = multiLanguage.getPaidmember() != null ? multiLanguage.getPaidmember() : getString(R.string.paid_member);

                mStrPlhiv = multiLanguage.getPlhivprint() != null ? multiLanguage.getPlhivprint() : getString(R.string.plhiv);

                mStrConsentHead = multiLanguage.getConsentmsg() != null ? multiLanguage.getConsentmsg() : getString(R.string.beneficiary_consent_display);

                mStrAge = multiLanguage.getAge() != null ? multiLanguage.getAge() : getString(R.string.age);

                mStrVulnerableMember = multiLanguage.getVulnerablemember() != null ? multiLanguage.getVulnerablemember() : getString(R.string.vulnerable_member_display);

                mStrScheme = multiLanguage.getScheme() != null ? multiLanguage.getScheme() : getString(R.string.scheme);

                mStrDocument = multiLanguage.getDocument() != null ? multiLanguage.getDocument() : getString(R.string.document);

            } else {
                // Without a label row, only the string fields are filled. The shortcut and button
                // texts keep the text the layout gives them.
                mStrData = getString(R.string.data);

                mStrTodoList = getString(R.string.todo_list);

                mStrCancel = getString(R.string.cancel);

                mStrOk = getString(R.string.ok);

                mStrYes = getString(R.string.yes);

                mStrNo = getString(R.string.no);

                mStrConsent = getString(R.string.one_to_one_consent);

                mStrLastMeetingDate = getString(R.string.last_meeting_date);

                mStrJaltevanId = getString(R.string.jaltevan_id);

                mStrDynamicMember = getString(R.string.dynamic_members);

                mStrTypology = getString(R.string.typology);

                mStrDOB = getString(R.string.dob);

                mStrNickName = getString(R.string.beneficiary_nick_name);

                mStrTiId = getString(R.string.tl_id);

                mStrPaidMember = getString(R.string.paid_member);

                mStrPlhiv = getString(R.string.plhiv);

                mStrConsentHead = getString(R.string.beneficiary_consent_display);

                mStrAge = getString(R.string.age);

                mStrVulnerableMember = getString(R.string.vulnerable_member_display);

                mStrScheme = getString(R.string.scheme);

                mStrDocument = getString(R.string.document);
            }

            // The More, previous-answer and previous-question texts change only when this row
            // exists.
            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);

                mMoreDetails.setText(mobileMultiLanguage.getMore() != null ? mobileMultiLanguage.getMore()
                        : getString(R.string.more));

                mPrevAns.setText(mobileMultiLanguage.getPrevans()!= null ? mobileMultiLanguage.getPrevans()
                        : getString(R.string.prev_answers));

                mPrevQues.setText(mobileMultiLanguage.getPrev()!=null ? mobileMultiLanguage.getPrev()
                        : getString(R.string.prev));

                // Falls back to the string resource when the row is missing or its text is null.
                mStrAllQuestionsComplete = mobileMultiLanguage.getAllquescomplete() != null ? mobileMultiLanguage.getAllquescomplete()
                        : getString(R.string.last_one_to_one_question_message);
            } else {
                mStrAllQuestionsComplete = getString(R.string.last_one_to_one_question_message);
            }

            // The child fragment manager and this fragment are passed in, with the tabs Data and
            // To-do in that order.
            QuestionsPagerAdapter adapter = new QuestionsPagerAdapter(fragmentManager, oneToOneFragment,
                    new String[]{mStrData, mStrTodoList});

            mViewPager.setAdapter(adapter);

            // Bound after the adapter is set, because the tab strip builds its tabs from the
            // adapter.
            mSlidingTabs.setDistributeEvenly(true);
            mSlidingTabs.setViewPager(mViewPager);

            // A beneficiary who already gave consent resumes directly, with no dialog. Otherwise
            // the consent dialog below decides.
            if(mSelectedBeneficiary != null && mSelectedBeneficiary.getConsent()){
                if(mSelectedBeneficiary != null &&
                        mSelectedBeneficiary.getCompletedPillar() != null
                        && mSelectedBeneficiary.getCompletedQuestion() != null){
                    // Both stored values must be positive to resume. Otherwise the survey starts
                    // at pillar id 5, serial 1, the first question of sequence 1.
                    if(mSelectedBeneficiary.getCompletedPillar() >0 &&
                            mSelectedBeneficiary.getCompletedQuestion() > 0){

                        // For example, stored pillar 2 and question 4 resume at pillar 2, serial
                        // 5, the question after the last one completed.
                        skipToPillarQuestion(mSelectedBeneficiary.getCompletedPillar(),
                                mSelectedBeneficiary.getCompletedQuestion() + 1);
                        displayQuestions();
                    }else{
                        // Pillar id 5 has sequence 1, so a fresh start begins at the first pillar
                        // shown.
                        skipToPillarQuestion(5,
                                1);
                        displayQuestions();
                    }
                }else{
                    skipToPillarQuestion(5,
                            1);
                    displayQuestions();
                }
            }
            else {
                // The dialog cannot be dismissed without choosing, so the survey never runs
                // without consent.
                new AlertDialog.Builder(getActivity())
                        .setMessage(mStrConsent)
                        .setCancelable(false)
                        .setNegativeButton(mStrNo, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // Declining leaves the screen through the host activity's back
                                // handling. Nothing is written.
                                getActivity().onBackPressed();
                            }
                        })
                        .setPositiveButton(mStrYes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Accepting records consent and then resumes the same way as the
                                // branch for consent already given.
                                try {
                                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                                    UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                                    updateBuilder.where().eq("id", mSelectedBeneficiaryId);

                                    // Only the database row gets consent true. The in-memory
                                    // beneficiary keeps its old value until the next reload.
                                    updateBuilder.updateColumnValue("consent", true);

                                    // The update flag follows the usual rule: true for stress data
                                    // false with a null insert flag, cleared for null or true
                                    // stress data.
                                    if(mSelectedBeneficiary.getStressData() != null &&
                                            !mSelectedBeneficiary.getStressData()){
                                        if(mSelectedBeneficiary.getInsertFlag() == null){
                                            updateBuilder.updateColumnValue("update_flag",
                                                    true);
                                        }
                                    }else{
                                        updateBuilder.updateColumnValue("update_flag",
                                                false);
                                    }

                                    updateBuilder.update();

                                    // Same resume choice as above, but it also sets the
                                    // previous-question target.
                                    if(mSelectedBeneficiary != null &&
                                            mSelectedBeneficiary.getCompletedPillar() != null
                                            && mSelectedBeneficiary.getCompletedQuestion() != null){
                                        if(mSelectedBeneficiary.getCompletedPillar() > 0 &&
                                                mSelectedBeneficiary.getCompletedQuestion() > 0){
                                            // Points the previous-question button at the resume
                                            // question, matching the position shown next.
                                            completedPillar = mSelectedBeneficiary.getCompletedPillar();
                                            completedQuestion = mSelectedBeneficiary.getCompletedQuestion() + 1;

                                            skipToPillarQuestion(mSelectedBeneficiary.getCompletedPillar(),
                                                    mSelectedBeneficiary.getCompletedQuestion() + 1);
                                            displayQuestions();
                                        }else {
                                            // On a fresh start the previous-question target is
                                            // pillar id 5, serial 1.
                                            completedPillar = 5;
                                            completedQuestion = 1;

                                            skipToPillarQuestion(5,
                                                    1);
                                            displayQuestions();
                                        }
                                    }else{
                                        completedPillar = 5;
                                        completedQuestion = 1;

                                        skipToPillarQuestion(5,
                                                1);
                                        displayQuestions();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .show();
            }

            // Runs whether or not the consent dialog is still open. The header shows the last
            // meeting date from the loaded row.
            if(mSelectedBeneficiary.getLastMeetingDate() != null){
                String dateOfLastMeeting = mSelectedBeneficiary.getLastMeetingDate().split("T")[0];
                String[] arrdateOfLastMeeting = dateOfLastMeeting.split("-");

                int year, month, day;
                year = Integer.parseInt(arrdateOfLastMeeting[0]);
                // The month is reduced by one because the date helper takes a zero-based month.
                // For example, "03" becomes 2.
                month = Integer.parseInt(arrdateOfLastMeeting[1]) - 1;
                day = Integer.parseInt(arrdateOfLastMeeting[2]);

                mLastMeetingDate.setText(mStrLastMeetingDate + " : " + (mSelectedBeneficiary.getLastMeetingDate() == null ? ""
                        : AppUtilities.getDateString(year, month, day)));
            }

            // The header name and id are set last and read from the beneficiary loaded in
            // doInBackground.
            mFwName.setText(mSelectedBeneficiary.getFullName());
            // The id label from the label row or resource is followed by " - " and the
            // beneficiary's id.
            mFwJaltevanId.setText(mStrJaltevanId + " - " + mSelectedBeneficiary.getJaltevanId());
        }
	}

}
