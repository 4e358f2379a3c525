/*
 * Renders each Beneficiary_f of a caller's list as a platform simple_list_item_1 row whose text1
 * shows the beneficiary name.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltevan.jaltevan.modals.Beneficiary_f;

import java.util.List;

/**
 * List adapter of member names, one row per member. Positions map straight to list indices.
 */
public class VulnerableMembersAdapter extends BaseAdapter {
    /**
     * The caller's list, not a copy; every count and lookup reads it directly.
     */
    private List<Beneficiary_f> mVulnerableMembersList;
    private Context mContext;

    public VulnerableMembersAdapter(Context context, List<Beneficiary_f> vulnerableMemberList) {
        mContext = context;
        mVulnerableMembersList = vulnerableMemberList;
    }

    @Override
    public int getCount() {
        return mVulnerableMembersList.size();
    }

    @Override
    public Object getItem(int position) {
        return mVulnerableMembersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can be told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when nothing is recycled; a recycled row has the same layout, and its
            // text is overwritten below.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Beneficiary_f vulnerableMember = (Beneficiary_f) getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(vulnerableMember.getBeneficiaryName());
        return convertView;
    }
}
