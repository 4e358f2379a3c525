/*
 * Lists events as rows showing a day number, a short month name, a title and a venue. getView
 * inflates or reuses a row with its ViewHolder, parses the event's date string and formats the day
 * and month parts from it.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BroadcastAdapter extends BaseAdapter {
    private Context mContext;
    private List<Event> mBroadcastList;

    private static final String TAG = BroadcastAdapter.class.getName();

    public BroadcastAdapter(Context context, List<Event> eventList) {
        mContext = context;
        mBroadcastList = eventList;
    }

    @Override
    public int getCount() {
        return mBroadcastList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBroadcastList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_broadcast, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // getItem returns Object, so the cast is needed. The list must hold Event instances.
        Event event = (Event) getItem(position);

        // The 'T' and 'Z' are matched as literal text, so the time is read in the formatter's
        // default time zone rather than as UTC.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.US);
        // Starts as the current time. If parsing throws, date keeps this value and the row shows
        // today's day and month.
        Date date = new Date();

        try {
            date = simpledateformat.parse(event.getDateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            Log.d(TAG, "Null Pointer Exception");
        }

        // "dd" gives a two-digit day, such as 05, and "MMM" gives the short month name.
        holder.day.setText(String.valueOf(DateFormat.format("dd",  date)));
        holder.month.setText(String.valueOf(DateFormat.format("MMM",  date)));
        holder.title.setText(event.getName());
        holder.venue.setText(event.getVenue());

        return convertView;
    }


    public static class ViewHolder {
        @Bind(R.id.day) public TextView day;
        @Bind(R.id.month) public TextView month;
        @Bind(R.id.broadcast_title) public TextView title;
        @Bind(R.id.location) public TextView venue;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
