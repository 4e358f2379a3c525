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
 * Spinner rows with the prompt in row 0 and the items in rows 1..n, so position p shows item p-1;
 * getItem gives the item (null for row 0). A subclass says how an item is labelled.
 */
public abstract class PromptSpinnerAdapter<T> extends BaseAdapter {

    private List<T> mList;
    private String mStrPrompt;
    private LayoutInflater inflater;

    public PromptSpinnerAdapter(Context context, List<T> list, String prompt) {
        this.mList = list;
        mStrPrompt = prompt;
        inflater = LayoutInflater.from(context);
    }

    protected abstract String getLabel(T item);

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
        holder.spinnerItem.setText(position == 0 ? mStrPrompt : getLabel(mList.get(position - 1)));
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
