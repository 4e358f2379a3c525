/*
 * Turns each string of a caller's list into an item_spinner row, keeping the row's text view in a
 * holder on the row's tag so that a recycled row skips the view lookup.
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

import java.util.ArrayList;

/**
 * Spinner adapter over names (schemes or documents, and document stages through its subclass),
 * one row per name. It has no label row, so a position is the list index.
 */
public class SchemeDocumentSpinnerAdapter extends BaseAdapter {

    /**
     * The caller's list, not a copy; the count, the items and the row text all read it directly.
     */
    private ArrayList<String> mSchemeDocumentList;
    private LayoutInflater inflater;

    public SchemeDocumentSpinnerAdapter(Context context, ArrayList<String> schemeDocumentList) {
        mSchemeDocumentList = schemeDocumentList;
        // Gets the same inflater service that LayoutInflater.from would return.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mSchemeDocumentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSchemeDocumentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the position is the only way to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row brings back the holder that was set in its tag when it was first
        // inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.spinnerItem.setText(mSchemeDocumentList.get(position));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.spinner_text) TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
