package com.jaltevan.jaltevan.onetoone;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.popups.DatePickDialog;
import com.jaltevan.jaltevan.popups.DialogFreeFlow;
import com.jaltevan.jaltevan.popups.DialogProvideInfo;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.Locale;

/**
 * Runs the one-to-one survey for a selected beneficiary, one question at a time. mQuestionCounter
 * tracks the position in the survey, and each answer can save, skip or open a dialog.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {

    //properties

    private int mQuestionCounter = 1;
    private SurveyQuestion mCurrentQuestion;
    private Beneficiary mSelectedBeneficiary;
    private long mSelectedBeneficiaryId;
    boolean boolPrevQues = false;
    String mStrYes;
    JaltevanSqliteDbHelper mDbHelper;
    @Bind(R.id.prev_button)
    TextView mPrevQues;

    // Handles the "yes" answer according to the current question's yes action
    private View.OnClickListener mYesButtonClickListener = new View.OnClickListener() {

        // Branches on the current question's yes action. Only the direct actions save the answer
        // and move on here; popup, info and date actions hand off to a dialog.
        @Override
        public void onClick(View v) {
            // Any yes answer makes the previous button usable and fully opaque again, and clears
            // boolPrevQues.
            mPrevQues.setEnabled(true);
            mPrevQues.setAlpha(1);
            boolPrevQues = false;
            // The locale is matched by its full string, so a locale with a country part (for
            // example "hi_IN") does not match a bare code. It then falls to the default English
            // text.
            Locale current = getResources().getConfiguration().locale;
            // A null yes action throws here. An action matching no case does nothing: no answer is
            // saved, and the current question stays on screen.
            switch (mCurrentQuestion.getYesAction()) {
                case "nextmodule":
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    // Moves to the first question of the pillar whose sequence follows the current
                    // one, rather than to the next question.
                    skipToPillar(mCurrentQuestion.getPillarSequence() + 1);
                    displayQuestions();
                    Log.d("", "");
                    break;
                case "nextquestion":
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    // Moves on by exactly one question after saving the answer.
                    mQuestionCounter++;
                    displayQuestions();
                    break;
                case "popup":
                    String str_Question;
                    // Picks the question text in the device language. Only the six codes listed
                    // have their own text; any other locale uses English.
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
                    // Nothing is saved and the counter is not moved on this path. The popup only
                    // receives its text and request code 1.
                    showPopUp(mCurrentQuestion.getYesPopup(), getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()),
                            str_Question, mStrYes), 1);
                    Log.d("", "");
                    break;
                case "providenextquestion":
                    String str_Question1, mStr_YesInfo;
                    switch (current.toString()) {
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
                    // Not cancelable, so the dialog can only be closed by an answer. The answer is
                    // not saved before it is shown.
                    DialogProvideInfo provideNextQuestion = new DialogProvideInfo();
                    provideNextQuestion.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_INFO", mStr_YesInfo);
                    bundle.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()),
                            str_Question1, mStrYes));
                    bundle.putString("ANSWER", "yes");
                    provideNextQuestion.setArguments(bundle);
                    // Every dialog launched from this listener uses request code 1, so results
                    // cannot be told apart by request code alone.
                    provideNextQuestion.setTargetFragment(OneToOneFragment.this, 1);
                    provideNextQuestion.show(getChildFragmentManager(), "");
                    Log.d("", "");
                    Log.d("", "");
                    break;
                case "skp":
                    Log.d("", "");
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    // The counter is replaced by the position returned for the yes skip target,
                    // not incremented.
                    mQuestionCounter = skipToQuestion(mCurrentQuestion.getYesSkipTo());
                    displayQuestions();
                    break;
                case "increment":
                    String str_Question2;
                    switch (current.toString()) {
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
                    Bundle POPbundle = new Bundle();
                    POPbundle.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()),
                            str_Question2, mStrYes));
                    POPbundle.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                    POPbundle.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                    POPbundle.putString("ANSWER", "yes");
                    // Keeps only the text before the first "T" of the timestamp. If the
                    // beneficiary has no month of last saving, the current time from getDateTime()
                    // is used. A string without "T" is passed whole.
                    POPbundle.putString("MONTH_OF_LAST_SAVING", (mSelectedBeneficiary.getMonthoflastsaving() == null) ? getDateTime().split("T")[0] : mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                    POPbundle.putString("ACTION", mCurrentQuestion.getYesAction());
                    POPbundle.putString("INCREMENT", mCurrentQuestion.getYesIncrement());
                    // Tests only whether an insert flag is present, not its value, so a stored
                    // false still sends true.
                    if (mSelectedBeneficiary.getInsertFlag() != null)
                        POPbundle.putBoolean("INSERT_FLAG", true);
                    else
                        POPbundle.putBoolean("INSERT_FLAG", false);
                    // The counts are not written here. The date dialog receives the action and
                    // increment names so it can apply them itself.
                    DatePickDialog datePickerDialog = new DatePickDialog();
                    datePickerDialog.setArguments(POPbundle);
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.setTargetFragment(OneToOneFragment.this, 1);
                    datePickerDialog.show(getChildFragmentManager(), "");
                    Log.d("", "");
                    break;
                case "incrementonly":
                    try {
                        // Same update as the incrementskip date path, but applied at once without
                        // asking for a date.
                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                        UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                        updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                        // update_flag is set true only when stress data is explicitly false and
                        // the beneficiary has no insert flag. If stress data is false but an
                        // insert flag exists, update_flag is left as stored. If stress data is
                        // null or true, it is forced to false.
                        if (mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                            if (mSelectedBeneficiary.getInsertFlag() == null) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                        } else {
                            updateBuilder.updateColumnValue("update_flag", false);
                        }
                        if (mCurrentQuestion.getYesIncrement().equals("savings")) {
                            // Each count is written as the value held in mSelectedBeneficiary plus
                            // one; the in-memory beneficiary is not changed here. A value not in
                            // this chain writes only the modification columns and update_flag. A
                            // null yes increment throws before update() runs.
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
                    // The answer is saved after the beneficiary update has been tried, whether or
                    // not that update succeeded.
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), "yes", mCurrentQuestion.getSerialNo(),
                            null, null, false, 0);
                    mQuestionCounter++;
                    displayQuestions();
                    break;
                case "incrementskip":
                    String str_Question3;
                    switch (current.toString()) {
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
                    bundleSkip.putString("MONTH_OF_LAST_SAVING", (mSelectedBeneficiary.getMonthoflastsaving() == null) ? getDateTime().split("T")[0] : mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                    bundleSkip.putString("ACTION", mCurrentQuestion.getYesAction());
                    bundleSkip.putString("INCREMENT", mCurrentQuestion.getYesIncrement());
                    if (mSelectedBeneficiary.getInsertFlag() != null)
                        bundleSkip.putBoolean("INSERT_FLAG", true);
                    else
                        bundleSkip.putBoolean("INSERT_FLAG", false);
                    // Same arguments as the increment path. The yes action passed as ACTION lets
                    // the dialog tell the skipping variant apart.
                    DatePickDialog datePickerDialogSkip = new DatePickDialog();
                    datePickerDialogSkip.setArguments(bundleSkip);
                    datePickerDialogSkip.setCancelable(false);
                    datePickerDialogSkip.setTargetFragment(OneToOneFragment.this, 1);
                    datePickerDialogSkip.show(getChildFragmentManager(), "");
                    Log.d("", "");
                    break;

                case "incrementonlyskip":
                    try {
                        // The same count update as incrementonly, followed by a second update that
                        // marks the beneficiary as completed.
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
                    // Advancing by two moves past the question that directly follows the current
                    // one.
                    mQuestionCounter = mQuestionCounter + 2;
                    // Records where the session stands: this pillar, and the serial after the
                    // current question. For example, serial 7 stores completed_question 8. Unlike
                    // the counts above, the in-memory beneficiary is updated as well.
                    try {
                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                        UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                        updateBuilder.where().eq("id", mSelectedBeneficiaryId);
                        updateBuilder.updateColumnValue("completed_flag", true);
                        updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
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
                case "freeflow":
                    String str_Question4;
                    switch (current.toString()) {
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

}
