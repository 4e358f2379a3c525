/*
 * Builds a dialog listing follow-ups held by the host activity, where each row's date button opens
 * a date picker. The picked date is written into the follow-up at the remembered row position, and
 * the list redraws. OK reports back to a BulkUpdateActivity host, or under the meetings activities
 * to the target fragment. Cancel only closes the dialog.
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
import com.jaltevan.jaltevan.events.adapters.BulkUpdatesFollowUpsAdapter;
import com.jaltevan.jaltevan.modals.BulkUpdateFollowup;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BulkUpdateFollowUpDialog extends DialogFragment implements BulkUpdatesFollowUpsAdapter.OnSelectDateButtonClicked{

    /**
     * Refers to the activity's own list object, so dates set here change that list directly.
     */
    private List<BulkUpdateFollowup> mFollowUps;

    @Bind(R.id.follow_ups_list)
    ListView mFollowUpList;


    private BulkUpdatesFollowUpsAdapter mAdapter;
    /**
     * Written by onSelectDateClicked and read by mDateSetListener to find which follow-up gets the
     * picked date.
     */
    private int mLastSelectedPosition;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        mFollowUps = ((BulkUpdateActivity)getActivity()).mFollowUpsList;

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_follow_up_required, null);
        // Must run before the adapter is set below, since mFollowUpList stays null until bound.
        ButterKnife.bind(this, rootView);

        builder.setTitle(getString(R.string.follow_up_required));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(getActivity() instanceof BulkUpdateActivity){
                    ((BulkUpdateActivity) getActivity()).onDismissDialog();
                } else if(getActivity() instanceof GroupMeetingsActivity){
                    // Under this host the caller must have set a MeetingDetailsFragment as target
                    // fragment; the cast and the call rely on it.
                    MeetingDetailsFragment fragment = (MeetingDetailsFragment) getTargetFragment();
                    fragment.onDismissDialog();
                } else if(getActivity() instanceof StakeholderMeetingActivity){
                    StakeholderMeetingDetailsFragment fragment = (StakeholderMeetingDetailsFragment) getTargetFragment();
                    fragment.onDismissDialog();
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Passes this dialog as the row callback, so date-button taps reach onSelectDateClicked.
        mAdapter = new BulkUpdatesFollowUpsAdapter(getActivity(), mFollowUps, this);
        mFollowUpList.setAdapter(mAdapter);
        builder.setView(rootView);

        return builder.create();
    }

    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The date is formatted by AppUtilities.getDateString before it is stored.
            mFollowUps.get(mLastSelectedPosition).setDate(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onSelectDateClicked(int position) {
        Calendar cal = Calendar.getInstance();
        // Opens seven days ahead, e.g. on the 10th it starts at the 17th, with days before now
        // disabled; the month stays zero-based as Calendar gives it.
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                (cal.get(Calendar.DAY_OF_MONTH)+7));
        datePicker.setCancelable(false);
        datePicker.getDatePicker().setMinDate(new Date().getTime());
        datePicker.show();

        // Recorded after show() returns, still before any pick, since onDateSet only runs once the
        // user picks a date.
        mLastSelectedPosition = position;
    }
}
