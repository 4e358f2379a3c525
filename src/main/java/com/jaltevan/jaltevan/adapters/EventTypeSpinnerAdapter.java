/*
 * Adapts a list of EventType items to a spinner, with a label row in front. Position 0 is the
 * label: getItem returns null for it, and isEnabled keeps it from being chosen. Position n shows
 * list element n minus 1. getView and getDropDownView run the same steps: they reuse or inflate an
 * item_spinner row, reach its TextView through the tagged ViewHolder, and set either the label or
 * a name chosen from the device's language code.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.EventType;

import java.util.List;
import java.util.Locale;

/**
 * this is event type adapter class of the type of event.
 */

public class EventTypeSpinnerAdapter extends BaseAdapter {

    /**
     * Stored by reference, so getCount and getItem reflect whatever the list holds when each is
     * called; a null list makes getCount throw.
     */
    private List<EventType> mEventTypeList;
    private Context mContext;

    private LayoutInflater inflater;
    /**
     * Prompt text for position 0, seen in the closed spinner and as the first dropdown row.
     */
    String mStrLabel;

    public EventTypeSpinnerAdapter(Context context, List<EventType> eventTypeList, String Label) {

        this.mEventTypeList = eventTypeList;
        this.mContext = context;
        mStrLabel = Label;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Adds one row for the label: 2 event types give 3 rows, positions 1 and 2 reading list
        // indices 0 and 1. An empty list leaves only the label.
        return mEventTypeList.size()+1;
    }

    // position 0 is the label row, not an item
    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mEventTypeList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every position returns id 0, so listeners must use the position, not the id, to find the
        // chosen event type.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row keeps the ViewHolder that was tagged onto it at inflation, which avoids
        // inflating the layout and finding the view again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        EventType eventType = (EventType)getItem(position);
        // Null means position 0, the label row; every other position yields an event type.
        if (eventType != null) {
            holder.spinnerItem.setText(eventType.getName());

            Resources resources = mContext.getResources();
            Configuration configuration = resources.getConfiguration();
            // The configuration is read on every call rather than cached, so a language switch
            // shows up on the next redraw.
            Locale current = configuration.locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "ta_IN", picks the same name as "ta".
            String language = current.getLanguage();
            switch (language) {
                case "en":
                    holder.spinnerItem.setText(eventType.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(eventType.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(eventType.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(eventType.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(eventType.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(eventType.getMrname());
                    break;
                // Languages outside the six codes get getName, the same text as "en".
                default:
                    holder.spinnerItem.setText(eventType.getName());
                    break;

            }

    } else {
           // Text is set on both paths, so a recycled row can't show the text of the row it held
           // before.
           holder.spinnerItem.setText(mStrLabel);
    }

        return convertView;
    }

    /**
     * Repeats getView's logic for the open list; the label row therefore also appears at the top
     * there, kept unselectable by isEnabled.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        EventType eventType = (EventType)getItem(position);
        if (eventType != null) {
            holder.spinnerItem.setText(eventType.getName());
            Resources resources = mContext.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale current = configuration.locale;
            String language = current.getLanguage();
            switch (language) {
                case "en":
                    holder.spinnerItem.setText(eventType.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(eventType.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(eventType.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(eventType.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(eventType.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(eventType.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(eventType.getName());
                    break;

            }

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // False only for the label row, so every real event type stays selectable.
        return position != 0;
    }

    /**
     * Keeps the row's TextView so it is found once per inflated row. ButterKnife.bind sets
     * spinnerItem from R.id.spinner_text and fails if the layout lacks that id.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
