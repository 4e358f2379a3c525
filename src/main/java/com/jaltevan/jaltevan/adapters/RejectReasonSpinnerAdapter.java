/*
 * Feeds a list of ReasonForRejection entries to a spinner behind a header row at position 0 that
 * shows a caller-given label and cannot be picked. Spinner position p maps to list index p - 1, an
 * offset that getCount, getItem and isEnabled all depend on. getView and getDropDownView reuse
 * recycled rows through the ViewHolder in each row's tag. Both pick which name to show from the
 * language of the configuration locale.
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
import com.jaltevan.jaltevan.modals.ReasonForRejection;

import java.util.List;
import java.util.Locale;

public class RejectReasonSpinnerAdapter extends BaseAdapter {
    /**
     * Entries after the header; filled from the constructor parameter named pillarsList and held
     * by reference.
     */
    private List<ReasonForRejection> mReasonsList;
    private Context mContext;
    /**
     * Text of the header row at position 0.
     */
    String mStrLabel;
    private LayoutInflater inflater;

    /**
     * Constructs a new adapter for the given {@link Context}.
     *
     * @param context The current context.
     */
    public RejectReasonSpinnerAdapter(Context context, List<ReasonForRejection> pillarsList, String Label) {
        this.mReasonsList = pillarsList;
        this.mContext = context;
        this.mStrLabel = Label;
        // Fetched once and used for every row this adapter inflates.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One slot more than the list: 4 reasons give a count of 5, and an empty list leaves just
        // the header.
        return mReasonsList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The header has no entry; null makes the view methods show mStrLabel.
        if (position == 0) {
            return null;
        }
        // Positions 1..n map to indexes 0..n-1, so position 2 returns the reason at index 1.
        return mReasonsList.get(position - 1);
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
            // attachToRoot is false because the spinner adds the row itself; parent supplies
            // layout parameters.
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ReasonForRejection reasongForRejection = (ReasonForRejection) getItem(position);
        if (reasongForRejection != null) {
            // The locale is read on every call, so a configuration language change affects the
            // next row drawn.
            Locale locale = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "mr_IN", picks the same name as "mr".
            switch (locale.getLanguage()) {
                case "kn":
                    holder.spinnerItem.setText(reasongForRejection.getKnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(reasongForRejection.getTename());
                    break;
                case "hi":
                    holder.spinnerItem.setText(reasongForRejection.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(reasongForRejection.getMrname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(reasongForRejection.getTaname());
                    break;
                case "en":
                    holder.spinnerItem.setText(reasongForRejection.getName());
                    break;
                // Languages other than the five listed, such as "fr", fall back to the same name
                // as "en".
                default:
                    holder.spinnerItem.setText(reasongForRejection.getName());
                    break;
            }

        } else {
            // Reached for the header at position 0 and for a null list entry.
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

        ReasonForRejection reasongForRejection = (ReasonForRejection) getItem(position);
        if (reasongForRejection != null) {
            Locale locale = mContext.getResources().getConfiguration().locale;
            switch (locale.getLanguage()) {
                case "kn":
                    holder.spinnerItem.setText(reasongForRejection.getKnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(reasongForRejection.getTename());
                    break;
                case "hi":
                    holder.spinnerItem.setText(reasongForRejection.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(reasongForRejection.getMrname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(reasongForRejection.getTaname());
                    break;
                case "en":
                    holder.spinnerItem.setText(reasongForRejection.getName());
                    break;
                default:
                    holder.spinnerItem.setText(reasongForRejection.getName());
                    break;
            }

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    /**
     * Disables only the header at position 0, so it cannot be chosen from the drop-down list.
     */
    @Override
    public boolean isEnabled(int position) {
        return !(position == 0);
    }

    /**
     * Caches the row's TextView so recycled rows skip the lookup; filled by ButterKnife.bind in
     * the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
