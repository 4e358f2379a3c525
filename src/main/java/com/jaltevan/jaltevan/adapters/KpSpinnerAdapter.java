/*
 * Feeds a list of ChartDropDown entries to an Android spinner, one row per entry with no header
 * row. getView and getDropDownView share one row layout. Both reuse recycled rows through the
 * ViewHolder kept in each row's tag, and pick which of the entry's names to show from the language
 * of the current configuration locale. A null entry shows the select-case-status string instead.
 * The list is stored as passed, so the adapter reads whatever the caller's list holds at the
 * moment the spinner asks for rows.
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
import com.jaltevan.jaltevan.modals.ChartDropDown;

import java.util.List;
import java.util.Locale;

/**
 * <p>
 * Adapter for using chart drop-down entries as content in a spinner user interface.
 * </p>
 */

public class KpSpinnerAdapter extends BaseAdapter {
    /**
     * Held by reference; spinner position n is list index n.
     */
    private List<ChartDropDown> mKpList;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Constructs a new adapter for the given {@link Context}.
     *
     * @param context The current context.
     */
    public KpSpinnerAdapter(Context context, List<ChartDropDown> chartDropDownList) {
        // Fetched once here and used for every row this adapter inflates.
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mKpList = chartDropDownList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list makes size() throw; the exception is caught and 0 is returned, so the
        // spinner shows no rows.
        int intSize = 0;
        try {
            intSize = mKpList.size();
        } catch (Exception e) {
            return intSize;
        }
        return intSize;
    }

    @Override
    public Object getItem(int position) {
        // Positions equal list indexes with no offset, so a position past the end throws from
        // get().
        return mKpList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries the ViewHolder set in its tag when it was first inflated
        // below, so inflating and binding are skipped.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false because the spinner adds the row itself; parent is passed so
            // the layout's size parameters are applied.
            convertView = mInflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ChartDropDown kp = (ChartDropDown) getItem(position);
        if (kp != null) {
            // The locale is read on every call, so a configuration language change affects the
            // next row drawn.
            Locale locale = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "kn_IN", picks the same name as "kn".
            switch (locale.getLanguage()) {
                case "kn":
                    holder.spinnerItem.setText(kp.getKnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(kp.getTename());
                    break;
                case "hi":
                    holder.spinnerItem.setText(kp.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(kp.getMrname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(kp.getTaname());
                    break;
                case "en":
                    holder.spinnerItem.setText(kp.getName());
                    break;
                // Any language without its own case, such as "fr", falls back to the same name as
                // "en".
                default:
                    holder.spinnerItem.setText(kp.getName());
                    break;
            }
        } else {
            // Only a null list entry reaches this branch.
            holder.spinnerItem.setText(mContext.getString(R.string.select_case_status));
        }

        return convertView;

    }

    /**
     * Fills rows of the open drop-down list with the same layout and name choice as getView, so
     * the list and the closed spinner show the same text for a position.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ChartDropDown kp = (ChartDropDown) getItem(position);
        if (kp != null) {
            Locale locale = mContext.getResources().getConfiguration().locale;
            switch (locale.getLanguage()) {
                case "kn":
                    holder.spinnerItem.setText(kp.getKnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(kp.getTename());
                    break;
                case "hi":
                    holder.spinnerItem.setText(kp.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(kp.getMrname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(kp.getTaname());
                    break;
                case "en":
                    holder.spinnerItem.setText(kp.getName());
                    break;
                default:
                    holder.spinnerItem.setText(kp.getName());
                    break;
            }
        } else {
            holder.spinnerItem.setText(mContext.getString(R.string.select_case_status));
        }

        return convertView;
    }

    /**
     * Caches the row's TextView so recycled rows skip the view lookup; the field is filled by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
