/*
 * Shows a list of Typology objects in a spinner whose first row is a label supplied by the caller.
 * getCount counts that extra row, getItem gives null for position 0 and list entry position-1
 * after it, and both view methods draw the label for null. Value rows pick the name for the device
 * language, and English names are upper-cased. isEnabled makes the label row unselectable.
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
import com.jaltevan.jaltevan.modals.Typology;

import java.util.List;
import java.util.Locale;

public class TypologySpinnerAdapter extends BaseAdapter {

    /**
     * Used as given and must be non-null, because getCount calls size on it.
     */
    private List<Typology> mTypologyList;
    private Context mContext;
    /**
     * Text for the label row at position 0, in both the closed spinner and the dropdown.
     */
    String mStrLabel;
    private LayoutInflater inflater;

    public TypologySpinnerAdapter(Context context, List<Typology> typologyList,String Label) {
        mTypologyList = typologyList;
        mContext = context;
        mStrLabel = Label;
        // Created once and shared by getView and getDropDownView for every newly inflated row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // The list size plus the label row, so an empty list yields 1 and only the label appears.
        return mTypologyList.size()+1;
    }

    @Override
    public Object getItem(int position) {
       // Position p above 0 maps to list index p-1. For example, position 1 is the first typology.
       if(position==0)
           return null;
        else
            return mTypologyList.get(position-1);
    }

    @Override
    public long getItemId(int position) {
        // Every row has id 0, so only the position identifies a choice.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // check for reusable view
        if(convertView != null) {
            holder = (ViewHolder)convertView.getTag();
        } else {
            // inflate new layout and setview holder
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            // Tagging the view with its holder lets a recycled convertView skip the view lookup in
            // the branch above.
            convertView.setTag(holder);
        }
        Typology typology =  (Typology) getItem(position);
     if(typology!=null) {

         // Read at draw time rather than cached, so each row follows the locale in effect when it
         // is rendered.
         Locale locale = mContext.getResources().getConfiguration().locale;
         // The language part of the locale is matched, so "ta" and a regional form such as "ta_IN"
         // both pick the Tamil name.
         String lang = locale.getLanguage();
         switch (lang){
             case "en":
                 // The English name is upper-cased with the default locale's rules, so getName
                 // must not be null here.
                 holder.spinnerItem.setText(typology.getName().toUpperCase());
                 break;
             case "hi":
                 holder.spinnerItem.setText(typology.getHnname());
                 break;
             case "kn":
                 holder.spinnerItem.setText(typology.getKnname());
                 break;
             case "ta":
                 holder.spinnerItem.setText(typology.getTaname());
                 break;
             case "te":
                 holder.spinnerItem.setText(typology.getTename());
                 break;
             case "mr":
                 holder.spinnerItem.setText(typology.getMrname());
                 break;
             default:
                 // Languages other than the six listed use the same upper-cased English name as
                 // en.
                 holder.spinnerItem.setText(typology.getName().toUpperCase());
                 break;

         }

     }
        else{
         // Reached only for position 0, and it replaces any text left in a reused row.
         holder.spinnerItem.setText(mStrLabel);
     }
        return convertView;

    }


    /**
     * Renders dropdown rows exactly as getView does, including the upper-cased English names, so
     * both views agree.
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
        Typology typology =  (Typology) getItem(position);
        if(typology!=null) {

            Locale locale = mContext.getResources().getConfiguration().locale;
            String lang = locale.getLanguage();
            switch (lang){
                case "en":
                    holder.spinnerItem.setText(typology.getName().toUpperCase());
                    break;
                case "hi":
                    holder.spinnerItem.setText(typology.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(typology.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(typology.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(typology.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(typology.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(typology.getName().toUpperCase());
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
        // Only the label row is disabled, so the user can pick rows 1 through the list size.
        return position != 0;
    }

    /**
     * ButterKnife.bind in the constructor sets spinnerItem through the matching ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
