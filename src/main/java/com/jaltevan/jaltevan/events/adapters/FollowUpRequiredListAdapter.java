/*
 * Drives a checklist of FollowUp items in which tapping a row's text toggles the item's selected
 * flag, and the date field shows only while the item is selected. Selections and dates are written
 * straight into the objects of the caller's list. A tap on the date field hands the row position
 * to OnSelectDateButtonClicked, and the listener sets the date. Unlike
 * BulkUpdatesFollowUpsAdapter, this adapter shows the stored date unformatted, and unselecting
 * empties the date instead of resetting it to a default.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.FollowUp;

import java.util.List;

/**
 * Adapter to show follow up required list with check boxes
 */
public class FollowUpRequiredListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<FollowUp> mFollowUpsList;
    private OnSelectDateButtonClicked mListener;

    public FollowUpRequiredListAdapter(Context context, List<FollowUp> followUpsList, OnSelectDateButtonClicked listener) {
        mFollowUpsList = followUpsList;
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mFollowUpsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mFollowUpsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reused rows carry the previous item's visibility, check mark, text and listeners, so all
        // of them are set again below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_follow_up_required, parent, false);
        }

        final FollowUp followUp = (FollowUp) getItem(position);

        final CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.spinner_text);
        final EditText selectDate = (EditText) convertView.findViewById(R.id.select_date);
        selectDate.setVisibility(followUp.isSelected() ? View.VISIBLE : View.GONE);
        // The stored date string goes into the field without any formatting.
        selectDate.setText(followUp.getDate());
        textView.setChecked(followUp.isSelected());
        textView.setText(followUp.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followUp.isSelected()) {
                    followUp.setIsSelected(false);
                    textView.setChecked(false);

                    // Emptying the date means a later re-selection starts with a blank field until
                    // the listener stores a new date.
                    followUp.setDate("");

                    selectDate.setVisibility(View.GONE);
                } else {
                    followUp.setIsSelected(true);
                    textView.setChecked(true);

                    selectDate.setVisibility(View.VISIBLE);
                }
            }
        });

        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index this row was bound with, so getItem(position) gives the
                // FollowUp to update.
                mListener.onSelectDateClicked(position);
            }
        });

        return convertView;
    }

    /**
     * Callback for taps on a row's date field; it receives the row's position in the list.
     */
    public interface OnSelectDateButtonClicked {
        void onSelectDateClicked(int position);
    }
}
