package com.jaltevan.jaltevan.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

import java.util.List;

/**
 * Spinner adapter for a dynamic dropdown's options. Row 0 is an empty "none" row and rows 1..n map
 * to the options, so position p shows option p-1.
 */
public class DynamicDropdownSpinnerAdapter extends BaseAdapter {

    private List<String> mOptionsList;
    private LayoutInflater inflater;

    public DynamicDropdownSpinnerAdapter(Context context, List<String> optionsList) {
        mOptionsList = optionsList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mOptionsList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0)
            return null;
        else
            return mOptionsList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        String option = (String) getItem(position);
        holder.spinnerItem.setText(option != null ? option : "");
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
