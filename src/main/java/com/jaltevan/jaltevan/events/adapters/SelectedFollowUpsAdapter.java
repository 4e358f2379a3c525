/*
 * Lists the chosen follow-ups in a RecyclerView, each row showing a title and a close button. Rows
 * are read from the list passed in. A close tap clears the entry's selected flag and removes it
 * from that same list, so the change is visible to whoever owns it.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.FollowUp;

import java.util.List;

public class SelectedFollowUpsAdapter extends RecyclerView.Adapter<SelectedFollowUpsAdapter.ViewHolder>{

    private List<FollowUp> mFollowUpsList;


    public SelectedFollowUpsAdapter(List<FollowUp> followUpsList){
        mFollowUpsList = followUpsList;
    }

    @Override
    public SelectedFollowUpsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selected_follow_ups_recycler_view, parent, false);

        return new SelectedFollowUpsAdapter.ViewHolder(v);
    }

    /**
     * Replaces the backing list without notifying; a refresh is left to the caller.
     */
    public void updateDataSet(List<FollowUp> followUps){
        mFollowUpsList = followUps;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The title is the name plus a space and the date's string form when a date exists,
        // otherwise the name alone.
        if(mFollowUpsList.get(position).getDate()!=null) {
            holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName() + " " + mFollowUpsList.get(position).getDate());
        } else {
            holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());
        }
        holder.mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the live adapter position, not the bound one, since earlier removals shift
                // rows; a row being removed reports NO_POSITION and the tap is dropped.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mFollowUpsList.get(currentPosition).setIsSelected(false);
                mFollowUpsList.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                // Rebinds from the removed index on: with five items and close tapped at 2, four
                // remain and rows from 2 onward are redrawn with their new entries.
                notifyItemRangeChanged(currentPosition, mFollowUpsList.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFollowUpsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.title)
        public TextView mFollowUpTitle;

        @Bind(R.id.close_button)
        public ImageView mCloseButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
