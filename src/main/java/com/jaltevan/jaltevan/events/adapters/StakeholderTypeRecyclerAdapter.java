/*
 * Shows the chosen stakeholder types as removable rows in a RecyclerView. Each bind sets the row
 * title to the type's name for the device's language code. Each close button clears the type's
 * selected flag and removes the type from the list the caller supplied. onCreateViewHolder stores
 * the context that binding reads for the locale. updateDataSet swaps the list without any
 * notification, so the caller must refresh the adapter afterwards.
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
import com.jaltevan.jaltevan.modals.StakeholderType;

import java.util.List;
import java.util.Locale;

public class StakeholderTypeRecyclerAdapter extends RecyclerView.Adapter<StakeholderTypeRecyclerAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, so a close-button removal also shrinks it for the caller.
     */
    private List<StakeholderType> mFollowUpsList;
    /**
     * Taken from the parent in onCreateViewHolder; it stays null until the first holder is
     * created.
     */
    private Context mContext;

    public StakeholderTypeRecyclerAdapter(List<StakeholderType> followUpsList) {
        mFollowUpsList = followUpsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_follow_ups_recycler_view, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(v);
    }

    public void updateDataSet(List<StakeholderType> followUps) {
        mFollowUpsList = followUps;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The language code is read from the context's configuration on every bind, so names
        // follow the current locale.
        Locale current = mContext.getResources().getConfiguration().locale;
        // Only the language part of the locale is matched, so a locale with a country, such as
        // "mr_IN", picks the same name as "mr".
        switch (current.getLanguage()) {
            case "en" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());break;
            case "hi" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getHnname());break;
            case "kn" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getKnname());break;
            case "ta" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTaname());break;
            case "te" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTename());break;
            case "mr" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getMrname());break;
            default: holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());break;

        }
        switch (mContext.getResources().getConfiguration().locale.getLanguage()) {
            case "en" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());break;
            case "hi" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getHnname());break;
            case "kn" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getKnname());break;
            case "ta" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTaname());break;
            case "te" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTename());break;
            case "mr" : holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getMrname());break;
            default: holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());break;

        }
        // Replaced on every bind, so a recycled holder acts on its current item and not the one it
        // showed before.
        holder.mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time: with 4 rows, once index 0 is removed, the holder first bound
                // at 3 reports 2, which matches its item's new index.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder has lost its item, for example during its own
                // removal, so the tap is ignored.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                try {
                    // The type object is unselected, so it reads as unselected after leaving this
                    // list.
                    mFollowUpsList.get(currentPosition).setIsSelected(false);
                    mFollowUpsList.remove(currentPosition);
                    notifyItemRemoved(currentPosition);
                    // Rebinds the rows from the removed index onward, so the shifted rows show
                    // their items at their new indices.
                    notifyItemRangeChanged(currentPosition, mFollowUpsList.size());
                } catch (ArrayIndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list, so it drops by one with each close-button removal.
        return mFollowUpsList.size();
    }

    /**
     * Holds the row's title and close button, which ButterKnife binds from the row view in the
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
