/*
 * Shows the labels in mPerperatorTypes as checkable rows with icons. Each row's checked state is
 * mirrored by position into a list and a map supplied by the caller. A tap anywhere on the row
 * toggles the check. If the tapped label contains the co_team string, the listener then gets
 * View.VISIBLE or View.GONE to match the new state. Labels, booleans and icons share positions, so
 * the list and the icon list must cover the label array.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.jaltevan.jaltevan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncidentDetialsAdapter extends BaseAdapter {
    private String[] mPerperatorTypes;
    HashMap<Integer, Boolean> myHashMap;
    private Context mContext;
    private onIncidentReportedClickListener mListener;
    private ArrayList<Boolean> mBooleanTypesList;
    List<Integer> icons;

    /**
     * Receives a View visibility constant, either VISIBLE or GONE, set by the new check state of a
     * co_team row.
     */
    public interface onIncidentReportedClickListener {
        void onIncidentReported(int value);
    }

    public IncidentDetialsAdapter(Context context, String[] perperatorTypes, ArrayList<Boolean> booleanTypes, HashMap<Integer, Boolean> myMap, onIncidentReportedClickListener listener, List<Integer> icons) {
        mContext = context;
        mPerperatorTypes = perperatorTypes;
        mListener = listener;
        mBooleanTypesList = booleanTypes;
        myHashMap = myMap;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return mPerperatorTypes.length;
    }

    @Override
    public Object getItem(int position) {
        return mPerperatorTypes[position];
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_incident_details, viewGroup, false);
        }

        final CheckedTextView textView = ((CheckedTextView) convertView.findViewById(R.id.spinner_text));
        textView.setText(mPerperatorTypes[position]);
        // The state is re-applied from the list on each bind, so a recycled view does not keep
        // another row's check.
        textView.setChecked(mBooleanTypesList.get(position));
        // The listener is on the whole row view rather than the text, so a tap on the icon toggles
        // the row too. Each bind replaces the listener, so it holds this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.isChecked()) {
                    textView.setChecked(true);
                    myHashMap.put(position, true);
                    mBooleanTypesList.set(position, true);
                } else {
                    textView.setChecked(false);
                    myHashMap.put(position, false);
                    mBooleanTypesList.set(position, false);
                }

                // Tells the listener whether the CO team section should be shown
                if (mPerperatorTypes[position].contains(mContext.getResources().getString(R.string.co_team))) {
                    // contains is a substring test, so any label that includes the co_team text
                    // triggers it. Checking such a row sends VISIBLE and unchecking it sends GONE;
                    // other rows send nothing.
                    mListener.onIncidentReported(textView.isChecked() ? View.VISIBLE : View.GONE);
                }
            }
        });
        // The icon resource id comes from icons at the same position as the label.
        ImageView imageView = (ImageView) convertView.findViewById(R.id.icon);
        imageView.setImageResource(icons.get(position));
        return convertView;
    }
}
