/*
 * Lets the user record and edit savings plans for one member, each with a goal, a horizon in
 * years, a target amount, a product and a computed installment. onCreate binds views, shows a
 * progress dialog and starts FetchDetailsFromDbTask, which loads languages, products, goals, year
 * options and members off the UI thread. Its onPostExecute resolves localized strings, then
 * setupInitialViews picks the member from the BENEFICIARY_ID extra and lists that member's
 * undeleted plans. The add button or a tapped plan opens showFinPlanningDialog, where calculate
 * derives an installment for every product and create inserts or updates a row. Closing the dialog
 * finishes this activity and restarts it with the same member id, so the list and selection state
 * are reread.
 */
package com.jaltevan.jaltevan.events;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.FinancialGoalSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.FinancialPlanningAdapter;
import com.jaltevan.jaltevan.adapters.FinancialProductSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.TimeInYearSpinnerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.FinancialGoal;
import com.jaltevan.jaltevan.modals.FinancialPlanning;
import com.jaltevan.jaltevan.modals.FinancialProduct;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.TimeInYear;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FinancialPlanningActivity extends AppCompatActivity {

    /**
     * Timestamp form of the chosen date, stored into a new plan's datetime. The visible date field
     * holds a separate display string. Both are set together, to today in onCreate and again by
     * mDateSetListener.
     */
    String mStrSelectedDate = "";
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.select_date)
    EditText mEditTextFinPlanDate;
    @Bind(R.id.member_name)
    EditText mEditTextMember_Name;
    @Bind(R.id.add_financial_plan)
    Button mButtonAddFinPlan;
    @Bind(R.id.cancel_button)
    TextView mButtonancel;
    @Bind(R.id.date_label)
    TextView mDateLabel;
    @Bind(R.id.member_label)
    TextView mMemberLabel;
    @Bind(R.id.financial_goal_label)
    TextView mFinancialGoalLabel;
    Beneficiary mSelectedBeneficiary;
    FinancialProduct mSelectedFinancialProduct;
    /**
     * Null means the dialog creates a new plan. It is set from a tapped list row, which switches
     * the dialog into edit mode. The restart after the dialog closes brings it back to null.
     */
    FinancialPlanning mSelectedFinancialPlanning;
    /**
     * Set to 1 when the edit dialog opens, so the product spinner's first selection callback skips
     * overwriting the stored installment. The callback then resets it to 0.
     */
    int updateCount = 0;
    String mStrFinancialPlanning;
    String mStrUpdate;
    String mStrSelectProductChosen;
    String mStrProductChosen;
    String mStrAllFieldsMandatory;
    String mStrSelectFinancialGoal;
    String mStrSelectTimeInYear;
    private JaltevanSqliteDbHelper mDbHelper;
    private List<Beneficiary> mBeneficiaryList;
    private List<FinancialGoal> mFinancialGoalList;
    private List<TimeInYear> mTimeInYearList;
    private List<FinancialProduct> mFinancialProductList;
    private List<FinancialPlanning> mFinancialPlanningList;
    private List<MultiLanguage> mMultiLanguageList;
    /**
     * DatePicker reports a zero-based month, the same convention as Calendar.MONTH, which onCreate
     * passes to the same AppUtilities methods.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            mEditTextFinPlanDate.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
            mStrSelectedDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };
    private List<MobileMultiLanguage> mMobileMultiLanguageList;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_planning);
        ButterKnife.bind(this);
        // Stays visible until FetchDetailsFromDbTask.onPostExecute dismisses it.
        mProgressDialog = new ProgressDialog(FinancialPlanningActivity.this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.show();
        // The member comes only from the BENEFICIARY_ID extra in setupInitialViews, so the field
        // is display-only.
        mEditTextMember_Name.setEnabled(false);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Paired with releaseHelper in onDestroy. The helper backs every DAO used by the task and
        // the dialog.
        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);
        // Fills the lookup lists, the member and the plan list asynchronously. The listeners below
        // are registered before those lists exist.
        new FetchDetailsFromDbTask().execute();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes mFinancialPlanningList directly, because
                // setupInitialViews builds the list adapter from that same list.
                mSelectedFinancialPlanning = mFinancialPlanningList.get(position);
                showFinPlanningDialog();
            }
        });

        mButtonAddFinPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With mSelectedFinancialPlanning still null, the dialog opens in create mode.
                showFinPlanningDialog();
            }
        });
        Calendar mToday = Calendar.getInstance();
        // Defaults both the shown date and mStrSelectedDate to today, so a plan created without
        // opening the picker still gets a date.
        mEditTextFinPlanDate.setText(AppUtilities.getDateString(mToday.get(Calendar.YEAR),
                mToday.get(Calendar.MONTH), mToday.get(Calendar.DAY_OF_MONTH)));
        mStrSelectedDate = AppUtilities.getDateWithTimestamp(mToday.get(Calendar.YEAR),
                mToday.get(Calendar.MONTH), mToday.get(Calendar.DAY_OF_MONTH));
        mEditTextFinPlanDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mToday = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(FinancialPlanningActivity.this,
                        mDateSetListener,
                        mToday.get(Calendar.YEAR),
                        mToday.get(Calendar.MONTH),
                        mToday.get(Calendar.DAY_OF_MONTH));
                datePicker.setCancelable(false);
                // The minimum is one second before now, so today stays selectable and earlier days
                // do not.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePicker.show();
            }
        });
        mButtonancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen without saving. The dialog's own create button is what writes
                // rows.
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper obtained in onCreate.
        OpenHelperManager.releaseHelper();
    }

    /**
     * Builds a non-cancelable dialog from the lookup lists loaded by the task. Every spinner
     * treats position 0 as a prompt, so a list entry sits at spinner position minus one. In edit
     * mode it prefills the goal, time, target, product and installment, and locks the goal and
     * product spinners. It also recalculates every product's installment before showing.
     */
    private void showFinPlanningDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(FinancialPlanningActivity.this);
        View dialogview = LayoutInflater.from(FinancialPlanningActivity.this).inflate(R.layout.dialog_financial_planning_calculation, null);
        final Spinner spinnerFinancialGoals = (Spinner) dialogview.findViewById(R.id.financial_goals);
        final Spinner spinnerTimeInYears = (Spinner) dialogview.findViewById(R.id.time_in_year);
        final Spinner spinnerFinancialProducts = (Spinner) dialogview.findViewById(R.id.product_chosen);
        final EditText mEditTextTargetAmount = (EditText) dialogview.findViewById(R.id.edittext_targetamount);
        final EditText mEditTextInstallment = (EditText) dialogview.findViewById(R.id.installment);
        final Button calculate = (Button) dialogview.findViewById(R.id.button_calculate);
        final TextView create = (TextView) dialogview.findViewById(R.id.create_button);
        final TextView cancel = (TextView) dialogview.findViewById(R.id.cancel_button);
        final TextView mFinancialGoalLabel = (TextView) dialogview.findViewById(R.id.financial_goal_label);
        final TextView mTimeLabel = (TextView) dialogview.findViewById(R.id.time_label);
        final TextView mTargetAmountLabel = (TextView) dialogview.findViewById(R.id.target_amount_label);
        final TextView mProductChosenlabel = (TextView) dialogview.findViewById(R.id.product_chosen_label);
        final TextView mInstallmentLabel = (TextView) dialogview.findViewById(R.id.installment_label);
        builder.setView(dialogview);
        builder.setCancelable(false);
        // Labels come from the first language row, with a string resource used for each field that
        // is null. With no language rows, only the three prompt strings are set and the layout's
        // own label texts remain.
        if (mMultiLanguageList.size() > 0) {
            MultiLanguage mLanguage = mMultiLanguageList.get(0);
            mFinancialGoalLabel.setText(mLanguage.getFinancialgoal() != null ? mLanguage.getFinancialgoal() : getString(R.string.financial_goal));
            mTimeLabel.setText(mLanguage.getTimeinyear() != null ? mLanguage.getTimeinyear() : getString(R.string.timeline));
            mTargetAmountLabel.setText(mLanguage.getTargetamount() != null ? mLanguage.getTargetamount() : getString(R.string.amount_required));
            mProductChosenlabel.setText(mLanguage.getProductchosen() != null ? mLanguage.getProductchosen() : getString(R.string.product_to_be_taken));
            mInstallmentLabel.setText(mLanguage.getInstallment() != null ? mLanguage.getInstallment() : getString(R.string.installment));
            calculate.setText(mLanguage.getCalculate() != null ? mLanguage.getCalculate() : getString(R.string.calculate));
            create.setText(mLanguage.getCreate() != null ? mLanguage.getCreate() : getString(R.string.create));
            cancel.setText(mLanguage.getCancel() != null ? mLanguage.getCancel() : getString(R.string.cancel));
            mEditTextTargetAmount.setHint(mLanguage.getEntertargetamount() != null ? mLanguage.getEntertargetamount() : getString(R.string.enter_amount_required));
            mEditTextInstallment.setHint(mLanguage.getInstallment() != null ? mLanguage.getInstallment() : getString(R.string.installment));
            // These three prompt strings are handed to the spinner adapters below as their
            // position-0 text.
            mStrSelectFinancialGoal = mLanguage.getSelfinancialgoal() != null ? mLanguage.getSelfinancialgoal() : getString(R.string.financial_goal);
            mStrSelectTimeInYear = mLanguage.getSeltimeinyr() != null ? mLanguage.getSeltimeinyr() : getString(R.string.timeline);
            mStrSelectProductChosen = mLanguage.getProductchosen() != null ? mLanguage.getProductchosen() : getString(R.string.product_to_be_taken);

        } else {
            mStrSelectFinancialGoal = getString(R.string.financial_goal);
            mStrSelectTimeInYear = getString(R.string.timeline);
            mStrSelectProductChosen = getString(R.string.product_to_be_taken);
        }
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the prompt, so this check means no goal was picked. The goal
                // itself is not used in any formula.
                if (spinnerFinancialGoals.getSelectedItemPosition() == 0) {
                    Toast.makeText(FinancialPlanningActivity.this, mStrAllFieldsMandatory, Toast.LENGTH_LONG).show();
                } else if (spinnerTimeInYears.getSelectedItemPosition() == 0) {
                    Toast.makeText(FinancialPlanningActivity.this, mStrAllFieldsMandatory, Toast.LENGTH_LONG).show();
                } else if (mEditTextTargetAmount.getText().toString().length() == 0) {
                    Toast.makeText(FinancialPlanningActivity.this, mStrAllFieldsMandatory, Toast.LENGTH_LONG).show();
                } else {
                    // Reset per product. A product whose flag matches no branch, or whose
                    // calculation throws, gets 0.
                    long installement = 0l;
                    // Writes an installment onto every product object in the shared list for the
                    // current target and time. The product spinner then shows and returns these
                    // values. A blank or non-numeric year name, or a null formula flag, throws
                    // inside the try and leaves that product at 0.
                    for (int i = 0; i < mFinancialProductList.size(); i++) {
                        installement = 0l;
                        try {


                            // Monthly payment that grows to the target: amount * r / ((1 +
                            // r)^(years*12) - 1), where r = rate/1200 at scale 10. For example,
                            // target 120000, rate 12 and 1 year give r = 0.01 and 1200 / (1.01^12
                            // - 1) = 1200 / 0.1268250 = 9461.85, which is stored as 9461.
                            if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("aone")) {
                                BigDecimal al1 = new BigDecimal(mEditTextTargetAmount.getText().toString());
                                BigDecimal al2 = new BigDecimal(String.valueOf(mFinancialProductList.get(i).getRateofinterest()));
                                BigDecimal al3 = new BigDecimal("1200");
                                BigDecimal key = al2.divide(al3, 10, RoundingMode.HALF_UP);
                                BigDecimal calculation = al1.multiply(key);
                                BigDecimal valNum2 = new BigDecimal(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName());
                                BigDecimal valNum3 = new BigDecimal("12");
                                BigDecimal combined = valNum2.multiply(valNum3);
                                BigDecimal number = new BigDecimal("1");
                                BigDecimal second = number.add(key);
                                BigDecimal power = second.pow(Integer.parseInt(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName()) * 12);
                                power = power.subtract(number);
                                BigDecimal result = calculation.divide(power, 10, RoundingMode.HALF_UP);
                                // Truncated, not rounded. intValueExact then throws when the
                                // result exceeds int range, and that product gets 0.
                                result = result.setScale(0, RoundingMode.DOWN);
                                Integer installementn = Integer.valueOf(result.intValueExact());
                                installement = installementn;
                            } else if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("atwo")) {
                                BigDecimal al1 = new BigDecimal(mEditTextTargetAmount.getText().toString());
                                BigDecimal al2 = new BigDecimal(String.valueOf(mFinancialProductList.get(i).getRateofinterest()));
                                BigDecimal al3 = new BigDecimal("100");
                                BigDecimal key = al2.divide(al3, 10, RoundingMode.HALF_UP);
                                BigDecimal calculation = al1;
                                BigDecimal valNum2 = new BigDecimal(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName());
                                BigDecimal combined = valNum2;
                                BigDecimal number = new BigDecimal("1");
                                BigDecimal second = number.add(key);
                                BigDecimal power = second.pow(Integer.parseInt(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName()));
                                BigDecimal result = calculation.divide(power, 10, RoundingMode.HALF_UP);
                                result = result.setScale(0, RoundingMode.DOWN);
                                Integer installementn = Integer.valueOf(result.intValueExact());
                                installement = installementn;
                            } else if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("athree")) {
                                BigDecimal al1 = new BigDecimal(mEditTextTargetAmount.getText().toString());
                                BigDecimal al2 = new BigDecimal(String.valueOf(mFinancialProductList.get(i).getRateofinterest()));
                                BigDecimal al3 = new BigDecimal("1200");
                                BigDecimal key = al2.divide(al3, 10, RoundingMode.HALF_UP);
                                BigDecimal calculation = al1.multiply(key);
                                BigDecimal valNum2 = new BigDecimal(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName());
                                BigDecimal valNum3 = new BigDecimal("12");
                                BigDecimal combined = valNum2.multiply(valNum3);
                                BigDecimal number = new BigDecimal("1");
                                BigDecimal second = number.add(key);
                                // months remaining until age 60
                                BigDecimal power = second.pow((60 - mSelectedBeneficiary.getAge()) * 12);
                                power = power.subtract(number);
                                BigDecimal result = calculation.divide(power, 10, RoundingMode.HALF_UP);
                                result = result.setScale(0, RoundingMode.DOWN);
                                Integer installementn = Integer.valueOf(result.intValueExact());
                                installement = installementn;

                            } else if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("afour")) {
                                BigDecimal al1 = new BigDecimal(mEditTextTargetAmount.getText().toString());
                                BigDecimal al3 = new BigDecimal("12");
                                BigDecimal al2 = new BigDecimal(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName());
                                BigDecimal key = al3.multiply(al2);
                                BigDecimal calculation = al1;
                                BigDecimal result = calculation.divide(key, 10, RoundingMode.HALF_UP);
                                result = result.setScale(0, RoundingMode.DOWN);
                                Integer installementn = Integer.valueOf(result.intValueExact());
                                installement = installementn;

                            } else if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("open")) {
                                installement = 0l;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The value came from intValueExact, so the int cast cannot lose digits.
                        mFinancialProductList.get(i).setInstallment((int) installement);

                    }
                    // The adapter is rebuilt after each calculate so the spinner reflects the new
                    // installments. Until calculate runs, the product spinner has no adapter at
                    // all.
                    FinancialProductSpinnerAdapter documentAdapter = new FinancialProductSpinnerAdapter(FinancialPlanningActivity.this, mFinancialProductList, mStrSelectProductChosen);
                    spinnerFinancialProducts.setAdapter(documentAdapter);
                    spinnerFinancialProducts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                // Choosing a product copies its computed installment into the
                                // editable installment field, which is what create saves.
                                mSelectedFinancialProduct = mFinancialProductList.get(position - 1);
                                mEditTextInstallment.setText(String.valueOf(mSelectedFinancialProduct.getInstallment()));
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Editing: the product spinner is locked, so the new adapter keeps the plan's
                    // product chosen and its recalculated installment shows.
                    if (mSelectedFinancialPlanning != null) {
                        spinnerFinancialProducts.setSelection(mFinancialProductList.indexOf(mSelectedFinancialProduct) + 1);
                    }
                }


            }
        });
        // The goal and time adapters take their prompt text as the position-0 entry. That is why
        // the edit-mode prefill below stores list index + 1.
        FinancialGoalSpinnerAdapter stageAdapter = new FinancialGoalSpinnerAdapter(FinancialPlanningActivity.this, mFinancialGoalList, mStrSelectFinancialGoal);
        spinnerFinancialGoals.setAdapter(stageAdapter);
        TimeInYearSpinnerAdapter responseReciecedAdapter = new TimeInYearSpinnerAdapter(FinancialPlanningActivity.this, mTimeInYearList, mStrSelectTimeInYear);
        spinnerTimeInYears.setAdapter(responseReciecedAdapter);
        builder.setTitle(mStrFinancialPlanning);
        // The dialog is created before the button listeners so that create and cancel can dismiss
        // it.
        final AlertDialog alert = builder.create();

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the product spinner has no adapter (invalid position) until calculate is pressed
                if (spinnerFinancialProducts.getSelectedItemPosition() <= 0) {
                    Toast.makeText(FinancialPlanningActivity.this, mStrProductChosen, Toast.LENGTH_LONG).show();
                } else {

                    if (mSelectedFinancialPlanning == null) {
                        // The current time in milliseconds becomes the new row's id.
                        long masterId = System.currentTimeMillis();
                        FinancialPlanning mFinancialPlanning = new FinancialPlanning();
                        mFinancialPlanning.setDatetime(mStrSelectedDate);
                        mFinancialPlanning.setMemberid(mSelectedBeneficiary.getId());
                        // Each stored id is read from the lookup list at spinner position minus
                        // one. A goal or time still on the prompt would ask for index -1.
                        mFinancialPlanning.setFinancialgoal(mFinancialGoalList.get(spinnerFinancialGoals.getSelectedItemPosition() - 1).getId());
                        mFinancialPlanning.setTimeinyears(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getId());
                        // The target and installment texts are parsed as ints here. The
                        // calculation used BigDecimal, so both values must also fit int range.
                        mFinancialPlanning.setTargetamount(Integer.parseInt(mEditTextTargetAmount.getText().toString()));
                        mFinancialPlanning.setProductchosen(mFinancialProductList.get(spinnerFinancialProducts.getSelectedItemPosition() - 1).getId());
                        mFinancialPlanning.setInstallment(Integer.parseInt(mEditTextInstallment.getText().toString()));
                        mFinancialPlanning.setId(masterId);
                        mFinancialPlanning.setDeleteflag(false);
                        mFinancialPlanning.setLastmodifiedtime(AppUtilities.getDateTime());
                        // The saved user name is stored as the numeric modifier id.
                        mFinancialPlanning.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(FinancialPlanningActivity.this)));

                        // Flags are chosen from the member. When stress data is false, the plan
                        // gets newInsertFlag if the member's insertFlag is non-null and insertFlag
                        // otherwise. When stress data is null or true, both flags are false.
                        if (mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                            if (mSelectedBeneficiary.getInsertFlag() != null) {
                                mFinancialPlanning.setNewInsertFlag(true);
                            } else {
                                mFinancialPlanning.setInsertFlag(true);
                            }
                        } else {
                            mFinancialPlanning.setNewInsertFlag(false);
                            mFinancialPlanning.setInsertFlag(false);
                        }
                        try {
                            RuntimeExceptionDao<FinancialPlanning, Integer> mFinancialPlanningDao = mDbHelper.getRuntimeFinancialPlanningDao();
                            mFinancialPlanningDao.create(mFinancialPlanning);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(FinancialPlanningActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Runs only when the insert succeeded; the restarted activity rereads the
                        // list.
                        alert.dismiss();
                        finish();
                        // Restarting with the same member id reloads the list so the new plan
                        // appears.
                        Intent refreshActivity = new Intent(FinancialPlanningActivity.this, FinancialPlanningActivity.class);
                        refreshActivity.putExtra("BENEFICIARY_ID", mSelectedBeneficiary.getId());
                        startActivity(refreshActivity);
                    } else {
                        try {
                            RuntimeExceptionDao<FinancialPlanning, Integer> mFinancialPlanningDao = mDbHelper.getRuntimeFinancialPlanningDao();
                            // Changes only the time, target, product, installment and modifier
                            // columns of the row with the plan's id. The goal and member stay as
                            // stored, matching the locked goal spinner.
                            final UpdateBuilder<FinancialPlanning, Integer> updateMasterBuilder = mFinancialPlanningDao.updateBuilder();
                            updateMasterBuilder.where().eq("id", mSelectedFinancialPlanning.getId());
                            updateMasterBuilder.updateColumnValue("time_in_years", mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getId());
                            updateMasterBuilder.updateColumnValue("target_amount", Integer.parseInt(mEditTextTargetAmount.getText().toString()));
                            updateMasterBuilder.updateColumnValue("product_chosen", mFinancialProductList.get(spinnerFinancialProducts.getSelectedItemPosition() - 1).getId());
                            updateMasterBuilder.updateColumnValue("installment", Integer.parseInt(mEditTextInstallment.getText().toString()));
                            updateMasterBuilder.updateColumnValue("last_modified_by", Integer.parseInt(AppPreferences.getUserName(FinancialPlanningActivity.this)));
                            updateMasterBuilder.updateColumnValue("last_modified_time", AppUtilities.getDateTime());

                            // A null or true stress-data value takes the else branch, which clears
                            // update_flag.
                            if (mSelectedBeneficiary.getStressData() != null && !mSelectedBeneficiary.getStressData()) {
                                // records not yet synced as inserts are flagged as updated
                                if (!mSelectedFinancialPlanning.getInsertFlag() && !mSelectedFinancialPlanning.getNewInsertFlag()) {
                                    updateMasterBuilder.updateColumnValue("update_flag", true);
                                }
                            } else {
                                updateMasterBuilder.updateColumnValue("update_flag", false);
                            }
                            // The dialog closes and the activity restarts only after this update
                            // returns. On failure, the exception text is toasted and the dialog
                            // stays open.
                            updateMasterBuilder.update();
                            alert.dismiss();
                            finish();
                            Intent refreshActivity = new Intent(FinancialPlanningActivity.this, FinancialPlanningActivity.class);
                            refreshActivity.putExtra("BENEFICIARY_ID", mSelectedBeneficiary.getId());
                            startActivity(refreshActivity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(FinancialPlanningActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }


                }
            }
        });


        // Cancel also restarts the activity, which discards the installments written onto the
        // product objects and clears mSelectedFinancialPlanning.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent refreshActivity = new Intent(FinancialPlanningActivity.this, FinancialPlanningActivity.class);
                refreshActivity.putExtra("BENEFICIARY_ID", mSelectedBeneficiary.getId());
                startActivity(refreshActivity);
            }
        });

        // Edit mode: each stored id is mapped to a spinner position by scanning for a matching id
        // and adding 1 for the prompt. An id that is not found leaves position 0, the prompt.
        if (mSelectedFinancialPlanning != null) {
            updateCount = 1;
            create.setText(mStrUpdate);
            int goalindex = 0, timeInyears = 0, productChosenindex = 0;
            for (int i = 0; i < mFinancialGoalList.size(); i++) {
                if (mFinancialGoalList.get(i).getId() == mSelectedFinancialPlanning.getFinancialgoal()) {
                    goalindex = i + 1;
                    break;
                }
            }
            for (int i = 0; i < mTimeInYearList.size(); i++) {
                if (mTimeInYearList.get(i).getId() == mSelectedFinancialPlanning.getTimeinyears()) {
                    timeInyears = i + 1;
                    break;
                }
            }
            for (int i = 0; i < mFinancialProductList.size(); i++) {
                if (mFinancialProductList.get(i).getId() == mSelectedFinancialPlanning.getProductchosen()) {
                    productChosenindex = i + 1;
                    break;
                }
            }
            // The goal and product are fixed while editing. Only the time, target and installment
            // can change.
            spinnerFinancialGoals.setEnabled(false);
            spinnerFinancialProducts.setEnabled(false);
            spinnerFinancialGoals.setSelection(goalindex);
            // The time selection and target text must be set before the loop below, which reads
            // both to compute installments.
            spinnerTimeInYears.setSelection(timeInyears);
            mEditTextTargetAmount.setText(String.valueOf(mSelectedFinancialPlanning.getTargetamount()));
            long installement = 0l;
            // Runs the same per-product formulas as the calculate handler, using the prefilled
            // target and time, so the product spinner has installments before calculate is
            // pressed.
            for (int i = 0; i < mFinancialProductList.size(); i++) {
                installement = 0l;
                try {
                    if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("aone")) {
                        BigDecimal al1 = new BigDecimal(mEditTextTargetAmount.getText().toString());
                        BigDecimal al2 = new BigDecimal(String.valueOf(mFinancialProductList.get(i).getRateofinterest()));
                        BigDecimal al3 = new BigDecimal("1200");
                        BigDecimal key = al2.divide(al3, 10, RoundingMode.HALF_UP);
                        BigDecimal calculation = al1.multiply(key);
                        BigDecimal valNum2 = new BigDecimal(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName());
                        BigDecimal valNum3 = new BigDecimal("12");
                        BigDecimal combined = valNum2.multiply(valNum3);
                        BigDecimal number = new BigDecimal("1");
                        BigDecimal second = number.add(key);
                        BigDecimal power = second.pow(Integer.parseInt(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName()) * 12);
                        power = power.subtract(number);
                        BigDecimal result = calculation.divide(power, 10, RoundingMode.HALF_UP);
                        result = result.setScale(0, RoundingMode.DOWN);
                        Integer installementn = Integer.valueOf(result.intValueExact());
                        installement = installementn;
                    } else if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("atwo")) {
                        BigDecimal al1 = new BigDecimal(mEditTextTargetAmount.getText().toString());
                        BigDecimal al2 = new BigDecimal(String.valueOf(mFinancialProductList.get(i).getRateofinterest()));
                        BigDecimal al3 = new BigDecimal("100");
                        BigDecimal key = al2.divide(al3, 10, RoundingMode.HALF_UP);
                        BigDecimal calculation = al1;
                        BigDecimal valNum2 = new BigDecimal(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName());
                        BigDecimal combined = valNum2;
                        BigDecimal number = new BigDecimal("1");
                        BigDecimal second = number.add(key);
                        BigDecimal power = second.pow(Integer.parseInt(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName()));
                        BigDecimal result = calculation.divide(power, 10, RoundingMode.HALF_UP);
                        result = result.setScale(0, RoundingMode.DOWN);
                        Integer installementn = Integer.valueOf(result.intValueExact());
                        installement = installementn;
                    } else if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("athree")) {
                        BigDecimal al1 = new BigDecimal(mEditTextTargetAmount.getText().toString());
                        BigDecimal al2 = new BigDecimal(String.valueOf(mFinancialProductList.get(i).getRateofinterest()));
                        BigDecimal al3 = new BigDecimal("1200");
                        BigDecimal key = al2.divide(al3, 10, RoundingMode.HALF_UP);
                        BigDecimal calculation = al1.multiply(key);
                        BigDecimal valNum2 = new BigDecimal(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName());
                        BigDecimal valNum3 = new BigDecimal("12");
                        BigDecimal combined = valNum2.multiply(valNum3);
                        BigDecimal number = new BigDecimal("1");
                        BigDecimal second = number.add(key);
                        // months remaining until age 60
                        BigDecimal power = second.pow((60 - mSelectedBeneficiary.getAge()) * 12);
                        power = power.subtract(number);
                        BigDecimal result = calculation.divide(power, 10, RoundingMode.HALF_UP);
                        result = result.setScale(0, RoundingMode.DOWN);
                        Integer installementn = Integer.valueOf(result.intValueExact());
                        installement = installementn;

                    } else if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("afour")) {
                        BigDecimal al1 = new BigDecimal(mEditTextTargetAmount.getText().toString());
                        BigDecimal al3 = new BigDecimal("12");
                        BigDecimal al2 = new BigDecimal(mTimeInYearList.get(spinnerTimeInYears.getSelectedItemPosition() - 1).getName());
                        BigDecimal key = al3.multiply(al2);
                        BigDecimal calculation = al1;
                        BigDecimal result = calculation.divide(key, 10, RoundingMode.HALF_UP);
                        result = result.setScale(0, RoundingMode.DOWN);
                        Integer installementn = Integer.valueOf(result.intValueExact());
                        installement = installementn;

                    } else if (mFinancialProductList.get(i).getFormulaflag().equalsIgnoreCase("open")) {
                        installement = 0l;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mFinancialProductList.get(i).setInstallment((int) installement);

            }
            FinancialProductSpinnerAdapter documentAdapter = new FinancialProductSpinnerAdapter(FinancialPlanningActivity.this, mFinancialProductList, mStrSelectProductChosen);
            spinnerFinancialProducts.setAdapter(documentAdapter);
            // Edit-mode listener. It differs from the calculate handler's listener in honouring
            // updateCount. When calculate runs, that handler installs its own listener in place of
            // this one.
            spinnerFinancialProducts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        mSelectedFinancialProduct = mFinancialProductList.get(position - 1);
                        // keep the stored installment on the first, programmatic selection
                        if (updateCount == 0) {
                            mEditTextInstallment.setText(String.valueOf(mSelectedFinancialProduct.getInstallment()));
                        } else
                            updateCount = 0;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // This programmatic selection triggers onItemSelected, which updateCount makes skip
            // the installment overwrite.
            spinnerFinancialProducts.setSelection(productChosenindex);
            // Shows the installment saved with the plan rather than the freshly computed one.
            // Editing the time or target and pressing calculate updates it.
            mEditTextInstallment.setText(String.valueOf(mSelectedFinancialPlanning.getInstallment()));
        }
        alert.show();

    }

    /**
     * Runs after onPostExecute has set mStrFinancialPlanning, so the title uses the localized
     * text.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrFinancialPlanning);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupInitialViews() {
        // A value of -1 means no extra was passed. In that case no member is chosen and no plans
        // are listed.
        Long memberId = getIntent().getLongExtra("BENEFICIARY_ID", -1);
        if (memberId != -1) {
            // There is no break, so if several members share the id, the last one becomes
            // mSelectedBeneficiary.
            for (Beneficiary mBeneficiary : mBeneficiaryList) {
                if (mBeneficiary.getId() == memberId) {
                    mBeneficiary.setIsSelected(true);
                    mEditTextMember_Name.setText(mBeneficiary.getFullName());
                    mSelectedBeneficiary = mBeneficiary;
                }
            }
            try {
                RuntimeExceptionDao<FinancialPlanning, Integer> mFinancialPlanningDao = mDbHelper.getRuntimeFinancialPlanningDao();
                // Lists only this member's plans whose delete_flag is false. The row click handler
                // indexes this same list.
                mFinancialPlanningList = mFinancialPlanningDao.queryBuilder().where().eq("member_id", mSelectedBeneficiary.getId()).and().eq("delete_flag", false).query();
                FinancialPlanningAdapter mTodoListAdapter = new FinancialPlanningAdapter(this, mFinancialPlanningList);
                mListView.setAdapter(mTodoListAdapter);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each table is read in its own try, so an SQLException on one logs and leaves that list unset
     * while the rest still load.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {

            try {
                RuntimeExceptionDao<MultiLanguage, Integer> mMultiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = mMultiLanguageDao.queryForAll();
                RuntimeExceptionDao<MobileMultiLanguage, Integer> mMobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mMobileMultiLanguageDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {

                RuntimeExceptionDao<FinancialProduct, Integer> mFinancialProductDao = mDbHelper.getRuntimeFinancialProductDao();
                mFinancialProductList = mFinancialProductDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {

                RuntimeExceptionDao<FinancialGoal, Integer> mFinancialGoalDao = mDbHelper.getRuntimeFinancialGoalDao();
                mFinancialGoalList = mFinancialGoalDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                RuntimeExceptionDao<TimeInYear, Integer> mTimeInYearDao = mDbHelper.getRuntimeTimeInYearDao();
                mTimeInYearList = mTimeInYearDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                RuntimeExceptionDao<Beneficiary, Integer> mBeneficiariesDao = mDbHelper.getBeneficiaryRuntimeDao();
                mBeneficiaryList = mBeneficiariesDao.queryForAll();
                // Sorts case-insensitively by full name. If either name is null, the result is the
                // difference of the non-null indicators: null against "Ann" gives 0 - 1 = -1, so
                // unnamed members come first, and two nulls compare equal.
                Collections.sort(mBeneficiaryList, new Comparator<Beneficiary>() {
                    @Override
                    public int compare(Beneficiary emp1, Beneficiary emp2) {
                        return ((emp1.getFullName() != null && emp2.getFullName() != null) ? emp1.getFullName().compareToIgnoreCase(emp2.getFullName()) : (emp1.getFullName() != null ? 1 : 0) - (emp2.getFullName() != null ? 1 : 0));
                    }
                });
            } catch (SQLException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Back on the UI thread. The labels are set first, then the member and plan list, then
            // the toolbar.
            mProgressDialog.dismiss();
            // Localized texts come from the first language row, with each null field falling back
            // to its string resource. The four strings used later by the dialog and toolbar are
            // set on both paths.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage mLanguage = mMultiLanguageList.get(0);
                mDateLabel.setText(mLanguage.getDate() != null ? mLanguage.getDate() : getString(R.string.date));
                mEditTextFinPlanDate.setHint(mLanguage.getSeldate() != null ? mLanguage.getSeldate() : getString(R.string.select_date));
                mEditTextMember_Name.setHint(mLanguage.getSelmember() != null ? mLanguage.getSelmember() : getString(R.string.select_member));
                mMemberLabel.setText(mLanguage.getMember() != null ? mLanguage.getMember() : getString(R.string.member));
                mFinancialGoalLabel.setText(mLanguage.getFinancialgoal() != null ? mLanguage.getFinancialgoal() : getString(R.string.financial_goal));
                mButtonAddFinPlan.setText(mLanguage.getAddbutton() != null ? mLanguage.getAddbutton() : getString(R.string.add));
                mButtonancel.setText(mLanguage.getSavebutton() != null ? mLanguage.getSavebutton() : getString(R.string.save));
                mStrFinancialPlanning = mLanguage.getFinancialplanning() != null ? mLanguage.getFinancialplanning() : getString(R.string.financial_planning);
                mStrUpdate = mLanguage.getUpdate() != null ? mLanguage.getUpdate() : getString(R.string.update);
                mStrProductChosen = mLanguage.getProductchosen() != null ? mLanguage.getProductchosen() : getString(R.string.product_to_be_taken);
                mStrAllFieldsMandatory = mLanguage.getMandatoryfield() != null ? mLanguage.getMandatoryfield() : getString(R.string.all_fields_mandatory);
            } else {
                mStrFinancialPlanning = getString(R.string.financial_planning);
                mStrUpdate = getString(R.string.update);
                mStrProductChosen = getString(R.string.product_to_be_taken);
                mStrAllFieldsMandatory = getString(R.string.all_fields_mandatory);
            }
            // This must run after the lists are loaded, since it reads mBeneficiaryList and
            // queries plans for the chosen member.
            setupInitialViews();
            setupToolbar();

        }
    }
}
