/*
 * Feeds a drop-down list with due to-do statuses, showing a fixed label in row 0 and the statuses
 * after it. getCount, getItem and isEnabled share one offset: row n holds list element n-1, while
 * row 0 maps to null and cannot be picked. getView and getDropDownView reuse a recycled row
 * through the ViewHolder stored as its tag. They then choose the status text by the current
 * locale's language code, with getName for "en" and any unlisted language.
 */
package com.jaltevan.jaltevan.todo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.DueToDoStatus;

import java.util.List;
import java.util.Locale;

public class DueTodoStatusSpinnerAdapter extends BaseAdapter {

    /**
     * Row n of the list shows element n-1, and getCount calls size on it, so it must not be null.
     */
    private List<DueToDoStatus> mDueToDoStatusList;
    /**
     * Text shown in row 0 in place of a status.
     */
    String mStrLabel;
    private Context mContext;
    private LayoutInflater inflater;

    public DueTodoStatusSpinnerAdapter(Context context, List<DueToDoStatus> todoStatusList, String Label) {
        mDueToDoStatusList = todoStatusList;
        mContext = context;
        mStrLabel = Label;
        // Fetched once here and reused by both view methods.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mDueToDoStatusList.size() + 1; // first row shows the label
    }

    /**
     * Example: with three statuses, getCount is 4 and position 2 returns list element 1. Position
     * 0 returns null, which the view methods take as the label row.
     */
    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mDueToDoStatusList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view carries the ViewHolder set just below as its tag, so this cast holds
        // only for rows this adapter inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        DueToDoStatus todoStatus = (DueToDoStatus) getItem(position);
        if (todoStatus != null) {
            // The locale is read on every bind, so each row takes the language in effect when it
            // is drawn.
            Locale current = mContext.getResources().getConfiguration().locale;
            // Locale.getLanguage leaves out the country, so "hi_IN" picks the Hindi name just as
            // "hi" does.
            String country = current.getLanguage();

            switch (country) {
                case "hi":
                    holder.spinnerItem.setText(todoStatus.getHnname());
                    break;
                case "en":
                    holder.spinnerItem.setText(todoStatus.getName());
                    break;
                case "te":
                    holder.spinnerItem.setText(todoStatus.getTename());
                    break;
                case "ta":
                    holder.spinnerItem.setText(todoStatus.getTaname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(todoStatus.getKnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(todoStatus.getMrname());
                    break;
                // Languages outside the six cases show getName, the same text as "en".
                default:
                    holder.spinnerItem.setText(todoStatus.getName());
                    break;
            }

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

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

        DueToDoStatus todoStatus = (DueToDoStatus) getItem(position);
        if (todoStatus != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            String country = current.getLanguage();

            switch (country) {
                case "hi":
                    holder.spinnerItem.setText(todoStatus.getHnname());
                    break;
                case "en":
                    holder.spinnerItem.setText(todoStatus.getName());
                    break;
                case "te":
                    holder.spinnerItem.setText(todoStatus.getTename());
                    break;
                case "ta":
                    holder.spinnerItem.setText(todoStatus.getTaname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(todoStatus.getKnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(todoStatus.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(todoStatus.getName());
                    break;
            }
        } else {
            holder.spinnerItem.setText(mStrLabel);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Row 0 is the label, so it is disabled and cannot be chosen from the open list.
        return !(position == 0);
    }

    /**
     * Keeps the row's TextView so a reused row skips the lookup; ButterKnife fills spinnerItem
     * from R.id.spinner_text.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
