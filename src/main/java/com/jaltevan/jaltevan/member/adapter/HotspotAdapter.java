package com.jaltevan.jaltevan.member.adapter;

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
import com.jaltevan.jaltevan.modals.Hotspot;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for the hotspot field: lists hotspots and narrows them by the typed text through
 * getFilter. getItem gives the Hotspot of the row.
 */
public class HotspotAdapter extends BaseAdapter implements Filterable {

    private List<Hotspot> mFilteredHotspotList;
    private List<Hotspot> mOriginalHotspotList;
    private LayoutInflater inflater;

    public HotspotAdapter(Context context, List<Hotspot> hotspotList) {
        mFilteredHotspotList = hotspotList;
        mOriginalHotspotList = hotspotList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mFilteredHotspotList.size();
    }

    @Override
    public Object getItem(int position) {
        return mFilteredHotspotList.get(position);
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
        holder.spinnerItem.setText(mFilteredHotspotList.get(position).getName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<Hotspot> filteredHotspots = new ArrayList<>();
                String query = constraint.toString().toLowerCase();
                for (Hotspot hotspot : mOriginalHotspotList) {
                    if (hotspot.getName() != null && hotspot.getName().toLowerCase().contains(query)) {
                        filteredHotspots.add(hotspot);
                    }
                }
                filterResults.count = filteredHotspots.size();
                filterResults.values = filteredHotspots;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                mFilteredHotspotList = (ArrayList<Hotspot>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((Hotspot) resultValue).getName();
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
