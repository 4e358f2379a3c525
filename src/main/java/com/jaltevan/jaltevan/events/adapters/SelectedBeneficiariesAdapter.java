/*
 * Shows the chosen beneficiaries as a RecyclerView list, one row per entry with the full name and
 * a close button. The adapter works straight on the list it is given, so a close tap marks the
 * beneficiary unselected and removes it from the caller's own list. It then tells the RecyclerView
 * which rows moved.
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
import com.jaltevan.jaltevan.modals.Beneficiary;

import java.util.List;

public class SelectedBeneficiariesAdapter extends RecyclerView.Adapter<SelectedBeneficiariesAdapter.ViewHolder> {

    private List<Beneficiary> mBeneficiaryList;

    public SelectedBeneficiariesAdapter(List<Beneficiary> beneficiaryList){
        mBeneficiaryList = beneficiaryList;
    }

    /**
     * Only swaps the reference; no notify call is made, so the caller must refresh the
     * RecyclerView.
     */
    public void updateDataSet(List<Beneficiary> beneficiaryList){
        mBeneficiaryList = beneficiaryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selected_beneficiary_recycler_view, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mBeneficiaryName.setText(mBeneficiaryList.get(position).getFullName());

        holder.mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current index rather than the captured position, which goes
                // stale once earlier rows are removed; NO_POSITION means the row is already gone
                // or not yet laid out.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mBeneficiaryList.get(currentPosition).setIsSelected(false);
                mBeneficiaryList.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                // Example: with four items and close tapped on index 1, the list drops to three
                // and rows from 1 onward are rebound with their shifted entries.
                notifyItemRangeChanged(currentPosition, mBeneficiaryList.size());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mBeneficiaryList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.beneficiary_name)
        public TextView mBeneficiaryName;

        @Bind(R.id.close_button)
        public ImageView mCloseButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
