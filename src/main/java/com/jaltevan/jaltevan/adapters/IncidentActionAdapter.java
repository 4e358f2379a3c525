/*
 * Shows a fixed array of action labels as checkable rows, each with an icon. The checked state is
 * kept by position in two stores supplied by the caller, mBooleanTypesList and myHashMap. Each tap
 * updates both stores, then calls IncidentActionFragment.changeStatus with the tapped view.
 * Labels, booleans and icons share positions, so the list and the icon list need at least as many
 * entries as the label array.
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
import com.jaltevan.jaltevan.home.incident.IncidentActionFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncidentActionAdapter extends BaseAdapter {

    private String[] mFollowUpsList;
    HashMap<Integer, Boolean> myHashMap;
    private ArrayList<Boolean> mBooleanTypesList;
    private LayoutInflater mInflater;
    private List<Integer> icons;
    IncidentActionFragment incidentActionFragment;

    public IncidentActionAdapter(Context context, String[] followUpsList, ArrayList<Boolean> booleanTypes, HashMap<Integer, Boolean> myMap, List<Integer> icons, IncidentActionFragment incidentActionFragment) {
        mBooleanTypesList = booleanTypes;
        mFollowUpsList = followUpsList;
        myHashMap = myMap;
        mInflater = LayoutInflater.from(context);
        this.icons = icons;
        this.incidentActionFragment = incidentActionFragment;
    }

    @Override
    public int getCount() {
        return mFollowUpsList.length;
    }

    @Override
    public Object getItem(int position) {
        return mFollowUpsList[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_incident_details, parent, false);
        }

        final CheckedTextView textView = ((CheckedTextView) convertView.findViewById(R.id.spinner_text));
        // The state is re-applied from the list on each bind, so a recycled view shows this
        // position's state rather than the previous row's.
        textView.setChecked(mBooleanTypesList.get(position));
        textView.setText(mFollowUpsList[position]);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The view's current state decides the toggle. For example, an unchecked row at
                // position 2 becomes checked and sets both map key 2 and list element 2 to true.
                if (!textView.isChecked()) {
                    textView.setChecked(true);
                    myHashMap.put(position, true);
                    mBooleanTypesList.set(position,true);
                } else {
                    textView.setChecked(false);
                    myHashMap.put(position, false);
                    mBooleanTypesList.set(position,false);
                }
                // Called only after both stores are updated, so the fragment sees the new state.
                incidentActionFragment.changeStatus(textView);
            }
        });
        ImageView imageView = (ImageView) convertView.findViewById(R.id.icon);
        // The icon resource id comes from the icons list at the same position as the label.
        imageView.setImageResource(icons.get(position));
        return convertView;
    }
}
