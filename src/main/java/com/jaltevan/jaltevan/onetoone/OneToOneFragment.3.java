package com.jaltevan.jaltevan.onetoone;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.popups.DatePickDialog;
import com.jaltevan.jaltevan.popups.DialogProvideInfo;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.Locale;

/**
 * Runs the one-to-one survey for a single beneficiary, recording each answer and choosing the next
 * step from the question's configured action.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {

    /**
     * Holds the most recently constructed instance; it stays null until the first construction and
     * is not cleared here.
     */
    private static OneToOneFragment mInstance;
    private View mRootView;
    private long mSelectedBeneficiaryId;
    private Beneficiary mSelectedBeneficiary;
    private SurveyQuestion mCurrentQuestion;
    /**
     * Starts at 1 and moves by one on "nextquestion" or to a computed position on "skp".
     */
    private int mQuestionCounter = 1;
    TextToSpeech textToSpeech;

    @Bind(R.id.prev_button)
    TextView mPrevQues;

    JaltevanSqliteDbHelper mDbHelper;
    boolean boolPrevQues = false;
    String mStrYes,mStrNo;

    public OneToOneFragment() {
        mInstance = this;
    }

    public static OneToOneFragment getInstance() {
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_one_to_one, container, false);
        // Must run after inflation so that mPrevQues is bound before any click listener uses it.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as the listener means onInit is called once the speech engine is ready.
        textToSpeech = new TextToSpeech(getActivity(), this);

    }

	
    // Handles a "no" answer: saves it, updates the beneficiary where needed and moves on or opens a dialog
    private View.OnClickListener mNoButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any "no" answer makes the previous-question button usable again and clears
            // boolPrevQues.
            mPrevQues.setEnabled(true);
            mPrevQues.setAlpha((float) 1.0);
            boolPrevQues = false;
            String str_Question = "";
            // Locale.toString() joins language and country, so a device set to "hi_IN" matches
            // none of the bare language cases below and falls to the default, which shows the
            // English question text.
            Locale current = getResources().getConfiguration().locale;
            // A null no-action throws a NullPointerException here; an action matching no case does
            // nothing, so no answer is saved and the counter stays put.
            switch (mCurrentQuestion.getNoAction()){
                case "popup":
                    switch (current.toString()) {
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
                    showPopUp(mCurrentQuestion.getNoPopup(), getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), str_Question, mStrNo), 0);
                    break;
                case "increment":
                    switch (current.toString()) {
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
                    // This branch neither saves the answer nor moves the counter; it only opens
                    // the date dialog.
                    DatePickDialog datePickerDialog = new DatePickDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), str_Question, mStrYes));
                    bundle.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                    bundle.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                    bundle.putString("ANSWER", "no");
                    // Keeps only the text before the first "T", so a timestamp passes just its
                    // date part and a value without "T" passes whole; a null month of last saving
                    // throws.
                    bundle.putString("MONTH_OF_LAST_SAVING",mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                    bundle.putString("ACTION", mCurrentQuestion.getNoAction());
                    bundle.putString("INCREMENT", mCurrentQuestion.getNoIncrement());
                    // INSERT_FLAG is true whenever the insert flag is non-null, even if its value
                    // is false.
                    if(mSelectedBeneficiary.getInsertFlag()!=null) {
                        bundle.putBoolean("INSERT_FLAG", true);
                    }else{
                        bundle.putBoolean("INSERT_FLAG", false);
                    }
                    datePickerDialog.setArguments(bundle);
                    // Back press and outside touches cannot dismiss the dialog, so it closes only
                    // through its own controls.
                    datePickerDialog.setCancelable(false);
                    // Request code 1 lets the dialog deliver its result back to this fragment.
                    datePickerDialog.setTargetFragment(OneToOneFragment.this, 1);
                    datePickerDialog.show(getFragmentManager(), "");
                    Log.d("","");
                    break;
                // Builds the same arguments as "increment"; only the ACTION value differs, which
                // the dialog receives.
                case "incrementskip":
                    switch (current.toString()) {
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
                    bundle1.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), str_Question, mStrYes));
                    bundle1.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                    bundle1.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                    bundle1.putString("ANSWER", "no");
                    bundle1.putString("MONTH_OF_LAST_SAVING",mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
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
                    // Only the question with id 4 clears pl_hiv on a "no" answer.
                    if(mCurrentQuestion.getId()== 4) {
                        try {
                            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                            updateBuilder.updateColumnValue("pl_hiv", false);
                            updateBuilder.updateColumnValue("last_modified_by",AppPreferences.getUserName(getActivity()));
                            updateBuilder.updateColumnValue("last_modified_time",getDateTime());

                            // Sets update_flag to true only when stress data is false and the
                            // beneficiary has no insert flag; when stress data is null or true it
                            // forces false; when stress data is false but an insert flag exists
                            // the column is left unchanged.
                            if (mSelectedBeneficiary.getStressData()!= null && !mSelectedBeneficiary.getStressData()) {
                                if (mSelectedBeneficiary.getInsertFlag() == null) {
                                    updateBuilder.updateColumnValue("update_flag", true);
                                }
                            } else {
                                updateBuilder.updateColumnValue("update_flag", false);
                            }


                            // A SQLException is only printed; the answer below is still saved and
                            // the survey still advances.
                            updateBuilder.update();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                    // The answer is stored before the counter jumps, so it keeps the current
                    // question's id and serial number.
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "no",mCurrentQuestion.getSerialNo(),null,null,false,0);
                    // The counter is replaced by the position skipToQuestion returns rather than
                    // advanced by one.
                    mQuestionCounter =  skipToQuestion(mCurrentQuestion.getNoSkipTo());
                    displayQuestions();
                    break;
                case "nextquestion":
                    // The database update runs only for questions whose yes-popup is "phonetype";
                    // the answer is saved and the counter advanced either way.
                    if(mCurrentQuestion.getYesPopup() != null && mCurrentQuestion.getYesPopup().equalsIgnoreCase("phonetype")){
                        try {

                            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                            UpdateBuilder<Beneficiary,Integer> updateBuilder = beneficiaryDao.updateBuilder();
                            updateBuilder.where().eq("id", mSelectedBeneficiary.getId());
                            updateBuilder.updateColumnValue("phone_type",3);
                            updateBuilder.updateColumnValue("last_modified_by",AppPreferences.getUserName(getActivity()));
                            updateBuilder.updateColumnValue("last_modified_time",getDateTime());

                            // Here update_flag becomes true only when stress data is false and the
                            // insert flag is present and false; a null or true insert flag leaves
                            // it unchanged, and null or true stress data forces false.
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
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "no",mCurrentQuestion.getSerialNo(),null,null,false,0);
                    mQuestionCounter++;
                    displayQuestions();
                    break;
                case "providenextquestion":
                    String str_NoInfo = "";
                    str_Question = "";
                    switch (current.toString()) {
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
                    // This branch only shows the extra information with its localized title;
                    // nothing is saved and the counter is unchanged here.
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
                case "nextmodule":
                    // Saved before skipToPillar changes the current pillar, so the answer is filed
                    // under the pillar it was given in.
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "no",mCurrentQuestion.getSerialNo(),null,null,false,0);
                    // Moves to the pillar whose sequence is one past the current one.
                    skipToPillar(mCurrentQuestion.getPillarSequence() + 1);
                    displayQuestions();
                    Log.d("","");
                    break;
            }
        }
    };


}
