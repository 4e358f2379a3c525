/*
 * Lists beneficiaries, with each row showing the full name and the value of getPillars in two text
 * views. Positions map one to one onto the list, with no placeholder row. A row reuses the
 * ViewHolder stored in a recycled view's tag, or else inflates item_vulnerable_member_reason and
 * tags a new holder. The update method swaps the list that getCount, getItem and getView read.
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
import com.jaltevan.jaltevan.modals.Beneficiary_f;

import java.util.List;

public class VulnerableMembersReasonAdapter extends BaseAdapter {
    private List<Beneficiary_f> mVulnerableMembersList;
    private Context mContext;
    private static final String TAG = BroadcastAdapter.class.getName();

    public VulnerableMembersReasonAdapter(Context context, List<Beneficiary_f> vulnerableMemberList) {
        mContext = context;
        mVulnerableMembersList = vulnerableMemberList;
    }

    /**
     * Only replaces the reference, with no copy; an adapter view shows the new rows once
     * notifyDataSetChanged is called on this adapter.
     */
    public void updatevulnerableMemberList(List<Beneficiary_f> members) {
        mVulnerableMembersList = members;
    }

    @Override
    public int getCount() {
        // The count equals the list size, so an empty list shows no rows.
        return mVulnerableMembersList.size();
    }

    @Override
    public Object getItem(int position) {
        return mVulnerableMembersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The first use of a row inflates the layout and stores the holder as its tag; later
        // passes read the holder back and skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vulnerable_member_reason, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Beneficiary_f vulnerableMember = (Beneficiary_f) getItem(position);
        holder.memberName.setText(vulnerableMember.getFullname());
        holder.reason.setText(vulnerableMember.getPillars());
        return convertView;
    }
    /**
     * Public holder whose two text views ButterKnife binds to member_name and reason.
     */
    public static class ViewHolder {
        @Bind(R.id.member_name) public TextView memberName;
        @Bind(R.id.reason) public TextView reason;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
