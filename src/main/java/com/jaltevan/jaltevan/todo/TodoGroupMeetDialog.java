package com.jaltevan.jaltevan.todo;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.jaltevan.jaltevan.events.adapters.SelectedFollowupGroupsAdapter;
import com.jaltevan.jaltevan.events.adapters.SelectedTopicsAdapter;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.FollowupGroup;
import com.jaltevan.jaltevan.modals.GroupMeeting;
import com.jaltevan.jaltevan.modals.GroupMeetingTopics;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TodoGroupMeetDialog extends DialogFragment {

    /**
     * Status choices from the activity; index i here is spinner row i+1, because row 0 of the
     * status spinner is the prompt.
     */
    public List<TodoStatus> mTodoStatusList;
    @Bind(R.id.todo_list_spinner)
    Spinner mTodoSpinner;
    @Bind(R.id.status_spinner)
    Spinner mStatusSpinner;
    @Bind(R.id.follow_up_date)
    EditText mSelectDate;
    @Bind(R.id.date)
    EditText mDate;
    @Bind(R.id.group_name)
    EditText mGroupName;
    @Bind(R.id.organized_by)
    EditText mOrganizedBySpinner;
    @Bind(R.id.follow_ups_list)
    RecyclerView mSelectedFollowUps;
    @Bind(R.id.topics_list)
    RecyclerView mTopicsList;
    @Bind(R.id.todotype_label)
    TextView mTodoTypeLabel;
    @Bind(R.id.select_status_label)
    TextView mSelectstatusLabel;
    @Bind(R.id.date_label)
    TextView mDateLabel;
    @Bind(R.id.name_label)
    TextView mNameLabel;
    @Bind(R.id.organised_by_label)
    TextView mOrganisedByLabel;
    @Bind(R.id.topics_label)
    TextView mTopicsLabel;
    @Bind(R.id.follow_up_required_label)
    TextView mFollowUpRequiredLabel;
    @Bind(R.id.follow_up_date_label)
    TextView mFollowUpDateLabel;
    public FieldWorker mFieldWorker;
    public GroupMeeting mGroupMeeting;
    List<Todoo> mTodooList;
    /**
     * Index into mTodooList of the entry being edited; the same index selects that entry in the
     * to-do spinner, whose adapter is built from the same list.
     */
    int position;
    List<MultiLanguage> mMultiLanguageList;
    List<MobileMultiLanguage> mMobileMultiLanguageList;
    /**
     * Captions resolved in onCreateDialog, from a translation row or string resources, before they
     * are used for the spinner prompt, the title and the buttons.
     */
    String mStrSelectStatus;
    String mStrUpdateTodo;
    String mStrOk;
    String mStrCancel;
    private SelectedTopicsAdapter mTopicsAdapter;
    private SelectedFollowupGroupsAdapter mSelectedFollowUpsAdapter;
    private JaltevanSqliteDbHelper mDbHelper;
    private ToDo mToDo;
    DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, monthOfYear - 1, dayOfMonth, 0, 0);
                    // Writes the picked date to the shared list entry at once and shows it in the
                    // field; the database gets it only through the OK button.
                    mTodooList.get(position).setDateTime(AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth));
                    mSelectDate.setText(AppUtilities.getDateString(mTodooList.get(position).getDateTime()));
                }
            };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflatedView =
                LayoutInflater.from(getActivity()).inflate(R.layout.group_meet_todo_dialog, null, false);
        // Binding must happen before any of the view fields below are touched, as they are null
        // until then.
        ButterKnife.bind(this, inflatedView);
        // Each helper obtained here is matched by the releaseHelper call in onDestroy.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
        // These are the activity's own list and objects, not copies, so changes made to entries
        // here appear in the activity's list.
        mTodooList = ((TodoActivity) getActivity()).mFilteredTodooList;
        mTodoStatusList = ((TodoActivity) getActivity()).mTodoStatusList;
        mGroupMeeting = ((TodoActivity) getActivity()).mGroupMeeting;
        mFieldWorker = ((TodoActivity) getActivity()).mFieldWorker;
        mMultiLanguageList = ((TodoActivity) getActivity()).mMultiLanguageList;
        mMobileMultiLanguageList = ((TodoActivity) getActivity()).mMobileMultiLanguageList;
        position = getArguments().getInt("position");

        // Only the first translation row is used; each caption falls back to its string resource
        // when that row's field is null.
        if (mMultiLanguageList.size() > 0) {
            MultiLanguage multiLanguage = mMultiLanguageList.get(0);
            mNameLabel.setText(multiLanguage.getName() != null ? multiLanguage.getName() : getString(R.string.name));
            mDateLabel.setText(multiLanguage.getDate() != null ? multiLanguage.getDate() : getString(R.string.date));
            mSelectstatusLabel.setText(multiLanguage.getStatus() != null ? multiLanguage.getStatus() : getString(R.string.select_status));
            mOrganisedByLabel.setText(multiLanguage.getOrganizedby() != null ? multiLanguage.getOrganizedby() : getString(R.string.organized_by));
            mTopicsLabel.setText(multiLanguage.getTopics() != null ? multiLanguage.getTopics() : getString(R.string.topics));
            mFollowUpRequiredLabel.setText(multiLanguage.getFollowuprequired() != null ? multiLanguage.getFollowuprequired() : getString(R.string.follow_up_required));
            mFollowUpDateLabel.setText(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));

            mGroupName.setHint(multiLanguage.getName() != null ? multiLanguage.getName() : getString(R.string.name));
            mSelectDate.setHint(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
            mOrganizedBySpinner.setHint(multiLanguage.getOrganizedby() != null ? multiLanguage.getOrganizedby() : getString(R.string.organized_by));
            mDate.setHint(multiLanguage.getDate() != null ? multiLanguage.getDate() : getString(R.string.date));
            mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
            mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);
        } else {
            // Without a translation row the labels and hints keep their layout text and only the
            // button captions are set.
            mStrOk = getString(R.string.ok);
            mStrCancel = getString(R.string.cancel);
        }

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
            mToDo = userDao.queryBuilder().
                    where()
                    .eq("id", mTodooList.get(position).getTodoId())
                    .queryForFirst();
        } catch (SQLException e) {
            // On a query failure the trace is printed and the dialog carries on with mToDo null.
            e.printStackTrace();
        }

        TodoSpinnerAdapter todoSpinnerAdapter = new TodoSpinnerAdapter(getActivity(), mTodooList);
        mTodoSpinner.setAdapter(todoSpinnerAdapter);
        mTodoSpinner.setSelection(position);
        // The to-do spinner only shows which entry is being edited, so it is locked to that row;
        // the fields below are read-only too.
        mTodoSpinner.setEnabled(false);

        mDate.setEnabled(false);
        mGroupName.setEnabled(false);
        mOrganizedBySpinner.setEnabled(false);
        mSelectedFollowUps.setEnabled(false);
        mTopicsList.setEnabled(false);

        // Meeting details are filled only when the activity has a group meeting; otherwise these
        // fields stay empty.
        if (mGroupMeeting != null) {
            mGroupName.setText(mGroupMeeting.getName());
            // Only the part before "T" of the meeting's datetime is passed on to be formatted.
            mDate.setText(AppUtilities.getDateString(mGroupMeeting.getDatetime().split("T")[0]));

            if (mFieldWorker != null)
                mOrganizedBySpinner.setText(mFieldWorker.getLastName());

            if (mToDo != null) {
                List<FollowupGroup> followupGroups = new ArrayList<>();
                for (FollowupGroup followupGroup : ((TodoActivity) getActivity()).mFollowUpGroups) {
                    // Keeps the activity's follow-up groups whose id equals the stored to-do's
                    // purpose value.
                    if (mToDo.getPurpose() == followupGroup.getId()) {
                        followupGroups.add(followupGroup);
                    }
                }
                RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
                mSelectedFollowUps.setHasFixedSize(true);
                mSelectedFollowUps.setLayoutManager(mLayoutManager1);
                mSelectedFollowUpsAdapter = new SelectedFollowupGroupsAdapter(followupGroups);
                mSelectedFollowUps.setAdapter(mSelectedFollowUpsAdapter);
            }

            if (mGroupMeeting.getTopicsdiscussed()!=null){
                List<GroupMeetingTopics> groupMeetingTopicsList=new ArrayList<>();
                for (GroupMeetingTopics groupMeetingTopics : ((TodoActivity) getActivity()).mTopicsList) {
                    // The discussed topics are comma-separated ids: with "3,7", topics with id 3
                    // and 7 are kept in the activity list's order, an id repeated in the string
                    // adds its topic twice, and a piece that is not a plain integer, such as " 7",
                    // makes parseInt throw.
                    for (int i=0; i < mGroupMeeting.getTopicsdiscussed().split(",").length; i++){
                        if ( Integer.parseInt(mGroupMeeting.getTopicsdiscussed().split(",")[i])==groupMeetingTopics.getId() )
                            groupMeetingTopicsList.add(groupMeetingTopics);
                    }
                }
                RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());
                mTopicsList.setHasFixedSize(true);
                mTopicsList.setLayoutManager(mLayoutManager2);
                mTopicsAdapter = new SelectedTopicsAdapter(groupMeetingTopicsList);
                mTopicsList.setAdapter(mTopicsAdapter);
            }

        }


        final String[] arraystatus = new String[]{"Opened", "Need Help", "Closed"};
        final String[] reportstatusarray = new String[]{"Needs Follow Up", "Resolved", "Closed"};

        if (mTodooList.get(position).getTodoTypeId() != 27) {
            TodoStatusSpinnerAdapter todoStatusSpinnerAdapter = new TodoStatusSpinnerAdapter(getActivity(), mTodoStatusList, mStrSelectStatus);
            mStatusSpinner.setAdapter(todoStatusSpinnerAdapter);

            mStatusSpinner.setAdapter(todoStatusSpinnerAdapter);
            for (int i = 0; i < mTodoStatusList.size(); i++) {
                if (mTodoStatusList.get(i).getName().equalsIgnoreCase(mTodooList.get(position).getTodoStatus())) {
                    // Names match ignoring case and row 0 is the prompt: with statuses Opened,
                    // Closed and a stored status "closed", the match at index 1 selects row 2;
                    // with no match the prompt stays selected.
                    mStatusSpinner.setSelection(i + 1);
                    break;
                }
            }
        } else {
            SimpleStringSpinnerAdapter simpleStringSpinnerAdapter = new SimpleStringSpinnerAdapter(getActivity(), Arrays.asList(reportstatusarray), mStrSelectStatus);
            mStatusSpinner.setAdapter(simpleStringSpinnerAdapter);
            // indexOf is case-sensitive and returns -1 for a status not in the array, which with
            // the +1 selects row 0, the prompt; "Resolved" at index 1 selects row 2.
            mStatusSpinner.setSelection(Arrays.asList(reportstatusarray).indexOf(mTodooList.get(position).getTodoStatus()) + 1);
        }
        mSelectDate.setText(AppUtilities.getDateString(mTodooList.get(position).getDateTime()));

        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String str = mTodooList.get(position).getDateTime();
                String[] strings = str.split("T");

                String[] strings1 = strings[0].split("-");
                // Splits the entry's stored value of the form yyyy-MM-ddThh:mm:ss at "T" and then
                // at "-" to seed the picker; the month is lowered by one because DatePickerDialog
                // counts months from 0, and a value not in that form makes parseInt or the array
                // access throw.
                final DatePickerDialog datePicker = new DatePickerDialog(getActivity(),
                        mDateSetListener,
                        Integer.parseInt(strings1[0]),
                        Integer.parseInt(strings1[1]) - 1,
                        Integer.parseInt(strings1[2]));

                datePicker.setCancelable(false);
                // Days before today cannot be picked; the minimum is one second before the current
                // time.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePicker.show();


            }
        });


        // The title joins the update caption and the entry's beneficiary name with a hyphen, as in
        // caption-Name.
        builder.setTitle(mStrUpdateTodo + "-" + mTodooList.get(position).getBeneficiaryName());


        // Set up the buttons
        builder.setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                try {

                    if (mTodooList.get(position).getTodoTypeId() == 27) {
                        RuntimeExceptionDao<ReportIncident, Integer> reportIncidentIntegerRuntimeExceptionDao = ((TodoActivity) getActivity()).mDbHelper.getReportIncidentRuntimeDao();
                        UpdateBuilder<ReportIncident, Integer> todoUpdate = reportIncidentIntegerRuntimeExceptionDao.updateBuilder();
                        todoUpdate.where().eq("id", mTodooList.get(position).getTodoId());
                        // Audit columns get the stored user name and a GMT timestamp from
                        // getDateTime.
                        todoUpdate.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        todoUpdate.updateColumnValue("last_modified_time", getDateTime());
                        // followup_date takes the entry's date, which the date picker may already
                        // have changed.
                        todoUpdate.updateColumnValue("followup_date", mTodooList.get(position).getDateTime());


                        // This branch writes whatever item the spinner has selected and copies its
                        // string form into the list entry.
                        todoUpdate.updateColumnValue("current_status", mStatusSpinner.getSelectedItem());
                        mTodooList.get(position).setTodoStatus(mStatusSpinner.getSelectedItem().toString());


                        if (!mTodooList.get(position).getInsertFlag() || !mTodooList.get(position).getNewInsertFlag())
                            todoUpdate.updateColumnValue("update_flag", true);

                        todoUpdate.update();
                    } else {
                        RuntimeExceptionDao<ToDo, Integer> toDoRuntimeExceptionDao = ((TodoActivity) getActivity()).mDbHelper.getToDoRuntimeDao();
                        UpdateBuilder<ToDo, Integer> todoUpdate = toDoRuntimeExceptionDao.updateBuilder();
                        todoUpdate.where().eq("id", mTodooList.get(position).getTodoId());
                        todoUpdate.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        todoUpdate.updateColumnValue("last_modified_time", getDateTime());
                        todoUpdate.updateColumnValue("date_time", mTodooList.get(position).getDateTime());


                        // Subtracting 1 skips the prompt row. With the prompt at position 0 still
                        // selected, the stored status is kept, as in TodoUpdateDialog.
                        if (mStatusSpinner.getSelectedItemPosition() > 0) {
                            todoUpdate.updateColumnValue("status", mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());
                            mTodooList.get(position).setTodoStatus(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getName());
                            mTodooList.get(position).setTodoStatusId(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());
                        }

                        if (!mToDo.getInsertFlag() && !mToDo.getNewInsertFlag()) {
                            Log.e("getInsertFlag", String.valueOf(mToDo.getInsertFlag()));
                            Log.e("getNewInsertFlag", String.valueOf(mToDo.getNewInsertFlag()));
                            Log.e("id", String.valueOf(mTodooList.get(position).getTodoId()));
                            Log.e("id", String.valueOf(mToDo.getId()));
                            todoUpdate.updateColumnValue("update_flag", true);
                            Log.e("Update", "Update");
                        }
                        todoUpdate.update();
                    }


                } catch (SQLException e) {
                    // On failure only the trace is printed; the dialog still closes and the list
                    // refreshes, so in-memory status changes made above remain.
                    e.printStackTrace();
                }
                // The activity's adapter is notified after dismissal so its rows show the status
                // and date changed in the shared list.
                dialog.dismiss();
                ((TodoActivity) getActivity()).mTodoListAdapter.notifyDataSetChanged();

            }
        });
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; a date already picked stays on the shared list
                // entry.
                dialog.dismiss();
            }
        });

        // The layout whose views were bound and filled above becomes the dialog's content.
        builder.setView(inflatedView);
        // Create the AlertDialog object and return it
        return builder.create();
    }


    /**
     * Builds the modification timestamp in GMT with milliseconds and a literal Z, as
     * yyyy-MM-ddTHH:mm:ss.SSSZ; Locale.US keeps the digits ASCII whatever the device locale.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }


    @Override
    public void onDestroy() {
        // Releases the helper taken in onCreateDialog; OpenHelperManager counts get and release
        // calls, so each get needs exactly one release. The OK button uses the activity's helper,
        // not this one.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
}
