/*
 * Shows meeting topics as checkable rows, each labeled with the name for the device language and
 * falling back to the English name. Tapping a row flips the selected flag stored on the topic
 * object itself and updates its check mark. Selections therefore live in the list passed in and
 * survive row reuse.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.GroupMeetingTopics;

import java.util.List;
import java.util.Locale;

public class TopicsListAdapter extends BaseAdapter {

    private List<GroupMeetingTopics> mTopicsList;
    private LayoutInflater mInflater;
    private Context mContext;

    public TopicsListAdapter(Context context, List<GroupMeetingTopics> topicsList){
        mTopicsList = topicsList;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Swaps in a new list; getCount and getItem read it from then on.
     */
    public void updateTopicsList(List<GroupMeetingTopics> topics){
        mTopicsList = topics;
    }

    @Override
    public int getCount() {
        return mTopicsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTopicsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused without a holder, so the text view is looked up again on each call.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.item_list_checked_views, parent, false);
        }

        final CheckedTextView textView = (CheckedTextView)convertView.findViewById(R.id.spinner_text);

        final GroupMeetingTopics topic = (GroupMeetingTopics)getItem(position);

        // Set from the model every time, because a recycled row may still show the previous
        // topic's state.
        textView.setChecked(topic.isSelected());


        Locale locale = mContext.getResources().getConfiguration().locale;

        // Only the language part of the locale is matched, so a locale with a country, such as
        // "ta_IN", picks the same name as "ta".
        String language = locale.getLanguage();
        switch (language){
            case "en":
                textView.setText(topic.getName());
                break;
            case "hi":
                textView.setText(topic.getHnname());
                break;
            case "kn":
                textView.setText(topic.getKnname());
                break;
            case "ta":
                textView.setText(topic.getTaname());
                break;
            case "te":
                textView.setText(topic.getTename());
                break;
            case "mr":
                textView.setText(topic.getMrname());
                break;
            default:
                textView.setText(topic.getName());
                break;
        }

        // A fresh listener is attached on each call, so a reused row toggles the topic it now
        // shows, not the one it showed before.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topic.setIsSelected(!topic.isSelected());
                textView.setChecked(topic.isSelected());
            }
        });

        return convertView;
    }
}
