/*
 * Feeds a spinner with a label row followed by one row per SeverityOfIncident, each showing its
 * name in the device's language, with the English name upper-cased. getItem maps position 0 to
 * null and position p to list index p - 1. getView and getDropDownView both draw from that
 * mapping, and isEnabled turns off the label row so it cannot be chosen.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.SeverityOfIncident;

import java.util.List;
import java.util.Locale;

public class SeverityOfIncidentAdapter extends BaseAdapter{
    /**
     * The caller's list, not a copy; its size plus one is the spinner's row count.
     */
    private List<SeverityOfIncident> mSeverityOfIncidentList;
    private Context mContext;
    /**
     * Text shown for the label row at position 0.
     */
    String mStrLabel;
    private LayoutInflater inflater;

    public SeverityOfIncidentAdapter(Context context, List<SeverityOfIncident> severityofincidentList,String Label) {
        mSeverityOfIncidentList = severityofincidentList;
        mContext=context;
        mStrLabel=Label;
        // Inflater looked up once from the context and reused whenever a row must be inflated.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The extra row is the label: 4 severities give a count of 5, with positions 1 to 5 shown
        // as the label and then the 4 entries.
        return mSeverityOfIncidentList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Null marks the label row; a non-zero position p reads index p - 1, e.g. position 4 reads
        // index 3.
        return position == 0 ? null : mSeverityOfIncidentList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view keeps its ViewHolder in the tag, so only newly inflated views are bound.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // inflate the layout
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The cast is needed since getItem returns Object; the result is null only at position 0.
        SeverityOfIncident severityofincident = (SeverityOfIncident) getItem(position);
        if (severityofincident != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so "kn_IN" picks the same name as
            // "kn". Any other language falls to the default, upper-cased English name.
            String lang = current.getLanguage();
            switch(lang) {
                case "kn":
                    holder.spinnerItem.setText(severityofincident.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(severityofincident.getHnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(severityofincident.getTename());
                    break;
                case "ta":
                    holder.spinnerItem.setText(severityofincident.getTaname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(severityofincident.getMrname());
                    break;
                case "en":
                    // English names are upper-cased for display, e.g. a name of "minor" shows as
                    // "MINOR".
                    holder.spinnerItem.setText(severityofincident.getName().toUpperCase());
                    break;
                default:
                    holder.spinnerItem.setText(severityofincident.getName().toUpperCase());
            }
        } else {
            // Label row at position 0.
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Rows in the open list go through the same holder reuse, language switch and upper-casing
        // as getView, so an entry looks the same in both displays.
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // inflate the layout
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        SeverityOfIncident severityofincident = (SeverityOfIncident) getItem(position);

        if (severityofincident != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            String lang = current.getLanguage();
            switch(lang) {
                case "kn":
                    holder.spinnerItem.setText(severityofincident.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(severityofincident.getHnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(severityofincident.getTename());
                    break;
                case "ta":
                    holder.spinnerItem.setText(severityofincident.getTaname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(severityofincident.getMrname());
                    break;
                case "en":
                    // Upper-cased here too so the open list matches the closed spinner's text.
                    holder.spinnerItem.setText(severityofincident.getName().toUpperCase());
                    break;
                default:
                    holder.spinnerItem.setText(severityofincident.getName().toUpperCase());
            }
        } else {
            holder.spinnerItem.setText(mStrLabel);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returns false only for position 0, so the label cannot be picked in the open list while
        // every severity row can.
        return position != 0;
    }



    /**
     * Caches the row's TextView; ButterKnife.bind fills spinnerItem through the matching
     * ViewBinder class once per inflated view.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text) TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
