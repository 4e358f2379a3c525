/*
 * Backs a ListView of follow-up choices in which tapping a row's text toggles the item's selected
 * flag and shows or hides that row's date field. The BulkUpdateFollowup objects in the caller's
 * list are changed in place, so the caller reads the choices back from those same objects. A tap
 * on the date field only reports the row position through OnSelectDateButtonClicked, and the
 * listener picks and stores the date. Clearing a choice resets its date to seven days after the
 * row was last bound.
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
import com.jaltevan.jaltevan.modals.BulkUpdateFollowup;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.Calendar;
import java.util.List;

/**
 * Adapter for the Follow ups required list shown in bulk updates
 */
public class BulkUpdatesFollowUpsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<BulkUpdateFollowup> mFollowUpsList;
    private OnSelectDateButtonClicked mListener;

    public BulkUpdatesFollowUpsAdapter(Context context, List<BulkUpdateFollowup> followUpsList
            , OnSelectDateButtonClicked listener) {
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

    /**
     * Recycled rows keep the previous item's check mark, date visibility, text and listeners, so
     * each of these is set again on every call.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_follow_up_required, parent, false);
        }

        // The calendar is read at bind time, not at click time, so the reset date counts seven
        // days from the last redraw of this row.
        final Calendar calendar = Calendar.getInstance();
        final BulkUpdateFollowup followUp = (BulkUpdateFollowup) getItem(position);

        final CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.spinner_text);
        final EditText selectDate = (EditText) convertView.findViewById(R.id.select_date);
        selectDate.setVisibility(followUp.isSelected() ? View.VISIBLE : View.GONE);

        // Setting the date to next week
        calendar.add(Calendar.DAY_OF_MONTH, 7);

        selectDate.setText(AppUtilities.getDateString(followUp.getDate()));

        textView.setChecked(followUp.isSelected());
        textView.setText(followUp.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followUp.isSelected()) {
                    followUp.setIsSelected(false);
                    textView.setChecked(false);

                    // Calendar's zero-based month is raised by one and no part is zero-padded, so
                    // a month index of 2 with day 5 ends the string in "-3-5".
                    followUp.setDate(String.valueOf(calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
                    selectDate.setText(AppUtilities.getDateString(followUp.getDate()));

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
                // The position is the one this row was bound with, and getItem(position) returns
                // the follow-up to update.
                mListener.onSelectDateClicked(position);
            }
        });

        return convertView;
    }

    /**
     * Callback for taps on a row's date field; it receives the row's position in the adapter's
     * list.
     */
    public interface OnSelectDateButtonClicked {
        void onSelectDateClicked(int position);
    }
}
