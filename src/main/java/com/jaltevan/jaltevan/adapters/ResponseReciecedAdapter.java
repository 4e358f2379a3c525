/*
 * Feeds a spinner with a label row followed by one row per ResponseRecieved entry, showing each
 * entry's name in the device's language. Position 0 has no item, shows the label and is disabled;
 * positions 1 to n map to list index position - 1. getView draws the closed spinner and
 * getDropDownView the open list, and both share the same holder caching and language switch.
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
import com.jaltevan.jaltevan.modals.ResponseRecieved;

import java.util.List;
import java.util.Locale;

public class ResponseReciecedAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself rather than a copy, so changes the caller makes to it are
     * read on the next draw.
     */
    private List<ResponseRecieved> mResponseRecievedList;
    private Context mContext;
    /**
     * Text shown in the position 0 row, in both the closed spinner and the open list.
     */
    String mStrLabel;
    private LayoutInflater inflater;

    public ResponseReciecedAdapter(Context context, List<ResponseRecieved> stageList, String Label) {
        mResponseRecievedList = stageList;
        mContext=context;
        mStrLabel=Label;
        // The inflater is fetched once here and reused for every row inflated later.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One extra row is counted for the label: a list of 3 gives a count of 4, with positions 1
        // to 3 showing the entries.
        return mResponseRecievedList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 gives null, which getView tests to show the label; position 2 gives list
        // index 1.
        return position == 0 ? null : mResponseRecievedList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused view already carries its ViewHolder in its tag, set when it was first inflated,
        // so the view lookup is skipped.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // inflate the layout
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // getItem returns Object, so the cast is needed; it yields null only for position 0.
        ResponseRecieved stage = (ResponseRecieved) getItem(position);

        if (stage != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "hi_IN", picks the same name as "hi".
            String lang = current.getLanguage();
            // Each of kn, hi, te, ta and mr picks that language's name getter; en and every other
            // language use getName.
            switch(lang) {
                case "kn":
                    holder.spinnerItem.setText(stage.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(stage.getHnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(stage.getTename());
                    break;
                case "ta":
                    holder.spinnerItem.setText(stage.getTaname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(stage.getMrname());
                    break;
                case "en":
                    holder.spinnerItem.setText(stage.getName());
                    break;
                default:
                    holder.spinnerItem.setText(stage.getName());
            }

        } else {
            // Reached only for position 0, the label row.
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Draws the rows of the open list with the same holder reuse and text choice as getView,
        // so an entry reads the same in both places.
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // inflate the layout
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ResponseRecieved stage = (ResponseRecieved) getItem(position);

        if (stage != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            String lang = current.getLanguage();
            switch(lang) {
                case "kn":
                    holder.spinnerItem.setText(stage.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(stage.getHnname());
                    break;
                case "te":
                    holder.spinnerItem.setText(stage.getTename());
                    break;
                case "ta":
                    holder.spinnerItem.setText(stage.getTaname());
                    break;
                case "mr":
                    holder.spinnerItem.setText(stage.getMrname());
                    break;
                case "en":
                    holder.spinnerItem.setText(stage.getName());
                    break;
                default:
                    holder.spinnerItem.setText(stage.getName());
            }

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disables the label row, so in the open list it cannot be picked as a selection.
        return position != 0;
    }



    static class ViewHolder {
        @Bind(R.id.spinner_text) TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
