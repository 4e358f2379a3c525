package com.jaltevan.jaltevan.onetoone;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Beneficiary_f;
import com.jaltevan.jaltevan.modals.Employee;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.ui.OneToOneSlidingTabsLayout;
import com.jaltevan.jaltevan.util.FontAwesomeRadioButton;
import java.util.List;

/**
 * Implementing OnInitListener means the text-to-speech engine reports through onInit when it is
 * ready. Speech requests made before that callback may not be spoken.
 */
public class OneToOneFragment extends android.support.v4.app.Fragment implements  TextToSpeech.OnInitListener {

    private static final int REQUEST_CODE = 1 ;
    private static OneToOneFragment mInstance;

    OneToOneFragment oneToOneFragment;
    TextToSpeech textToSpeech;

    private View mRootView;
    private int mQuestionCounter = 1;
    private List<SurveyQuestion> mQuestionsList;
    private List<Todoo> mTodooList;
    private List<Todoo> mreportIncidentList;
    private SurveyQuestion mCurrentQuestion;

    private boolean mIsExpanded = false;
    private int mSchemeCounter = 0;
    private int mApplicationFlow = 0;
    private List<Scheme> mSchemesList;
    JaltevanSqliteDbHelper mDbHelper;
    /**
     * Starts as an empty string rather than null, so string operations on it are safe before a
     * scheme name is assigned.
     */
    String mStr_SchemeName="";
    boolean firstCheck=true;
    boolean boolPrevQues = false;

    private List<Pillar> mPillarsList;
    private List<MultiLanguage> mMultiLanguageList;
    private List<MobileMultiLanguage> mMobileMultiLanguageList;

    private long mSelectedBeneficiaryId;
    String mStrNickName, mStrJaltevanId, mStrDOB, mStrAge, mStrLastMeetingDate;
    String mStrScheme, mStrDocument;

    String mStrYes, mStrTiId, mStrConsentHead, mStrConsent, mStrNo, mStrCancel, mStrOk;
    String mStrTodoList, mStrData;
    String mStrAllQuestionsComplete;

    /**
     * These per-pillar counters start at 1, not 0.
     */
    int healthCount = 1;
    int ssjCount = 1;
    int spCount = 1;
    int idsCount = 1;
    int fsCount  = 1;
    private long numRows;

    private Employee mSelectedFacility;
    private Beneficiary mSelectedBeneficiary;
    private Beneficiary_f mSelectedBeneficiary_f;
    FragmentManager fragmentManager;
    private int mLastPillarSequence;
    int completedPillar =0;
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
    @Bind(R.id.radioButton_prevAns)
    Button mPrevAns;
    @Bind(R.id.question_types)
    RadioGroup mQuestionTypes;
    @Bind(R.id.prev_button)
    TextView mPrevQues;
    @Bind(R.id.yes_button)
    TextView mYesButton;
    @Bind(R.id.no_button)
    TextView mNoButton;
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

    @Bind(R.id.sliding_tabs)
    OneToOneSlidingTabsLayout mSlidingTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private AlertDialog mAlertDialog;
    private ProgressDialog mProgressDialog;
    /**
     * SparseIntArray maps int keys to int values without boxing. Its get(key) returns 0 for a key
     * that was never put, so a missing count reads as zero rather than null.
     */
    private SparseIntArray mTotalQuestionsCount;


}
