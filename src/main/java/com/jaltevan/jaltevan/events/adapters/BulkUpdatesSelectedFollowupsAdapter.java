/*
 * Shows the chosen follow-ups in a RecyclerView, each titled with its name and, when set, its
 * date, and each with a close button that removes it. The adapter holds the caller's list object
 * itself rather than a copy. Removing a row therefore shrinks that list and clears the item's
 * selected flag, and the caller sees both through the same list and item objects.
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
import com.jaltevan.jaltevan.modals.BulkUpdateFollowup;

import java.util.List;

public class BulkUpdatesSelectedFollowupsAdapter extends RecyclerView.Adapter<BulkUpdatesSelectedFollowupsAdapter.ViewHolder> {
    private List<BulkUpdateFollowup> mFollowUpsList;

    public BulkUpdatesSelectedFollowupsAdapter(List<BulkUpdateFollowup> followUpsList) {
        mFollowUpsList = followUpsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selected_follow_ups_recycler_view
                        , parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Only the list reference is swapped and no notify call is made, so the caller has to tell the
     * RecyclerView to redraw.
     */
    public void updateDataSet(List<BulkUpdateFollowup> followUps) {
        mFollowUpsList = followUps;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(mFollowUpsList.get(position).getDate() != null)
        {
            // The stored date is appended as-is after a single space.
            holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName() + " " + mFollowUpsList.get(position).getDate());
        }
        else
        {
            holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());
        }

        holder.mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time goes stale once an earlier row is removed, so
                // the holder's current position is read when the tap happens. NO_POSITION means
                // the row is already being removed or is not laid out, and the tap is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The flag is cleared before removal, so the item object that leaves this list no
                // longer reads as chosen anywhere it is still held.
                mFollowUpsList.get(currentPosition).setIsSelected(false);
                mFollowUpsList.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                // Rebinds the rows from the removed index onward, so their content is drawn again
                // at their shifted positions.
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
