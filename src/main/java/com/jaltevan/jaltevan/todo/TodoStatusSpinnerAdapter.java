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
import com.jaltevan.jaltevan.modals.TodoStatus;

import java.util.List;
import java.util.Locale;

public class TodoStatusSpinnerAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in; entry i is displayed at adapter position i + 1.
     */
    private List<TodoStatus> mTodoStatussList;
    private Context mContext;

    /**
     * Text of the placeholder row at position 0.
     */
    String mStrLabel;

    /**
     * Taken once from the context and reused for every row inflated by getView and
     * getDropDownView.
     */
    private LayoutInflater inflater;

    public TodoStatusSpinnerAdapter(Context context,List<TodoStatus> todoStatusList,String Label) {
        mTodoStatussList = todoStatusList;
        mContext = context;
        mStrLabel = Label;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list still gives a count of 1, so only the label row appears; a list of 3
        // statuses gives 4.
        return mTodoStatussList.size() + 1; // Adding 1 for default item
    }

    @Override
    public Object getItem(int position) {
        // Position 0 gives null, which the row methods treat as the label row; position 3 gives
        // list entry 2.
        return position == 0 ? null : mTodoStatussList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so the id does not tell rows apart; only the position does.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already holds its ViewHolder in its tag, set by the else branch when it
        // was first inflated, so the view lookup is skipped.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false: parent only supplies layout params, and the adapter view adds
            // the row itself.
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Null here means position 0, the placeholder.
        TodoStatus todoStatus = (TodoStatus) getItem(position);

        if (todoStatus != null) {
            // Read on each call, so a language change shows the next time rows are drawn.
            Locale current = mContext.getResources().getConfiguration().locale;
            String Lang = current.getLanguage();
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "ta_IN", picks the same name as "ta".
            switch (Lang) {
                case "en":
                    holder.spinnerItem.setText(todoStatus.getName());
                    break;
                case "ta":
                    holder.spinnerItem.setText(todoStatus.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(todoStatus.getTename());
                    break;
                case "kn":
                    holder.spinnerItem.setText(todoStatus.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(todoStatus.getHnname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(todoStatus.getMrname());
                    break;
                // Any other language, e.g. "fr", gets the same name as "en".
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

        TodoStatus todoStatus = (TodoStatus) getItem(position);

        if (todoStatus != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            String Lang = current.getLanguage();
            switch (Lang) {
                case "en":
                    holder.spinnerItem.setText(todoStatus.getName());
                    break;
                case "ta":
                    holder.spinnerItem.setText(todoStatus.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(todoStatus.getTename());
                    break;
                case "kn":
                    holder.spinnerItem.setText(todoStatus.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(todoStatus.getHnname());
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
        // Only the placeholder row is disabled, so the label cannot be chosen from the list.
        return position != 0;
    }

    /**
     * Holds the row's TextView, filled by ButterKnife.bind through the matching ViewBinder, which
     * looks up R.id.spinner_text in the row.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
