/*
 * Shows the selected incident follow-ups in a RecyclerView, one row each with a localized title
 * and a close button. The adapter keeps the caller's list by reference. onBindViewHolder picks the
 * follow-up name that matches the device language. The close button clears that item's selection
 * flag, removes it from the shared list and tells the RecyclerView which row went away. Each
 * holder gets its views through ButterKnife binding in its constructor.
 */
package com.jaltevan.jaltevan.home;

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
import com.jaltevan.jaltevan.modals.ReportIncidentFollowUp;

import java.util.List;
import java.util.Locale;

public class SelectedIncidentFollowupAdapter extends RecyclerView.Adapter<SelectedIncidentFollowupAdapter.ViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder to get the locale.
     * RecyclerView creates a holder before binding it, so this is set by the time it is read.
     */
    private Context mContext;
    private List<ReportIncidentFollowUp> mFollowUpsList;

    public SelectedIncidentFollowupAdapter(List<ReportIncidentFollowUp> followUpsList) {
        mFollowUpsList = followUpsList;
    }

    @Override
    public SelectedIncidentFollowupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_follow_ups_recycler_view, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(v);
    }


    /**
     * Swaps the backing list reference only; the adapter is not notified here.
     */
    public void updateDataSet(List<ReportIncidentFollowUp> followUps) {
        mFollowUpsList = followUps;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Locale current = mContext.getResources().getConfiguration().locale;

        // Only the language part of the locale is matched, so a locale with a country part, such as
        // en_US, shows the English name like "en".
        switch (current.getLanguage()) {
            case "en":
                holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());
                break;

            case "hi":
                holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getHnname());
                break;

            case "kn":
                holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getKnname());
                break;

            case "ta":
                holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTaname());
                break;

            case "te":
                holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTename());
                break;

            case "mr":
                holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getMrname());
                break;

            // Any other language, such as fr, falls back to the English name.
            default:
                holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());

        }

        holder.mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position goes stale once earlier items are removed
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item object is unflagged before it leaves the list, so anything else holding
                // the same object sees it deselected. The removal changes the caller's own list,
                // since the adapter holds it by reference, and notifyItemRemoved animates just
                // that row out.
                mFollowUpsList.get(adapterPosition).setIsSelected(false);
                mFollowUpsList.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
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
