/*
 * Lists follow-up options as checkable rows in an AdapterView, each showing its name for the
 * device's language. Tapping a row toggles the item's selected flag and shows or hides its date
 * field. Unchecking also resets the item's date to seven days after the row was bound. Tapping the
 * date field passes the row's position to the OnSelectDateButtonClicked listener. Each getView
 * call shows the item's stored date.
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
import com.jaltevan.jaltevan.modals.FollowupStack;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StakeholderMeetingFollowupAdapter extends BaseAdapter {

    private List<FollowupStack> mFollowUpsList;
    private LayoutInflater mInflater;
    /**
     * Must not be null, since it is called directly on every date-field tap.
     */
    private OnSelectDateButtonClicked mListener;
    private Context mContext;

    /**
     * Implemented by the host to react to a date-field tap for the item at the given index.
     */
    public interface OnSelectDateButtonClicked {
        void onSelectDateClicked(int index);
    }

    public StakeholderMeetingFollowupAdapter(Context context, List<FollowupStack> followUpsList, OnSelectDateButtonClicked listener) {
        mFollowUpsList = followUpsList;
        mInflater = LayoutInflater.from(context);
        mListener = listener;
        mContext = context;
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
        // Rows are reused, so a recycled view arrives with the previous item's state and
        // listeners, and everything below is reset from the current item.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_follow_up_required, parent, false);
        }
        // Created on each getView call; after the seven-day add it holds the date the item is
        // reset to when its row is unchecked.
        final Calendar calendar = Calendar.getInstance();
        final FollowupStack followUp = (FollowupStack) getItem(position);
        final CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.spinner_text);
        final EditText selectDate = (EditText) convertView.findViewById(R.id.select_date);
        // Visibility follows the item's flag, so a recycled row never shows a date field for an
        // unselected item.
        selectDate.setVisibility(followUp.isSelected() ? View.VISIBLE : View.GONE);
        // For example, a row bound on the 28th of a 30-day month rolls to the 5th of the next
        // month, because Calendar.add carries into the larger fields.
        calendar.add(Calendar.DATE, 7);
        selectDate.setText(AppUtilities.getDateString(followUp.getDate()));
        textView.setChecked(followUp.isSelected());
        Locale current = mContext.getResources().getConfiguration().locale;
        switch (current.getLanguage()) {
            case "en" : textView.setText(followUp.getName());break;
            case "hi" : textView.setText(followUp.getHnname());break;
            case "kn" : textView.setText(followUp.getKnname());break;
            case "ta" : textView.setText(followUp.getTaname());break;
            case "te" : textView.setText(followUp.getTename());break;
            case "mr" : textView.setText(followUp.getMrname());break;
            default: textView.setText(followUp.getName());break;

        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the captured item at click time, so repeated taps
                // alternate between the two states.
                if (followUp.isSelected()) {
                    followUp.setIsSelected(false);
                    textView.setChecked(false);
                    // Reset the follow-up date to one week from today
                    followUp.setDate(AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)));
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
                // Passes the position bound to this row; the host can resolve it to the item
                // through getItem.
                mListener.onSelectDateClicked(position);
            }
        });
        return convertView;
    }
}
