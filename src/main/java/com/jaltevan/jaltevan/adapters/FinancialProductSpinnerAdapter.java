/*
 * Feeds a spinner with one fixed label row followed by FinancialProduct entries. Position 0 maps
 * to no product: getItem returns null, both view methods show mStrLabel for it, and isEnabled
 * keeps it from being picked. Positions from 1 up map to list index position - 1. The closed
 * spinner shows the product name in the device language, while the drop-down adds the installment
 * after two spaces. Both view methods reuse rows through a ViewHolder kept as the view tag and
 * inflate item_spinner with the inflater obtained in the constructor.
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
import com.jaltevan.jaltevan.modals.FinancialProduct;

import java.util.List;
import java.util.Locale;

public class FinancialProductSpinnerAdapter extends BaseAdapter {
    private Context mContext;



    /**
     * Label is the text of the placeholder row; the product list is kept by reference, and
     * getCount and getItem read it live.
     */
    public FinancialProductSpinnerAdapter(Context context, List<FinancialProduct> financialProductsList, String Label) {
        mFinancialProductList = financialProductsList;
        mContext = context;
        mStrLabel = Label;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // The extra row is for the label, so an empty product list still gives a count of 1 and
        // shows only the label.
        return mFinancialProductList.size() + 1;
    }

    // Position 0 is the label placeholder
    @Override
    public Object getItem(int position) {
        // For example, position 3 returns list element 2, and position 0 returns null without
        // touching the list.
        return position == 0 ? null : mFinancialProductList.get(position - 1);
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

        FinancialProduct document = (FinancialProduct) getItem(position);

        // getItem returns null only for position 0, so this branch handles every real product.
        if (document != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "ta_IN", picks the same name as "ta".
            switch (current.getLanguage()) {
                case "en":
                    holder.spinnerItem.setText(document.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(document.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(document.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(document.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(document.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(document.getMrname());
                    break;
                // Any other language, such as "fr", gets the English name, the same as "en".
                default:
                    holder.spinnerItem.setText(document.getName());

            }

        } else {
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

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

        FinancialProduct document = (FinancialProduct) getItem(position);

        if (document != null) {
            Locale current = mContext.getResources().getConfiguration().locale;
            switch (current.getLanguage()) {
                case "en":
                    holder.spinnerItem.setText(document.getName() + "  " + document.getInstallment());
                    break;
                case "hi":
                    holder.spinnerItem.setText(document.getHnname() + "  " + document.getInstallment());
                    break;
                case "kn":
                    holder.spinnerItem.setText(document.getKnname() + "  " + document.getInstallment());
                    break;
                case "ta":
                    holder.spinnerItem.setText(document.getTaname() + "  " + document.getInstallment());
                    break;
                case "te":
                    holder.spinnerItem.setText(document.getTename() + "  " + document.getInstallment());
                    break;
                case "mr":
                    holder.spinnerItem.setText(document.getMrname() + "  " + document.getInstallment());
                    break;
                default:
                    holder.spinnerItem.setText(document.getName() + "  " + document.getInstallment());

            }
        } else {
            // The placeholder row in the drop-down shows the bare label, with no installment.
            holder.spinnerItem.setText(mStrLabel);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the label row is disabled; with 3 products, positions 1 to 3 can be selected.
        return position == 0 ? false : true;
    }

    static class ViewHolder {
        @Bind(R.id.spinner_text)
        TextView spinnerItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
    private LayoutInflater inflater;
    /**
     * Text shown for position 0 in both the closed view and the drop-down.
     */
    String mStrLabel;
    private List<FinancialProduct> mFinancialProductList;

}
