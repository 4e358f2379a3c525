/*
 * Feeds a spinner with to-do statuses behind a leading placeholder row: getItem returns null for
 * position 0 and list element n-1 for position n. getView and getDropDownView fill rows the same
 * way, reusing the ViewHolder kept in a recycled view's tag or inflating item_spinner and tagging
 * a new one. Status rows show the name that matches the device language. The placeholder reads the
 * select_status string resource each time it is drawn and is disabled so it cannot be chosen.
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
import com.jaltevan.jaltevan.modals.TodoStatus;

import java.util.List;

public class TodoStatusSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    private List<TodoStatus> mTodoStatusesList;
    private LayoutInflater inflater;

    public TodoStatusSpinnerAdapter(Context context, List<TodoStatus> todoStatusesList) {

        mTodoStatusesList = todoStatusesList;
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Adds the placeholder slot: four statuses give 5 rows, and an empty list gives only the
        // placeholder.
        return mTodoStatusesList.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the "select status" placeholder
        if(position == 0){
            return null;
        }
        // Shifts past the placeholder, so position 1 returns the status at index 0.
        return mTodoStatusesList.get(position-1);
    }

    @Override
    public long getItemId(int id) {
        // Every row reports id 0, so a selection has to be read by position or through getItem.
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
        TodoStatus schemeType = (TodoStatus) getItem(pos);
        if (schemeType != null) {
            // Only the language part of the locale is matched, so one with a country part picks the
            // same name as the bare code. Any other language shows the default name.
            String mLocaleName = mContext.getResources().getConfiguration().locale.getLanguage();
            switch (mLocaleName){
                case "en":
                    holder.spinnerItem.setText(schemeType.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(schemeType.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(schemeType.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(schemeType.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(schemeType.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(schemeType.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(schemeType.getName());
                    break;
            }
        } else {
            // Only position 0 yields null; the prompt comes from a string resource, so it is
            // resolved for the current locale on each bind.
            holder.spinnerItem.setText(mContext.getString(R.string.select_status));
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
        TodoStatus schemeType = (TodoStatus) getItem(pos);
        if (schemeType != null) {
            String mLocaleName = mContext.getResources().getConfiguration().locale.getLanguage();
            switch (mLocaleName){
                case "en":
                    holder.spinnerItem.setText(schemeType.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(schemeType.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(schemeType.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(schemeType.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(schemeType.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(schemeType.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(schemeType.getName());
                    break;
            }
        } else {
            holder.spinnerItem.setText(mContext.getString(R.string.select_status));
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disables the placeholder so no status is chosen from it; every status row is enabled.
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
