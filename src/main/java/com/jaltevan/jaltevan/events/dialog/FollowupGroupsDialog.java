/*
 * Shows the follow-up groups held by the hosting GroupMeetingsActivity in a list inside an alert
 * dialog. Each row's date button calls onSelectDateClicked, which opens a date picker and records
 * the row position. When a date is chosen, mDateSetListener writes it into that list entry and
 * refreshes the adapter. The list is the activity's own object, so every edit lands there
 * directly. The OK button then notifies a host chosen by activity type, while Cancel only closes
 * the dialog.
 */
package com.jaltevan.jaltevan.events.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.events.BulkUpdateActivity;
import com.jaltevan.jaltevan.events.GroupMeetingsActivity;
import com.jaltevan.jaltevan.events.MeetingDetailsFragment;
import com.jaltevan.jaltevan.events.StakeholderMeetingActivity;
import com.jaltevan.jaltevan.events.StakeholderMeetingDetailsFragment;
import com.jaltevan.jaltevan.events.adapters.GroupMeetingFollowupAdapter;
import com.jaltevan.jaltevan.modals.FollowupGroup;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.Calendar;
import java.util.List;

public class FollowupGroupsDialog extends DialogFragment implements GroupMeetingFollowupAdapter.OnSelectDateButtonClicked {
    @Bind(R.id.follow_ups_list)
    ListView mFollowUpList;
    /**
     * Same list object as the activity's mFollowUpGroups; setDate calls here change the activity's
     * entries without copying back.
     */
    private List<FollowupGroup> mFollowUps;
    private GroupMeetingFollowupAdapter mAdapter;
    /**
     * Row index of the latest date button press, read later by mDateSetListener to pick which
     * entry gets the date.
     */
    private int mLastSelectedPosition;
    /**
     * Labels use the selected language's text when it is non-null, and otherwise the app's string
     * resources; a null language falls back entirely to resources.
     */
    String mStrFollowUpRequired, mStrDone, mStrCancel;
    MultiLanguage mSelectedMultiLanguage;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.MyAlertDialogMaterialStyle);
        // Requires the host to be a GroupMeetingsActivity, since both the list and the language
        // are read from its fields.
        mFollowUps = ((GroupMeetingsActivity) getActivity()).mFollowUpGroups;
        mSelectedMultiLanguage = ((GroupMeetingsActivity) getActivity()).mSelectedMultiLanguage;
        if (mSelectedMultiLanguage != null) {
            mStrFollowUpRequired = mSelectedMultiLanguage.getFollowuprequired() != null ? mSelectedMultiLanguage.getFollowuprequired() : getString(R.string.follow_up_required);
            mStrDone = mSelectedMultiLanguage.getOk() != null ? mSelectedMultiLanguage.getOk() : getString(R.string.ok);
            mStrCancel = mSelectedMultiLanguage.getCancel() != null ? mSelectedMultiLanguage.getCancel() : getString(R.string.cancel);
        } else {
            mStrFollowUpRequired = getString(R.string.follow_up_required);
            mStrDone = getString(R.string.ok);
            mStrCancel = getString(R.string.cancel);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_follow_up_required, null);
        // Must run before setAdapter below, because this is what fills mFollowUpList from the
        // inflated view.
        ButterKnife.bind(this, view);
        builder.setTitle(mStrFollowUpRequired);
        builder.setPositiveButton(mStrDone, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A BulkUpdateActivity is called directly; the other two hosts are reached through
                // the target fragment, which the caller must set with setTargetFragment to the
                // matching fragment type before showing.
                if (getActivity() instanceof BulkUpdateActivity) {
                    ((BulkUpdateActivity) getActivity()).onDismissDialog();
                } else if (getActivity() instanceof GroupMeetingsActivity) {
                    MeetingDetailsFragment frag = (MeetingDetailsFragment) getTargetFragment();
                    frag.onDismissDialog();
                } else if (getActivity() instanceof StakeholderMeetingActivity) {
                    StakeholderMeetingDetailsFragment frag = (StakeholderMeetingDetailsFragment) getTargetFragment();
                    frag.onDismissDialog();
                }
            }
        });
        // No host callback on Cancel; any dates already picked stay in the shared list.
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Passing this as the listener routes each row's date button to onSelectDateClicked with
        // that row's position.
        mAdapter = new GroupMeetingFollowupAdapter(getActivity(), mFollowUps, this);
        mFollowUpList.setAdapter(mAdapter);
        builder.setView(view);
        return builder.create();
    }

    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is DatePicker's zero-based month and is handed to AppUtilities
            // unchanged.
            mFollowUps.get(mLastSelectedPosition).setDate(AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth));
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onSelectDateClicked(int position) {
        Calendar calendar = Calendar.getInstance();
        // Opens on today's year and month with the day advanced by 7, e.g. on the 10th it opens on
        // the 17th.
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE) + 7);
        // Back presses and outside taps do not close the picker.
        datePicker.setCancelable(false);
        // A minimum one second before now blocks earlier days while still allowing today.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
        // Setting this after show() still works: show returns at once and onDateSet runs only
        // after the user picks.
        mLastSelectedPosition = position;
    }
}
