/*
 * Feeds a list of Pillar entries to a spinner behind a header row at position 0 that shows a
 * caller-given label and cannot be picked. Spinner position p maps to list index p - 1, so
 * getCount, getItem and isEnabled all rely on that one-slot offset. Both the closed view and the
 * drop-down rows reuse recycled rows through the ViewHolder in each row's tag. Both choose the
 * shown name from the language of the configuration locale.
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
import com.jaltevan.jaltevan.modals.Pillar;

import java.util.List;
import java.util.Locale;

/**
 * <p>
 * Adapter for using Pillars rules as content in a spinner user interface.
 * </p>
 */

public class PillarsSpinnerAdapter extends BaseAdapter {

    /**
     * Held by reference; it holds the entries after the header, not the header itself.
     */
    private List<Pillar> mPillarsList;
    private Context mContext;
    /**
     * Text shown in the header row at position 0.
     */
    String mStrLabel;
    private LayoutInflater inflater;

    /**
     * Constructs a new adapter for the given {@link Context}.
     *
     * @param context The current context.
     */
    public PillarsSpinnerAdapter(Context context, List<Pillar> pillarsList, String Label) {
        this.mPillarsList = pillarsList;
        this.mContext = context;
        this.mStrLabel = Label;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One extra slot for the header: 3 pillars give a count of 4, and an empty list still
        // gives the single header row.
        return mPillarsList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The header returns null, which the view methods turn into mStrLabel.
        if (position == 0) {
            return null;
        }
        // Positions 1..n map to indexes 0..n-1; for example position 3 returns the pillar at index
        // 2.
        return mPillarsList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already holds its ViewHolder in the tag set below on first inflation, so
        // inflate and bind are skipped.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            // attachToRoot is false because the spinner adds the row itself; parent supplies the
            // layout parameters.
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        Pillar pillars = (Pillar) getItem(position);
        if (pillars != null) {
            holder.spinnerItem.setText(pillars.getName());

            Locale locale = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "te_IN", picks the same name as "te".
            switch (locale.getLanguage()) {
                case "kn":
                    holder.spinnerItem.setText(pillars.getKnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(pillars.getTename());
                    break;
                case "hi":
                    holder.spinnerItem.setText(pillars.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(pillars.getMrname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(pillars.getTaname());
                    break;
                case "en":
                    holder.spinnerItem.setText(pillars.getName());
                    break;
                // Languages other than the five listed, such as "fr", fall back to the same name
                // as "en".
                default:
                    holder.spinnerItem.setText(pillars.getName());
                    break;
            }

        } else {
            // Reached for the header at position 0, and also for a null entry in the list.
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;

    }

    /**
     * Builds rows of the open drop-down list with the same header and name rules as getView, so
     * both show matching text.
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

        Pillar pillars = (Pillar) getItem(position);
        if (pillars != null) {
            holder.spinnerItem.setText(pillars.getName());

            Locale locale = mContext.getResources().getConfiguration().locale;
            switch (locale.getLanguage()) {
                case "kn":
                    holder.spinnerItem.setText(pillars.getKnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(pillars.getTename());
                    break;
                case "hi":
                    holder.spinnerItem.setText(pillars.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(pillars.getMrname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(pillars.getTaname());
                    break;
                case "en":
                    holder.spinnerItem.setText(pillars.getName());
                    break;
                default:
                    holder.spinnerItem.setText(pillars.getName());
                    break;
            }

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;

    }

    /**
     * Disables the header so it cannot be chosen from the drop-down list; every other position is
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
