/*
 * Lists beneficiaries as text rows and narrows them by a search string. Both list fields start as
 * the same list. The filter always scans the original list, and publishResults replaces only the
 * filtered list that getCount, getItem and getView read, so one search never narrows the next. A
 * match is a case-insensitive substring test on the name, hotspot, Jaltevan id, nick name or third
 * phone number. An empty query keeps every beneficiary that has at least one of these fields set.
 */
package com.jaltevan.jaltevan.onetoone.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.home.LandingFragment;
import com.jaltevan.jaltevan.modals.Beneficiary;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryAdapter extends BaseAdapter implements Filterable {

    private Context mContext;

    private List<Beneficiary> mFilteredBeneficiariesList;
    private List<Beneficiary> mOriginalBeneficiariesList;
    private LandingFragment mInstance;

    //region Constructor
    public BeneficiaryAdapter(Context mContext, List<Beneficiary> beneficiaryList){
        this.mContext = mContext;
        this.mFilteredBeneficiariesList = beneficiaryList;
        this.mOriginalBeneficiariesList = beneficiaryList;
    }
    //endregion

    //region Overridden Methods
    @Override
    public int getCount() {
        // A null filtered list counts as zero rows and is logged rather than thrown.
        int count = 0;
        try{
            if (mFilteredBeneficiariesList != null){
                count = mFilteredBeneficiariesList.size();
            }else{
                Log.e("LOG", "Warn, null filteredData");
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return mFilteredBeneficiariesList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View gridView = view;
        // A recycled view is reused as it is; the text view is looked up again on each call
        // because no holder is kept.
        if (gridView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            gridView = layoutInflater.inflate(R.layout.beneficiary_item, null);
        }

        TextView mTv_UserDetails = (TextView) gridView.findViewById(R.id.user_details);

        Beneficiary beneficiary = mFilteredBeneficiariesList.get(position);
        String mStr_JaltevanId = "";
        if (beneficiary.getJaltevanId() != null)
            mStr_JaltevanId = beneficiary.getJaltevanId();
        // Only the Jaltevan id is guarded against null; a null name or hotspot is printed as "null".
        mTv_UserDetails.setText(beneficiary.getFullName()+", "+ mStr_JaltevanId + ", "+beneficiary.getHotspot());
        return gridView;
    }
    //endregion

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call. Android runs performFiltering off the main thread
        // and publishResults on it, so the list field is only swapped on the main thread.
        Filter mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constrait) {
                FilterResults filterResults = new FilterResults();
                ArrayList<Beneficiary>  FilteredArrayNames = new ArrayList<>();
                // The query and each field are lower-cased before the test: "RAM" becomes "ram"
                // and matches the name "Sriram".
                String query = constrait.toString().toLowerCase();

                // A beneficiary matches if any of its searchable fields contains the query
                for (Beneficiary beneficiary : mOriginalBeneficiariesList){
                    Log.d("", "");

                    // The else-if chain stops at the first matching field, so a beneficiary is
                    // added at most once even when several of its fields contain the query.
                    if (beneficiary.getFullName() != null && beneficiary.getFullName().toLowerCase().contains(query)){
                        FilteredArrayNames.add(beneficiary);
                    } else if (beneficiary.getHotspot() != null && beneficiary.getHotspot().toLowerCase().contains(query)){
                        FilteredArrayNames.add(beneficiary);
                    } else if (beneficiary.getJaltevanId() != null && beneficiary.getJaltevanId().toLowerCase().contains(query)){
                        FilteredArrayNames.add(beneficiary);
                    } else if (beneficiary.getNickName() != null && beneficiary.getNickName().toLowerCase().contains(query)){
                        FilteredArrayNames.add(beneficiary);
                    } else if (beneficiary.getPhoneNumberThree() != null && beneficiary.getPhoneNumberThree().toLowerCase().contains(query)){
                        FilteredArrayNames.add(beneficiary);
                    }
                }

                filterResults.count = FilteredArrayNames.size();
                filterResults.values = FilteredArrayNames;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the list the adapter reads from and redraws, leaving the original list
                // intact for the next search.
                mFilteredBeneficiariesList = (ArrayList<Beneficiary>) filterResults.values;
                if (mFilteredBeneficiariesList != null){
                    notifyDataSetChanged();
                }
            }
        };
        return mFilter;
    }
}
