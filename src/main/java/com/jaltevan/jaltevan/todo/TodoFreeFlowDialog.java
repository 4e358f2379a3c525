package com.jaltevan.jaltevan.todo;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.SimpleStringSpinnerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.TodoStatus;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TodoFreeFlowDialog extends DialogFragment {
    @Bind(R.id.todo_list_spinner)
    Spinner mTodoSpinner;
    @Bind(R.id.status_spinner)
    Spinner mStatusSpinner;
    @Bind(R.id.editTextName)
    EditText mName;
    @Bind(R.id.editTextPhone)
    EditText mPhoneNumber;
    @Bind(R.id.follow_up_date)
    EditText mSelectDate;

    @Bind(R.id.todotype_label)
    TextView mTodoTypeLabel;
    @Bind(R.id.name_label)
    TextView mNameLabel;
    @Bind(R.id.phone_number_label)
    TextView mPhoneNumberLabel;
    @Bind(R.id.select_status_label)
    TextView mSelectStatus;
    @Bind(R.id.follow_up_date_label)
    TextView mFollowUpDateLabel;

    /**
     * Index of the edited entry in mTodooList, read from the "position" argument; every lookup of
     * the entry goes through it.
     */
    int position;
    /**
     * Holds the same list object as the activity's filtered list, so status and date changes made
     * here show up in the activity's adapter.
     */
    List<Todoo> mTodooList;
    public List<TodoStatus> mTodoStatusList;
    private JaltevanSqliteDbHelper mDbHelper;
    private ToDo mToDo;

    List<MultiLanguage> mMultiLanguageList;
    List<MobileMultiLanguage> mMobileMultiLanguageList;

    /**
     * Button, message and title texts, taken from the language records or from string resources
     * when a record value is null or no record exists.
     */
    String mStrCancel;
    String mStrOk;
    String mStrEnterName;
    String mStrEnterMobile;
    String mStrSelectStatus;
    String mStrUpdateTodo;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.todo_freeflow_dialog,
                null, false);
        // Must run before any view field is used, since the fields stay unset until the inflated
        // layout is bound.
        ButterKnife.bind(this, view);
        // This helper is obtained per dialog and paired with releaseHelper in onDestroy.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
        // Get Todo data from activity
        mTodooList = ((TodoActivity) getActivity()).mFilteredTodooList;

        mTodoStatusList = ((TodoActivity) getActivity()).mTodoStatusList;

        mMultiLanguageList = ((TodoActivity) getActivity()).mMultiLanguageList;
        mMobileMultiLanguageList = ((TodoActivity) getActivity()).mMobileMultiLanguageList;

        // Get position from arguments
        position = getArguments().getInt("position");

        // Only the first language record is used. Each text falls back to its own string resource
        // when that record's value is null. With an empty list the labels keep their layout text,
        // and only the message strings are set.
        if(mMultiLanguageList.size() > 0) {
            MultiLanguage multiLanguage = mMultiLanguageList.get(0);
            mNameLabel.setText(multiLanguage.getName() != null ? multiLanguage.getName() : getString(R.string.name));
            mPhoneNumberLabel.setText(multiLanguage.getPhonenumber() != null ? multiLanguage.getPhonenumber() : getString(R.string.phone_number));
            mSelectStatus.setText(multiLanguage.getStatus() != null ? multiLanguage.getStatus() : getString(R.string.select_status));
            mFollowUpDateLabel.setText(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));

            mName.setHint(multiLanguage.getName() != null ? multiLanguage.getName() : getString(R.string.name));
            mPhoneNumber.setHint(multiLanguage.getPhonenumber() != null ? multiLanguage.getPhonenumber() : getString(R.string.phone_number));
            mSelectDate.setHint(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));

            mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
            mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);
            mStrEnterName = multiLanguage.getEntername() != null ? multiLanguage.getEntername() : getString(R.string.name_empty);
            mStrEnterMobile = multiLanguage.getEntermobile() != null ? multiLanguage.getEntermobile() : getString(R.string.mobile_validation);
        }  else {
            mStrOk = getString(R.string.ok);
            mStrCancel = getString(R.string.cancel);
            mStrEnterName = getString(R.string.name_empty);
            mStrEnterMobile = getString(R.string.mobile_validation);
        }

        // The second language source supplies the type label, the status prompt and the title
        // prefix, each with the same null fallback.
        if (mMobileMultiLanguageList.size() > 0) {
            MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);
            mTodoTypeLabel.setText(mobileMultiLanguage.getTodotype() != null ? mobileMultiLanguage.getTodotype() : getString(R.string.todo));
            mStrSelectStatus = mobileMultiLanguage.getSelecttodostatus() != null ? mobileMultiLanguage.getSelecttodostatus() : getString(R.string.select_status);
            mStrUpdateTodo = mobileMultiLanguage.getUpdatetodo() != null ? mobileMultiLanguage.getUpdatetodo() : getString(R.string.update_todo);
        } else {
            mStrSelectStatus = getString(R.string.select_status);
            mStrUpdateTodo = getString(R.string.update_todo);
        }

        try {
            RuntimeExceptionDao<ToDo, Integer> userDao = mDbHelper.getToDoRuntimeDao();
            mToDo = userDao.queryBuilder().where().eq("id", mTodooList.get(position).getTodoId()).queryForFirst();
            if (mToDo != null) {
                mName.setText(mToDo.getName() == null ? "" : mToDo.getName());
                mPhoneNumber.setText(mToDo.getPhone() == null ? "" : mToDo.getPhone());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Setting todo list
        TodoSpinnerAdapter adapter = new TodoSpinnerAdapter(getActivity(), mTodooList);
        mTodoSpinner.setAdapter(adapter);
        mTodoSpinner.setSelection(position);
        // The type spinner only shows which entry is being edited; disabling it keeps the
        // selection tied to position.
        mTodoSpinner.setEnabled(false);

        String[] arraystatusname = new String[]{"Opened", "Need Help", "Closed"};
        String[] reportstatusarray = {"Needs Follow Up", "Resolved", "Closed"};
        if (mTodooList.get(position).getTodoTypeId() != 27) {
            TodoStatusSpinnerAdapter statusAdapter = new TodoStatusSpinnerAdapter(getActivity(),
                    mTodoStatusList, mStrSelectStatus);
            mStatusSpinner.setAdapter(statusAdapter);

            mStatusSpinner.setAdapter(statusAdapter);

            // Position 0 of the status adapter holds the mStrSelectStatus prompt, so list index i
            // maps to spinner position i + 1. A match on index 2 selects position 3, and with no
            // match the spinner stays on the prompt.
            for (int i = 0; i < mTodoStatusList.size(); i++) {
                if (mTodoStatusList.get(i).getName().equalsIgnoreCase(mTodooList.get(position).getTodoStatus())) {
                    mStatusSpinner.setSelection(i + 1);
                    break;
                }
            }
        } else {
            SimpleStringSpinnerAdapter statusAdapter = new SimpleStringSpinnerAdapter(getActivity(), Arrays.asList(reportstatusarray), mStrSelectStatus);
            mStatusSpinner.setAdapter(statusAdapter);

            // indexOf gives -1 for an unknown status, so the + 1 selects position 0, the prompt.
            // "Resolved" has index 1 and selects position 2.
            mStatusSpinner.setSelection(Arrays.asList(reportstatusarray).indexOf(mTodooList.get(position).getTodoStatus()) + 1);
        }


        mSelectDate.setText(AppUtilities.getDateString(mTodooList.get(position).getDateTime()));
        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateTime = mTodooList.get(position).getDateTime();
                // The stored date-time is cut at 'T', and the part before it is split at '-' into
                // three numbers. The middle number has 1 taken off because DatePickerDialog counts
                // months from 0.
                String[] decompDate  = dateTime.split("T");
                String date = decompDate[0].split("-")[0];
                String month = decompDate[0].split("-")[1];
                String year = decompDate[0].split("-")[2];
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener,
                        Integer.parseInt(date),Integer.parseInt(month)-1,Integer.parseInt(year));
                datePicker.setCancelable(false);
                // Sets the minimum to now minus one second, so days before today cannot be picked.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePicker.show();
            }
        });

        // The title joins the update text and the beneficiary name with a hyphen.
        builder.setTitle(mStrUpdateTodo + "-" + mTodooList.get(position).getBeneficiaryName());
        // Ok
        final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The name must be non-empty, the phone at least 10 characters long and, for
                // non-report entries, a status chosen. Otherwise a message is shown and nothing is saved.
                if (mName.getText().length() == 0) {
                    Toast.makeText(getActivity(), mStrEnterName, Toast.LENGTH_SHORT).show();
                } else if (mPhoneNumber.getText().length() < 10) {
                    Toast.makeText(getActivity(), mStrEnterMobile, Toast.LENGTH_SHORT).show();
                } else if (mTodooList.get(position).getTodoTypeId() != 27 && mStatusSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), mStrSelectStatus, Toast.LENGTH_SHORT).show();
                } else {
                    try {

                        // The date column is filled from the list entry, which holds any date just
                        // chosen in the picker, not from the text field.
                        if (mTodooList.get(position).getTodoTypeId() == 27) {
                            RuntimeExceptionDao<ReportIncident, Integer> todoDao = ((TodoActivity) getActivity()).mDbHelper.
                                    getReportIncidentRuntimeDao();
                            UpdateBuilder<ReportIncident, Integer> updateBuilder = todoDao.updateBuilder();
                            updateBuilder.where().eq("id", mTodooList.get(position).getTodoId());
                            updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                            updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                            updateBuilder.updateColumnValue("followup_date", mTodooList.get(position).getDateTime());
                            // The selected item here is the status string itself, taken from the
                            // fixed three-item list.
                            updateBuilder.updateColumnValue("current_status", mStatusSpinner.getSelectedItem());
                            // update_flag is set only when neither insert flag is set on the
                            // entry, so an entry still marked as an insert keeps that marking
                            // alone.
                            if (!mTodooList.get(position).getInsertFlag() && !mTodooList.get(position).getNewInsertFlag()) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                            updateBuilder.update();
                            // Writes the status back into the shared entry so the activity's list
                            // shows it after the refresh below.
                            mTodooList.get(position).setTodoStatus(mStatusSpinner.getSelectedItem().toString());

                        } else {
                            RuntimeExceptionDao<ToDo, Integer> todoDao = ((TodoActivity) getActivity()).mDbHelper.
                                    getToDoRuntimeDao();
                            UpdateBuilder<ToDo, Integer> updateBuilder = todoDao.updateBuilder();
                            updateBuilder.where().eq("id", mTodooList.get(position).getTodoId());
                            updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                            updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                            updateBuilder.updateColumnValue("date_time", mTodooList.get(position).getDateTime());
                            updateBuilder.updateColumnValue("name", mName.getText().toString());
                            updateBuilder.updateColumnValue("phone", mPhoneNumber.getText().toString());
                            // Undoes the prompt offset: spinner position 3 stores the id of
                            // mTodoStatusList entry 2. The validation above has already ruled out
                            // position 0, so the index is never -1.
                            updateBuilder.updateColumnValue("status", mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());
                            if (!mToDo.getInsertFlag() && !mToDo.getNewInsertFlag()) {
                                updateBuilder.updateColumnValue("update_flag", true);
                            }
                            updateBuilder.update();
                            mTodooList.get(position).setTodoStatus(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getName());
                            mTodooList.get(position).setTodoStatusId(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());
                        }

                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // Reached after any save attempt, including one that threw SQLException;
                    // failed validation returns earlier and leaves the dialog open.
                    dialog.dismiss();
                    ((TodoActivity) getActivity()).mTodoListAdapter.notifyDataSetChanged();
                }
            }
        };
        // AlertDialog closes itself after a button listener runs, so the onShow override below
        // replaces this button's click handling.
        builder.setPositiveButton(mStrOk, positiveListener);
        // Cancel
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; a date already chosen in the picker stays on the
                // list entry.
                dialog.dismiss();
            }
        });
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();
        // The positive button exists only once the dialog is shown. Replacing its click listener
        // here stops the automatic dismissal, so failed validation keeps the dialog open and
        // positiveListener dismisses it only on the save path.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        positiveListener.onClick(alertDialog, AlertDialog.BUTTON_POSITIVE);
                    }
                });
            }
        });
        return alertDialog;
    }

    /**
     * Records the picked date on the shared list entry through AppUtilities and refreshes the date
     * field from that stored value. The OK handler later saves the value from the entry.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            c.set(year, monthOfYear -1, dayOfMonth, 0, 0);
            mTodooList.get(position).setDateTime(AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth));
            mSelectDate.setText(AppUtilities.getDateString(mTodooList.get(position).getDateTime()));
        }
    };

    /**
     * Returns the current moment in GMT, formatted as year-month-day, a literal 'T',
     * hours:minutes:seconds.milliseconds and a literal 'Z'. Locale.US keeps the digits ASCII
     * whatever the device locale is.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    public void onDestroy() {
        // Matches the getHelper call in onCreateDialog, so the helper's reference count goes back
        // down when the fragment is destroyed.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
}
