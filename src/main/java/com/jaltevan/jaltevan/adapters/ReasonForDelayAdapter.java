/*
 * Feeds a list of ReasonForDelay entries to a spinner behind a header row at position 0 that shows
 * a caller-given label and cannot be picked. Spinner position p maps to list index p - 1, an
 * offset that getCount, getItem and isEnabled share. getView and getDropDownView reuse recycled
 * rows through the ViewHolder in each row's tag. Both choose the shown name from the language of
 * the configuration locale.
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
import com.jaltevan.jaltevan.modals.ReasonForDelay;

import java.util.List;
import java.util.Locale;

public class ReasonForDelayAdapter extends BaseAdapter {
    /**
     * Held by reference; holds the entries after the header only.
     */
    private List<ReasonForDelay> mResponseList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Header text for position 0.
     */
    String mStrLabel;

    /**
     * Constructs a new adapter for the given {@link Context}.
     *
     * @param context The current context.
     */
    public ReasonForDelayAdapter(Context context, List<ReasonForDelay> responseList, String label) {
        this.mResponseList = responseList;
        this.mContext = context;
        // Fetched once and used for every row this adapter inflates.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mStrLabel = label;
    }

    @Override
    public int getCount() {
        // Adds the header slot: 2 reasons give a count of 3, and an empty list still shows the
        // header.
        return mResponseList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The header yields null so the view methods show mStrLabel for it.
        if (position == 0) {
            return null;
        }
        // Shifts by one past the header; position 1 returns index 0.
        return mResponseList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps the ViewHolder stored in its tag on first inflation, so only the
        // text is reset.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            // attachToRoot is false because the spinner attaches the row; parent only supplies
            // layout parameters.
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ReasonForDelay response = (ReasonForDelay) getItem(position);
        if (response != null) {
            Locale locale = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "hi_IN", picks the same name as "hi".
            switch (locale.getLanguage()) {
                case "kn":
                    holder.spinnerItem.setText(response.getKnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(response.getTename());
                    break;
                case "hi":
                    holder.spinnerItem.setText(response.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(response.getMrname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(response.getTaname());
                    break;
                case "en":
                    holder.spinnerItem.setText(response.getName());
                    break;
                // Languages without a case, such as "fr", show the same name as "en".
                default:
                    holder.spinnerItem.setText(response.getName());
                    break;
            }
        } else {
            // Used for the header at position 0 and for any null list entry.
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;

    }

    /**
     * Builds the open drop-down rows with the same header and name rules as getView.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ReasonForDelay response = (ReasonForDelay) getItem(position);
        if (response != null) {
            Locale locale = mContext.getResources().getConfiguration().locale;
            switch (locale.getLanguage()) {
                case "kn":
                    holder.spinnerItem.setText(response.getKnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(response.getTename());
                    break;
                case "hi":
                    holder.spinnerItem.setText(response.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(response.getMrname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(response.getTaname());
                    break;
                case "en":
                    holder.spinnerItem.setText(response.getName());
                    break;
                default:
                    holder.spinnerItem.setText(response.getName());
                    break;
            }
        } else {
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    /**
     * Keeps the header from being chosen in the drop-down list; every other position is
     * selectable.
     */
    @Override
    public boolean isEnabled(int position) {
        return !(position == 0);
    }

    /**
     * Caches the row's TextView so recycled rows skip the lookup; ButterKnife.bind fills it in the
     * constructor.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
