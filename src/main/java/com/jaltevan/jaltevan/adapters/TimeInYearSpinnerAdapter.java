/*
 * Feeds a spinner with TimeInYear entries behind a leading label row: position 0 is a placeholder
 * that getItem returns as null, and position n maps to list element n-1. getView and
 * getDropDownView fill rows the same way, reusing the ViewHolder stored in a recycled view's tag
 * or inflating item_spinner and tagging a new one. Entry rows show the name that matches the
 * device language. The placeholder shows the label passed to the constructor and is disabled so it
 * cannot be chosen.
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
import com.jaltevan.jaltevan.modals.TimeInYear;

import java.util.List;

public class TimeInYearSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    private List<TimeInYear> mTimeInYearList;
    private LayoutInflater inflater;
    /**
     * Placeholder text for position 0; the constructor replaces the empty default with its label
     * argument.
     */
    String mStrLabel = "";

    public TimeInYearSpinnerAdapter(Context context, List<TimeInYear> timeInyearsList, String strLabel) {

        mTimeInYearList = timeInyearsList;
        mContext = context;
        mStrLabel = strLabel;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Adds the placeholder slot: two entries give 3 rows, and an empty list gives only the
        // label row.
        return mTimeInYearList.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the label placeholder
        if(position == 0){
            return null;
        }
        // Position 1 is the first entry, at index 0.
        return mTimeInYearList.get(position-1);
    }

    @Override
    public long getItemId(int id) {
        // All rows share id 0, so a selection has to be read by position or through getItem.
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A reused view carries the holder that was set as its tag when it was inflated below.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            view = inflater.inflate(R.layout.item_spinner, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        TimeInYear document = (TimeInYear) getItem(pos);
        // Visibility is never changed in this adapter, so every entry row is shown.
        if (document != null) {
            // Only the language part of the locale is matched, so one with a country part picks the
            // same name as the bare code. Any other language shows the default name.
            String mLocaleName = mContext.getResources().getConfiguration().locale.getLanguage();
            switch (mLocaleName){
                case "en":
                    holder.spinnerItem.setText(document.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(document.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(document.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(document.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(document.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(document.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(document.getName());
                    break;
            }
        } else {
            // Only position 0 yields null, so this row shows the label.
            holder.spinnerItem.setText(mStrLabel);
        }
        return view;
    }

    @Override
    public View getDropDownView(int pos, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            view = inflater.inflate(R.layout.item_spinner, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        TimeInYear document = (TimeInYear) getItem(pos);
        if (document != null) {
            String mLocaleName = mContext.getResources().getConfiguration().locale.getLanguage();
            switch (mLocaleName){
                case "en":
                    holder.spinnerItem.setText(document.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(document.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(document.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(document.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(document.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(document.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(document.getName());
                    break;
            }
        } else {
            holder.spinnerItem.setText(mStrLabel);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is disabled so the label cannot be chosen as a value; every entry row is
        // enabled.
        if (position == 0) {
            return false;
        }
        return true;
    }

    /**
     * Holds the row's one text view, which ButterKnife binds to spinner_text when the holder is
     * built.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text) TextView spinnerItem;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
