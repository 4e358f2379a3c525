package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Spinner rows for plain strings, with the prompt in row 0; getItem gives the string.
 */
public class SimpleStringSpinnerAdapter extends BaseAdapter {

    private List<String> mList;
    private String mStrPrompt;
    private LayoutInflater inflater;

    public SimpleStringSpinnerAdapter(Context context, List<String> list, String prompt) {
        this.mList = list;
        mStrPrompt = prompt;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size() + 1;
    }

    // position 0 is the prompt row, not an item
    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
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
        holder.spinnerItem.setText(position == 0 ? mStrPrompt : mList.get(position - 1));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
