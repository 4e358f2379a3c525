package com.jaltevan.jaltevan.popups;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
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
import com.jaltevan.jaltevan.adapters.TodoStatusSpinnerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.TodoStatus;
import com.jaltevan.jaltevan.modals.TodoType;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TodoDialog extends DialogFragment {
    /**
     * Written by FetchDetailsFromDbTask on its worker thread and read in its onPostExecute on the
     * main thread.
     */
    public List<TodoStatus> mTodoStatusList;

    @Bind(R.id.todo)
    EditText mTodo;
    @Bind(R.id.status_spinner)
    Spinner mStatusSpinner;
    @Bind(R.id.follow_up_date)
    EditText mFollowUpDate;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.todotype_label)
    TextView mTodoTypeLabel;
    @Bind(R.id.select_status_label)
    TextView mSelectStatusLabel;
    @Bind(R.id.followup_date_label)
    TextView mFollowUpDateLabel;

    String mStr_Tododatetime = "";
    private JaltevanSqliteDbHelper mDbHelper;
    String mStrSave, mStrCancel;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.dialog_todos, null, false);
        // Must follow inflation and come before any bound field is used below.
        ButterKnife.bind(this, view);

        mDbHelper = OpenHelperManager.getHelper(getActivity(),
                JaltevanSqliteDbHelper.class);
        Calendar now = Calendar.getInstance();
        // Calendar.add carries over month ends, so day 28 of a 30-day month becomes day 5 of the
        // next month.
        now.add(Calendar.DATE, 7);

        // Month is zero-based here, matching what the picker listener receives.
        mFollowUpDate.setText(AppUtilities.getDateString(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE)));

        mStr_Tododatetime = AppUtilities.getDateWithTimestamp(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));

        // Needs mDbHelper, so it has to start after getHelper; it runs alongside the main-thread
        // queries below and fills the spinner later.
        new FetchDetailsFromDbTask().execute();

        final String todoTypeId = getArguments().getString("TODO_TYPE_ID");
        final String beneficiaryId = getArguments().getString("BENEFICIARY_ID");
        final String pillarId = getArguments().getString("PILLAR_ID");
        final String questionId = getArguments().getString("QUESTION_ID");
        final String mStr_Answer = getArguments().getString("ANSWER");
        // A missing INSERT_FLAG reads as false and sends Save to setInsertFlag.
        final Boolean insertFlag = getArguments().getBoolean("INSERT_FLAG");


        try {
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();

            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();


            // Only the first row counts; with an empty table the status and date labels keep their
            // layout text and the buttons use string resources.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mSelectStatusLabel.setText(multiLanguage.getSelectstatus() != null ? multiLanguage.getSelectstatus() : getString(R.string.select_status));
                mFollowUpDateLabel.setText(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
                // The hint reuses the follow-up date label text.
                mFollowUpDate.setHint(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
                mStrSave = multiLanguage.getSavebutton() != null ? multiLanguage.getSavebutton() : getString(R.string.save);
                mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);


            } else {

                mStrSave = getString(R.string.save);
                mStrCancel = getString(R.string.cancel);


            }

            // Without a row here the to-do type label keeps its layout text.
            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);
                mTodoTypeLabel.setText(mobileMultiLanguage.getTodotype() != null ? mobileMultiLanguage.getTodotype() : getString(R.string.todos));

            }

            RuntimeExceptionDao<TodoType, Integer> todoTypeDao = mDbHelper.getTodoTypeRuntimeDao();
            TodoType todoType = todoTypeDao.queryBuilder().where().eq("id", todoTypeId).queryForFirst();
            // Locale.getLanguage() gives the bare language code without the country, so
            // "hi_IN" matches "hi". Unlisted languages take the default and show getName().
            Locale current = getResources().getConfiguration().locale;

            switch (current.getLanguage()) {
                case "en":
                    mTodo.setText(todoType.getName());
                    break;
                case "hi":
                    mTodo.setText(todoType.getHnname());
                    break;
                case "kn":
                    mTodo.setText(todoType.getKnname());
                    break;
                case "ta":
                    mTodo.setText(todoType.getTaname());
                    break;
                case "te":
                    mTodo.setText(todoType.getTename());
                    break;
                case "mr":
                    mTodo.setText(todoType.getMrname());
                    break;
                default:
                    mTodo.setText(todoType.getName());

                    break;
            }

        } catch (SQLException e) {
            // A query failure is only logged and the dialog is still built, with layout text
            // wherever a label was not yet set.
            e.printStackTrace();
        }

        mFollowUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar now = Calendar.getInstance();


                // The picker opens on today's day of month plus 7, not on the date shown in the
                // field.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE) + 7);
                // The minimum is set just under the current time, so days before today cannot be
                // picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();

            }
        });

        // Add action buttons
        builder.setPositiveButton(mStrSave, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {


                // With no date the toast shows and nothing is stored; the AlertDialog still
                // closes, since its buttons dismiss it after this handler.
                if (mStr_Tododatetime.length() > 0) {
                    ToDo todo = new ToDo();
                    // Each id argument must be a numeric string; parseLong and parseInt throw
                    // NumberFormatException otherwise, and only SQLException is caught below.
                    todo.setBeneficiaryId(Long.parseLong(beneficiaryId));
                    todo.setPillarId(Integer.parseInt(pillarId));
                    todo.setQuestionId(Integer.parseInt(questionId));
                    // Status is always stored as 1; the disabled spinner only displays a status.
                    todo.setStatus(1);
                    // The stored user name must parse as an int.
                    todo.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(getActivity())));
                    todo.setLastModifiedTime(getDateTime());
                    todo.setTodoType(Integer.parseInt(todoTypeId));
                    todo.setDateTime(mStr_Tododatetime);
                    // The id comes from the current time in milliseconds and is set here, before
                    // the row is created.
                    todo.setId(System.currentTimeMillis());
                    // Exactly one of the two flags is set, picked by INSERT_FLAG.
                    if (insertFlag) {
                        todo.setNewInsertFlag(true);
                    } else {
                        todo.setInsertFlag(true);
                    }
                    try {

                        RuntimeExceptionDao<ToDo, Integer> toDoDao = mDbHelper.getToDoRuntimeDao();
                        toDoDao.create(todo);
                    } catch (SQLException e) {
                        e.printStackTrace();
                        // The return skips the notification below, so the target fragment only
                        // hears of a row that was stored.
                        return;
                    }

                    ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);
                } else {
                    // Fixed English text, unlike the labels taken from the language tables.
                    Toast.makeText(getActivity(), "Select a Follow Up Date", Toast.LENGTH_LONG).show();
                }

            }
        });
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel stores nothing and does not notify the target fragment.
                dialog.dismiss();
            }
        });


        title.setText(getArguments().getString("TITLE"));
        // Set the dialog layout
        builder.setView(view);

        // Create the AlertDialog object and return it
        return builder.create();

    }

    /**
     * Builds a one-entry list holding the localized "open" text.
     */
    private ArrayList<String> getStatusList() {

        ArrayList<String> statusList = new ArrayList<>();
        statusList.add(getString(R.string.open));


        return statusList;
    }

    /**
     * Receives the picked date with a zero-based month and stores it in both the field text and
     * mStr_Tododatetime, so the next Save uses it.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        // Called when the user sets a date in the picker.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth - 1, selectedDay, 0, 0);

            mFollowUpDate.setText(AppUtilities.getDateString(selectedYear, selectedMonth, selectedDay));
            mStr_Tododatetime = AppUtilities.getDateWithTimestamp(selectedYear, selectedMonth, selectedDay);


        }
    };


    @Override
    public void onDestroy() {

        // Paired with getHelper in onCreateDialog; the field is nulled so the helper is not
        // reached after release.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;

        super.onDestroy();
    }

    /**
     * Current instant as UTC text with milliseconds for lastModifiedTime; at UTC+5:30 a local
     * 17:30:00.000 is written as 12:00:00.000Z. A new formatter is made per call because
     * SimpleDateFormat keeps internal state.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            try {
                RuntimeExceptionDao<TodoStatus, Integer> todoStatusDao = mDbHelper.getTodoStatusRuntimeDao();
                // On SQLException the list keeps its earlier value, null on first use, and that
                // value is what the adapter receives.
                mTodoStatusList = todoStatusDao.queryForAll();

            } catch (SQLException e) {
                e.printStackTrace();
            }


            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mStatusSpinner.setAdapter(new TodoStatusSpinnerAdapter(getActivity(), mTodoStatusList));
            // Selects the second status in query order.
            mStatusSpinner.setSelection(1);
            // Disabled and drawn at 40% opacity so the status cannot be changed, in line with the
            // fixed status 1 set on Save.
            mStatusSpinner.setEnabled(false);
            mStatusSpinner.setAlpha(0.4f);

        }
    }
}
