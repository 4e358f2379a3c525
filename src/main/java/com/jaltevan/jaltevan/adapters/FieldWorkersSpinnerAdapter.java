package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.FieldWorker;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Spinner rows for field workers (first and last name), with the hint in row 0.
 */
public class FieldWorkersSpinnerAdapter extends BaseAdapter {

    private List<FieldWorker> mFieldWorkersList;
    private String mStrHint;
    private LayoutInflater inflater;

    public FieldWorkersSpinnerAdapter(Context context, List<FieldWorker> fieldWorkersList, String hint) {
        this.mFieldWorkersList = fieldWorkersList;
        mStrHint = hint;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mFieldWorkersList.size() + 1;
    }

    // position 0 is the hint row, not an item
    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mFieldWorkersList.get(position - 1);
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
        FieldWorker fieldWorker = (FieldWorker) getItem(position);
        if (fieldWorker != null) {
            holder.spinnerItem.setText(fieldWorker.getFirstName()
                    + (fieldWorker.getLastName() == null ? "" : " " + fieldWorker.getLastName()));
        } else {
            holder.spinnerItem.setText(mStrHint);
        }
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
