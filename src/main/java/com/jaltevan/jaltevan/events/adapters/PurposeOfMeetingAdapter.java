/*
 * Shows meeting purposes as a multi-choice checklist whose labels follow the device language.
 * Tapping a row flips the PurposeOfMeeting's selected flag and its check mark together. The flag
 * lives on the objects in the caller's list, so the choices are read back from that list, and no
 * callback is fired. Each bind reads the check state from the item, which keeps a recycled row
 * from showing another item's mark.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.PurposeOfMeeting;

import java.util.List;
import java.util.Locale;

/**
 * Adapter to show the list of purpose of meetings with check boxes
 */
public class PurposeOfMeetingAdapter extends BaseAdapter {
    private List<PurposeOfMeeting> mPurposeOfMeetingList;
    /**
     * Used both to inflate rows and to read the current locale.
     */
    private Context mContext;

    public PurposeOfMeetingAdapter(Context context, List<PurposeOfMeeting> purposeOfMeetings) {
        mContext = context;
        mPurposeOfMeetingList = purposeOfMeetings;
    }

    @Override
    public int getCount() {
        return mPurposeOfMeetingList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPurposeOfMeetingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when there is none to recycle, and every property below is reset
        // on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_checked_views, parent, false);
        }

        final PurposeOfMeeting purposeOfMeeting = mPurposeOfMeetingList.get(position);

        final CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.spinner_text);
        // The check state is set from the model, because a recycled row still shows the previous
        // item's check.
        textView.setChecked(purposeOfMeeting.isSelected());

        //  sets text based on locale
        Locale current = mContext.getResources().getConfiguration().locale;
        // Only the language part of the locale is matched, so a locale with a country, such as
        // "hi_IN", picks the same name as "hi".
        String LangCode = current.getLanguage();
        // "en" and any language outside the six cases show getName; for example, "fr" takes the
        // default branch.
        switch (LangCode) {
            case "en":
                textView.setText(purposeOfMeeting.getName());
                break;
            case "kn":
                textView.setText(purposeOfMeeting.getKnname());
                break;
            case "hi":
                textView.setText(purposeOfMeeting.getHnname());
                break;
            case "ta":
                textView.setText(purposeOfMeeting.getTaname());
                break;
            case "te":
                textView.setText(purposeOfMeeting.getTename());
                break;
            case "mr":
                textView.setText(purposeOfMeeting.getMrname());
                break;
            default:
                textView.setText(purposeOfMeeting.getName());
                break;
        }
        // The listener is replaced on every bind, so it always refers to the item now shown in
        // this row.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model flag and the check mark change together, so a later redraw shows the
                // same state.
                if (purposeOfMeeting.isSelected()) {
                    purposeOfMeeting.setIsSelected(false);
                    textView.setChecked(false);
                } else {
                    purposeOfMeeting.setIsSelected(true);
                    textView.setChecked(true);
                }
            }
        });

        return convertView;
    }
}
