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
import com.jaltevan.jaltevan.events.adapters.SelectedFollowupStackAdapter;
import com.jaltevan.jaltevan.modals.FollowupStack;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.OrganisedByStakeholders;
import com.jaltevan.jaltevan.modals.PurposeOfMeeting;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.StakeHolder;
import com.jaltevan.jaltevan.modals.StakeholderType;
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

/**
 * Built entirely in `onCreateDialog`; its fields are filled there and read later by the button and
 * date listeners.
 */
public class TodoStakeHolderMeetDialog extends DialogFragment{

    @Bind(R.id.todo_list_spinner)
    Spinner mTodoSpinner;

    @Bind(R.id.status_spinner)
    Spinner mStatusSpinner;

    @Bind(R.id.follow_up_date)
    EditText mSelectDate;

    @Bind(R.id.date)
    EditText mDate;

    @Bind(R.id.stakeholdertype)
    EditText mStakeholderTypeName;

    @Bind(R.id.organizedby)
    EditText mOrganizedBySpinner;

    @Bind(R.id.purposeofmeeting)
    EditText mEditPurposeOfMeeting;

    @Bind(R.id.follow_up_required)
    RecyclerView mSelectedFollowUps;

    private SelectedFollowupStackAdapter mSelectedFollowUpsAdapter;

    /**
     * Same list object as the activity's filtered list, so `setTodoStatus` and `setDateTime` here
     * change the activity's rows directly.
     */
    List<Todoo> mTodooList;
    public List<TodoStatus> mTodoStatusList;
    public StakeHolder mStakeHolderMeeting;
    public StakeholderType mStakeHolderType;
    public PurposeOfMeeting mPurposeOfMeeting;
    public OrganisedByStakeholders mOrganisedByStakeholders;
    public List<FollowupStack> mFollowUpStack;

    /**
     * Obtained through OpenHelperManager in `onCreateDialog` and released in `onDestroy`.
     */
    private JaltevanSqliteDbHelper mDbHelper;
    private ToDo mToDo;
    List<MultiLanguage> mMultiLanguageList;
    List<MobileMultiLanguage> mMobileMultiLanguageList;

    @Bind(R.id.todotype_label)
    TextView mTodoTypeLabel;
    @Bind(R.id.select_status_label)
    TextView mSelectStatusLabel;
    @Bind(R.id.date_label)
    TextView mDateLabel;
    @Bind(R.id.followup_date_label)
    TextView mFollowUpDateLabel;

    @Bind(R.id.stakeholder_type_label)
    TextView mStakeholderTypeLabel;
    @Bind(R.id.organised_by_label)
    TextView mOrganisedByLabel;
    @Bind(R.id.purpose_of_meeting_label)
    TextView mPurposeOfMeetingLabel;
    @Bind(R.id.follow_up_required_label)
    TextView mFollowUpRequiredLabel;

    /**
     * Button, title and hint texts chosen once in `onCreateDialog` from the translation records or
     * string resources.
     */
    String mStrSelectStatus;
    String mStrUpdateTodo;
    String mStrOk;
    String mStrCancel;


    /**
     * Index into `mTodooList` of the entry being edited; the spinner selection and every listener
     * use it.
     */
    int position;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.stakeholder_meet_todo_dialog,null,false);
        // Must come before any bound field is used below, or those fields are still null.
        ButterKnife.bind(this, view);

        // Each `getHelper` here is matched by the `releaseHelper` in `onDestroy`.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);

        mTodooList = ((TodoActivity) getActivity()).mFilteredTodooList;
        mTodoStatusList = ((TodoActivity) getActivity()).mTodoStatusList;
        mStakeHolderMeeting = ((TodoActivity) getActivity()).mStakeHolderMeeting;
        mStakeHolderType = ((TodoActivity) getActivity()).mStakeHolderType;
        mFollowUpStack = ((TodoActivity) getActivity()).mFollowUpStack;
        mPurposeOfMeeting = ((TodoActivity) getActivity()).mPurposeOfMeeting;
        mOrganisedByStakeholders = ((TodoActivity) getActivity()).mOrganisedByStakeholders;

        mMultiLanguageList = ((TodoActivity) getActivity()).mMultiLanguageList;
        mMobileMultiLanguageList = ((TodoActivity) getActivity()).mMobileMultiLanguageList;

        // The dialog must be created with arguments holding "position"; without arguments
        // `getArguments()` is null and this line throws.
        position = getArguments().getInt("position");

        // Only the first translation record is used, and each text falls back to its string
        // resource when that record's value is null. For example, a null `getDate()` shows
        // `R.string.date` both as the label and as the hint.
        if(mMultiLanguageList.size() > 0) {
            MultiLanguage multiLanguage = mMultiLanguageList.get(0);

            mStakeholderTypeLabel.setText(multiLanguage.getStakeholdertype() != null
            ? multiLanguage.getStakeholdertype() : getString(R.string.stakeholder_type));
            mDateLabel.setText(multiLanguage.getDate() != null
                    ? multiLanguage.getDate() : getString(R.string.date));
            mSelectStatusLabel.setText(multiLanguage.getStatus() != null
                    ? multiLanguage.getStatus() : getString(R.string.select_status));
            mOrganisedByLabel.setText(multiLanguage.getOrganizedby() != null
                    ? multiLanguage.getOrganizedby() : getString(R.string.organized_by));
            mPurposeOfMeetingLabel.setText(multiLanguage.getPurposeofmeeting() != null
                    ? multiLanguage.getPurposeofmeeting() : getString(R.string.purpose_of_the_meeting));
            mFollowUpRequiredLabel.setText(multiLanguage.getFollowuprequired() != null
                    ? multiLanguage.getFollowuprequired() : getString(R.string.follow_up_required));
            mFollowUpDateLabel.setText(multiLanguage.getFollowupdate() != null
                    ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));

            mSelectDate.setHint(multiLanguage.getFollowupdate() != null
                    ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
            mOrganizedBySpinner.setHint(multiLanguage.getOrganizedby() != null
                    ? multiLanguage.getOrganizedby() : getString(R.string.organized_by));
            mDate.setHint(multiLanguage.getDate() != null
                    ? multiLanguage.getDate() : getString(R.string.date));
            mStakeholderTypeName.setHint(multiLanguage.getStakeholdertype() != null
                    ? multiLanguage.getStakeholdertype() : getString(R.string.stakeholder_type));
            mEditPurposeOfMeeting.setHint(multiLanguage.getPurposeofmeeting() != null
                    ? multiLanguage.getPurposeofmeeting() : getString(R.string.purpose_of_the_meeting));

            // OK and Cancel texts are set in both branches because the buttons added at the end
            // need them either way.
            mStrOk = multiLanguage.getOk() != null
                    ? multiLanguage.getOk() : getString(R.string.ok);
            mStrCancel = multiLanguage.getCancel() != null
                    ? multiLanguage.getCancel() : getString(R.string.cancel);
        }
        else {
            mStrOk = getString(R.string.ok);
            mStrCancel = getString(R.string.cancel);
        }

        if(mMobileMultiLanguageList.size() > 0) {
            MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);

            mTodoTypeLabel.setText(mobileMultiLanguage.getTodotype() != null
                    ? mobileMultiLanguage.getTodotype() : getString(R.string.todo));

            mStrSelectStatus = mobileMultiLanguage.getSelecttodostatus() != null
                    ? mobileMultiLanguage.getSelecttodostatus() : getString(R.string.select_status);
            mStrUpdateTodo = mobileMultiLanguage.getUpdatetodo() != null
                    ? mobileMultiLanguage.getUpdatetodo() : getString(R.string.update_todo);
        }
        else {
            mStrSelectStatus = getString(R.string.select_status);
            mStrUpdateTodo = getString(R.string.update_todo);
        }

        TodoSpinnerAdapter adapter = new TodoSpinnerAdapter(getActivity(), mTodooList);
        mTodoSpinner.setAdapter(adapter);
        // The spinner uses the same list as `position`, so the selected row is the entry being
        // edited.
        mTodoSpinner.setSelection(position);

        try {
            RuntimeExceptionDao<ToDo, Integer> userDao = mDbHelper.getToDoRuntimeDao();
            // `queryForFirst` returns null when no row has this id, and the follow-up list below
            // is then not built.
            mToDo = userDao.queryBuilder().where().eq("id", mTodooList.get(position).getTodoId()).queryForFirst();
        }
        catch (SQLException e) {
            e.printStackTrace();
        }

        // Meeting fields are filled only when the activity has a meeting; each lookup object below
        // may still be null on its own, in which case its field keeps only its hint.
        if(mStakeHolderMeeting != null) {

            if(mStakeHolderType != null) {
                Locale current = getResources().getConfiguration().locale;
                // Only the language part of the locale is matched, so a locale with a region, such
                // as "hi_IN", picks the same name as "hi". The two switches below follow the same
                // rule.
                switch (current.getLanguage()) {
                    case "en":
                        mStakeholderTypeName.setText(mStakeHolderType.getName());
                        break;
                    case "hi":
                        mStakeholderTypeName.setText(mStakeHolderType.getHnname());
                        break;
                    case "kn":
                        mStakeholderTypeName.setText(mStakeHolderType.getKnname());
                        break;
                    case "ta":
                        mStakeholderTypeName.setText(mStakeHolderType.getTaname());
                        break;
                    case "te":
                        mStakeholderTypeName.setText(mStakeHolderType.getTename());
                        break;
                    case "mr":
                        mStakeholderTypeName.setText(mStakeHolderType.getMrname());
                        break;
                    default:
                        mStakeholderTypeName.setText(mStakeHolderType.getName());
                }
            }
            // Same language switch as above, writing the organiser's name into the organised-by
            // field.
            if(mOrganisedByStakeholders != null) {
                Locale current = getResources().getConfiguration().locale;
                switch (current.getLanguage()) {
                    case "en":
                        mOrganizedBySpinner.setText(mOrganisedByStakeholders.getName());
                        break;
                    case "hi":
                        mOrganizedBySpinner.setText(mOrganisedByStakeholders.getHnname());
                        break;
                    case "kn":
                        mOrganizedBySpinner.setText(mOrganisedByStakeholders.getKnname());
                        break;
                    case "ta":
                        mOrganizedBySpinner.setText(mOrganisedByStakeholders.getTaname());
                        break;
                    case "te":
                        mOrganizedBySpinner.setText(mOrganisedByStakeholders.getTename());
                        break;
                    case "mr":
                        mOrganizedBySpinner.setText(mOrganisedByStakeholders.getMrname());
                        break;
                    default:
                        mOrganizedBySpinner.setText(mOrganisedByStakeholders.getName());
                }
            }

            // Only the part before "T" is passed on, so a stored value shaped like
            // yyyy-MM-ddTHH:mm:ss is formatted from its yyyy-MM-dd part alone. A datetime with no
            // "T" is passed whole.
            mDate.setText(AppUtilities.getDateString(mStakeHolderMeeting.getDatetime().split("T")[0]));
            if(mPurposeOfMeeting != null) {
                Locale current = getResources().getConfiguration().locale;
                switch (current.getLanguage()) {
                    case "en":
                        mEditPurposeOfMeeting.setText(mPurposeOfMeeting.getName());
                        break;
                    case "hi":
                        mEditPurposeOfMeeting.setText(mPurposeOfMeeting.getHnname());
                        break;
                    case "kn":
                        mEditPurposeOfMeeting.setText(mPurposeOfMeeting.getKnname());
                        break;
                    case "ta":
                        mEditPurposeOfMeeting.setText(mPurposeOfMeeting.getTaname());
                        break;
                    case "te":
                        mEditPurposeOfMeeting.setText(mPurposeOfMeeting.getTename());
                        break;
                    case "mr":
                        mEditPurposeOfMeeting.setText(mPurposeOfMeeting.getMrname());
                        break;
                    default:
                        mEditPurposeOfMeeting.setText(mPurposeOfMeeting.getName());
                }
            }

            // Builds the follow-up list by keeping each entry of the activity's stack whose id
            // appears in the comma-separated `followup_required` value. The result keeps stack
            // order, and an id listed twice adds the entry twice. Empty pieces, as in "3,,5" or a
            // trailing comma, are skipped, but a non-numeric piece throws NumberFormatException.
            // For example, "5,3" with stack ids 1 to 6 yields 3 then 5.
            if (mToDo != null) {
                List<FollowupStack> list = new ArrayList<>();
                // followup_required holds a comma separated list of follow-up ids
                for (FollowupStack followUp : ((TodoActivity) getActivity()).mFollowUpStack) {
                    for(int i = 0; i < mToDo.getFollowupRequired().split(",").length; i++) {
                        if (!mToDo.getFollowupRequired().split(",")[i].isEmpty() && Integer.parseInt(mToDo.getFollowupRequired().split(",")[i]) == followUp.getId()) {
                            list.add(followUp);
                        }
                    }
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                mSelectedFollowUps.setHasFixedSize(true);
                mSelectedFollowUps.setLayoutManager(layoutManager);
                mSelectedFollowUpsAdapter = new SelectedFollowupStackAdapter(list);
                mSelectedFollowUps.setAdapter(mSelectedFollowUpsAdapter);
            }
        }

        // The entry cannot be switched here, because `position` fixes which row the OK button
        // updates.
        mTodoSpinner.setEnabled(false);

        String[] ss = new String[]{"Opened", "Need Help", "Closed"};
        final String[] reportstatusarray = new String[]{"Needs Follow Up", "Resolved", "Closed"};

        if(mTodooList.get(position).getTodoTypeId() != 27) {
            TodoStatusSpinnerAdapter statusAdapter = new TodoStatusSpinnerAdapter(getActivity(), mTodoStatusList, mStrSelectStatus);
            mStatusSpinner.setAdapter(statusAdapter);
            mStatusSpinner.setAdapter(statusAdapter);

            // Statuses are matched by name, ignoring case. The selection is `i + 1` because row 0
            // of the adapter is the hint row built from `mStrSelectStatus`. If no name matches,
            // the spinner keeps its default selection.
            for (int i = 0; i < mTodoStatusList.size(); i++) {
                if (mTodoStatusList.get(i).getName().equalsIgnoreCase(mTodooList.get(position).getTodoStatus())) {
                    mStatusSpinner.setSelection(i + 1);
                    break;
                }
            }
        }
        else {
            SimpleStringSpinnerAdapter statusAdapter = new SimpleStringSpinnerAdapter(getActivity(), Arrays.asList(reportstatusarray), mStrSelectStatus);
            mStatusSpinner.setAdapter(statusAdapter);
            // `indexOf` gives -1 for an unknown status, so the +1 lands on row 0, the hint.
            // "Resolved" gives 1 + 1 = 2.
            mStatusSpinner.setSelection(Arrays.asList(reportstatusarray).indexOf(mTodooList.get(position).getTodoStatus())+1);
        }

        mSelectDate.setText(AppUtilities.getDateString(mTodooList.get(position).getDateTime()));
        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the entry's stored date. It splits the part before "T" on
                // "-" into year, month and day, and lowers the month by 1 because DatePickerDialog
                // counts months from 0.
                String[] arr = mTodooList.get(position).getDateTime().split("T")[0].split("-");
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(),
                        mDateSetListener,
                        Integer.parseInt(arr[0]),
                        Integer.parseInt(arr[1])-1,
                        Integer.parseInt(arr[2]));

                datePicker.setCancelable(false);
                // Days before today cannot be picked as the new follow-up date.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePicker.show();
            }
        });

        builder.setTitle(mStrUpdateTodo + "-" + mTodooList.get(position).getBeneficiaryName());
        builder.setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {

                    // The database write uses the same type-27 split as the spinner setup, so the
                    // spinner's contents match the table being updated.
                    if(mTodooList.get(position).getTodoTypeId() == 27) {
                        RuntimeExceptionDao<ReportIncident, Integer> todoDao = ((TodoActivity) getActivity()).mDbHelper.getReportIncidentRuntimeDao();
                        UpdateBuilder<ReportIncident, Integer> updateBuilder = todoDao.updateBuilder();
                        updateBuilder.where().eq("id", mTodooList.get(position).getTodoId());
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                        updateBuilder.updateColumnValue("followup_date", mTodooList.get(position).getDateTime());
                        updateBuilder.updateColumnValue("current_status", mStatusSpinner.getSelectedItem());

                        mTodooList.get(position).setTodoStatus(mStatusSpinner.getSelectedItem().toString());

                        if (!mTodooList.get(position).getInsertFlag() || !mTodooList.get(position).getNewInsertFlag())
                            updateBuilder.updateColumnValue("update_flag", true);

                        updateBuilder.update();
                    }
                    else {
                        RuntimeExceptionDao<ToDo, Integer> todoDao = ((TodoActivity) getActivity()).mDbHelper.getToDoRuntimeDao();
                        UpdateBuilder<ToDo, Integer> updateBuilder = todoDao.updateBuilder();
                        updateBuilder.where().eq("id", mTodooList.get(position).getTodoId());
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                        updateBuilder.updateColumnValue("date_time", mTodooList.get(position).getDateTime());
                        // Position 0 is the hint row, so a status is written only when a real one
                        // is chosen, and the position minus 1 maps back into `mTodoStatusList`.
                        // Position 2 selects list index 1. With the hint still selected, only the
                        // modifier, time and date columns change.
                        if (mStatusSpinner.getSelectedItemPosition() > 0) {
                        updateBuilder.updateColumnValue("status", mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());

                        mTodooList.get(position).setTodoStatus(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getName());
                        mTodooList.get(position).setTodoStatusId(mTodoStatusList.get(mStatusSpinner.getSelectedItemPosition() - 1).getId());
                        }

                        if (mToDo != null && !mToDo.getInsertFlag() && !mToDo.getNewInsertFlag())
                            updateBuilder.updateColumnValue("update_flag", true);

                        updateBuilder.update();
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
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
        // The inflated layout, with its bound views, becomes the dialog's content.
        builder.setView(view);
        return builder.create();
    }

    DatePickerDialog.OnDateSetListener mDateSetListener =   new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear - 1, dayOfMonth, 0, 0);
            mTodooList.get(position).setDateTime(AppUtilities.getDateWithTimestamp(year,monthOfYear,dayOfMonth));
            mSelectDate.setText(AppUtilities.getDateString(mTodooList.get(position).getDateTime()));
        }
    };

    /**
     * Current time as a UTC ISO-8601 string with milliseconds and a literal Z, used for
     * `last_modified_time`. Locale.US keeps the digits ASCII whatever the device locale.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Releases the helper taken in `onCreateDialog`. OpenHelperManager counts its users, so each
     * `getHelper` needs exactly one release; the field is cleared so the released helper is not
     * reused.
     */
    @Override
    public void onDestroy() {
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
}
