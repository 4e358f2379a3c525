/*
 * Shows one row per availed document or scheme, with its name in the device's language, a
 * reference number and the availed date. getView takes the row's id and, according to its document
 * flag, looks it up in either the document list or the scheme list. It then reads the name field
 * that matches the locale's language. A row whose id matches no entry shows "NA". The date is cut
 * from the stored timestamp and passed as numbers to AppUtilities for formatting.
 */
package com.jaltevan.jaltevan.onetoone.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.DocumentType;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.List;
import java.util.Locale;

public class OneToOneSpAdapter extends BaseAdapter{

    private List<SurveyAnswer> spList;
    private List<DocumentType> mDocumentList;
    private List<Scheme> mSchemesList;

    private Context context;

    public OneToOneSpAdapter(List<SurveyAnswer> spList, Context context, List<DocumentType> mDocumentList,  List<Scheme> mSchemesList){
        this.spList = spList;
        this.mDocumentList = mDocumentList;
        this.mSchemesList = mSchemesList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return spList.size();
    }

    @Override
    public Object getItem(int position) {
        return spList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only a missing view is inflated; every call sets all three texts, so a recycled row does
        // not keep the previous row's values.
        if (convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_sp_data, parent, false);
        }

        String mStr_Doc = "NA";

        // The flag chooses the lookup table: true searches documents by id, and false searches
        // schemes using the same id field.
        if (spList.get(position).getDocumentFlag()){
            // The loop does not stop at a match, so when ids repeat, the last matching entry's
            // name wins.
            for (int i=0;i<mDocumentList.size();i++){
                if (spList.get(position).getDocumentId() == mDocumentList.get(i).getId()){
                    Locale myLocale = context.getResources().getConfiguration().locale;
                    // Only the language part of the locale is matched, so a locale with a country,
                    // such as "ta_IN", picks the same name as "ta".
                    switch (myLocale.getLanguage()) {
                        case "en":
                            mStr_Doc = mDocumentList.get(i).getName();
                            break;
                        case "hi":
                            mStr_Doc = mDocumentList.get(i).getHnname();
                            break;
                        case "kn":
                            mStr_Doc = mDocumentList.get(i).getKnname();
                            break;
                        case "ta":
                            mStr_Doc = mDocumentList.get(i).getTaname();
                            break;
                        case "te":
                            mStr_Doc = mDocumentList.get(i).getTename();
                            break;
                        case "mr":
                            mStr_Doc = mDocumentList.get(i).getMrname();
                            break;
                        default:
                            mStr_Doc = mDocumentList.get(i).getName();
                            break;
                    }
                }
            }
        }else {
            for (int i=0;i<mSchemesList.size();i++){
                // The scheme id is read through intValue, so the comparison is made on int values.
                if (spList.get(position).getDocumentId() == mSchemesList.get(i).getId().intValue()){
                    Locale myLocale = context.getResources().getConfiguration().locale;
                    // Uses the same language-to-name mapping as the document branch, with English
                    // and any unlisted language both taking the base name.
                    switch (myLocale.getLanguage()) {
                        case "en":
                            mStr_Doc = mSchemesList.get(i).getName();
                            break;
                        case "hi":
                            mStr_Doc = mSchemesList.get(i).getHnname();
                            break;
                        case "kn":
                            mStr_Doc = mSchemesList.get(i).getKnname();
                            break;
                        case "ta":
                            mStr_Doc = mSchemesList.get(i).getTaname();
                            break;
                        case "te":
                            mStr_Doc = mSchemesList.get(i).getTename();
                            break;
                        case "mr":
                            mStr_Doc = mSchemesList.get(i).getMrname();
                            break;
                        default:
                            mStr_Doc = mSchemesList.get(i).getName();
                            break;
                    }
                }
            }
        }

        if(spList.get(position).getReferenceNo() != null && spList.get(position).getReferenceNo().length()==0){
        }
        // The availed date must be non-null and begin with year-month-day separated by dashes, or
        // the split and the parsing fail. "yyyy-MM-ddThh:mm" yields the parts yyyy, MM and dd. The
        // month is passed one lower than stored, so a stored 04 reaches getDateString as 3, while
        // the year and day pass unchanged.
        String[] arrAvailDate=spList.get(position).getAvailedDate().split("T")[0].split("-");
        ((TextView)convertView.findViewById(R.id.document)).setText(mStr_Doc);
        ((TextView)convertView.findViewById(R.id.reference_number)).setText(spList.get(position).getReferenceNo());
        ((TextView)convertView.findViewById(R.id.date)).setText(AppUtilities.getDateString(Integer.parseInt(arrAvailDate[0]),Integer.parseInt(arrAvailDate[1])-1,Integer.parseInt(arrAvailDate[2])));

        return convertView;
    }
}
