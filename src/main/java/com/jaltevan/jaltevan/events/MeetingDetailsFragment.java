/*
 * Shows a meeting's topics filtered by a pillar chosen with radio buttons, plus the follow-up
 * groups picked in a dialog. Views are bound in onCreateView; onActivityCreated then reads labels,
 * topics and follow-up groups from the host GroupMeetingsActivity, so the fragment works only
 * inside that activity. Pillar changes call displayTopicsList, which filters the activity's topics
 * into one reused adapter, and onDismissDialog likewise rebuilds the selected follow-ups from the
 * activity's groups. Both adapters are created on first use and refilled afterwards.
 */
package com.jaltevan.jaltevan.events;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.events.adapters.SelectedFollowupGroupsAdapter;
import com.jaltevan.jaltevan.events.adapters.TopicsListAdapter;
import com.jaltevan.jaltevan.events.dialog.FollowupGroupsDialog;
import com.jaltevan.jaltevan.modals.FollowupGroup;
import com.jaltevan.jaltevan.modals.GroupMeetingTopics;
import com.jaltevan.jaltevan.modals.MultiLanguage;

import java.util.ArrayList;
import java.util.List;

public class MeetingDetailsFragment extends Fragment {

    @Bind(R.id.follow_up_required)
    TextView mFollowUpRequired;

    @Bind(R.id.topics_label)
    TextView mTopicsLabel;

    @Bind(R.id.follow_ups_list)
    RecyclerView mSelectedFollowUps;

    @Bind(R.id.topics_list)
    ListView mTopicsList;

    @Bind(R.id.pillar_types)
    RadioGroup mPillarsRadioGroup;

    @Bind(R.id.health)
    RadioButton mHealth;

    @Bind(R.id.ssj)
    RadioButton mSSJ;

    @Bind(R.id.sp)
    RadioButton mSP;

    @Bind(R.id.fs)
    RadioButton mFS;

    @Bind(R.id.ids)
    RadioButton mIDS;

    @Bind(R.id.yes_button)
    TextView mCreateButton;

    @Bind(R.id.no_button)
    TextView mCancelButton;

    /**
     * Copied from the host activity in onActivityCreated; when it is null the layout's own texts
     * stay in place.
     */
    MultiLanguage mSelectedMultiLanguage;

    /**
     * Null until onDismissDialog first runs; after that the same adapter is refilled rather than
     * replaced.
     */
    private SelectedFollowupGroupsAdapter mSelectedFollowUpsAdapter;
    /**
     * Null until displayTopicsList first runs; later calls reuse it.
     */
    private TopicsListAdapter mTopicsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meeting_details, container, false);
        // Binding here fills every @Bind field before onActivityCreated touches them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast throws if the fragment is hosted by any other activity.
        mSelectedMultiLanguage = ((GroupMeetingsActivity) getActivity()).mSelectedMultiLanguage;
        // Set language
        if (mSelectedMultiLanguage != null){
            // Each label prefers the translated text and falls back to the bundled string resource
            // when that single entry is null.
            mTopicsLabel.setText(mSelectedMultiLanguage.getTopics() != null ? mSelectedMultiLanguage.getTopics() :
                    getString(R.string.topics));
            mHealth.setText(mSelectedMultiLanguage.getHealthpillar() != null ? mSelectedMultiLanguage.getHealthpillar() :
                    getString(R.string.health));
            mSSJ.setText(mSelectedMultiLanguage.getSsjpillar() != null ? mSelectedMultiLanguage.getSsjpillar() :
                    getString(R.string.ssj));
            mSP.setText(mSelectedMultiLanguage.getSppillar() != null ? mSelectedMultiLanguage.getSppillar() :
                    getString(R.string.sp));
            mFS.setText(mSelectedMultiLanguage.getFspillar() != null ? mSelectedMultiLanguage.getFspillar() :
                    getString(R.string.fs));
            mIDS.setText(mSelectedMultiLanguage.getIdspillar() != null ? mSelectedMultiLanguage.getIdspillar() :
                    getString(R.string.ids));
            mFollowUpRequired.setText(mSelectedMultiLanguage.getFollowuprequired() != null
                    ? mSelectedMultiLanguage.getFollowuprequired() :
                    getString(R.string.follow_up_required));

            mCreateButton.setText(mSelectedMultiLanguage.getCreate() != null ? mSelectedMultiLanguage.getCreate() : getString(R.string.create));
            mCancelButton.setText(mSelectedMultiLanguage.getCancel() != null ? mSelectedMultiLanguage.getCancel() : getString(R.string.cancel));
        }

        // The first pillar is checked before the listener is attached, so no callback fires; the
        // next line loads its topics, pillar id 5, by hand to match what case 1 would show.
        mPillarsRadioGroup.check(mPillarsRadioGroup.getChildAt(0).getId());
        displayTopicsList(5);

        mFollowUpRequired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupGroupsDialog dialog = new FollowupGroupsDialog();
                dialog.setCancelable(false);
                // Making this fragment the target, with request code 1, lets the dialog reach it
                // through getTargetFragment.
                dialog.setTargetFragment(MeetingDetailsFragment.this, 1);
                dialog.show(getChildFragmentManager(), "");
            }
        });

        mPillarsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mPillarsRadioGroup.check(checkedId);
                // Turns the checked button's position into a 1-based index; for example the third
                // child gives 2 + 1 = 3, which the switch maps to topics with pillar id 1.
                int pillarId = mPillarsRadioGroup.indexOfChild(mPillarsRadioGroup.findViewById(checkedId)) + 1;

                // Child order differs from pillar ids: positions 1 to 5 show pillars 5, 2, 1, 3
                // and 4. An id not found among the children gives indexOfChild -1, so pillarId 0
                // hits default and the shown topics stay unchanged.
                switch (pillarId) {
                    case 1:
                        displayTopicsList(5);
                        break;
                    case 2:
                        displayTopicsList(2);
                        break;
                    case 3:
                        displayTopicsList(1);
                        break;
                    case 4:
                        displayTopicsList(3);
                        break;
                    case 5:
                        displayTopicsList(4);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Filters the activity's full topic list down to one pillar id, keeping its order; no match
     * yields an empty list, which still replaces whatever was shown.
     */
    private void displayTopicsList(int pillarId) {
        List<GroupMeetingTopics> list = new ArrayList<>();
        for (GroupMeetingTopics topic : ((GroupMeetingsActivity) getActivity()).mTopicsList) {
            if (topic.getPillarId() == pillarId) {
                list.add(topic);
            }
        }

        // The first call creates and attaches the adapter; later calls hand it the new list and
        // notify it, so the ListView keeps a single adapter.
        if (mTopicsAdapter == null) {
            mTopicsAdapter = new TopicsListAdapter(getActivity(), list);
            mTopicsList.setAdapter(mTopicsAdapter);
        } else {
            mTopicsAdapter.updateTopicsList(list);
            mTopicsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-reads which follow-up groups are marked selected in the activity and shows them; the
     * first call also gives the RecyclerView a vertical linear layout, later calls only replace
     * the data.
     */
    public void onDismissDialog() {
        if (mSelectedFollowUpsAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // Fixed size tells the RecyclerView that changes to its items do not alter its own
            // dimensions.
            mSelectedFollowUps.setHasFixedSize(true);
            mSelectedFollowUps.setLayoutManager(layoutManager);
            mSelectedFollowUpsAdapter = new SelectedFollowupGroupsAdapter(getSelectedFollowUps());
            mSelectedFollowUps.setAdapter(mSelectedFollowUpsAdapter);
        } else {
            mSelectedFollowUpsAdapter.updateDataSet(getSelectedFollowUps());
            mSelectedFollowUpsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list on each call, in the activity's order, holding the same group objects
     * whose isSelected is true.
     */
    private List<FollowupGroup> getSelectedFollowUps() {
        List<FollowupGroup> list = new ArrayList<>();
        for (FollowupGroup followUp : ((GroupMeetingsActivity) getActivity()).mFollowUpGroups) {
            if (followUp.isSelected()) {
                list.add(followUp);
            }
        }

        return list;
    }

}
