package com.jaltevan.jaltevan.todo;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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

/**
 * Todo Update Dialog Fragment.
 */
public class TodoUpdateDialog extends DialogFragment {
    // ******************************************** Variables *************************************
    public List<TodoStatus> mTodoStatusList;
    /**
     * The six annotated views are assigned only by ButterKnife.bind in onCreateDialog and are null
     * before that call.
     */
    @Bind(R.id.todo_list_spinner)
    Spinner mTodoSpinner;
    @Bind(R.id.status_spinner)
    Spinner mStatusSpinner;
    @Bind(R.id.follow_up_date)
    EditText mSelectDate;
    @Bind(R.id.todotype_label)
    TextView mTodoTypeLabel;
    @Bind(R.id.select_status_label)
    TextView mSelectStatusLabel;
    @Bind(R.id.followup_date_label)
    TextView mFollowUpDateLabel;
    /**
     * Index into mTodooList of the row being edited, taken from the "position" argument; every
     * handler reaches the row through it.
     */
    int position;
    /**
     * This is the same list object as the activity's mFilteredTodooList, so status and date
     * changes made here show up in the activity's list without any copying.
     */
    List<Todoo> mTodooList;
    List<MultiLanguage> mMultiLanguageList;
    List<MobileMultiLanguage> mMobileMultiLanguageList;
    String mStrSelectStatus, mStrUpdateTodo;
    String mStrOk;
    String mStrCancel;
    private ToDo mToDo;
    /**
     * Obtained with OpenHelperManager.getHelper and released once, in onDestroy; the OK handler
     * writes through the activity's own helper instead.
     */
    private JaltevanSqliteDbHelper mDbHelper;

    // Date picker listener.
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(selectedYear, (selectedMonth - 1), selectedDay, 0, 0);
            // Stores the picked day on the shared row as a timestamp string, then redisplays it by
            // formatting that stored value, so the field shows the same value the OK handler later
            // saves.
            mTodooList.get(position).setDateTime(AppUtilities.getDateWithTimestamp(selectedYear, selectedMonth, selectedDay));
            mSelectDate.setText(AppUtilities.getDateString(mTodooList.get(position).getDateTime()));
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.todo_update_dialog, null, false);
        // Binding must come before any label or spinner below is touched, because the annotated
        // fields are null until then.
        ButterKnife.bind(this, view);

        // Get todo list
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
        mTodooList = ((TodoActivity) getActivity()).mFilteredTodooList;
        mTodoStatusList = ((TodoActivity) getActivity()).mTodoStatusList;
        mMultiLanguageList = ((TodoActivity) getActivity()).mMultiLanguageList;
        mMobileMultiLanguageList = ((TodoActivity) getActivity()).mMobileMultiLanguageList;

        // Get position of todo data list
        position = getArguments().getInt("position");

        // Only the first MultiLanguage entry supplies text, and each null field falls back to a
        // string resource. With an empty list, the two labels and the date hint keep their layout
        // text, while the button captions come from resources.
        if (mMultiLanguageList.size() > 0) {
            MultiLanguage multiLanguage = mMultiLanguageList.get(0);
            mSelectStatusLabel.setText(multiLanguage.getStatus() != null ? multiLanguage.getStatus() : getString(R.string.select_status));
            mFollowUpDateLabel.setText(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
            mSelectDate.setHint(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
            mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
            mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);
        } else {
            mStrOk = getString(R.string.ok);
            mStrCancel = getString(R.string.cancel);
        }

        // Only the first MobileMultiLanguage entry is read, with the same null and empty-list
        // fallback to string resources.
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
            //Get ToDo object
            RuntimeExceptionDao<ToDo, Integer> userDao = mDbHelper.getToDoRuntimeDao();
            mToDo = userDao.queryBuilder().where().eq("id", mTodooList.get(position).getTodoId()).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Set todo adapter to todo spinner
        TodoSpinnerAdapter adapter = new TodoSpinnerAdapter(getActivity(), mTodooList);
        mTodoSpinner.setAdapter(adapter);
        mTodoSpinner.setSelection(position);
        mTodoSpinner.setEnabled(false);

        // Status names; the report incident ones are used for todo type 27
        String[] ss = new String[]{"Opened", "Need Help", "Closed"};
        String[] reportstatusarray = new String[]{"Needs Follow Up", "Resolved", "Closed"};
        if (mTodooList.get(position).getTodoTypeId() != 27) {

            // Set status spinner data
            TodoStatusSpinnerAdapter statusAdapter = new TodoStatusSpinnerAdapter(getActivity(), mTodoStatusList, mStrSelectStatus);
            mStatusSpinner.setAdapter(statusAdapter);
            mStatusSpinner.setAdapter(statusAdapter);
            // The status adapter shows the mStrSelectStatus prompt at spinner position 0, so list
            // index i maps to position i + 1; for example, a match at index 2 selects position 3.
            // If no name matches case-insensitively, the spinner stays on the prompt.
            for (int i = 0; i < mTodoStatusList.size(); i++) {
                if (mTodoStatusList.get(i).getName().equalsIgnoreCase(mTodooList.get(position).getTodoStatus())) {
                    mStatusSpinner.setSelection(i + 1);
                    break;
                }
            }
        } else {

            // Set status spinner data
            SimpleStringSpinnerAdapter statusAdapter = new SimpleStringSpinnerAdapter(getActivity(), Arrays.asList(reportstatusarray), mStrSelectStatus);
            mStatusSpinner.setAdapter(statusAdapter);
            // indexOf is an exact, case-sensitive match. An unknown status gives -1 + 1 = 0, which
            // is the prompt, while "Resolved" gives 1 + 1 = 2.
            mStatusSpinner.setSelection(Arrays.asList(reportstatusarray).indexOf(mTodooList.get(position).getTodoStatus()) + 1);
        }

        // set follow up date
        mSelectDate.setText(AppUtilities.getDateString(mTodooList.get(position).getDateTime()));
        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the part of the stored date-time before 'T' and splits it on '-' into
                // year, month and day. One is subtracted from the month because DatePickerDialog
                // months are zero-based.
                String[] arr = mTodooList.get(position).getDateTime().split("T")[0].split("-");
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(),
                        mDateSetListener,
                        Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) - 1,
                        Integer.parseInt(arr[2]));
                datePicker.setCancelable(false);
                // Days before today cannot be picked, since the minimum is set to one second
                // before the current time.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePicker.show();
            }
        });

        builder.setTitle(mStrUpdateTodo + "-" + mTodooList.get(position).getBeneficiaryName());
        builder.setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    if (mTodooList.get(position).getTodoTypeId() == 27) {
                        RuntimeExceptionDao<ReportIncident, Integer> todoDao = ((TodoActivity) getActivity()).mDbHelper.getReportIncidentRuntimeDao();
                        UpdateBuilder<ReportIncident, Integer> updateBuilder = todoDao.updateBuilder();
                        updateBuilder.where().eq("id", mTodooList.get(position).getTodoId());
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                        updateBuilder.updateColumnValue("followup_date", mTodooList.get(position).getDateTime());
                        updateBuilder.updateColumnValue("current_status", mStatusSpinner.getSelectedItem());

                        mTodooList.get(position).setTodoStatus(mStatusSpinner.getSelectedItem().toString());

                        // update_flag is set only when neither insert flag is set on the list row;
                        // rows still flagged for insert get no update_flag change.
                        if (!(mTodooList.get(position).getInsertFlag()) && !(mTodooList.get(position).getNewInsertFlag())) {
                            updateBuilder.updateColumnValue("update_flag", true);
                        }
                        updateBuilder.update();
                    } else {
                        RuntimeExceptionDao<ToDo, Integer> todoDao = ((TodoActivity) getActivity()).mDbHelper.getToDoRuntimeDao();
                        UpdateBuilder<ToDo, Integer> updateBuilder = todoDao.updateBuilder();
                        updateBuilder.where().eq("id", mTodooList.get(position).getTodoId());
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                        updateBuilder.updateColumnValue("date_time", mTodooList.get(position).getDateTime());
                        // Position 0 is the prompt, so status is written only when a real status
                        // is chosen. Position p maps to mTodoStatusList index p - 1 (position 3 to
                        // index 2), and the row's status name and id are updated to match what
                        // goes to the database.
                        if (mStatusSpinner.getSelectedItemPosition() > 0) {
                            updateBuilder.updateColumnValue("status", mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());

                            mTodooList.get(position).setTodoStatus(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getName());
                            mTodooList.get(position).setTodoStatusId(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());
                        }

                        // Unlike the type 27 branch, the insert flags here come from the mToDo
                        // record loaded in onCreateDialog, not from the list row.
                        if (!(mToDo.getInsertFlag()) && !(mToDo.getNewInsertFlag())) {
                            Log.e("getInsertFlag", String.valueOf(mToDo.getInsertFlag()));
                            Log.e("getNewInsertFlag", String.valueOf(mToDo.getNewInsertFlag()));
                            Log.e("id", String.valueOf(mTodooList.get(position).getTodoId()));
                            Log.e("id", String.valueOf(mToDo.getId()));
                            updateBuilder.updateColumnValue("update_flag", true);
                            Log.e("Update", "Update");
                        }
                        updateBuilder.update();

                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // After dismissal the activity's adapter is refreshed so it shows the status and
                // date already changed on the shared row. This also runs when the update threw
                // SQLException.
                dialog.dismiss();
                ((TodoActivity) getActivity()).mTodoListAdapter.notifyDataSetChanged();
            }
        });

        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setView(view);
        return builder.create();
    }

    /**
     * Formats the current time in GMT as year-month-day, a literal 'T',
     * hours:minutes:seconds.milliseconds and a literal 'Z'; the result is written to
     * last_modified_time.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    public void onDestroy() {
        // Balances the getHelper call in onCreateDialog. OpenHelperManager counts getHelper and
        // releaseHelper calls, so without this the helper stays open.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
}
