/*
 * Adapts beneficiaries to checkable rows that can be narrowed by a search string, in the same way
 * as BeneficiaryListAdapter. The full list is the source for searching and for clearing
 * selections. The filtered list drives getCount, getItem and getView, and it starts as the very
 * list given to the constructor. getFilter's Filter builds a new filtered list from the full list
 * and installs it in publishResults. Selection is kept on each Beneficiary via isSelected, so it
 * persists across filtering and recycled views.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.Beneficiary;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryListSearchAdapter extends BaseAdapter implements Filterable {

    private List<Beneficiary> mBeneficiaryList;
    /**
     * Holds the rows currently displayed. Only publishResults reassigns it, and nothing here
     * modifies it in place.
     */
    private List<Beneficiary> mFilteredBeneficiariesList;
    LayoutInflater mInflater;
    /**
     * If false, clicking a row first deselects every beneficiary in the full list, even rows not
     * currently shown, and then toggles the clicked one.
     */
    private boolean mMultipleSelection;

    public BeneficiaryListSearchAdapter(Context context, List<Beneficiary> beneficiaryList, boolean multipleSelection) {
        super();
        mBeneficiaryList = beneficiaryList;
        mFilteredBeneficiariesList = beneficiaryList;
        mInflater = LayoutInflater.from(context);
        mMultipleSelection = multipleSelection;
    }

    @Override
    public int getCount() {
        try {
            // A null filtered list logs a warning and reports no rows instead of failing.
            if (null == mFilteredBeneficiariesList) {
                Log.e("LOG", "Warn, null filteredData");
            } else {
                return mFilteredBeneficiariesList.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mFilteredBeneficiariesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_list_checked_views, parent, false);
        }

        final CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.spinner_text);
        final Beneficiary beneficiary = mFilteredBeneficiariesList.get(position);
        // Missing id or hotspot becomes empty text. For full name "A", null id and hotspot "H1",
        // the row shows "A,,H1". A null full name prints as "null" under string concatenation.
        String mStr_JaltevanId = "";
        String mStr_Hotspot = "";
        if (beneficiary.getJaltevanId() != null) {
            mStr_JaltevanId = beneficiary.getJaltevanId();
        }
        if (beneficiary.getHotspot() != null) {
            mStr_Hotspot = beneficiary.getHotspot();
        }
        textView.setChecked(beneficiary.isSelected());
        textView.setText(beneficiary.getFullName() + "," + mStr_JaltevanId + "," + mStr_Hotspot);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mMultipleSelection) {
                    for(Beneficiary b: mBeneficiaryList){
                        b.setIsSelected(false);
                    }
                }
                notifyDataSetChanged();
                // The text view still holds its pre-click state, so negating it flips the row:
                // checked becomes unselected and unchecked becomes selected. In single-selection
                // mode, clicking the only selected row clears every selection.
                beneficiary.setIsSelected( !textView.isChecked() );
                textView.setChecked(beneficiary.isSelected());
            }
        });

        return convertView;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Beneficiary> FilteredArrayNames = new ArrayList<Beneficiary>();

                // Match name, hotspot, Jaltevan id, nick name or phone number, case-insensitively
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < mBeneficiaryList.size(); i++) {
                    Boolean mBln_Flag=false;
                    Beneficiary dataNames = mBeneficiaryList.get(i);
                    Log.d("","");
                    // Only the first matching field in this else-if chain counts, so each
                    // beneficiary is added once at most. With query "h1", hotspot "H1" matches and
                    // id "XH12" is never tested.
                    if (dataNames.getFullName() != null && dataNames.getFullName().toLowerCase().contains(constraint.toString())) {
                        mBln_Flag=true;
                        FilteredArrayNames.add(dataNames);
                    }else if (dataNames.getHotspot() != null && dataNames.getHotspot().toLowerCase().contains(constraint.toString())) {
                        mBln_Flag=true;
                        FilteredArrayNames.add(dataNames);
                    }else if (dataNames.getJaltevanId() != null && dataNames.getJaltevanId().toLowerCase().contains(constraint.toString())) {
                        mBln_Flag=true;
                        FilteredArrayNames.add(dataNames);
                    }else if (dataNames.getNickName() != null && dataNames.getNickName().toLowerCase().contains(constraint.toString())) {
                        mBln_Flag=true;
                        FilteredArrayNames.add(dataNames);
                    }else if (dataNames.getPhoneNumberThree() != null && dataNames.getPhoneNumberThree().toLowerCase().contains(constraint.toString())) {
                        mBln_Flag=true;
                        FilteredArrayNames.add(dataNames);
                    }

                }

                results.count = FilteredArrayNames.size();
                results.values = FilteredArrayNames;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {

                // The new list is separate from the full list, so filtering again still searches
                // every beneficiary.
                mFilteredBeneficiariesList = (ArrayList<Beneficiary>) results.values;
                if (null != mFilteredBeneficiariesList) {
                    notifyDataSetChanged();
                }
            }
        };

    }

}
