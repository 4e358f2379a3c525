package com.jaltevan.jaltevan.onetoone;

import android.app.AlertDialog;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.AllSurveyAnswer;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Beneficiary_f;
import com.jaltevan.jaltevan.modals.Employee;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {

    JaltevanSqliteDbHelper mDbHelper;
    private Employee mSelectedFacility;
    private Beneficiary mSelectedBeneficiary;
    private Beneficiary_f mSelectedBeneficiary_f;
    private SurveyQuestion mCurrentQuestion;
    private List<Todoo> mreportIncidentList;
    private List<Todoo> mTodooList;
    private List<Pillar> mPillarsList;
    private List<SurveyQuestion> mQuestionsList;
    private SparseIntArray mTotalQuestionsCount;

    private long mSelectedBeneficiaryId;
    private long numRows;
    private int mQuestionCounter = 1;
    TextToSpeech textToSpeech;
    String mStrDynamicMember;
    String mStrPaidMember;
    String mStrPlhiv;
    String mStrAge;
    String mStrVulnerableMember;
    String mStrTypology;
    String mStrDOB;
    String mStrNickName;
    String mStrTiId;
    String mStrConsentHead;
    int completedPillar = 0;
    int completedQuestion = 0;

    private void skipToPillar(int pillarSeq) {
        int count = 0;
        // Only pillar sequences up to 5 are handled. With no matching question, the counter and
        // both panels stay unchanged.
        if(pillarSeq <= 5) {
            for(SurveyQuestion question : mQuestionsList) {
                // The counter is incremented before the match, so mQuestionCounter is 1-based and
                // the question is read at index mQuestionCounter - 1.
                count++;
                if(question.getPillarSequence() == pillarSeq) {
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
    private void skipToPillarQuestion(int pillarId, int questionNo) {
        int count = 0;
        if(pillarId <= 5) {
            for(SurveyQuestion question : mQuestionsList) {
                count++;
                // Matches on pillar id and serial number, whereas skipToPillar matches on pillar
                // sequence.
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
        try {
            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
            updateBuilder.where().eq("id", mSelectedBeneficiaryId);
            updateBuilder.updateColumnValue("completed_flag", true);
            updateBuilder.updateColumnValue("completed_pillar", mCurrentQuestion.getPillarId());
            // The stored completed question is one less than the target, so the question being
            // skipped to still counts as not answered.
            updateBuilder.updateColumnValue("completed_question", questionSeq - 1);
            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
            mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion.getPillarId());
            mSelectedBeneficiary.setCompletedQuestion(questionSeq - 1);
            // A null or true stress flag clears update_flag. A false stress flag sets it only when
            // the beneficiary has no insert flag; otherwise the column is left as it is.
            if(mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                updateBuilder.updateColumnValue("update_flag", false);
            } else if(mSelectedBeneficiary.getInsertFlag() == null) {
                updateBuilder.updateColumnValue("update_flag", true);
            }
            updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int total = 0;
        // Sums the question counts of every pillar sequenced before the current one, then adds
        // questionSeq. With counts {1:4, 2:6}, current sequence 3 and questionSeq 2, the result is
        // 4 + 6 + 2 = 12. Missing sequences count as 0. storePillarQuestionsCount must have run
        // first.
        for (int i = 1; i < mCurrentQuestion.getPillarSequence(); i++) {
            total = total + mTotalQuestionsCount.get(i);
        }
        total = total + questionSeq;
        return total;
    }



    private void storePillarQuestionsCount() {
        mTotalQuestionsCount = new SparseIntArray();
        for (SurveyQuestion question : mQuestionsList) {
            // SparseIntArray.get returns 0 for an absent key, so the first question of a sequence
            // stores 1. Questions at sequences 1, 1 and 2 give {1:2, 2:1}.
            mTotalQuestionsCount.put(question.getPillarSequence(), mTotalQuestionsCount.get(question.getPillarSequence()) + 1);
        }
    }
    private void saveAnswers(long bnfid, int pillarId, int questionId, String answer, int serialNo, String availedDate,
                             String referenceNo, boolean documentflag, int documentid) {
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
        // The user name must parse as an integer. A NumberFormatException here escapes before
        // anything is written, because only SQLException is caught below.
        addAnswer.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(getActivity())));
        addAnswer.setId(System.currentTimeMillis());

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
        // A null or true stress flag clears both insert flags. If the beneficiary already has an
        // insert flag, only the new-insert flag is set. Otherwise the plain insert flag is set.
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
            // SurveyAnswer keeps one row per beneficiary, pillar and question, updated in place.
            // AllSurveyAnswer gets a new row on every save.
            SurveyAnswer mAnswerTable = surveyAnswerDao.queryBuilder().where().eq("beneficiary_id", bnfid).and().eq("pillar_id", pillarId).and().eq("question_id", questionId).queryForFirst();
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
                if(mSelectedBeneficiary.getStressData() == null || mSelectedBeneficiary.getStressData()) {
                    updateAnswer.updateColumnValue("update_flag", false);
                } else if(!(mAnswerTable.getInsertFlag() != null || mAnswerTable.getNewInsertFlag() != null)) {
                    updateAnswer.updateColumnValue("update_flag", true);
                }
                updateAnswer.update();
            } else {
                surveyAnswerDao.create(addAnswer);
            }
            allSurveyAnswerDao.create(addAllAnswer);
            RuntimeExceptionDao<Beneficiary,Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
            updateBuilder.where().eq("id", bnfid);
            updateBuilder.updateColumnValue("completed_flag", true);
            updateBuilder.updateColumnValue("completed_pillar", pillarId);
            updateBuilder.updateColumnValue("completed_question", serialNo);
            updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
            completedPillar = pillarId;
            completedQuestion = serialNo;
            mSelectedBeneficiary.setCompletedPillar(pillarId);
            mSelectedBeneficiary.setCompletedQuestion(serialNo);
            // Unlike skipToQuestion, this never resets update_flag to false. It only sets it when
            // the stress flag is explicitly false and the beneficiary has no insert flag.
            if(mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()
                    && mSelectedBeneficiary.getInsertFlag() == null) {
                updateBuilder.updateColumnValue("update_flag", true);
            }
            updateBuilder.update();

            // Reloads the beneficiary details only after every write above has completed.
            new FetchUpdatedDetailsFromDbTask().execute();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private String getDateTime() {
        // Locale.US keeps the digits ASCII whatever the device locale is, and the GMT zone makes
        // the literal 'Z' suffix accurate.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    public void onInit(int status) {
        try {
            // The language follows the app's configured locale whatever the init status is, and
            // any failure is only logged.
            Locale loc = getResources().getConfiguration().locale;
            textToSpeech.setLanguage(loc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private String getPillarNameFromId(int pillarId) {
        // "ALL" is returned when no pillar has this id.
        String pillarName = "ALL";
        for (Pillar pillar : mPillarsList) {
            if (pillar.getId() == pillarId) {
                Locale current = getResources().getConfiguration().locale;
                // The switch compares the whole locale string, so only bare language codes match.
                // A value such as "en_US" falls through to the English name.
                switch(current.toString())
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

    public List<Todoo> getPillarTodoList(int pillarId) {
        List<Todoo> todoList = new ArrayList<Todoo>();
        for (Todoo toDo : mTodooList) {
            if (toDo.getPillarId() == pillarId) {
                todoList.add(toDo);
            }
        }
        return todoList;
    }

    public void onResult() {
        // Advances the 1-based question position before redrawing.
        mQuestionCounter++;
        displayQuestions();
    }


    private void showBeneficiaryInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_beneficiary_personal_info, null, false);

        String strDOB[] = null;
        if (mSelectedBeneficiary.getDob() != null) {
            // Expects a date like "yyyy-MM-dd" optionally followed by "T" and a time. strDOB stays
            // null when there is no date, and the dob field below checks the same null.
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
        // Shows "NIL" when there is no Beneficiary_f record or its count is null, and "YES" only
        // for a count above zero.
        if (mSelectedBeneficiary_f != null && mSelectedBeneficiary_f.getVulnerabilityCount() != null) {
            ((TextView) v.findViewById(R.id.vulnerable_member)).setText(mSelectedBeneficiary_f.getVulnerabilityCount() > 0 ? "YES" : "NO");
        } else {
            ((TextView) v.findViewById(R.id.vulnerable_member)).setText("NIL");
        }
        builder.setView(v);
        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }

}
