/*
 * Shows the details step of a stakeholder meeting, with labels and buttons translated from the
 * host activity's selected language and two lists of chosen meeting purposes and follow-ups.
 * Tapping the purpose or follow-up field opens a dialog that cannot be cancelled and has this
 * fragment as its target. onDismissDialog rebuilds the chosen items from the activity's shared
 * lists, keeping those marked selected. Selection state therefore lives in the activity's objects,
 * and this fragment only shows filtered copies. The host must be a StakeholderMeetingActivity.
 */
package com.jaltevan.jaltevan.events;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.events.adapters.SelectedFollowupStackAdapter;
import com.jaltevan.jaltevan.events.adapters.SelectedMeetingPurposeAdapter;
import com.jaltevan.jaltevan.events.dialog.MeetingPurposeDialog;
import com.jaltevan.jaltevan.events.dialog.StakeholderMeetingFollowupDialog;
import com.jaltevan.jaltevan.modals.FollowupStack;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.PurposeOfMeeting;

import java.util.ArrayList;
import java.util.List;

public class StakeholderMeetingDetailsFragment extends Fragment {
    /**
     * Request code given to the follow-up dialog; onDismissDialog refreshes the follow-up list
     * only for this value and the purpose list for any other value.
     */
    public static final int DIALOG_TYPE_FOLLOW_UP = 1;
    public static final int DIALOG_TYPE_MEETING_PURPOSE = 2;
    /**
     * Stays null until the first refresh, and onDismissDialog uses that null to choose between
     * creating the adapter and updating it.
     */
    private SelectedFollowupStackAdapter mSelectedFollowUpsAdapter;
    /**
     * Kept so onActivityCreated can look up the follow-up view after inflation.
     */
    private View mRootView;
    @Bind(R.id.selected_meeting_purpose)
    RecyclerView mSelectedMeetingPurpose;
    @Bind(R.id.follow_ups_list)
    RecyclerView mSelectedFollowUps;
    private SelectedMeetingPurposeAdapter mSelectedMeetingPurposeAdapter;
    @Bind(R.id.purpose_of_meeting)
    TextView mPurposeOfMeeting;
    @Bind(R.id.purpose_of_meeting_label)
    TextView mPurposeOfMeetingLabel;
    @Bind(R.id.follow_up_required)
    TextView mFollowupRequired;
    @Bind(R.id.follow_up_required_label)
    TextView mFollowupRequiredLabel;
    @Bind(R.id.create_button)
    TextView mCreateButton;
    @Bind(R.id.cancel_button)
    TextView mCancelButton;
    /**
     * Read from the host activity; when null, none of the labels below are set and they keep the
     * text from the layout.
     */
    MultiLanguage mSelectedMultiLanguage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_stakeholder_meeting_details, container, false);
        // Must run before onActivityCreated, which uses every bound field.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mSelectedMultiLanguage = ((StakeholderMeetingActivity) getActivity()).mSelectedMultiLanguage;
        if (mSelectedMultiLanguage != null) {
            // Each text falls back on its own, so if getCreate returns null but getCancel does
            // not, the create button shows R.string.create while cancel shows the translation.
            mPurposeOfMeetingLabel.setText(mSelectedMultiLanguage.getPurposeofmeeting() != null ? mSelectedMultiLanguage.getPurposeofmeeting() : getString(R.string.purpose_of_the_meeting));
            mFollowupRequiredLabel.setText(mSelectedMultiLanguage.getFollowuprequired() != null ? mSelectedMultiLanguage.getFollowuprequired() : getString(R.string.follow_up_required));
            mCreateButton.setText(mSelectedMultiLanguage.getCreate() != null ? mSelectedMultiLanguage.getCreate() : getString(R.string.create));
            mCancelButton.setText(mSelectedMultiLanguage.getCancel() != null ? mSelectedMultiLanguage.getCancel() : getString(R.string.cancel));
            // The clickable fields reuse the label texts as hints, so both show the same wording.
            mPurposeOfMeeting.setHint(mSelectedMultiLanguage.getPurposeofmeeting() != null ? mSelectedMultiLanguage.getPurposeofmeeting() : getString(R.string.purpose_of_the_meeting));
            mFollowupRequired.setHint(mSelectedMultiLanguage.getFollowuprequired() != null ? mSelectedMultiLanguage.getFollowuprequired() : getString(R.string.follow_up_required));
        }


        // Looks up the same view that is bound to mFollowupRequired.
        mRootView.findViewById(R.id.follow_up_required).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StakeholderMeetingFollowupDialog stakeholderMeetingFollowupDialog = new StakeholderMeetingFollowupDialog();
                // The target fragment and request code let the dialog reach this fragment, and
                // setCancelable(false) blocks closing it with back or an outside touch.
                stakeholderMeetingFollowupDialog.setTargetFragment(StakeholderMeetingDetailsFragment.this, DIALOG_TYPE_FOLLOW_UP);
                stakeholderMeetingFollowupDialog.setCancelable(false);
                stakeholderMeetingFollowupDialog.show(getChildFragmentManager(), "");
            }
        });
        // Each RecyclerView needs its own LayoutManager, because one manager cannot be attached to
        // two RecyclerViews.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());
        mSelectedFollowUps.setLayoutManager(mLayoutManager);
        mSelectedMeetingPurpose.setLayoutManager(mLayoutManager2);
        mPurposeOfMeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MeetingPurposeDialog stakeholderMeetingFollowupDialog = new MeetingPurposeDialog();
                stakeholderMeetingFollowupDialog.setTargetFragment(StakeholderMeetingDetailsFragment.this, 1);
                stakeholderMeetingFollowupDialog.setCancelable(false);
                stakeholderMeetingFollowupDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    /**
     * Returns a new list on each call, holding the selected items in the activity's order; if
     * nothing is selected the list is empty.
     */
    private List<FollowupStack> getSelectedFollowUps() {
        List<FollowupStack> mSelectedFollowUps = new ArrayList<>();
        for (FollowupStack followupStack : ((StakeholderMeetingActivity) getActivity()).mFollowUpStack) {
            if (followupStack.isSelected()) mSelectedFollowUps.add(followupStack);
        }

        return mSelectedFollowUps;

    }
    private List<PurposeOfMeeting> getSelectedMeetingPurpose() {
        List<PurposeOfMeeting> mSelectedMeetingPurpose = new ArrayList<>();
        for (PurposeOfMeeting purposeOfMeeting : ((StakeholderMeetingActivity) getActivity()).mPurposeOfMeetingList) {
            if (purposeOfMeeting.isSelected()) mSelectedMeetingPurpose.add(purposeOfMeeting);
        }

        return mSelectedMeetingPurpose;

    }

    /**
     * On the first call for a type, a fresh layout manager and adapter are set; later calls only
     * swap in the newly filtered list. For example, dialogType 1 refreshes follow-ups, while 2 or
     * any other value refreshes purposes.
     */
    public void onDismissDialog(int dialogType) {
        if (dialogType == DIALOG_TYPE_FOLLOW_UP) {
            if(mSelectedFollowUpsAdapter == null){
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                // Declares that item changes do not resize the RecyclerView itself, so it can skip
                // a full layout pass when the data changes.
                mSelectedFollowUps.setHasFixedSize(true);
                mSelectedFollowUps.setLayoutManager(mLayoutManager);
                mSelectedFollowUpsAdapter = new SelectedFollowupStackAdapter(getSelectedFollowUps());
                mSelectedFollowUps.setAdapter(mSelectedFollowUpsAdapter);
            }else{
                mSelectedFollowUpsAdapter.updateDataSet(getSelectedFollowUps());
                // notifyDataSetChanged makes the RecyclerView rebind every row to the list just
                // passed in.
                mSelectedFollowUpsAdapter.notifyDataSetChanged();
            }
        } else {
            if(mSelectedMeetingPurposeAdapter == null){
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mSelectedMeetingPurpose.setHasFixedSize(true);
                mSelectedMeetingPurpose.setLayoutManager(mLayoutManager);
                mSelectedMeetingPurposeAdapter = new SelectedMeetingPurposeAdapter(getSelectedMeetingPurpose());
                mSelectedMeetingPurpose.setAdapter(mSelectedMeetingPurposeAdapter);
            }else{
                mSelectedMeetingPurposeAdapter.updateDataSet(getSelectedMeetingPurpose());
                mSelectedMeetingPurposeAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Does the same as onDismissDialog(DIALOG_TYPE_FOLLOW_UP) and refreshes only the follow-up
     * list.
     */
    public void onDismissDialog() {
            if(mSelectedFollowUpsAdapter == null){
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mSelectedFollowUps.setHasFixedSize(true);
                mSelectedFollowUps.setLayoutManager(mLayoutManager);
                mSelectedFollowUpsAdapter = new SelectedFollowupStackAdapter(getSelectedFollowUps());
                mSelectedFollowUps.setAdapter(mSelectedFollowUpsAdapter);
            }else{
                mSelectedFollowUpsAdapter.updateDataSet(getSelectedFollowUps());
                mSelectedFollowUpsAdapter.notifyDataSetChanged();
            }

    }
}
