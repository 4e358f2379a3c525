/*
 * Feeds a spinner of organising stakeholders, with a prompt row placed in front of the real items.
 * Position 0 maps to null and shows the label given to the constructor. Every later position maps
 * to the list entry one index lower, so the count is always one more than the list size. The
 * closed view and the drop-down rows share the same layout, holder and locale-based naming, and
 * isEnabled keeps the prompt row from being picked in the drop-down.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.OrganisedByStakeholders;

import java.util.List;
import java.util.Locale;

public class OrganisedByStakeholderAdapter extends BaseAdapter {
    private List<OrganisedByStakeholders> mOrganisedByStakeholderList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Text shown on the prompt row at position 0.
     */
    String mStrLabel;

    public OrganisedByStakeholderAdapter(Context context, List<OrganisedByStakeholders> distributionRoutesList, String Label) {
        mOrganisedByStakeholderList = distributionRoutesList;
        mContext = context;
        mStrLabel = Label;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mOrganisedByStakeholderList.size() + 1; // Add the extra item for the prompt
    }

    @Override
    public Object getItem(int position) {
        // With three stakeholders the count is 4: position 0 returns null, and position 2 returns
        // list index 1.
        if (position == 0) {
            return null;
        } else {
            return mOrganisedByStakeholderList.get(position - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A reused row already carries its ViewHolder in its tag, so the view lookup runs only
        // when a row is first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // null here always means the prompt row, since only position 0 returns null.
        OrganisedByStakeholders organisedbystakeholder = (OrganisedByStakeholders) getItem(position);

        if (organisedbystakeholder != null) {
            //  sets text based on locale
            Locale current = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "ta_IN", picks the same name as "ta".
            String LangCode = current.getLanguage();
            switch (LangCode) {
                case "en":
                    holder.spinnerItem.setText(organisedbystakeholder.getName());
                    break;
                case "kn":
                    holder.spinnerItem.setText(organisedbystakeholder.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(organisedbystakeholder.getHnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(organisedbystakeholder.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(organisedbystakeholder.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(organisedbystakeholder.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(organisedbystakeholder.getName());
                    break;
            }
        } else {
            // On the prompt row the constructor's label is shown instead of a name.
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    /**
     * Builds the rows of the opened drop-down with the same layout and text choice as getView, so
     * the prompt also appears as the first drop-down entry.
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

        OrganisedByStakeholders organisedbystakeholder = (OrganisedByStakeholders) getItem(position);

        if (organisedbystakeholder != null) {
            //  sets text based on locale
            Locale current = mContext.getResources().getConfiguration().locale;
            String LangCode = current.getLanguage();
            // Languages other than the six with a case fall back to getName, as in getView.
            switch (LangCode) {
                case "en":
                    holder.spinnerItem.setText(organisedbystakeholder.getName());
                    break;
                case "kn":
                    holder.spinnerItem.setText(organisedbystakeholder.getKnname());
                    break;
                case "hi":
                    holder.spinnerItem.setText(organisedbystakeholder.getHnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(organisedbystakeholder.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(organisedbystakeholder.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(organisedbystakeholder.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(organisedbystakeholder.getName());
                    break;
            }
        } else {
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling position 0 stops the prompt from being chosen in the drop-down. A Spinner
        // starts on position 0, so the prompt is what shows before any choice is made.
        return position != 0;
    }

    /**
     * Holds the row's text view, so each bind reuses the lookup that ButterKnife.bind does once in
     * the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
