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

import java.util.ArrayList;

/**
 * Spinner adapter over document stage names, one row per name. It has no label row, so a
 * position is the list index.
 */
public class DocumentStageSpinnerAdapter extends BaseAdapter {

    private ArrayList<String> mStagesList;
    private LayoutInflater inflater;

    public DocumentStageSpinnerAdapter(Context context, ArrayList<String> stagesList) {
        mStagesList = stagesList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mStagesList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStagesList.get(position);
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
        holder.spinnerItem.setText(mStagesList.get(position));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.spinner_text) TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
