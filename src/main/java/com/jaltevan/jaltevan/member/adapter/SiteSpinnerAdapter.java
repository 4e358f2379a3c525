package com.jaltevan.jaltevan.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.DistributionRoutes;

import java.util.List;

/**
 * Spinner adapter for sites. Row 0 is a prompt label and rows 1..n map to the site list. Every
 * row uses item_spinner.
 */
public class SiteSpinnerAdapter extends BaseAdapter {

    private List<DistributionRoutes> mSitesList;
    String mStrLabel;
    private LayoutInflater inflater;

    public SiteSpinnerAdapter(Context context, List<DistributionRoutes> sitesList, String Label) {
        mSitesList = sitesList;
        mStrLabel = Label;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mSitesList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0)
            return null;
        else
            return mSitesList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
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
        DistributionRoutes site = (DistributionRoutes) getItem(position);
        holder.spinnerItem.setText(site != null ? site.getName() : mStrLabel);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
