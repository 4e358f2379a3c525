/*
 * Presents stakeholder types as checkable rows for an AdapterView, labelled in the device's
 * language. Tapping a row flips the type's selected flag and the row's check mark together, so the
 * flags in the caller's list record the choice. Row views are reused, and each getView call resets
 * the check mark, the label and the listener from the current item.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.StakeholderType;

import java.util.List;
import java.util.Locale;

public class StakeholderTypeAdapter extends BaseAdapter {

    /**
     * The caller's list; selection changes are written into its items rather than kept in the
     * adapter.
     */
    private List<StakeholderType> mStakeholderTypeList;
    private Context mContext;

    public StakeholderTypeAdapter(Context context, List<StakeholderType> stakeholderTypes) {
        mContext = context;
        mStakeholderTypeList = stakeholderTypes;
    }

    @Override
    public int getCount() {
        return mStakeholderTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStakeholderTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated only when no reusable view is passed in; a recycled view is reset below
            // instead.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_checked_views, viewGroup, false);
        }
        final StakeholderType stakeholderType = mStakeholderTypeList.get(position);
        final CheckedTextView textView = (CheckedTextView) view.findViewById(R.id.spinner_text);
        // Set from the item on every call because a recycled view may still show the previous
        // item's check state.
        textView.setChecked(stakeholderType.isSelected());

        Locale current = mContext.getResources().getConfiguration().locale;
        // Only the language part of the locale is matched, so a locale with a country, such as
        // "kn_IN", picks the same name as "kn".
        switch (current.getLanguage()) {
            case "en" : textView.setText(stakeholderType.getName());break;
            case "hi" : textView.setText(stakeholderType.getHnname());break;
            case "kn" : textView.setText(stakeholderType.getKnname());break;
            case "ta" : textView.setText(stakeholderType.getTaname());break;
            case "te" : textView.setText(stakeholderType.getTename());break;
            case "mr" : textView.setText(stakeholderType.getMrname());break;
            // Languages other than the six codes, such as "fr", use the default name.
            default: textView.setText(stakeholderType.getName());break;

        }
        // A new listener on each call ties the tap to this position's item and replaces any
        // listener left from the view's previous use.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stakeholderType.isSelected()) {
                    stakeholderType.setIsSelected(false);
                    textView.setChecked(false);
                } else {
                    stakeholderType.setIsSelected(true);
                    textView.setChecked(true);
                }
            }
        });
        return view;
    }
}
