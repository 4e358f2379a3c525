/*
 * Builds an alert dialog whose body lists the host activity's meeting purposes. The title and the
 * button captions come from the activity's selected language, and each falls back to an app string
 * when that language gives null.
 */
package com.jaltevan.jaltevan.events.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.events.StakeholderMeetingActivity;
import com.jaltevan.jaltevan.events.StakeholderMeetingDetailsFragment;
import com.jaltevan.jaltevan.events.adapters.PurposeOfMeetingAdapter;
import com.jaltevan.jaltevan.modals.MultiLanguage;

/**
 * Shows the host activity's meeting purposes for choosing. It reuses the follow-up layout and its
 * follow_ups_list id.
 */
public class MeetingPurposeDialog extends DialogFragment {
    @Bind(R.id.follow_ups_list)
    ListView mFollowUpList;
    private PurposeOfMeetingAdapter mAdapter;
    MultiLanguage mSelectedMultiLanguage;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the builder's dialog hosts the view once setView is
        // called below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_follow_up_required, null);
        // Binding has to come before setAdapter below, which uses the bound list view.
        ButterKnife.bind(this, view);
        // The host must be a StakeholderMeetingActivity with a non-null selected language, or the
        // cast or the caption lookups fail.
        mSelectedMultiLanguage = ((StakeholderMeetingActivity) getActivity()).mSelectedMultiLanguage;
        builder.setTitle(mSelectedMultiLanguage.getPurposeofmeeting() != null ? mSelectedMultiLanguage.getPurposeofmeeting() : getString(R.string.purpose_of_the_meeting));
        // OK and Cancel both hand the picks back to the target fragment.
        DialogInterface.OnClickListener done = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog must have been given a StakeholderMeetingDetailsFragment as its
                // target fragment; any other target fails this cast.
                StakeholderMeetingDetailsFragment frag = (StakeholderMeetingDetailsFragment) getTargetFragment();
                frag.onDismissDialog(StakeholderMeetingDetailsFragment.DIALOG_TYPE_MEETING_PURPOSE);
            }
        };
        builder.setPositiveButton(mSelectedMultiLanguage.getOk() != null ? mSelectedMultiLanguage.getOk() : getString(R.string.ok), done);
        builder.setNegativeButton(mSelectedMultiLanguage.getCancel() != null ? mSelectedMultiLanguage.getCancel() : getString(R.string.cancel), done);
        // The adapter gets the activity's own mPurposeOfMeetingList, not a copy.
        mAdapter = new PurposeOfMeetingAdapter(getActivity(), ((StakeholderMeetingActivity) getActivity()).mPurposeOfMeetingList);
        mFollowUpList.setAdapter(mAdapter);
        builder.setView(view);
        return builder.create();
    }
}
