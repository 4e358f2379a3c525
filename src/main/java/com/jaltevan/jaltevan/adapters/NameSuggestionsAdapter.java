/*
 * Offers case-insensitive substring suggestions over a caller-supplied list. The filter builds a
 * new list of matches off the UI thread, and publishResults swaps it in as the shown list and
 * refreshes. The count, item and row methods then read only that shown list. The full list is
 * never changed, so each new query starts again from every item.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for an AutoCompleteTextView: the items whose names contain the typed text, ignoring
 * case. getItem gives the item of the row; a subclass says how an item is named.
 */
public abstract class NameSuggestionsAdapter<T> extends BaseAdapter implements Filterable {

    /**
     * The caller's list itself, not a copy; filtering only reads it.
     */
    private List<T> mOriginalList;
    /**
     * Starts as the very same list, so every item shows before the first query; after that it is a
     * fresh list for each query.
     */
    private List<T> mFilteredList;
    private LayoutInflater inflater;

    public NameSuggestionsAdapter(Context context, List<T> list) {
        mOriginalList = list;
        mFilteredList = list;
        inflater = LayoutInflater.from(context);
    }

    protected abstract String getName(T item);

    @Override
    public int getCount() {
        return mFilteredList.size();
    }

    @Override
    public Object getItem(int position) {
        return mFilteredList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position within the current matches, so an item's id changes when the query changes.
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
        holder.spinnerItem.setText(getName(mFilteredList.get(position)));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null query becomes empty, and every string contains the empty string, so all
                // named items match it; typing NA matches Anand, because anand contains na.
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                List<T> matches = new ArrayList<>();
                for (T item : mOriginalList) {
                    String name = getName(item);
                    // Items whose name is null never match, not even the empty query.
                    if (name != null && name.toLowerCase().contains(query)) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mFilteredList = (List<T>) results.values;
                notifyDataSetChanged();
            }

            @SuppressWarnings("unchecked")
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return getName((T) resultValue);
            }
        };
    }

    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
