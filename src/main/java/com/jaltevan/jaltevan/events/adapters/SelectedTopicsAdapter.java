/*
 * Shows the chosen group-meeting topics as removable rows in a RecyclerView. Binding sets each
 * row's title to the topic's name for the device's language code, falling back to the default
 * name. The close button clears the topic's selected flag and removes the topic from the list the
 * caller passed in. The context used for the locale comes from onCreateViewHolder, so binding
 * relies on a holder having been created first.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.GroupMeetingTopics;

import java.util.List;
import java.util.Locale;

public class SelectedTopicsAdapter extends RecyclerView.Adapter<SelectedTopicsAdapter.ViewHolder> {

    /**
     * This is the same list object the caller supplied, so removals made by the close buttons are
     * visible to the caller.
     */
    private List<GroupMeetingTopics> mGroupMeetingsList;
    /**
     * Taken from the parent view in onCreateViewHolder; onBindViewHolder reads it to find the
     * locale.
     */
    private Context mContext;

    public SelectedTopicsAdapter(List<GroupMeetingTopics> followUpsList) {
        mGroupMeetingsList = followUpsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_follow_ups_recycler_view, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(v);
    }

    /**
     * Replaces only the backing list; the caller must notify the adapter before the rows reflect
     * it.
     */
    public void updateDataSet(List<GroupMeetingTopics> followUps) {
        mGroupMeetingsList = followUps;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
         if (mGroupMeetingsList.get(position).getName()!=null) {
             Locale current = mContext.getResources().getConfiguration().locale;
             // Only the language part of the locale is matched, so a locale with a country, such as
             // "ta_IN", picks the same name as "ta".
             switch (current.getLanguage()) {
                 case "en" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getName());break;
                 case "hi" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getHnname());break;
                 case "kn" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getKnname());break;
                 case "ta" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getTaname());break;
                 case "te" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getTename());break;
                 case "mr" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getMrname());break;
                 default: holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getName());break;

             }
        } else {
             Locale current = mContext.getResources().getConfiguration().locale;
             switch (current.getLanguage()) {
                 case "en" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getName());break;
                 case "hi" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getHnname());break;
                 case "kn" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getKnname());break;
                 case "ta" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getTaname());break;
                 case "te" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getTename());break;
                 case "mr" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getMrname());break;
                 default: holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getName());break;

             }
         }
        Locale current = mContext.getResources().getConfiguration().locale;
        switch (current.getLanguage()) {
            case "en" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getName());break;
            case "hi" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getHnname());break;
            case "kn" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getKnname());break;
            case "ta" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getTaname());break;
            case "te" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getTename());break;
            case "mr" : holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getMrname());break;
            // Languages outside the six codes, such as "fr", show the default name.
            default: holder.mFollowUpTitle.setText(mGroupMeetingsList.get(position).getName());break;

        }
        // The listener is replaced on each bind, so a recycled holder never keeps a listener for
        // its previous item. It reads the holder's position at click time rather than the captured
        // position.
        holder.mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 5 rows, after index 1 is removed a holder bound at index 3 reports 2 here,
                // so the tap removes the right topic.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an item, for example while its
                // own removal animates, so a second quick tap does nothing.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                try {
                    // Clears the flag on the topic object itself, so it reads as unselected once
                    // it leaves this list.
                    mGroupMeetingsList.get(currentPosition).setIsSelected(false);
                    mGroupMeetingsList.remove(currentPosition);
                    // Called after the list shrinks, so getItemCount already matches the count the
                    // RecyclerView expects after the removal.
                    notifyItemRemoved(currentPosition);
                    // Rows after the removed one are rebound to show their shifted indices;
                    // with 5 rows, removing index 2 shifts indices 3 and 4 down to 2 and 3.
                    notifyItemRangeChanged(currentPosition, mGroupMeetingsList.size());
                } catch (IndexOutOfBoundsException ex) {
                    // A position outside the list fails at get, before anything has changed, and
                    // is only logged.
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list, including removals made by the close buttons.
        return mGroupMeetingsList.size();
    }

    /**
     * Holds the row's title and close button, which ButterKnife fills from the row view in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title) public TextView mFollowUpTitle;
        @Bind(R.id.close_button) public ImageView mCloseButton;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
