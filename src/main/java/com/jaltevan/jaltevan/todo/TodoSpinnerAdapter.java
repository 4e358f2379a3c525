package com.jaltevan.jaltevan.todo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.Todoo;

import java.util.List;
import java.util.Locale;

public class TodoSpinnerAdapter extends BaseAdapter {

    /**
     * Holds the caller's list reference, not a copy.
     */
    private List<Todoo> mTodooList;
    private LayoutInflater inflater;
    private Context mContext;

    public TodoSpinnerAdapter(Context context, List<Todoo> todooList) {
        this.mTodooList = todooList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mTodooList.size();
    }

    @Override
    public Todoo getItem(int i) {
        return mTodooList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so the spinner's selected id cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.item_spinner, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        Todoo toDos = getItem(i);

        // For a null item the text is not set, so a recycled view keeps the text of the row it
        // last showed.
        if (toDos != null) {

            Locale current = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "en_IN", picks the same name as "en".
            switch (current.getLanguage()) {
                case "en":// English (default language)
                    viewHolder.spinnerItem.setText(toDos.getTodoName());
                    break;
                case "hi":// Hindi
                    viewHolder.spinnerItem.setText(toDos.getHnTodoName());
                    break;
                case "kn":// Kannada
                    viewHolder.spinnerItem.setText(toDos.getKnTodoName());
                    break;
                case "ta":// Tamil
                    viewHolder.spinnerItem.setText(toDos.getTaTodoName());
                    break;
                case "te":// Telugu
                    viewHolder.spinnerItem.setText(toDos.getTeTodoName());
                    break;
                case "mr": // Marathi
                    viewHolder.spinnerItem.setText(toDos.getMrTodoName());
                    break;
                default:
                    viewHolder.spinnerItem.setText(toDos.getTodoName());
                    break;
            }

        }

     // The color is set in both branches so a recycled view does not keep row 0's gray.
     if(i==0){
         ((TextView) view.findViewById(R.id.spinner_text)).setTextColor(Color.GRAY);
     } else {

         ((TextView) view.findViewById(R.id.spinner_text)).setTextColor(Color.BLACK);
     }
        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.item_spinner, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        Todoo toDos = getItem(i);

        if (toDos != null) {

            Locale current = mContext.getResources().getConfiguration().locale;
            switch (current.getLanguage()) {
                case "en":// English (default language)
                    viewHolder.spinnerItem.setText(toDos.getTodoName());
                    break;
                case "hi":// Hindi
                    viewHolder.spinnerItem.setText(toDos.getHnTodoName());
                    break;
                case "kn":// Kannada
                    viewHolder.spinnerItem.setText(toDos.getKnTodoName());
                    break;
                case "ta":// Tamil
                    viewHolder.spinnerItem.setText(toDos.getTaTodoName());
                    break;
                case "te":// Telugu
                    viewHolder.spinnerItem.setText(toDos.getTeTodoName());
                    break;
                case "mr": // Marathi
                    viewHolder.spinnerItem.setText(toDos.getMrTodoName());
                    break;
                default:
                    viewHolder.spinnerItem.setText(toDos.getTodoName());
                    break;
            }

        }

        return view;
    }

    /**
     * ButterKnife.bind in the constructor fills spinnerItem from R.id.spinner_text, so the holder
     * is ready to use as soon as it is constructed.
     */
    static class ViewHolder {

        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
