/*
 * Lists ReportIncidentFollowUp entries as checkable rows and toggles one on each tap. The checked
 * state lives in each item's selected flag, not in the view. getView copies isSelected into the
 * CheckedTextView on every bind, and the click listener flips both the item and the view. Callers
 * read the choices back from the same item objects they passed in.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.ReportIncidentFollowUp;

import java.util.List;
import java.util.Locale;

public class FollowUpRequiredAdapter extends BaseAdapter {

    private List<ReportIncidentFollowUp> mFollowUpsList;
    private Context mContext;
    private LayoutInflater mInflater;

    public FollowUpRequiredAdapter(Context context, List<ReportIncidentFollowUp> followUpsList) {
        mFollowUpsList = followUpsList;
        mInflater = LayoutInflater.from(context);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the layout is reused; there is no holder, so findViewById runs on every bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_checked_views, parent,
                    false);
        }

        final ReportIncidentFollowUp followUp = (ReportIncidentFollowUp) getItem(position);


        final CheckedTextView textView = ((CheckedTextView) convertView.findViewById(R.id.spinner_text));

        // The check is restored from the item on each bind because a recycled view may still show
        // the check state of another item.
        textView.setChecked(followUp.isSelected());
        Locale current = mContext.getResources().getConfiguration().locale;
        // Only the language part of the locale is matched, so a locale with a country, such as
        // "mr_IN", picks the same name as "mr".
        switch (current.getLanguage()) {
            case "en":
                textView.setText(followUp.getName());
                break;
            case "hi":
                textView.setText(followUp.getHnname());
                break;
            case "kn":
                textView.setText(followUp.getKnname());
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
            // Any language outside the listed ones falls back to the English name.
            default:
                textView.setText(followUp.getName());

        }
        // The listener is replaced on each bind so it holds the current item. Writing the flag to
        // the item keeps the choice when the view is recycled for another row.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (followUp.isSelected()) {
                    followUp.setIsSelected(false);
                    textView.setChecked(false);
                } else {
                    followUp.setIsSelected(true);
                    textView.setChecked(true);
                }
            }
        });
        return convertView;
    }
}
