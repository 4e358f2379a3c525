/*
 * Feeds a spinner with a leading label row followed by beneficiaries. Position 0 maps to no
 * beneficiary and shows the label, and every other position p shows list entry p-1. The collapsed
 * view shows only the full name, while the drop-down rows add id and hotspot. Rows reuse a
 * ViewHolder stored in the view's tag.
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
import com.jaltevan.jaltevan.modals.Beneficiary;

import java.util.List;

public class BeneficiarySpinnerAdapter extends BaseAdapter{


    private List<Beneficiary> mBeneficiaryList;
    private Context mContext;
    String mStrLabel;
    private LayoutInflater inflater;

    public BeneficiarySpinnerAdapter(Context context, List<Beneficiary> beneficiaryList, String Label) {
        mBeneficiaryList = beneficiaryList;
        mContext = context;
        mStrLabel = Label;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * With three beneficiaries this returns 4, since positions 0 to 3 cover the label plus three
     * entries.
     */
    @Override
    public int getCount() {
        // one extra row for the label at position 0
        return mBeneficiaryList.size()+1;
    }

    @Override
    public Beneficiary getItem(int position) {

        // Returns null for the label row. For position 2 it returns list index 1.
        return position==0 ? null : mBeneficiaryList.get(position-1);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A recycled view already carries its ViewHolder as a tag, so the lookup is skipped.
        if (convertView != null) {
            holder = (ViewHolder)convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final Beneficiary beneficiary = getItem(position);
        // A null beneficiary means the label row at position 0.
        if (null != beneficiary) {
            String mStr_JaltevanId = "";
            String mStr_Hotspot = "";
            if (beneficiary.getJaltevanId() != null) {
                mStr_JaltevanId = beneficiary.getJaltevanId();
            }
            if (beneficiary.getHotspot() != null) {
                mStr_Hotspot = beneficiary.getHotspot();
            }

            holder.spinnerItem.setText(beneficiary.getFullName());

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }
        return convertView;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if(convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final Beneficiary beneficiary = getItem(position);
        if (null != beneficiary) {
            String mStr_JaltevanId = "";
            String mStr_Hotspot = "";
            if (beneficiary.getJaltevanId() != null) {
                mStr_JaltevanId = beneficiary.getJaltevanId();
            }
            if (beneficiary.getHotspot() != null) {
                mStr_Hotspot = beneficiary.getHotspot();
            }

            // Null id or hotspot print as empty, so name "A" with hotspot "H1" and no id shows
            // "A,,H1".
            holder.spinnerItem.setText(beneficiary.getFullName() + "," + mStr_JaltevanId + "," + mStr_Hotspot);

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {

        // The label row cannot be chosen; every other position is selectable.
        return position==0?false:true;
    }

    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
