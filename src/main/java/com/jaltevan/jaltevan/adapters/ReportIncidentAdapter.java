/*
 * Shows a checkable list in which each row has a text from a string array and an icon from a
 * parallel list of resource ids. Tapping a row flips its check and writes the new state into both
 * the boolean list and the map passed in by the caller, keyed by row position. The caller keeps
 * references to both collections and reads the selections from them.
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

public class ReportIncidentAdapter extends BaseAdapter{
    private String[] mFollowUpsList;
    /**
     * Per-row checked states in the same order as the text array; getView reads it to restore each
     * row and the click listener updates it.
     */
    private ArrayList<Boolean> mBooleanTypesList;
    private LayoutInflater mInflater;
    /**
     * Maps a row position to its last tapped state, so only rows tapped at least once have an
     * entry here.
     */
    HashMap<Integer, Boolean> myHashMap;
    private List<Integer> icons;
    public ReportIncidentAdapter(Context c, String[] followUpsList, ArrayList<Boolean> booleanTypes, HashMap<Integer, Boolean> myMap,List<Integer> icons) {
        super();
        mBooleanTypesList = booleanTypes;
        mFollowUpsList = followUpsList;
        myHashMap=myMap;
        mInflater = LayoutInflater.from(c);
        this.icons=icons;
    }
    public int getCount() {
        // The count comes from the text array alone, so the boolean and icon lists must hold at
        // least this many entries or getView's get calls throw IndexOutOfBoundsException.
        return mFollowUpsList.length;
    }
    public Object getItem(int i)
    {
        return mFollowUpsList[i];
    }
    public long getItemId(int i)
    {
        return 0;
    }
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(R.layout.item_incident_details, parent, false);
        }
        final CheckedTextView textView = (CheckedTextView) view.findViewById(R.id.spinner_text);
        // A recycled view still shows the previous row's check, so the state is set from the list
        // on every call.
        textView.setChecked(mBooleanTypesList.get(position));
        textView.setText(mFollowUpsList[position]);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the opposite of the shown one: tapping an unchecked row gives
                // true, which is stored in both the map and the list so the row keeps it when
                // redrawn.
                boolean isChecked = !textView.isChecked();

                if(isChecked==true)
                {
                    textView.setChecked(true);
                    myHashMap.put(position, true);
                    mBooleanTypesList.set(position, true);
                }
                else
                {
                    textView.setChecked(false);
                    myHashMap.put(position, false);
                    mBooleanTypesList.set(position, false);
                }

            }
        });
        ImageView mImageView=(ImageView)view.findViewById(R.id.icon);
        // The icon is looked up by the same position as the text, so the icon list must follow the
        // text array's order.
        mImageView.setImageResource(icons.get(position));
        return view;
    }
}
