/*
 * Shows the selected follow-up stacks in a RecyclerView, one row per stack with a title in the
 * device's language and a close button. onCreateViewHolder inflates the row and remembers the
 * parent's context. onBindViewHolder then reads that context to find the current locale, so a
 * holder must be created before any bind. Closing a row unselects the stack, removes it from the
 * caller's list that the adapter holds by reference, and notifies the RecyclerView.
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
import com.jaltevan.jaltevan.modals.FollowupStack;

import java.util.List;
import java.util.Locale;

public class SelectedFollowupStackAdapter extends RecyclerView.Adapter<SelectedFollowupStackAdapter.ViewHolder> {

    private List<FollowupStack> mFollowUpsList;
    /**
     * Set in onCreateViewHolder from the parent and shared by every bind; null before the first
     * holder is created.
     */
    private Context mContext;


    public SelectedFollowupStackAdapter(List<FollowupStack> followUpsList){
        mFollowUpsList = followUpsList;
    }

    @Override
    public SelectedFollowupStackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selected_follow_ups_recycler_view, parent, false);

        mContext = parent.getContext();
        return new SelectedFollowupStackAdapter.ViewHolder(v);
    }

    /**
     * Swaps in a new list without any notify call, so the caller has to refresh the view.
     */
    public void updateDataSet(List<FollowupStack> followUps){
        mFollowUpsList = followUps;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With a date, the title is the localized name, a space, then the date; without one, just
        // the localized name.
        if(mFollowUpsList.get(position).getDate()!=null) {
            //set name based on locale
            Locale current = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "hi_IN", picks the same name as "hi".
            switch (current.getLanguage()){
                // The language code selects which name getter is used; for example, "mr" with a
                // date yields getMrname(), a space and then the date.
                case "en":
                    holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName() + " " + mFollowUpsList.get(position).getDate());
                    break;
                case "ta":
                    holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTaname() + " " + mFollowUpsList.get(position).getDate());
                    break;
                case "te":
                    holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTename() + " " + mFollowUpsList.get(position).getDate());
                    break;
                case "kn":
                    holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getKnname()  + " " + mFollowUpsList.get(position).getDate());
                    break;
                case "hi":
                    holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getHnname() + " " + mFollowUpsList.get(position).getDate());
                    break;
                case "mr":
                    holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getMrname() + " " + mFollowUpsList.get(position).getDate());
                    break;
                // Unlisted or empty language codes fall back to getName().
                default:holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName() + " " + mFollowUpsList.get(position).getDate());
                    break;
            }
        } else {
            //set name based on locale
            Locale current = mContext.getResources().getConfiguration().locale;
            // Mirrors the dated switch but leaves off the date.
            switch (current.getLanguage()){
                case "en":holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());
                    break;
                case "ta":holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTaname());
                    break;
                case "te":holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getTename());
                    break;
                case "kn":holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getKnname());
                    break;
                case "hi":holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getHnname());
                    break;
                case "mr":holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getMrname());
                    break;
                default:holder.mFollowUpTitle.setText(mFollowUpsList.get(position).getName());
                    break;
            }
        }


        holder.mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the holder's live position because removals before it shift indices;
                // NO_POSITION signals the row is being removed, so the tap does nothing.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The flag is cleared on the stack object before it leaves the list. The two
                // notify calls then animate the removal and rebind every row from that index on:
                // six items closed at 3 leave five, with rows from 3 onward redrawn.
                try {
                    mFollowUpsList.get(currentPosition).setIsSelected(false);
                    mFollowUpsList.remove(currentPosition);
                    notifyItemRemoved(currentPosition);
                    notifyItemRangeChanged(currentPosition, mFollowUpsList.size());
                } catch (IndexOutOfBoundsException aiobe){
                    aiobe.printStackTrace();
                }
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
