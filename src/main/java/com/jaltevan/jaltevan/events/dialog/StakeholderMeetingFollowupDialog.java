/*
 * Shows the follow-up stack of the hosting StakeholderMeetingActivity in a list inside an alert
 * dialog. Each row's date button calls onSelectDateClicked, which opens a date picker and stores
 * the row position. The chosen date is written into that entry of the activity's own list, and the
 * adapter is refreshed. Both OK and Cancel call onDismissDialog(1) on the target fragment, so the
 * host gets the same callback either way.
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
import com.jaltevan.jaltevan.events.StakeholderMeetingActivity;
import com.jaltevan.jaltevan.events.StakeholderMeetingDetailsFragment;
import com.jaltevan.jaltevan.events.adapters.StakeholderMeetingFollowupAdapter;
import com.jaltevan.jaltevan.modals.FollowupStack;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.Calendar;
import java.util.List;

public class StakeholderMeetingFollowupDialog extends DialogFragment implements StakeholderMeetingFollowupAdapter.OnSelectDateButtonClicked {
    @Bind(R.id.follow_ups_list)
    ListView mFollowUpList;
    /**
     * Same list object as the activity's mFollowUpStack, so picked dates are visible to the
     * activity directly.
     */
    private List<FollowupStack> mFollowUps;
    private StakeholderMeetingFollowupAdapter mAdapter;
    /**
     * Row index of the latest date button press, read by mDateSetListener.
     */
    private int mLastSelectedPosition;
    MultiLanguage mSelectedMultiLanguage;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The host must be a StakeholderMeetingActivity; the list and language both come from its
        // fields.
        mFollowUps = ((StakeholderMeetingActivity) getActivity()).mFollowUpStack;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_follow_up_required, null);
        // Must precede setAdapter below, which uses the bound mFollowUpList.
        ButterKnife.bind(this, view);
        mSelectedMultiLanguage = ((StakeholderMeetingActivity) getActivity()).mSelectedMultiLanguage;
        // mSelectedMultiLanguage is dereferenced without a null check, so the host must have it
        // set; each label falls back to a string resource only when its own text is null.
        builder.setTitle(mSelectedMultiLanguage.getFollowuprequired() != null ? mSelectedMultiLanguage.getFollowuprequired() : getString(R.string.follow_up_required));
        builder.setPositiveButton(mSelectedMultiLanguage.getOk() != null ? mSelectedMultiLanguage.getOk() : getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() instanceof StakeholderMeetingActivity) {
                    // The caller must set a StakeholderMeetingDetailsFragment as target with
                    // setTargetFragment before showing.
                    StakeholderMeetingDetailsFragment frag = (StakeholderMeetingDetailsFragment) getTargetFragment();
                    frag.onDismissDialog(1);
                }
            }
        });
        builder.setNegativeButton(mSelectedMultiLanguage.getCancel() != null ? mSelectedMultiLanguage.getCancel() : getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel sends the same onDismissDialog(1) as OK, without the activity type check.
                StakeholderMeetingDetailsFragment frag = (StakeholderMeetingDetailsFragment) getTargetFragment();
                frag.onDismissDialog(1);
            }
        });

        mAdapter = new StakeholderMeetingFollowupAdapter(getActivity(), mFollowUps, this);
        mFollowUpList.setAdapter(mAdapter);
        builder.setView(view);
        return builder.create();
    }

    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear - 1, dayOfMonth, 0, 0);
            // monthOfYear is DatePicker's zero-based month, passed to AppUtilities unchanged.
            mFollowUps.get(mLastSelectedPosition).setDate(AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth));
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onSelectDateClicked(int position) {
        Calendar calendar = Calendar.getInstance();
        // Opens on today's year and month with the day advanced by 7, e.g. the 3rd opens on the
        // 10th.
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE) + 7);
        datePicker.setCancelable(false);
        // A minimum one second before now blocks past days but keeps today selectable.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
        // Set after show(), which returns immediately; onDateSet reads it only once the user has
        // chosen.
        mLastSelectedPosition = position;
    }
}
