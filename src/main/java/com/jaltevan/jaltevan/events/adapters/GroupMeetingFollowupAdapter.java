/*
 * Lists FollowupGroup items as a checklist whose label follows the device language. Tapping the
 * label flips the item's selected flag and shows or hides its date field. Unselecting also resets
 * the stored date to seven days after the row was last bound, built through
 * AppUtilities.getDateWithTimestamp. Tapping the date field reports the row position to
 * OnSelectDateButtonClicked, and the listener chooses and stores a date. All state lives in the
 * caller's list objects, which this adapter changes in place.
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
import com.jaltevan.jaltevan.modals.FollowupGroup;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Adapter to show follow up required list with check boxes
 */
public class GroupMeetingFollowupAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<FollowupGroup> mFollowUpsList;
    private OnSelectDateButtonClicked mListener;
    /**
     * Kept so the current locale is read on each bind; a language change shows once the rows are
     * redrawn.
     */
    private Context mContext ;

    public GroupMeetingFollowupAdapter(Context context, List<FollowupGroup> followUpsList, OnSelectDateButtonClicked listener) {
        mFollowUpsList = followUpsList;
        mInflater = LayoutInflater.from(context);
        mListener = listener;
        mContext = context ;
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
        // Every view property and listener below is set again, because recycled rows still hold
        // the previous item's state.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_follow_up_required, parent, false);
        }

        // The calendar is read at bind time, not at click time, so the reset date counts seven
        // days from the last redraw of this row.
        final Calendar calendar = Calendar.getInstance();
        final FollowupGroup followUp = (FollowupGroup) getItem(position);

        final CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.spinner_text);
        final EditText selectDate = (EditText) convertView.findViewById(R.id.select_date);
        selectDate.setVisibility(followUp.isSelected() ? View.VISIBLE : View.GONE);

        // Setting the date to next week
        calendar.add(Calendar.DAY_OF_MONTH, 7);

        // The stored date is passed through AppUtilities.getDateString before it is shown.
        selectDate.setText(AppUtilities.getDateString(followUp.getDate()));
        textView.setChecked(followUp.isSelected());

        //  sets text based on locale

        Locale current = mContext.getResources().getConfiguration().locale;
        // Only the language part is used, so a locale with a country, such as "kn_IN", still
        // picks its translation.
        String LangCode = current.getLanguage();
        // "en" and any language without a case both use getName; for example, a French locale
        // gives the language "fr" and takes the default branch.
        switch (LangCode) {
            case "en":
                textView.setText(followUp.getName());
                break;
            case "kn":
                textView.setText(followUp.getKnname());
                break;
            case "hi":
                textView.setText(followUp.getHnname());
                break;
            case "ta":
                textView.setText(followUp.getTaname());
                break;
            case "te":
                textView.setText(followUp.getTename());
                break;
            case "mr":
                textView.setText(followUp.getMrname());
                break;
            default:
                textView.setText(followUp.getName());
                break;
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followUp.isSelected()) {
                    followUp.setIsSelected(false);
                    textView.setChecked(false);

                    // Calendar's zero-based month and the day of month are passed unchanged to
                    // AppUtilities.getDateWithTimestamp, which builds the stored value.
                    followUp.setDate(AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)));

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
                // Only the row position is passed on, and the handler reaches the item through it,
                // for example with getItem(position).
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
