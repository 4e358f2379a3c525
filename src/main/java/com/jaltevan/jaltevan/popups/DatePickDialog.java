/*
 * Shows a dialog that lets the user pick a date, defaulting to today, and on save writes that date
 * and related counters into one Beneficiary row through an ORMLite update. onCreateDialog reads
 * its inputs from the fragment arguments, labels the buttons from the first rows of two language
 * tables, and wires a field click to a platform date picker whose listener stores the pick in
 * mStr_selectedDate. The save handler reads that shared field and picks which columns to set from
 * ACTION, INCREMENT, QUESTION_ID and ANSWER. It then runs the update and notifies the target
 * fragment. The database helper is obtained in onCreateDialog and released in onDestroy.
 */
package com.jaltevan.jaltevan.popups;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Callers must supply an arguments bundle and set a OneToOneFragment as the target fragment before
 * showing, since both are used without checks.
 */
public class DatePickDialog extends DialogFragment {
    @Bind(R.id.select_date)
    EditText mSelectDate;
    /**
     * Obtained from OpenHelperManager in onCreateDialog and given back in onDestroy; the save
     * handler reads it, so it must stay set while the dialog is showing.
     */
    private JaltevanSqliteDbHelper mDbHelper;
    /**
     * Date that the save handler writes; it starts empty, is set to today in onCreateDialog and is
     * replaced by onDateSet, so the last pick wins.
     */
    String mStr_selectedDate = "";
    /**
     * Button labels; they must be resolved before setPositiveButton and setNegativeButton run,
     * because the builder takes the text at that point.
     */
    String mStrSave, mStrCancel;
    @Bind(R.id.title)
    TextView title;
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View view = inflater.inflate(R.layout.dialog_pick_date, null);
        // Binding must come before any use of title or mSelectDate, which stay null until the
        // generated binder fills them from this view.
        ButterKnife.bind(this, view);

        title.setText(getArguments().getString("TITLE"));
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
        try{
            //multi language
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();

            //mobile multi language
            RuntimeExceptionDao<MobileMultiLanguage,Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage>  mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();
            // Only the first row of each language table is used; a null field or an empty table
            // falls back to the app's string resources.
            if (mMultiLanguageList.size()>0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);

                mStrSave = (multiLanguage.getSavebutton()!=null)?multiLanguage.getSavebutton(): getString(R.string.save);
                mStrCancel = (multiLanguage.getCancel()!=null)?multiLanguage.getCancel(): getString(R.string.cancel);
            }
            else
            {
                mStrSave = getString(R.string.save);
                mStrCancel = getString(R.string.cancel);
            }
            // With no mobile-language row, the hint keeps whatever the layout defines.
            if(mMobileMultiLanguageList.size()>0)
            {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);
                mSelectDate.setHint((mobileMultiLanguage.getSelectdate()!=null)?mobileMultiLanguage.getSelectdate():getString(R.string.select_date));
            }
        }
        catch(Exception e)
        {

        }
        //receive the data to shown in dialog
        final String mStr_question_Id = getArguments().getString("QUESTION_ID");
        // ACTION must be present, and QUESTION_ID too for non-increment actions, because the save
        // handler calls equals on them; a missing INSERT_FLAG reads as false, which makes the save
        // also set update_flag.
        final String mStr_beneficiaryId = getArguments().getString("BENEFICIARY_ID");
        final String mStr_Answer = getArguments().getString("ANSWER");
        final String mStr_MonthOfLatSaving = getArguments().getString("MONTH_OF_LAST_SAVING");
        final String mStr_Action = getArguments().getString("ACTION");
        final String mStr_Increment = getArguments().getString("INCREMENT");
        final Boolean insertFlag = getArguments().getBoolean("INSERT_FLAG");
        //current date
        final Calendar mCalendar = Calendar.getInstance();
        // The visible text and the stored value both start at today, so saving without opening the
        // picker records today. Calendar.MONTH is zero-based, the same scheme the picker passes to
        // onDateSet, so AppUtilities gets one month convention from both paths.
        mSelectDate.setText(AppUtilities.getMonthYearString(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)));
        mStr_selectedDate = AppUtilities.getDateWithTimestamp(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        mSelectDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Calendar mCalendar = Calendar.getInstance();
                // The picker opens at the current date each time, not at the last pick, and
                // reports back through mDateSetListener.
                DatePickerDialog mDatePicker = new DatePickerDialog(DatePickDialog.this.getActivity(), mDateSetListener,
                        mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                // Capping the picker at one second before now keeps today the latest day that can
                // be chosen, so future dates cannot be picked.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
                // Back presses and outside taps do not close the picker; only its own buttons do.
                mDatePicker.setCancelable(false);
                mDatePicker.show();
            }
        });
        //save data
        builder.setPositiveButton(mStrSave, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try
                {
                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                    // One update is built here and run once at the end, so each branch below only
                    // adds columns and nothing is written until update().
                    UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();

                    RuntimeExceptionDao<Beneficiary, Integer> singlebeneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                    // The row is read first so that the counters below can be raised from their
                    // stored values; both queries match the id column against the BENEFICIARY_ID
                    // string.
                    Beneficiary mSelectedBeneficiary = singlebeneficiaryDao.queryBuilder().where().eq("id", mStr_beneficiaryId).queryForFirst();

                    updateBuilder.where().eq("id", mStr_beneficiaryId);

                    // The two audit columns are set on each save, whatever the action.
                    updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));                                                                   //last modifed by
                    updateBuilder.updateColumnValue("last_modified_time", getDateTime());                                                                                               //last modifed time
                    //increment / increment skip action
                    if (mStr_Action.equals("increment") || mStr_Action.equals("incrementskip"))
                    {
                        //selected date should not be empty
                        if(mStr_selectedDate.length() > 0)
                        {
                            // Any exception in this block, such as a date that fails to parse or a
                            // null row from the query, is logged and swallowed; the update still
                            // runs afterwards with whatever columns were set before the failure.
                            try{
                                Date startDate = null;
                                Date endDate = null;
                                //month of last saving
                                if(mStr_MonthOfLatSaving.length() > 0){

                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                    // MONTH_OF_LAST_SAVING must begin with a yyyy-MM-dd date, or
                                    // parsing throws into the catch below.
                                    startDate = dateFormat.parse(mStr_MonthOfLatSaving);
                                }else{

                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                    startDate = new Date(0);
                                }
                                //selected date
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                // DateFormat.parse stops once the pattern is matched, so only the
                                // leading yyyy-MM-dd part of the selected value decides the
                                // comparisons; any text after it is ignored.
                                endDate = dateFormat.parse(mStr_selectedDate);
                                //increment based on the increment type
                                if (mStr_Increment.equals("savings"))
                                {
                                    // Each product branch adds one to its own counter, read from
                                    // the row loaded above, and then applies the same
                                    // month_of_last_saving rule; for example, a stored saving on
                                    // the 20th and a pick of the 5th of the same month keeps the
                                    // 20th.
                                    updateBuilder.updateColumnValue("no_of_saving_accounts", mSelectedBeneficiary.getNoofsavingaccounts() + 1);
                                    // month_of_last_saving only moves forward: a selected date on
                                    // or after the start date replaces it, and an earlier one
                                    // writes back the passed-in value. With no passed-in value the
                                    // start date is the earliest date, so the selected one is kept.
                                    if(endDate.compareTo(startDate)>0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else if(endDate.compareTo(startDate)==0)
                                    {
                                        // Equal dates store the selected string, which may differ
                                        // from the stored one in any text after the first ten
                                        // characters.
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else{
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_MonthOfLatSaving);
                                    }
                                }
                                else if (mStr_Increment.equals("investmentproducts"))
                                {
                                    updateBuilder.updateColumnValue("no_of_investment_products", mSelectedBeneficiary.getNoofinvestmentproducts() + 1);
                                    if(endDate.compareTo(startDate)>0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else if(endDate.compareTo(startDate)==0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else{
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_MonthOfLatSaving);
                                    }
                                }
                                else if (mStr_Increment.equals("savingsources"))
                                {
                                    updateBuilder.updateColumnValue("no_informal_saving_sources", mSelectedBeneficiary.getNoofinformalsavingsources() + 1);
                                    if(endDate.compareTo(startDate)>0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else if(endDate.compareTo(startDate)==0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else{
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_MonthOfLatSaving);
                                    }
                                }
                                else if (mStr_Increment.equals("insuranceproducts"))
                                {
                                    updateBuilder.updateColumnValue("no_of_insurance_products", mSelectedBeneficiary.getNoofinsuranceproducts() + 1);
                                    if(endDate.compareTo(startDate)>0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else if(endDate.compareTo(startDate)==0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else{
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_MonthOfLatSaving);
                                    }
                                }
                                else if (mStr_Increment.equals("pensionproducts"))
                                {
                                    updateBuilder.updateColumnValue("no_of_pension_products", mSelectedBeneficiary.getNoofpensionproducts() + 1);
                                    if(endDate.compareTo(startDate)>0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else if(endDate.compareTo(startDate)==0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else{
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_MonthOfLatSaving);
                                    }
                                }
                                else if (mStr_Increment.equals("informalcreditsources"))
                                {
                                    updateBuilder.updateColumnValue("no_informal_credit_sources", mSelectedBeneficiary.getNoofinformalcreditsources() + 1);
                                    if(endDate.compareTo(startDate)>0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else if(endDate.compareTo(startDate)==0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else{
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_MonthOfLatSaving);
                                    }
                                }
                                else if (mStr_Increment.equals("formalcreditsources"))
                                {
                                    updateBuilder.updateColumnValue("no_formal_credit_sources", mSelectedBeneficiary.getNoofformalcreditsources() + 1);
                                    if(endDate.compareTo(startDate)>0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else if(endDate.compareTo(startDate)==0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else{
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_MonthOfLatSaving);
                                    }
                                }
                                else if (mStr_Increment.equals("reciept"))
                                {
                                    // A receipt marks the member as paid instead of raising a
                                    // counter, but still updates month_of_last_saving by the same
                                    // rule.
                                    updateBuilder.updateColumnValue("paid_member", true);
                                    if(endDate.compareTo(startDate)>0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else if(endDate.compareTo(startDate)==0)
                                    {
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_selectedDate);
                                    }
                                    else{
                                        updateBuilder.updateColumnValue("month_of_last_saving", mStr_MonthOfLatSaving);
                                    }
                                }
                                else if (mStr_Increment.equals("dynamicmember"))
                                {
                                    // dynamicmember only sets its flag and leaves
                                    // month_of_last_saving alone; an INCREMENT matching none of
                                    // these branches adds no column here.
                                    updateBuilder.updateColumnValue("dynamic_member", true);
                                }
                            }
                            catch (Exception e){
                                Log.e("Error",e.toString());
                            }
                        }
                    }
                    else
                    {
                        // Other actions pick the target column from the question id. The answer is
                        // checked only for questions 51 and 83, and any other combination,
                        // including 51 or 83 without a yes, writes month_of_last_i_test.
                        if (mStr_question_Id.equals("3"))                                                                                                           //Hiv test
                        {
                            updateBuilder.updateColumnValue("month_of_last_hiv_test", mStr_selectedDate);
                        }
                        else if (mStr_question_Id.equals("51") && mStr_Answer.equals("yes"))                                                               //Reciept yes answer
                        {
                            // A yes on question 51 sets two columns together: the paid flag and
                            // the receipt date.
                            updateBuilder.updateColumnValue("paid_member", true);
                            updateBuilder.updateColumnValue("date_of_receipt", mStr_selectedDate);
                        }
                        //syphillis date
                        else if (mStr_question_Id.equals("83")  && mStr_Answer.equals("yes"))
                        {
                            updateBuilder.updateColumnValue("syphillis_date", mStr_selectedDate);
                        }
                        else
                        {
                            updateBuilder.updateColumnValue("month_of_last_i_test", mStr_selectedDate);
                        }
                    }
                    //update flag
                    if (!insertFlag)
                    {
                        // Rows not flagged as newly inserted are marked as updated; when
                        // INSERT_FLAG is true, update_flag keeps its stored value.
                        updateBuilder.updateColumnValue("update_flag", true);
                    }
                    // The SQL runs here. The target fragment is told only after it succeeds and
                    // receives the ANSWER argument unchanged; a SQLException skips the callback.
                    updateBuilder.update();                                                                                                                       //update data
                    ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);                                                                //callback
                }
                catch (SQLException ex)
                {
                    // A database failure is only printed; the dialog still closes, since
                    // AlertDialog buttons dismiss it after their listener returns.
                    ex.printStackTrace();
                }
            }
        });
        //cancel clicking
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancel writes nothing and skips the target-fragment callback.
                dialog.dismiss();
            }
        });

        // The inflated layout, with the date field and title bound above, becomes the dialog body.
        builder.setView(view);
        builder.create();
        return builder.create();
    }
    //selected date
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        // The month arrives zero-based from the platform and goes to AppUtilities unchanged,
        // matching the first call made with Calendar.MONTH. The field text and mStr_selectedDate
        // change together, so what is shown is what gets saved.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(year, (monthOfYear-1), dayOfMonth, 0, 0);
            mSelectDate.setText(AppUtilities.getMonthYearString(year, monthOfYear, dayOfMonth));
            mStr_selectedDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };
    @Override
    public void onDestroy() {
        // Gives back the helper reference taken with getHelper in onCreateDialog before the
        // fragment is destroyed.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
    //current date
    private String getDateTime() {
        // Produces a GMT timestamp with milliseconds and a literal Z; for example, 9.5 seconds
        // past 14:05 GMT yields T14:05:09.500Z after the date. The value goes into
        // last_modified_time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }
}
