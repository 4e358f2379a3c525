/*
 * Shows one beneficiary's saved survey answers in a list that can be filtered by pillar, with a
 * read-only detail dialog for each answer. onCreate reads the beneficiary id from the intent,
 * takes the database helper, shows a blocking progress dialog and starts FetchDetailsFromDbTask,
 * which loads language rows, pillars and joined question and answer rows on a worker thread.
 * onPostExecute then builds the list adapter, the click listener, the spinner adapter and the
 * toolbar, so everything that reads mQuestionsList or mAnswersAdapter depends on that step having
 * run. A list click looks up the question and the beneficiary and opens one of four dialogs, each
 * titled in the device language.
 */
package com.jaltevan.jaltevan.onetoone;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.PillarsSpinnerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.QuestionAnswer;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.onetoone.adapters.AnswersAdapter;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.google.gson.JsonObject;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Class to show the answer details for a person.
 */
public class AnswersActivity extends AppCompatActivity {

    /**
     * Bound in onCreate, but it has no items until onPostExecute gives it an adapter, so
     * selections only happen once the question list is loaded.
     */
    @Bind(R.id.filter_pillar_spinner)
    Spinner mFilterPillarSpinner;

    @Bind(R.id.answers_list)
    ListView mAnswersListView;

    private JaltevanSqliteDbHelper mDbHelper;

    /**
     * Defaults to 0 when the intent has no BENEFICIARY_ID extra; it is concatenated into the raw
     * SQL and used again in the beneficiary lookup on each click.
     */
    private long mBeneficiaryId;

    /**
     * These four are written by doInBackground on the worker thread and read in onPostExecute on
     * the UI thread; AsyncTask makes those writes visible to onPostExecute.
     */
    private List<Pillar> mPillarsList;
    private List<QuestionAnswer> mQuestionsList;
    private AnswersAdapter mAnswersAdapter;
    private List<MultiLanguage> mMultiLanguageList;
    /**
     * Localized labels taken from the first MultiLanguage row, or from string resources when that
     * row or its value is missing; mStrPreviousAnswers becomes the toolbar title.
     */
    String mStrSelectPillar;
    String mStrPreviousAnswers;
    /**
     * The list currently shown, either the full mQuestionsList or the last pillar filter; click
     * positions index into it, so it must change together with the adapter's list.
     */
    List<QuestionAnswer> questionAnswerList;
    /**
     * Set on each list click before a dialog opens; the dialog methods read these fields instead
     * of taking parameters.
     */
    SurveyQuestion mSurveyQuestion;
    Beneficiary mBeneficiary;
    /**
     * Answer text of the last clicked row; datePickerDialog compares it with "yes", ignoring case,
     * to choose its branch.
     */
    String mSurveyAnswer = "";

    private ProgressDialog mProgressDialog;

    /**
     * Kept so onDestroy can tell whether loading is still running and therefore which side must
     * release the helper.
     */
    private FetchDetailsFromDbTask mFetchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answers);

        // Must run after setContentView so the bound views exist, and before the listener below is
        // set on mFilterPillarSpinner.
        ButterKnife.bind(this);

        /**
         * Retrieving the Beneficiary Id passed in the intent.
         */
        mBeneficiaryId = getIntent().getLongExtra("BENEFICIARY_ID", 0);

        // Paired with releaseHelper in onDestroy, or in onCancelled when the load task is still
        // running. OrmLite keeps a use count, so every getHelper needs exactly one release.
        mDbHelper = OpenHelperManager.getHelper(AnswersActivity.this, JaltevanSqliteDbHelper.class);

        // Not cancelable, so the user cannot dismiss it while loading; onPostExecute dismisses it,
        // or onDestroy if the activity ends first.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // Initiates an AsyncTask to load all the pillars, answers etc.
        mFetchTask = new FetchDetailsFromDbTask();
        // Results reach the views only in onPostExecute on the UI thread, after doInBackground
        // returns.
        mFetchTask.execute();

        // Position 0 leaves the current list unchanged, so choosing it after a filter does not
        // restore the full list; any other position filters by the selected Pillar's id.
        mFilterPillarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Example: choosing a pillar with id 3 keeps only the rows whose pillar_id
                    // column parsed to 3.
                    questionAnswerList = filterQuestions(((Pillar) parent.getSelectedItem()).getId());
                    // The adapter receives the new list, and notifyDataSetChanged redraws the rows
                    // from it.
                    mAnswersAdapter.updateQuestionList(questionAnswerList);
                    mAnswersAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Filter questions from the QuestionAnswerList based on the pillar id. Returns the filtered list of answers/questions.
     *
     * Method is invoked whenever a pillar is selected from the spinner.
     */
    private List<QuestionAnswer> filterQuestions(int pillarId) {

        // Builds a new list, so mQuestionsList stays complete and each filter starts from every
        // loaded row, still in serial_no order; a pillar with no answers gives an empty list and
        // an empty view.
        List<QuestionAnswer> questionAnswerList = new ArrayList<>();

        for(QuestionAnswer questionAnswer : mQuestionsList){
            if(questionAnswer.getPillarId() == pillarId) {
                questionAnswerList.add(questionAnswer);
            }
        }

        return questionAnswerList;
    }

    @Override
    public void onDestroy() {
        // Keeps the dialog from outliving the activity when it finishes before loading ends.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // cancel(false) lets doInBackground run to its end; AsyncTask then calls onCancelled
        // instead of onPostExecute, and that callback releases the helper once the worker no
        // longer uses it. Releasing here as well would give two releases for one getHelper.
        if (mFetchTask != null && mFetchTask.getStatus() != AsyncTask.Status.FINISHED) {
            // The helper is released in onCancelled once the background work has ended.
            mFetchTask.cancel(false);
        } else {
            // The task has finished or was never created, so no thread still uses the helper and
            // it can be released at once.
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Called from onPostExecute because the title is mStrPreviousAnswers, which is only known
     * after the language rows have loaded; the back arrow simply finishes the activity.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrPreviousAnswers);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A class to fetch the details of the user from the Database Asynchronously.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        /**
         * Retrieve all the details of corresponding Beneficiary Id in background.
         *
         * @param params values passed to the background task.
         * @return Nothing.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // Runs on a worker thread, so it only fills fields and touches no views.
            // RuntimeExceptionDao calls throw unchecked exceptions, while getResults declares
            // SQLException, which is caught and printed.
            try {
                // Get multi language entries
                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguage = mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguage.queryForAll();

                // Get Pillar list from the Database
                RuntimeExceptionDao<Pillar, Integer> pillarsDao = mDbHelper.getPillarExceptionDao();
                mPillarsList = pillarsDao.queryForAll();

                RuntimeExceptionDao<SurveyAnswer, Integer> dao = mDbHelper.getRuntimeSurveyAnswerDao();
                // Joins each saved answer to its question for this beneficiary, ordered by the
                // question's serial_no. mapRow reads the columns by position 0 to 15, so any
                // column added or moved in this select must be matched there. The id is a long, so
                // it is concatenated as plain digits.
                GenericRawResults<QuestionAnswer> rawResults = dao.queryRaw(
                        "select a.question, b.answer, b.pillar_id, b.last_updated_time, " +
                                "a.te_question, a.hn_question, a.ta_question, a.ka_question, a.ma_question " +
                                ", a.answer_options, a.te_answer_options, a.hn_answer_options, a.ta_answer_options, a.ka_answer_options, a.ma_answer_options, a.id from " +
                                "surveyquestion a, surveyanswer b where b.question_id = a.id and b.beneficiary_id =  " +
                                mBeneficiaryId +
                                " ORDER BY a.serial_no",
                        new RawRowMapper<QuestionAnswer>() {
                            @Override
                            public QuestionAnswer mapRow(String[] columnNames, String[] resultColumns) {

                                // Each result row becomes one QuestionAnswer. Every value arrives
                                // as a string, so pillar_id at index 2 and a.id at index 15 are
                                // parsed to int, and a non-numeric value there throws
                                // NumberFormatException.
                                QuestionAnswer questionAnswer = new QuestionAnswer();
                                questionAnswer.setQuestion(resultColumns[0]);
                                questionAnswer.setAnswer(resultColumns[1]);
                                questionAnswer.setPillarId(Integer.parseInt(resultColumns[2]));
                                questionAnswer.setLastModifiedDate(resultColumns[3]);
                                // te_question, hn_question, ta_question, ka_question, ma_question

                                questionAnswer.setTequestion(resultColumns[4]);
                                questionAnswer.setHnquestion(resultColumns[5]);
                                questionAnswer.setTaquestion(resultColumns[6]);
                                questionAnswer.setKaquestion(resultColumns[7]);
                                questionAnswer.setMaquestion(resultColumns[8]);
                                questionAnswer.setAnswerOptions(resultColumns[9]);
                                questionAnswer.setTeansweroptions(resultColumns[10]);
                                questionAnswer.setHnansweroptions(resultColumns[11]);
                                questionAnswer.setTaansweroptions(resultColumns[12]);
                                questionAnswer.setKaansweroptions(resultColumns[13]);
                                questionAnswer.setMaansweroptions(resultColumns[14]);
                                // This question id is what the click handler uses to find the
                                // matching SurveyQuestion row.
                                questionAnswer.setQuestionId(Integer.parseInt(resultColumns[15]));
                                return questionAnswer;
                            }
                        }
                );

                // getResults reads every row into a list; this list stays the unfiltered source
                // for filterQuestions.
                mQuestionsList = rawResults.getResults();

            } catch (SQLException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onCancelled(Void voids) {
            // Runs on the UI thread only after a cancelled doInBackground has returned, which is
            // why onDestroy leaves the release to this callback.
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        }

        /**
         * Executes on completion of the background task. Used in populating the views in the UI thread.
         */
        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);

            // Loading is done, so the dialog is dismissed before the views are filled.
            mProgressDialog.dismiss();

            // Only the first MultiLanguage row is used; each label falls back to its own string
            // resource when that row's value is null or when no row exists.
            if(mMultiLanguageList.size()>0){
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);

                mStrSelectPillar = multiLanguage.getSelpillar() != null ? multiLanguage.getSelpillar():getString(R.string.select_pillar);
                mStrPreviousAnswers = multiLanguage.getPreviousanswers() != null ? multiLanguage.getPreviousanswers():getString(R.string.prev_answers);

            }else{
                mStrSelectPillar = getString(R.string.select_pillar);
                mStrPreviousAnswers = getString(R.string.prev_answers);
            }

            // The adapter gets the full list plus the language rows, and questionAnswerList starts
            // as the same list so click positions match the unfiltered view.
            mAnswersAdapter = new AnswersAdapter(AnswersActivity.this, mQuestionsList, mMultiLanguageList);
            mAnswersListView.setAdapter(mAnswersAdapter);
            questionAnswerList = mQuestionsList;

            mAnswersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes questionAnswerList, which mirrors the list the adapter
                    // shows after any filtering.
                    mSurveyAnswer = questionAnswerList.get(position).getAnswer();
                    try{
                        RuntimeExceptionDao<SurveyQuestion, Integer> surveyQuestionDao = mDbHelper.getSurveyQuestionRuntimeDao();
                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();

                        // Both lookups run on the UI thread for every click; queryForFirst returns
                        // null when no row matches, and the checks below test for null before
                        // using the question.
                        mSurveyQuestion = surveyQuestionDao.queryBuilder().where().eq("id", questionAnswerList.get(position).getQuestionId()).queryForFirst();
                        mBeneficiary = beneficiaryDao.queryBuilder().where().eq("id", mBeneficiaryId).queryForFirst();

                        JsonObject jsonObject = new JsonObject();
                        // The checks run in order and the first match wins. A "yes" to question id
                        // 2 opens the condom dialog, to id 17 the financial dialog in literacy
                        // mode, to id 34 the same dialog in planning mode, and a yesPopup of
                        // "phonetype" opens the phone dialog. Everything else goes to
                        // datePickerDialog, which shows only for a "yes" answer.
                        if(mSurveyQuestion != null && mSurveyQuestion.getId() == 2 && questionAnswerList.get(position).getAnswer().equalsIgnoreCase("yes")){
                            condomDialog();
                        }else if(mSurveyQuestion != null && mSurveyQuestion.getId() == 17 && questionAnswerList.get(position).getAnswer().equalsIgnoreCase("yes")){
                            financialPlanningDialog("literacy");
                        }else if(mSurveyQuestion != null && mSurveyQuestion.getId() == 34 && questionAnswerList.get(position).getAnswer().equalsIgnoreCase("yes")){
                            financialPlanningDialog("");
                        } else if(mSurveyQuestion != null && mSurveyQuestion.getYesPopup() != null && mSurveyQuestion.getYesPopup().equalsIgnoreCase("phonetype") && questionAnswerList.get(position).getAnswer().equalsIgnoreCase("yes")){
                            phoneTypeDialog();
                        }else{
                            datePickerDialog();
                        }
                    } catch (Exception e){
                        // Exceptions from the lookups or the dialog code are logged under the tag
                        // "Error", and the click ends there.
                        Log.e("Error", e.toString());
                    }
                }
            });

            // The spinner adapter receives the pillar list and the localized select-pillar label.
            final PillarsSpinnerAdapter pillarsAdapter = new PillarsSpinnerAdapter(AnswersActivity.this, mPillarsList, mStrSelectPillar);
            mFilterPillarSpinner.setAdapter(pillarsAdapter);

            setupToolbar();
        }
    }

    /**
     * Shows the stored month of a dated event for a "yes" answer. The branch is chosen by question
     * id 3, 64, 83 or 4, or otherwise by a yesAction of increment or incrementskip, and each
     * branch reads a different Beneficiary date. When no branch matches, the dialog is built but
     * never shown.
     */
    private void datePickerDialog() {
        final Dialog dialog = new Dialog(this);
        // The title feature must be dropped before setContentView; the other three dialogs follow
        // the same order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_pick_date);
        dialog.setCancelable(true);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        Locale current = getResources().getConfiguration().locale;
        // Only the language part of the locale is matched, so a locale with a country, such as
        // "en_US" or "hi_IN", picks the same question as the bare code. The "kn" case reads the
        // Ka column and "mr" reads the Ma column.
        switch (current.getLanguage()) {
            case "en":
                title.setText(mSurveyQuestion.getQuestion());
                break;
            case "hi":
                title.setText(mSurveyQuestion.getHnquestion());
                break;
            case "kn":
                title.setText(mSurveyQuestion.getKaquestion());
                break;
            case "ta":
                title.setText(mSurveyQuestion.getTaquestion());
                break;
            case "te":
                title.setText(mSurveyQuestion.getTequestion());
                break;
            case "mr":
                title.setText(mSurveyQuestion.getMaquestion());
                break;
            default:
                title.setText(mSurveyQuestion.getQuestion());
                break;
        }

        EditText selectDate = (EditText) dialog.findViewById(R.id.select_date);
        // Disabled so the stored date is only shown and cannot be edited.
        selectDate.setEnabled(false);

        if(mSurveyQuestion != null && mSurveyQuestion.getId() == 3 && mSurveyAnswer.equalsIgnoreCase("yes")){
            if (mBeneficiary != null && mBeneficiary.getmonthOfLastHivTest() != null) {
                // Only the part before "T" is formatted, so a timestamp such as
                // yyyy-MM-ddTHH:mm:ss reaches getMonthYearString as yyyy-MM-dd.
                selectDate.setText(AppUtilities.getMonthYearString(mBeneficiary.getmonthOfLastHivTest().split("T")[0]));
            }
            dialog.show();
        }else if(mSurveyQuestion != null && mSurveyQuestion.getId() == 64 && mSurveyAnswer.equalsIgnoreCase("yes")){
            if (mBeneficiary != null && mBeneficiary.getmonthOfLastStiTest() != null) {
                selectDate.setText(AppUtilities.getMonthYearString(mBeneficiary.getmonthOfLastStiTest().split("T")[0]));
            }
            dialog.show();
        }else if(mSurveyQuestion != null && mSurveyQuestion.getId() == 83 && mSurveyAnswer.equalsIgnoreCase("yes")){
            if (mBeneficiary != null && mBeneficiary.getSyphillisDate() != null) {
                selectDate.setText(AppUtilities.getMonthYearString(mBeneficiary.getSyphillisDate().split("T")[0]));
            }
            dialog.show();
        }else if(mSurveyQuestion != null && mSurveyQuestion.getId() == 4 && mSurveyAnswer.equalsIgnoreCase("yes")){
            if (mBeneficiary != null && mBeneficiary.getMonthOfDetection() != null) {
                selectDate.setText(AppUtilities.getMonthYearString(mBeneficiary.getMonthOfDetection().split("T")[0]));
            }
            dialog.show();
        }else if(mSurveyQuestion != null && mSurveyAnswer.equalsIgnoreCase("yes") && (mSurveyQuestion.getYesAction().equalsIgnoreCase("increment") || mSurveyQuestion.getYesAction().equalsIgnoreCase("incrementskip"))){
            if (mBeneficiary != null && mBeneficiary.getMonthoflastsaving() != null) {
                selectDate.setText(AppUtilities.getMonthYearString(mBeneficiary.getMonthoflastsaving().split("T")[0]));
            }
            dialog.show();
        }
    }

    // Shows the condoms asked / provided details
    private void condomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_condom_details);
        dialog.setCancelable(true);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        Locale current = getResources().getConfiguration().locale;
        // Same language-to-column mapping as in datePickerDialog.
        switch (current.getLanguage()) {
            case "en":
                title.setText(mSurveyQuestion.getQuestion());
                break;
            case "hi":
                title.setText(mSurveyQuestion.getHnquestion());
                break;
            case "kn":
                title.setText(mSurveyQuestion.getKaquestion());
                break;
            case "ta":
                title.setText(mSurveyQuestion.getTaquestion());
                break;
            case "te":
                title.setText(mSurveyQuestion.getTequestion());
                break;
            case "mr":
                title.setText(mSurveyQuestion.getMaquestion());
                break;
            default:
                title.setText(mSurveyQuestion.getQuestion());
                break;
        }

        EditText mAsked = (EditText)dialog. findViewById(R.id.condoms_asked);
        EditText mProvided = (EditText) dialog.findViewById(R.id.condoms_provided);
        EditText mDateProvided = (EditText) dialog.findViewById(R.id.date_provided);
        String mStr_CondomsAsked = null, mStr_CondomsProvided = null;

        /**
         * The fields are read-only.
         */
        mAsked.setEnabled(false);
        // Disabled so the counts and date are only displayed.
        mProvided.setEnabled(false);
        mDateProvided.setEnabled(false);

        /**
         * Set information in the views mentioned in variables above, using mBeneficiary information.
         */
        // Get values from Beneficiary
        if (mBeneficiary != null && mBeneficiary.getCondomsAsked() != null) {
            mStr_CondomsAsked = mBeneficiary.getCondomsAsked();
        }
        if (mBeneficiary != null && mBeneficiary.getCondomsProvided() != null) {
            mStr_CondomsProvided = mBeneficiary.getCondomsProvided();
        }

        // Each stored string holds comma-separated entries, and only the last entry is shown. The
        // count is the text after "Z:" in that entry, so an entry ending in "Z:5" shows 5, while
        // an entry without "Z:" leaves the field empty.
        if(mStr_CondomsAsked != null){
            String[] asked = mStr_CondomsAsked.split(",");

            if(asked[asked.length - 1].split("Z:").length > 1){
                mAsked.setText((asked[asked.length - 1].split("Z:")[1]) == null ? "" : asked[asked.length - 1].split("Z:")[1]);
            }
        }

        if(mStr_CondomsProvided != null){
            String[] asked = mStr_CondomsProvided.split(",");

            if(asked[asked.length - 1].split("Z:").length > 1){
                mProvided.setText((asked[asked.length - 1].split("Z:")[1]) == null ? "" : asked[asked.length - 1].split("Z:")[1]);
            }

            // The date comes from the same last provided entry: the text before "T" is split on
            // "-" into year, month and day, and the month is passed minus one, so an entry
            // starting Y-M-D passes Y, M-1 and D. Malformed parts throw, are caught, and leave the
            // date empty.
            if(asked[asked.length - 1].split("T")[0] != null){
                try {
                    mDateProvided.setText(AppUtilities.getDateString(Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[0]), Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[1])-1, Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[2])));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        dialog.show();
    }

    // Shows the savings / insurance / pension / credit details
    private void financialPlanningDialog(String mStr_planning_or_literacy) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_financial_planning);
        dialog.setCancelable(true);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        Locale current = getResources().getConfiguration().locale;
        // Same language-to-column mapping as in datePickerDialog.
        switch (current.getLanguage()) {
            case "en":
                title.setText(mSurveyQuestion.getQuestion());
                break;
            case "hi":
                title.setText(mSurveyQuestion.getHnquestion());
                break;
            case "kn":
                title.setText(mSurveyQuestion.getKaquestion());
                break;
            case "ta":
                title.setText(mSurveyQuestion.getTaquestion());
                break;
            case "te":
                title.setText(mSurveyQuestion.getTequestion());
                break;
            case "mr":
                title.setText(mSurveyQuestion.getMaquestion());
                break;
            default:
                title.setText(mSurveyQuestion.getQuestion());
                break;
        }

        CheckBox checkSaving = (CheckBox ) dialog.findViewById(R.id.check_saving);
        CheckBox checkInsurance = (CheckBox ) dialog.findViewById(R.id.check_insurance);
        CheckBox checkPension = (CheckBox ) dialog.findViewById(R.id.check_pension);
        CheckBox checkCredit = (CheckBox ) dialog.findViewById(R.id.check_credit);

        // Disabled so the boxes only reflect stored values.
        checkSaving.setEnabled(false);
        checkInsurance.setEnabled(false);
        checkPension.setEnabled(false);
        checkCredit.setEnabled(false);
        // Setting values from DB
        if (mBeneficiary != null) {
            // The mode "literacy", passed for question 17, reads the savings, insurance, pension
            // and credit flags; any other value, such as the "" passed for question 34, reads the
            // FinPlan flags. With no beneficiary, all boxes stay unchecked.
            if (mStr_planning_or_literacy.equals("literacy")) {
                checkSaving.setChecked(mBeneficiary.getSavings());
                checkInsurance.setChecked(mBeneficiary.getInsurance());
                checkPension.setChecked(mBeneficiary.getPension());
                checkCredit.setChecked(mBeneficiary.getCredit());
            } else {
                checkSaving.setChecked(mBeneficiary.getFinPlanSavings());
                checkInsurance.setChecked(mBeneficiary.getFinPlanInsurance());
                checkPension.setChecked(mBeneficiary.getFinPlanPension());
                checkCredit.setChecked(mBeneficiary.getFinPlanCredit());
            }
        }

        dialog.show();
    }

    // Shows the phone type of the beneficiary
    private void phoneTypeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_phone_type);
        dialog.setCancelable(true);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        Locale current = getResources().getConfiguration().locale;
        // Same language-to-column mapping as in datePickerDialog.
        switch (current.getLanguage()) {
            case "en":
                title.setText(mSurveyQuestion.getQuestion());
                break;
            case "hi":
                title.setText(mSurveyQuestion.getHnquestion());
                break;
            case "kn":
                title.setText(mSurveyQuestion.getKaquestion());
                break;
            case "ta":
                title.setText(mSurveyQuestion.getTaquestion());
                break;
            case "te":
                title.setText(mSurveyQuestion.getTequestion());
                break;
            case "mr":
                title.setText(mSurveyQuestion.getMaquestion());
                break;
            default:
                title.setText(mSurveyQuestion.getQuestion());
                break;
        }

        RadioButton radioButton1 = (RadioButton) dialog.findViewById(R.id.phone_with_internet);
        RadioButton radioButton2 = (RadioButton) dialog.findViewById(R.id.phone_without_internet);

        // Disabled so the stored phone type is only displayed.
        radioButton1.setEnabled(false);
        radioButton2.setEnabled(false);

        // Setting phone type from DB
        if (mBeneficiary != null) {
            // Phone type 2 checks the with-internet button and 1 the without-internet button; null
            // or any other value leaves both unchecked.
            if (mBeneficiary.getPhoneType() != null && mBeneficiary.getPhoneType() == 2) {
                radioButton1.setChecked(true);
            } else if (mBeneficiary.getPhoneType() != null && mBeneficiary.getPhoneType() == 1) {
                radioButton2.setChecked(true);
            }
        }

        dialog.show();
    }
}
