/*
 * Feeds a spinner with a label row at position 0 followed by one row per Scheme, each shown by its
 * name for the device's language. getItem shifts positions down by one so position 0 has no
 * scheme, and both drawing methods test for that null to show the label instead. isEnabled keeps
 * the label row from being chosen in the open list.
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
import com.jaltevan.jaltevan.modals.Scheme;

import java.util.List;
import java.util.Locale;

public class SchemeTypeSpinnerAdapter extends BaseAdapter {

    /**
     * The caller's list, kept by reference; its size plus one gives the spinner's row count.
     */
    private List<Scheme> mSchemeList;
    private Context mContext;
    /**
     * Label text shown in place of a scheme at position 0.
     */
    String mStrLabel;
    private LayoutInflater inflater;

    public SchemeTypeSpinnerAdapter(Context context, List<Scheme> schemeList,String Label) {
        mSchemeList = schemeList;
        mContext=context;
        mStrLabel=Label;
        // Inflater obtained from the context once and reused for every new row view.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Adds one row for the label, so an empty scheme list still gives one row, the label.
        return mSchemeList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns null; any other position p returns the scheme at index p - 1, e.g.
        // position 1 gives the first scheme.
        return position == 0 ? null : mSchemeList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reused views hold their ViewHolder in the tag, so the TextView is not searched for
        // again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // inflate the layout
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Null here means position 0, the label row.
        Scheme scheme=(Scheme) getItem(position);
        if (scheme != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "ta_IN", picks the same name as "ta".
            String lang = current.getLanguage();
            // kn, hi, te, ta and mr select the matching translated name; en and any language not
            // listed fall back to getName.
            switch(lang) {
                case "kn":
                    holder.spinnerItem.setText(scheme.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(scheme.getHnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(scheme.getTename());
                    break;
                case "ta":
                    holder.spinnerItem.setText(scheme.getTaname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(scheme.getMrname());
                    break;
                case "en":
                    holder.spinnerItem.setText(scheme.getName());
                    break;
               default:
                   holder.spinnerItem.setText(scheme.getName());
        }

        } else {
            // Only position 0 reaches here, so this row shows the label.
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list's rows use the same holder reuse and language choice as getView, keeping
        // the two displays in step.
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // inflate the layout
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        Scheme scheme=(Scheme) getItem(position);
        if (scheme != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            String lang = current.getLanguage();
            switch(lang) {
                case "kn":
                    holder.spinnerItem.setText(scheme.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(scheme.getHnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(scheme.getTename());
                    break;
                case "ta":
                    holder.spinnerItem.setText(scheme.getTaname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(scheme.getMrname());
                    break;
                case "en":
                    holder.spinnerItem.setText(scheme.getName());
                    break;
                default:
                    holder.spinnerItem.setText(scheme.getName());
            }

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is the label, so returning false leaves it unselectable in the open list.
        return position != 0;
    }



    /**
     * Holds the row's TextView, filled by ButterKnife.bind through the matching ViewBinder class
     * when the row is first inflated.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text) TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
