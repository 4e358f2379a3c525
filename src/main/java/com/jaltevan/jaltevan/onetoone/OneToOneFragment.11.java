package com.jaltevan.jaltevan.onetoone;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.QuestionsPagerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.ui.OneToOneSlidingTabsLayout;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import java.util.List;

/**
 * Screen for a one-to-one session with the selected beneficiary. It shows their header details, a
 * Data tab and a To-do tab, and resumes the question flow after consent.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener{
    @Bind(R.id.sliding_tabs)
    OneToOneSlidingTabsLayout mSlidingTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.fw_jaltevan_id)
    TextView mFwJaltevanId;
    @Bind(R.id.name)
    TextView mFwName;

    @Bind(R.id.more_details)
    TextView mMoreDetails;

    @Bind(R.id.report_incident_label)
    TextView mReportIncidentLabel;

    @Bind(R.id.apply_for_scheme_label)
    TextView mApplyForSchemeLabel;

    @Bind(R.id.apply_for_document_label)
    TextView mApplyForDcoumentLabel;

    @Bind(R.id.yes_button)
    TextView mYesButton;

    @Bind(R.id.no_button)
    TextView mNoButton;
    @Bind(R.id.last_meeting_date)
    TextView mLastMeetingDate;

    @Bind(R.id.radioButton_prevAns)
    Button mPrevAns;

    @Bind(R.id.prev_button)
    TextView mPrevQues;



    private ProgressDialog mProgressDialog;

    private List<MultiLanguage> mMultiLanguageList;
    private List<MobileMultiLanguage> mMobileMultiLanguageList;

    /**
     * Localized labels, all null until the fetch task's onPostExecute assigns them.
     */
    String mStrData;
    String mStrAge;
    String mStrTodoList;
    String mStrOk;
    String mStrCancel;
    String mStrYes;
    String mStrNo;
    String mStrConsent;
    String mStrLastMeetingDate;
    String mStrJaltevanId;
    String mStrDynamicMember;
    String mStrTypology;
    String mStrDOB;
    String mStrNickName;
    String mStrTiId;
    String mStrPaidMember;
    String mStrPlhiv;
    String mStrConsentHead;
    String mStrVulnerableMember;
    String mStrScheme;
    String mStrDocument;
    String mStrAllQuestionsComplete;


    JaltevanSqliteDbHelper mDbHelper;
    OneToOneFragment oneToOneFragment;

    /**
     * Resume position written after consent is accepted; it stays 0 until then.
     */
    int completedPillar = 0;
    int completedQuestion = 0;

    private long mSelectedBeneficiaryId;
    private Beneficiary mSelectedBeneficiary;

    FragmentManager fragmentManager;

    /**
     * Reads both label tables off the main thread, then applies labels, sets up the pager and
     * checks consent on the main thread.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {


                //fetch multi-language labels
                RuntimeExceptionDao<MultiLanguage, Integer> multilanguageDao =
                        mDbHelper.getMultiLanguageRuntimeDao();
                QueryBuilder<MultiLanguage, Integer> multiLangQb = multilanguageDao.queryBuilder();
                PreparedQuery<MultiLanguage> preparedMultiLangQuery = multiLangQb.prepare();
                // Loads every row, although only the first is read afterwards.
                mMultiLanguageList = multilanguageDao.query(preparedMultiLangQuery);
                //fetch mobile multi-language labels

                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultilanguageDao =
                        mDbHelper.getMobileMultiLanguageRuntimeDao();
                QueryBuilder<MobileMultiLanguage, Integer> mobileMultiLangQb =
                        mobileMultilanguageDao.queryBuilder();
                PreparedQuery<MobileMultiLanguage> preparedMobileMultiLangQuery = mobileMultiLangQb.prepare();
                mMobileMultiLanguageList = mobileMultilanguageDao.query(preparedMobileMultiLangQuery);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The progress dialog is closed before any views are updated.
            mProgressDialog.dismiss();

            // Only the first row of the label table is used. Each label falls back to the bundled
            // string resource when its column is null.
            if (mMultiLanguageList.size() > 0) {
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

                mStrData = multiLanguage.getData() != null ? multiLanguage.getData() : getString(R.string.data);

                mStrTodoList = multiLanguage.getTodolist() != null ? multiLanguage.getTodolist()
                        : getString(R.string.todo_list);

                mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel()
                        : getString(R.string.cancel);

                mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);

                // Uses the same source as the Yes button text, so the dialog button and the
                // on-screen button match.
                mStrYes = multiLanguage.getYes() != null ? multiLanguage.getYes()
                        : getString(R.string.yes);

                mStrNo = multiLanguage.getNo() != null ? multiLanguage.getNo()
                        : getString(R.string.no);

                mStrConsent = multiLanguage.getConsent() != null ? multiLanguage.getConsent()
                        : getString(R.string.one_to_one_consent);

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

            // Mobile-specific labels come from a separate table, and again only its first row is
            // read.
            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);

                mMoreDetails.setText(mobileMultiLanguage.getMore() != null ? mobileMultiLanguage.getMore()
                        : getString(R.string.more));

                mPrevAns.setText(mobileMultiLanguage.getPrevans()!= null ? mobileMultiLanguage.getPrevans()
                        : getString(R.string.prev_answers));

                mPrevQues.setText(mobileMultiLanguage.getPrev()!=null ? mobileMultiLanguage.getPrev()
                        : getString(R.string.prev));

                // Assigned in both branches, so it is never left null once this method has run.
                mStrAllQuestionsComplete = mobileMultiLanguage.getAllquescomplete() != null ? mobileMultiLanguage.getAllquescomplete()
                        : getString(R.string.last_one_to_one_question_message);
            } else {
                mStrAllQuestionsComplete = getString(R.string.last_one_to_one_question_message);
            }

            // Tab titles are passed in display order: data first, then the to-do list.
            QuestionsPagerAdapter adapter = new QuestionsPagerAdapter(fragmentManager, oneToOneFragment,
                    new String[]{mStrData, mStrTodoList});

            mViewPager.setAdapter(adapter);

            // The pager must already have its adapter here, because the tabs are built from it.
            mSlidingTabs.setDistributeEvenly(true);
            mSlidingTabs.setViewPager(mViewPager);

            // Beneficiaries who have already given consent resume straight away; everyone else
            // must answer the consent dialog before any question is shown.
            if(mSelectedBeneficiary != null && mSelectedBeneficiary.getConsent()){
                if(mSelectedBeneficiary != null &&
                        mSelectedBeneficiary.getCompletedPillar() != null
                        && mSelectedBeneficiary.getCompletedQuestion() != null){
                    // Resume at the question after the last completed one. For example, pillar 3
                    // with question 4 done resumes at pillar 3, question 5. A null or zero value
                    // for either field starts at pillar 5, question 1.
                    if(mSelectedBeneficiary.getCompletedPillar() >0 &&
                            mSelectedBeneficiary.getCompletedQuestion() > 0){

                        skipToPillarQuestion(mSelectedBeneficiary.getCompletedPillar(),
                                mSelectedBeneficiary.getCompletedQuestion() + 1);
                        displayQuestions();
                    }else{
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
                // The dialog cannot be cancelled, so the user has to pick Yes or No. No dismisses
                // it and leaves the screen through the activity's back handling.
                new AlertDialog.Builder(getActivity())
                        .setMessage(mStrConsent)
                        .setCancelable(false)
                        .setNegativeButton(mStrNo, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                getActivity().onBackPressed();
                            }
                        })
                        .setPositiveButton(mStrYes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                                    UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                                    // Limits the update to the selected beneficiary's row.
                                    updateBuilder.where().eq("id", mSelectedBeneficiaryId);

                                    updateBuilder.updateColumnValue("consent", true);

                                    // update_flag is set true only when stress data is false and
                                    // the insert flag is null. It is set false when stress data is
                                    // null or true. When stress data is false and the insert flag
                                    // is set, the column is left unchanged.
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

                                    // The consent write runs before navigation. If it throws, the
                                    // catch only prints the trace and no questions are displayed.
                                    updateBuilder.update();

                                    if(mSelectedBeneficiary != null &&
                                            mSelectedBeneficiary.getCompletedPillar() != null
                                            && mSelectedBeneficiary.getCompletedQuestion() != null){
                                        if(mSelectedBeneficiary.getCompletedPillar() > 0 &&
                                                mSelectedBeneficiary.getCompletedQuestion() > 0){
                                            // These fields are assigned only on this consent path,
                                            // not when consent already existed, so they stay 0
                                            // there.
                                            completedPillar = mSelectedBeneficiary.getCompletedPillar();
                                            completedQuestion = mSelectedBeneficiary.getCompletedQuestion() + 1;

                                            skipToPillarQuestion(mSelectedBeneficiary.getCompletedPillar(),
                                                    mSelectedBeneficiary.getCompletedQuestion() + 1);
                                            displayQuestions();
                                        }else {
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

            // Runs right after the dialog is shown without waiting for an answer, so the header
            // fills in behind it. Only the part before "T" is used, split as year-month-day.
            if(mSelectedBeneficiary.getLastMeetingDate() != null){
                String dateOfLastMeeting = mSelectedBeneficiary.getLastMeetingDate().split("T")[0];
                String[] arrdateOfLastMeeting = dateOfLastMeeting.split("-");

                int year, month, day;
                year = Integer.parseInt(arrdateOfLastMeeting[0]);
                // Converts the month to zero-based before formatting; for example "07" becomes 6.
                month = Integer.parseInt(arrdateOfLastMeeting[1]) - 1;
                day = Integer.parseInt(arrdateOfLastMeeting[2]);

                mLastMeetingDate.setText(mStrLastMeetingDate + " : " + (mSelectedBeneficiary.getLastMeetingDate() == null ? ""
                        : AppUtilities.getDateString(year, month, day)));
            }

            mFwName.setText(mSelectedBeneficiary.getFullName());
            // Shown as the label, " - ", then the beneficiary's id.
            mFwJaltevanId.setText(mStrJaltevanId + " - " + mSelectedBeneficiary.getJaltevanId());
        }
    }

}
