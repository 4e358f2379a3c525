/*
 * Feeds a spinner from a list of stakeholder types, with an extra placeholder row at position 0
 * that prompts the user to pick a type and cannot itself be chosen. Every later position maps one
 * step back into the list. The closed spinner view and each dropdown row reuse a tagged
 * ViewHolder. Each shows the name field that matches the device language, falling back to the
 * English name.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.StakeholderType;

import java.util.List;
import java.util.Locale;

public class StakeholderTypeSpinnerAdapter extends BaseAdapter {

    /**
     * Position p above 0 reads index p - 1 of this list.
     */
    private List<StakeholderType> mStakeholderList;

    private LayoutInflater inflater;

    private Context mContext;

    public StakeholderTypeSpinnerAdapter(Context context, List<StakeholderType> stakeholderList){
        mStakeholderList = stakeholderList;
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One more than the list size for the placeholder row, so an empty list still yields one
        // row, the placeholder.
        return mStakeholderList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 gives null, which getView and getDropDownView treat as the placeholder;
        // position 3, for example, returns list index 2.
        return position == 0 ? null : mStakeholderList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its ViewHolder as a tag, set when the row was first
        // inflated below, so no new lookup is needed.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        StakeholderType stakeholderType = (StakeholderType) getItem(position);
        if(stakeholderType != null){
            Locale locale = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "hi_IN", picks the same name as "hi".
            String language = locale.getLanguage();
            // English itself, and any language other than the five others listed, shows the
            // English name.
            switch (language){
                case "en":
                    holder.spinnerItem.setText(stakeholderType.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(stakeholderType.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(stakeholderType.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(stakeholderType.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(stakeholderType.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(stakeholderType.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(stakeholderType.getName());
                    break;
            }
        } else {
            // The null item from position 0 shows the prompt string instead of a type name.
            holder.spinnerItem.setText(mContext.getString(R.string.select_stakeholder_type));
        }


        return convertView;
    }

    /**
     * Uses getView's reuse and naming rules for each row of the open dropdown list, so both views
     * show the same text for a position.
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

        StakeholderType stakeholderType = (StakeholderType) getItem(position);
        if(stakeholderType != null){
            Locale locale = mContext.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            switch (language){
                case "en":
                    holder.spinnerItem.setText(stakeholderType.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(stakeholderType.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(stakeholderType.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(stakeholderType.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(stakeholderType.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(stakeholderType.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(stakeholderType.getName());
                    break;
            }
        } else {
            holder.spinnerItem.setText(mContext.getString(R.string.select_stakeholder_type));
        }


        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disables the placeholder row so it cannot be picked from the dropdown; every real type
        // stays selectable.
        return position != 0;
    }


    /**
     * Holds the row's TextView, filled by ButterKnife when the holder is built, so later calls
     * skip the view lookup.
     */
    static class ViewHolder {

        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
