package com.jaltevan.jaltevan.home;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.BeneficiarySpinnerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.TodoStatus;
import com.jaltevan.jaltevan.modals.TodoType;
import com.jaltevan.jaltevan.todo.TodoStatusSpinnerAdapter;
import com.jaltevan.jaltevan.todo.TodoTypeSpinnerAdapter;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Independent TO DO to initiate Follow up
 */

public class IndependentTodoDialog extends DialogFragment {


    @Bind(R.id.todo_list_spinner)
    Spinner mTodoTypeSpinner;

    @Bind(R.id.status_spinner)
    Spinner mStatusSpinner;

    @Bind(R.id.member_list_spinner)
    Spinner mBeneficiarySpinner;

    @Bind(R.id.editTextName)
    EditText mName;

    @Bind(R.id.editTextPhone)
    EditText mPhoneNumber;

    @Bind(R.id.ll_name)
    LinearLayout mLLName;

    @Bind(R.id.ll_phone)
    LinearLayout mLLPhoneNumber;

    @Bind(R.id.follow_up_date)
    EditText mSelectDate;

    @Bind(R.id.save_button)
    TextView mSave;

    @Bind(R.id.cancel)
    TextView mCancel;

    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.member_label)
    TextView mMemberLabel;

    @Bind(R.id.todotype_label)
    TextView mTodoTypeLabel;

    @Bind(R.id.todostatus_label)
    TextView mTodoStatusLabel;

    @Bind(R.id.name_label)
    TextView mNameLabel;

    @Bind(R.id.phone_number_label)
    TextView mPhoneNumberLabel;

    @Bind(R.id.followup_date_label)
    TextView mFollowUpDateLabel;

    /**
     * Acquired in onCreateDialog and released in onDestroy; each get must be matched by one
     * release.
     */
    private JaltevanSqliteDbHelper mDbHelper;

    private ToDo mToDo;

    List<Beneficiary> mBeneficiaryList;

    /**
     * Shared with ActivityHome rather than loaded here, so item order must match what the spinner
     * adapters were given.
     */
    public List<TodoType> mTodoTypeList;
    public List<MultiLanguage> mMultiLanguageList;
    public List<MobileMultiLanguage> mMobileMultiLanguageList;

    public List<TodoStatus> mTodoStatusList;

    /**
     * Index into mBeneficiaryList, read from the "position" argument; the spinner row is one
     * higher because of the prompt row.
     */
    int position;

    /**
     * Value stored as the to-do's date; set to the default date on open and replaced each time a
     * date is picked.
     */
    String SelDate;


    /**
     * Translated strings, with resource strings as fallback, used for the title and the validation
     * messages.
     */
    String mStrTodo, mStrOk, mStrSelectTodoType, mStrSelectBeneficiary, mStrSelectTodoStatus;

    /**
     * The host activity must be an ActivityHome and the arguments must carry "position"; otherwise
     * the casts or getArguments fail here.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.independent_todo_dialog, null, false);

        ButterKnife.bind(this, view);

        // Paired with OpenHelperManager.releaseHelper in onDestroy; the dialog keeps the helper
        // for the save click.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);

        mBeneficiaryList = ((ActivityHome) getActivity()).mBeneficiaryList;

        mTodoTypeList = ((ActivityHome) getActivity()).mTodoTypeList;

        mTodoStatusList = ((ActivityHome) getActivity()).mTodoStatusList;

        mMultiLanguageList = ((ActivityHome) getActivity()).mMultiLanguageList;

        mMobileMultiLanguageList = ((ActivityHome) getActivity()).mMobileMultiLanguageList;

        // getInt returns 0 when the key is missing, so the first member would be preselected.
        position = getArguments().getInt("position");


        // Only the first translation row is used. Each text falls back to its resource string when
        // that row's field is null. With no row at all, labels keep their layout text and only the
        // title and OK strings are set.
        if (mMultiLanguageList.size() > 0) {

            MultiLanguage n = mMultiLanguageList.get(0);

            mMemberLabel.setText(n.getMember() != null ? n.getMember() : getString(R.string.member));

            mTodoStatusLabel.setText(n.getSelectstatus() != null ? n.getSelectstatus() : getString(R.string.select_status));

            mNameLabel.setText(n.getName() != null ? n.getName() : getString(R.string.name));

            mName.setHint(n.getName() != null ? n.getName() : getString(R.string.name));

            mPhoneNumberLabel.setText(n.getPhonenumber() != null ? n.getPhonenumber() : getString(R.string.phone_number));

            mPhoneNumber.setHint(n.getPhonenumber() != null ? n.getPhonenumber() : getString(R.string.phone_number));

            mFollowUpDateLabel.setText(n.getFollowupdate() != null ? n.getFollowupdate() : getString(R.string.follow_up_date));

            mSelectDate.setHint(n.getFollowupdate() != null ? n.getFollowupdate() : getString(R.string.follow_up_date));

            mSave.setText(n.getSavebutton() != null ? n.getSavebutton() : getString(R.string.save));

            mCancel.setText(n.getCancel() != null ? n.getCancel() : getString(R.string.cancel));

            mStrTodo = n.getTododisplay() != null ? n.getTododisplay() : getString(R.string.todo);

            mStrOk = n.getOk() != null ? n.getOk() : getString(R.string.ok);

        } else {

            mStrTodo = getString(R.string.todo);

            mStrOk = getString(R.string.ok);
        }

        // Same first-row-with-fallback rule for the prompt texts, which the spinner adapters show
        // at position 0.
        if (mMobileMultiLanguageList.size() > 0) {

            MobileMultiLanguage n = mMobileMultiLanguageList.get(0);

            mTodoTypeLabel.setText( n.getTodotype() != null ? n.getTodotype() : getString(R.string.todos));

            mStrSelectBeneficiary = n.getSelectmembername() != null ? n.getSelectmembername() : getString(R.string.select_members_name);

            mStrSelectTodoType = n.getSelecttodotype() != null ? n.getSelecttodotype() : getString(R.string.select_todo_type);

            mStrSelectTodoStatus = n.getSelecttodostatus() != null ? n.getSelecttodostatus() : getString(R.string.select_status);

        } else {

            mStrSelectBeneficiary = getString(R.string.select_members_name);

            mStrSelectTodoType = getString(R.string.select_todo_type);

            mStrSelectTodoStatus = getString(R.string.select_status);

        }

        BeneficiarySpinnerAdapter adapter = new BeneficiarySpinnerAdapter(getActivity(), mBeneficiaryList,
                mStrSelectBeneficiary);

        mBeneficiarySpinner.setAdapter(adapter);

        // Skips the prompt row: for a position of 2, row 3 is selected, which is
        // mBeneficiaryList.get(2).
        mBeneficiarySpinner.setSelection(position + 1);

        // Locks the member to the one chosen by the caller, so save always uses that member.
        mBeneficiarySpinner.setEnabled(false);

        TodoTypeSpinnerAdapter todoTypeadapter = new TodoTypeSpinnerAdapter(getActivity(), mTodoTypeList,
                mStrSelectTodoType);

        mTodoTypeSpinner.setAdapter(todoTypeadapter);

        TodoStatusSpinnerAdapter statusAdapter = new TodoStatusSpinnerAdapter(getActivity(), mTodoStatusList,
                mStrSelectTodoStatus);

        mStatusSpinner.setAdapter(statusAdapter);

        // Preselects the first real status, mTodoStatusList.get(0), so the status check in save
        // passes unless the user changes it.
        mStatusSpinner.setSelection(1);


        Calendar c = Calendar.getInstance();

        int mInt_day = c.get(Calendar.DAY_OF_MONTH);

        // Calendar.add rolls over month and year, so the 28th of a 31-day month plus 7 gives the
        // 4th of the next month.
        c.add(Calendar.DAY_OF_MONTH, 7);

        mInt_day = mInt_day + 7;

        mSelectDate.setText(AppUtilities.getDateString(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)));

        // SelDate is set from the same calendar as the shown text, so saving without opening the
        // picker stores the default date.
        SelDate = AppUtilities.getDateWithTimestamp(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        mTodoTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps the spinner row back to a list entry; the prompt row gives 0, which matches
                // none of the ids below and hides the name and phone rows.
                int type = position > 0 ? mTodoTypeList.get(position - 1).getId() : 0;

                // Only these three type ids show the name and phone inputs.
                if (type == 35 ||  type == 43 ||  type == 44) {

                    mLLName.setVisibility(View.VISIBLE);

                    mLLPhoneNumber.setVisibility(View.VISIBLE);

                } else {

                    mLLName.setVisibility(View.GONE);

                    mLLPhoneNumber.setVisibility(View.GONE);

                    // Clearing keeps old text from showing again if one of those types is picked
                    // later; save reads the inputs only while they are visible.
                    mName.setText("");

                    mPhoneNumber.setText("");

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mSelectDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Calendar c = Calendar.getInstance();

                int mInt_day = c.get(Calendar.DAY_OF_MONTH);

                c.add(Calendar.DAY_OF_MONTH, 7);

                mInt_day = mInt_day + 7;

                // The picker opens on today plus seven days, not on the date last picked.
                // Splitting on "T" and then "-" assumes the string begins year-month-day.
                String str = AppUtilities.getDateWithTimestamp(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                String[] arr = str.split("T");

                String dateStr = arr[0];

                String[] dateArr = dateStr.split("-");

                // Subtracting 1 turns the middle field, read as a one-based month, into the
                // zero-based month DatePickerDialog expects.
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(),
                        mDateSetListener,
                        Integer.parseInt(dateArr[0]),
                        Integer.parseInt(dateArr[1]) - 1,
                        Integer.parseInt(dateArr[2]));

                datePicker.setCancelable(false);

                // The minimum is set one second before now, so today can still be picked while
                // earlier days cannot.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);

                datePicker.show();

            }
        });

        mTitle.setText(mStrTodo);

        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order, and only the first failing spinner shows its prompt text as
                // an error. Since the member spinner is locked, its check fails only if the
                // preselected row is the prompt.
                if (mBeneficiarySpinner.getSelectedItemPosition() == 0) {

                    AppUtilities.errorDialog(getActivity(), mStrSelectBeneficiary, mStrOk);

                } else if (mTodoTypeSpinner.getSelectedItemPosition() == 0) {

                    AppUtilities.errorDialog(getActivity(), mStrSelectTodoType, mStrOk);

                } else if (mStatusSpinner.getSelectedItemPosition() == 0) {

                    AppUtilities.errorDialog(getActivity(), mStrSelectTodoStatus, mStrOk);

                } else {

                    try {

                        ToDo todo = new ToDo();

                        // Each getSelectedItemPosition() - 1 undoes the prompt-row offset; the
                        // checks above guarantee the position is at least 1.
                        todo.setStatus(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());

                        todo.setBeneficiaryId(mBeneficiaryList.get(mBeneficiarySpinner.getSelectedItemPosition() - 1).getId());

                        todo.setDateTime(SelDate);

                        todo.setPillarId(mTodoTypeList.get(mTodoTypeSpinner.getSelectedItemPosition() - 1).getPillarId());

                        todo.setTodoType(mTodoTypeList.get(mTodoTypeSpinner.getSelectedItemPosition() - 1).getId());

                        // Name and phone are saved only while their rows are visible, which is the
                        // case only for the three type ids above.
                        if (mLLName.getVisibility() == View.VISIBLE) {
                            todo.setName(mName.getText().toString());
                            todo.setPhone(mPhoneNumber.getText().toString());
                        }

                        todo.setLastModifiedTime(getDateTime());

                        // The stored user name is parsed as an integer. If it is not numeric, the
                        // outer catch logs the error and no row is written, but the dialog still
                        // closes.
                        todo.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName( getActivity())));

                        // The current time in milliseconds becomes the id, so two saves in the
                        // same millisecond would give the same id.
                        todo.setId(System.currentTimeMillis());

                        // Flags depend on the member's stress data. Only when it is non-null and
                        // false is one flag set: setNewInsertFlag if the member's insert flag is
                        // non-null, otherwise setInsertFlag. Every other case clears both.
                        if (mBeneficiaryList.get(mBeneficiarySpinner.getSelectedItemPosition() - 1).getStressData() != null
                                && !mBeneficiaryList.get(mBeneficiarySpinner.getSelectedItemPosition() - 1).getStressData()) {
                            if (mBeneficiaryList.get(mBeneficiarySpinner.getSelectedItemPosition() - 1).getInsertFlag() != null)
                                todo.setNewInsertFlag(true);
                            else
                                todo.setInsertFlag(true);
                        } else {
                            todo.setNewInsertFlag(false);
                            todo.setInsertFlag(false);
                        }

                        // An error from create is only logged, so the flow still reaches dismiss
                        // with nothing saved.
                        try {
                            RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper.getToDoRuntimeDao();
                            todoDao.create(todo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reached after any save attempt, whether it succeeded or failed; only a
                    // failed validation keeps the dialog open.
                    dismiss();
                }

            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });


        builder.setView(view);

        return builder.create();

    }

    /**
     * Returns the current time in GMT, shaped like yyyy-MM-ddTHH:mm:ss.SSSZ, with US locale so the
     * digits are always ASCII.
     */
    private String getDateTime() {
        // get date time in custom format
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date date = new Date();

        return dateFormat.format(date);

    }

    /**
     * Receives the date from the picker opened by the date field; monthOfYear is zero-based, as
     * DatePicker reports it.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            Calendar calendar = Calendar.getInstance();

            calendar.set(year, monthOfYear - 1, dayOfMonth, 0, 0);

            // The text and SelDate are both built from the picked values, so the shown date and
            // the saved date stay in step.
            mSelectDate.setText(AppUtilities.getDateString(AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth)));

            SelDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);

        }
    };

    /**
     * Releases the helper before the superclass teardown; clearing the field means no later code
     * reaches a released helper through it.
     */
    @Override
    public void onDestroy() {
        OpenHelperManager.releaseHelper();

        mDbHelper = null;

        super.onDestroy();
    }

}
