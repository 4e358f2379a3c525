package com.jaltevan.jaltevan.onetoone;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.jaltevan.jaltevan.util.FontAwesomeRadioButton;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Walks the survey questions for one beneficiary, one at a time. It applies skip rules based on
 * stored answers, gender, dates and scheme documents, and records progress on the beneficiary row.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * 1-based position in mQuestionsList; the list index is this value minus one.
     */
    private int mQuestionCounter = 1;

    JaltevanSqliteDbHelper mDbHelper;

    private List<SurveyQuestion> mQuestionsList;
    private SurveyQuestion mCurrentQuestion;

    private List<Scheme> mSchemesList;

    private Beneficiary mSelectedBeneficiary;
    private long mSelectedBeneficiaryId;

    String mStrAllQuestionsComplete;
    String mStrCancel;
    String mStrOk;

    private int mLastPillarSequence;
    /**
     * Total questions per pillar, keyed by pillar sequence.
     */
    private SparseIntArray mTotalQuestionsCount;

    String mStr_SchemeName = "";


    @Bind(R.id.question_types)
    RadioGroup mQuestionTypes;
    @Bind(R.id.page_number)
    TextView mPageNumber;
    @Bind(R.id.question)
    TextView mQuestionView;

    @Bind(R.id.health)
    FontAwesomeRadioButton fontAwesomeRadioButtonHealth;
    @Bind(R.id.ssj)
    FontAwesomeRadioButton fontAwesomeRadioButtonSSJ;
    @Bind(R.id.sp)
    FontAwesomeRadioButton fontAwesomeRadioButtonSP;
    @Bind(R.id.ids)
    FontAwesomeRadioButton fontAwesomeRadioButtonIDS;
    @Bind(R.id.fs)
    FontAwesomeRadioButton fontAwesomeRadioButtonFS;

    /**
     * While true, every skip rule in displayQuestions() is bypassed.
     */
    boolean boolPrevQues = false;
    int healthCount = 1, ssjCount = 1, spCount = 1, idsCount = 1, fsCount = 1;


    /**
     * Shows the question at mQuestionCounter (1-based). Each skip rule moves the counter and calls
     * this method again, so a run of skipped questions nests one call per skip. Past the end of
     * the list it offers to restart instead.
     */
    private void displayQuestions() {
        try {
            RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerDao = mDbHelper.getRuntimeSurveyAnswerDao();
            List<SurveyAnswer> mSurveyAnswerList = surveyAnswerDao.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiaryId).query();
            boolean healthCheck = true, ssjCheck = true, spCheck = true, fsCheck = true, idsCheck = true;
            // These locals shadow the fields of the same names only inside this try block; the
            // switch further down writes to the fields, which start at 1.
            int healthCount = 0, ssjCount = 0, spCount = 0, fsCount = 0, idsCount = 0;
            for (int i = 0; i < mSurveyAnswerList.size(); i++) {
                // A pillar gets the exclamation badge unless at least one of its answers is under
                // 180 days old. Dates are compared only on the part before "T". Pillar ids map as
                // 1 SP, 2 SSJ, 3 FS, 4 IDS and 5 health.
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
            e.printStackTrace();
        }

        SurveyAnswer mSurveyAnswer;
        if (mQuestionCounter - 1 < mQuestionsList.size()) {
            mCurrentQuestion = mQuestionsList.get(mQuestionCounter - 1);

            String mStr_PrevAnswer = "";
            SchemeMaster mSchemeMaster = null;
            mSurveyAnswer = null;
            // Writes the field counters, not the locals counted above, recording the serial number
            // of the question now shown for its pillar.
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
            try {
                ((RadioButton) mQuestionTypes.getChildAt(mCurrentQuestion.getPillarSequence() - 1)).setChecked(true);
                Log.d("", "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Failures in this block are swallowed. mSurveyAnswer and mSchemeMaster then stay null
            // and mStr_PrevAnswer stays blank, so the skip rules that read them act as if nothing
            // is stored.
            try {
                RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerDao = mDbHelper.
                        getRuntimeSurveyAnswerDao();
                mDbHelper.getRuntimeAllSurveyAnswerDao();

                // Only the first stored answer matching beneficiary, pillar and question is used.
                // This looks up by mSelectedBeneficiary.getId(), while the updates use
                // mSelectedBeneficiaryId, so both must name the same row.
                mSurveyAnswer = surveyAnswerDao.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiary.getId()).and().
                        eq("pillar_id", mCurrentQuestion.getPillarId()).and().
                        eq("question_id", mCurrentQuestion.getId()).queryForFirst();

                if (mSurveyAnswer != null) {
                    mStr_PrevAnswer = mSurveyAnswer.getAnswer();
                }

                RuntimeExceptionDao<SchemeMaster, Integer> selectedschemeMasterDao = mDbHelper.getSchemeMasterRuntimeDao();
                List<SchemeMaster> mschememasters = selectedschemeMasterDao.queryForAll();

                // When several scheme masters match, the last one in query order wins. Only
                // entries with the document flag set are considered.
                for (int i = 0; i < mschememasters.size(); i++) {
                    if (mschememasters.get(i).getSchemeId() == mCurrentQuestion.getSkiponDocument() && mschememasters.get(i).getMemberId() == mSelectedBeneficiary.getId() && mschememasters.get(i).getDocumentFlag()) {
                        mSchemeMaster = mschememasters.get(i);
                    }
                }
            } catch (Exception e) {

            }

            // check whether the current question is to be skipped
            try {
                // Both getDateTime() and the stored update time are parsed with this pattern. A
                // ParseException falls to the outer catch, and the question is then not shown at
                // all.
                SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'");
                // Skip rules are tried in order and only the first match applies. While
                // boolPrevQues is true, none of them fires. The gender rule skips when the
                // beneficiary's gender, as a string, differs from the skip value, ignoring case.
                if (!boolPrevQues && mCurrentQuestion.getSkipField() && mCurrentQuestion.getSkiponField().equalsIgnoreCase("gender") && !mCurrentQuestion.getSkipOnFieldValue().equalsIgnoreCase(String.valueOf(mSelectedBeneficiary.getGender()))) {
                    if (mCurrentQuestion.getPillarId() == 1 && mCurrentQuestion.getYesPopup().equalsIgnoreCase("dateforid") && mCurrentQuestion.getQuestionType().equalsIgnoreCase("r")) {
                        // Moves past this question and the one after it, and saves progress as
                        // serial + 1 both in the database and on the in-memory beneficiary.
                        // Example: serial 4 at counter 10 stores completed_question 5 and moves
                        // the counter to 12.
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
                            // update_flag becomes false when stress data is null or true. It
                            // becomes true only when stress data is false and the insert flag is
                            // null. In any other case the column is left as it is.
                            if (mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                                updateBuilder.updateColumnValue("update_flag", false);
                            } else if (mSelectedBeneficiary.getInsertFlag() == null) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                            // The in-memory beneficiary was already changed above, so if this
                            // update throws, memory and database differ. The error is only logged
                            // and the skip still happens.
                            updateBuilder.update();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mQuestionCounter++;
                    }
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
                    // Because && binds tighter than ||, a question with getStage() true takes this
                    // double skip whatever its pillar, popup or type; only the first three tests
                    // are grouped together.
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
                    List<SchemeMaster> mschememasters = new ArrayList<>();
                    try {
                        RuntimeExceptionDao<SchemeMaster, Integer> selectedschemeMasterDao = mDbHelper.getSchemeMasterRuntimeDao();
                        mschememasters = selectedschemeMasterDao.queryForAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Scheme questions bind to the first scheme whose topscheme equals the
                    // question's scheme serial number. Both yes and no document ids are set to
                    // that scheme's id.
                    if (mCurrentQuestion.getQuestionType().equals("scheme")) {
                        for (int i = 0; i < mSchemesList.size(); i++) {
                            if (mSchemesList.get(i).getTopscheme() != null && mSchemesList.get(i).getTopscheme().intValue() == mCurrentQuestion.getSchemeSlNo()) {
                                mCurrentQuestion.setYesDocumentId(mSchemesList.get(i).getId());
                                mCurrentQuestion.setNoDocumentId(mSchemesList.get(i).getId());
                                // only the first scheme master entry is checked
                                int j = 0;
                                if (j < mschememasters.size()) {
                                    // The first master must match this scheme and this member with
                                    // stage "7". If it does not, a stored "yes" answer for this
                                    // scheme's document with the document flag unset also skips
                                    // two questions.
                                    if (mschememasters.get(j).getSchemeId() == mSchemesList.get(i).getId().intValue() && mschememasters.get(j).getMemberId() == mSelectedBeneficiary.getId() && mschememasters.get(j).getStage().equalsIgnoreCase("7")) {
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
                                        // still runs the rendering code below the loop, and that
                                        // code reads the field mCurrentQuestion as the nested call
                                        // left it.
                                        break;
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
                                    }
                                }
                                break;
                            }
                        }
                    }
                    if (mCurrentQuestion.getPillarId() == 1) {
                        // getYesDocumentFlag() is compared as the string "false", not as a
                        // boolean.
                        if (mCurrentQuestion.getYesPopup().equals("applicationflow") && mCurrentQuestion.getYesDocumentFlag().equals("false") && mCurrentQuestion.getQuestionType().equals("r")) {
                            for (int i = 0; i < mSchemesList.size(); i++) {
                                // Reset on every pass, so when no scheme matches, the name is left
                                // empty.
                                mStr_SchemeName = "";
                                if (mSchemesList.get(i).getTopscheme() != null && mSchemesList.get(i).getTopscheme().intValue() == mCurrentQuestion.getSchemeSlNo()) {
                                    // Locale.toString() includes the country when one is set, so
                                    // "ta_IN" does not match "ta" and falls to the English name.
                                    switch (getResources().getConfiguration().locale.toString()) {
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
                    // The tab is checked again only when the pillar changes from the last question
                    // shown.
                    if (mCurrentQuestion.getPillarSequence() != mLastPillarSequence) {
                        try {
                            ((RadioButton) mQuestionTypes.getChildAt(mCurrentQuestion.getPillarSequence() - 1)).setChecked(true);
                            Log.d("", "");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // A pillar sequence of 0 or below is treated as invalid and skipped by moving
                    // one question ahead.
                    if (mCurrentQuestion.getPillarSequence() > 0) {
                        if (mCurrentQuestion.getQuestionType().equals("scheme")) {
                            mStr_SchemeName = "";
                            for (int i = 0; i < mSchemesList.size(); i++) {
                                if (mSchemesList.get(i).getTopscheme() != null && mSchemesList.get(i).getTopscheme().intValue() == mCurrentQuestion.getSchemeSlNo()) {
                                    switch (getResources().getConfiguration().locale.toString()) {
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

                        switch (getResources().getConfiguration().locale.toString()) {
                            case "en":
                                // Every '?' is removed from the text, then the scheme name and "
                                // ?" are added. Example: "Do you have?" with name "PAN" shows "Do
                                // you have PAN ?".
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

                        mLastPillarSequence = mCurrentQuestion.getPillarSequence();
                        // The page shows the question's serial number over the total for its
                        // pillar sequence. SparseIntArray.get gives 0 when that sequence has no
                        // entry.
                        mPageNumber.setText(getString(R.string.page_number, mCurrentQuestion.getSerialNo(),
                                mTotalQuestionsCount.get(mCurrentQuestion.getPillarSequence())));
                    } else {
                        //skip invalid questions
                        mQuestionCounter++;
                        displayQuestions();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cancel only closes the dialog and leaves the counter past the end. OK restarts from
            // the first question.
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
                    mQuestionCounter = 1;
                    displayQuestions();
                }
            }).show();
        }
    }
}
