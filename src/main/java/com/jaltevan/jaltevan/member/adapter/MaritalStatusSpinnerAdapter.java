/*
 * Adapts a list of MaritalStatus objects for a spinner whose first row is a caller-given label
 * rather than a value. getCount reports one more than the list size, getItem returns null for
 * position 0 and list entry position-1 otherwise, and both getView and getDropDownView render null
 * as the label. Value rows show the name in the device language, and isEnabled stops the user from
 * choosing the label row.
 */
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
import com.jaltevan.jaltevan.modals.MaritalStatus;

import java.util.List;
import java.util.Locale;

public class MaritalStatusSpinnerAdapter extends BaseAdapter {

    /**
     * Kept by reference and must not be null, since getCount reads its size before any row is
     * drawn.
     */
    private List<MaritalStatus> mMaritalStatusList;
    private Context mContext;
    /**
     * Shown only in the row at position 0, both when the spinner is closed and in its dropdown.
     */
    String mStrLabel;
    private LayoutInflater inflater;

    public MaritalStatusSpinnerAdapter(Context context, List<MaritalStatus> maritalStatusList, String Label) {
        mMaritalStatusList = maritalStatusList;
        mContext = context;
        mStrLabel = Label;
        // A single inflater, created here, serves every new row in both view methods.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // Adding 1 makes room for the label row. For example, three statuses give a count of 4
        // with positions 0 to 3.
        return mMaritalStatusList.size()+1;
    }

    @Override
    public Object getItem(int position) {
       // Position 0 has no status behind it. Position 3 with three statuses returns list index 2,
       // the last entry.
       if(position==0)
           return null;
        else
            return mMaritalStatusList.get(position-1);
    }

    @Override
    public long getItemId(int position) {
        // The same id, 0, for every row, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // check for reusable view
        if(convertView != null) {
            // A reused row already carries its holder as a tag, set in the else branch when it was
            // first inflated.
            holder = (ViewHolder)convertView.getTag();
        } else {
            // inflate new layout and setView holder
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // A null here marks the label row, which takes the else branch below.
        MaritalStatus maritalStatus =  (MaritalStatus) getItem(position);
     if(maritalStatus!=null) {

         // The locale is fetched on every call, so the text follows the current configuration of
         // the context.
         Locale locale = mContext.getResources().getConfiguration().locale;
         // The language part of the locale is matched, so "kn" and a regional form such as "kn_IN"
         // both pick the Kannada name.
         String lang = locale.getLanguage();
         switch (lang) {
             case "en":
                 holder.spinnerItem.setText(maritalStatus.getName());
                 break;
             case "hi":
                 holder.spinnerItem.setText(maritalStatus.getHnname());
                 break;
             case "kn":
                 holder.spinnerItem.setText(maritalStatus.getKnname());
                 break;
             case "ta":
                 holder.spinnerItem.setText(maritalStatus.getTaname());
                 break;
             case "te":
                 holder.spinnerItem.setText(maritalStatus.getTename());
                 break;
             case "mr":
                 holder.spinnerItem.setText(maritalStatus.getMrname());
                 break;
             default:
                 // Any unlisted language falls back to the English name.
                 holder.spinnerItem.setText(maritalStatus.getName());
                 break;

         }
     }
        else{
         // Only position 0 gets here, and the label replaces the text left in a recycled row.
         holder.spinnerItem.setText(mStrLabel);
     }
        return convertView;

    }


    /**
     * Builds dropdown rows with the same logic as getView, so the label and the localized names
     * look the same in the closed spinner and in the list.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView != null) {
            holder = (ViewHolder)convertView.getTag();
        } else {
            // inflate new layout and setView holder
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MaritalStatus maritalStatus =  (MaritalStatus) getItem(position);
        if(maritalStatus!=null) {

            Locale locale = mContext.getResources().getConfiguration().locale;
            String lang = locale.getLanguage();
            switch (lang) {
                case "en":
                    holder.spinnerItem.setText(maritalStatus.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(maritalStatus.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(maritalStatus.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(maritalStatus.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(maritalStatus.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(maritalStatus.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(maritalStatus.getName());
                    break;

            }
        }
        else{
            holder.spinnerItem.setText(mStrLabel);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returns false only for the label row, so the dropdown does not let it be chosen.
        return position != 0;
    }

    /**
     * The constructor relies on ButterKnife, which finds spinner_text in the inflated item_spinner
     * layout through the matching ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
