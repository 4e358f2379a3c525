/*
 * Shows a list of chosen meeting purposes as removable rows in a RecyclerView. Each row shows the
 * purpose name for the device's language code. Its close button clears the item's selected flag
 * and removes the item from the list the caller passed in, so the caller's list shrinks too.
 * onCreateViewHolder stores the context that onBindViewHolder later reads for the locale, so
 * binding relies on a holder having been created first.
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
import com.jaltevan.jaltevan.modals.PurposeOfMeeting;

import java.util.List;
import java.util.Locale;

public class SelectedMeetingPurposeAdapter extends RecyclerView.Adapter<SelectedMeetingPurposeAdapter.ViewHolder> {

    /**
     * This is the caller's own list object, and the close buttons remove entries from it directly.
     */
    private List<PurposeOfMeeting> mPurposeOfMeeting;
    /**
     * Set from the parent in onCreateViewHolder and null until the first holder is created.
     */
    private Context mContext;

    public SelectedMeetingPurposeAdapter(List<PurposeOfMeeting> purposeOfMeeting) {
        mPurposeOfMeeting = purposeOfMeeting;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_follow_ups_recycler_view, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(v);
    }

    /**
     * Swaps in a new list without notifying the RecyclerView, so the caller has to ask for a
     * refresh before the rows change.
     */
    public void updateDataSet(List<PurposeOfMeeting> purposeOfMeeting) {
        mPurposeOfMeeting = purposeOfMeeting;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The language is read again on every bind, so rows bound after a locale change pick the
        // new name.
        Locale current = mContext.getResources().getConfiguration().locale;
        // Only the language part of the locale is matched, so a locale with a country, such as
        // "hi_IN", picks the same name as "hi".
        switch (current.getLanguage()) {
            case "en" : holder.mFollowUpTitle.setText(mPurposeOfMeeting.get(position).getName());break;
            case "hi" : holder.mFollowUpTitle.setText(mPurposeOfMeeting.get(position).getHnname());break;
            case "kn" : holder.mFollowUpTitle.setText(mPurposeOfMeeting.get(position).getKnname());break;
            case "ta" : holder.mFollowUpTitle.setText(mPurposeOfMeeting.get(position).getTaname());break;
            case "te" : holder.mFollowUpTitle.setText(mPurposeOfMeeting.get(position).getTename());break;
            case "mr" : holder.mFollowUpTitle.setText(mPurposeOfMeeting.get(position).getMrname());break;
            // Any language other than the six codes above, such as "fr", falls back to the default
            // name.
            default: holder.mFollowUpTitle.setText(mPurposeOfMeeting.get(position).getName());break;

        }
        holder.mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current index is read at click time because the position captured
                // at bind time goes stale once earlier rows are removed. NO_POSITION means the
                // holder no longer maps to an item, for example during its own removal animation,
                // so the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                try {
                    // The flag is cleared on the item object itself, so it reads as unselected
                    // after it leaves this list.
                    mPurposeOfMeeting.get(adapterPosition).setIsSelected(false);
                    mPurposeOfMeeting.remove(adapterPosition);
                    // Notified after the list has shrunk, so getItemCount already matches the
                    // count the RecyclerView expects after the removal.
                    notifyItemRemoved(adapterPosition);
                    // Rebinds the following rows after the shift;
                    // removing index 1 of 4 moves rows 2 and 3 up to 1 and 2.
                    notifyItemRangeChanged(adapterPosition, mPurposeOfMeeting.size());
                } catch (ArrayIndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPurposeOfMeeting.size();
    }

    /**
     * Holds the row's title and close button, which ButterKnife fills by id from the row view when
     * the holder is constructed.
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
