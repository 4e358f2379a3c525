/*
 * Shows the hosting StakeholderMeetingActivity's mStakeholdersList in a list inside an alert
 * dialog, reusing the follow-up dialog layout and its list id. Labels come from the activity's
 * selected language, with string resources as a fallback. Both buttons call onDismissDialog on the
 * target fragment.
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
import com.jaltevan.jaltevan.events.StakeholderMeetingsInfoFragment;
import com.jaltevan.jaltevan.events.adapters.StakeholderTypeAdapter;
import com.jaltevan.jaltevan.modals.MultiLanguage;

public class StakeholderTypeDialog extends DialogFragment {
    @Bind(R.id.follow_ups_list)
    ListView mFollowUpList;
    private StakeholderTypeAdapter mAdapter;
    MultiLanguage mSelectedMultiLanguage;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_follow_up_required, null);
        // Must run before setAdapter below, since it fills mFollowUpList.
        ButterKnife.bind(this, view);
        mSelectedMultiLanguage = ((StakeholderMeetingActivity) getActivity()).mSelectedMultiLanguage;
        // mSelectedMultiLanguage must be non-null here because it is used without a check; only
        // individual null labels fall back to resources.
        builder.setTitle(mSelectedMultiLanguage.getStakeholdertype() != null ? mSelectedMultiLanguage.getStakeholdertype() : getString(R.string.stakeholder_type));
        builder.setPositiveButton(mSelectedMultiLanguage.getOk() != null ? mSelectedMultiLanguage.getOk() : getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Requires a StakeholderMeetingsInfoFragment set earlier with setTargetFragment;
                // OK and Cancel send the same callback.
                StakeholderMeetingsInfoFragment frag = (StakeholderMeetingsInfoFragment) getTargetFragment();
                frag.onDismissDialog();
            }
        });
        builder.setNegativeButton(mSelectedMultiLanguage.getCancel() != null ? mSelectedMultiLanguage.getCancel() : getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StakeholderMeetingsInfoFragment frag = (StakeholderMeetingsInfoFragment) getTargetFragment();
                frag.onDismissDialog();
            }
        });
        // The adapter gets the activity's list itself, not a copy made here.
        mAdapter = new StakeholderTypeAdapter(getActivity(), ((StakeholderMeetingActivity) getActivity()).mStakeholdersList);
        mFollowUpList.setAdapter(mAdapter);
        builder.setView(view);
        return builder.create();
    }
}
