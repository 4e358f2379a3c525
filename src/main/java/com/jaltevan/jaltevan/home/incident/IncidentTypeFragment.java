/*
 * Shows the first reporting step: a checklist of five incident types plus a severity spinner, with
 * localized text. onActivityCreated resolves each label from the host ReportIncidentActivity's
 * language objects, falling back to bundled string resources. It then seeds the static myMap and a
 * parallel list of flags from saved preferences and passes both to the list adapter. The Next and
 * Previous handlers write each row's flag from myMap, plus any chosen severity, back to
 * preferences. Next opens the details fragment only when at least one type is checked; Previous
 * restores the toolbar title and pops the back stack.
 */
package com.jaltevan.jaltevan.home.incident;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.ReportIncidentAdapter;
import com.jaltevan.jaltevan.adapters.SeverityOfIncidentAdapter;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncidentTypeFragment extends Fragment {

    @Bind(R.id.incident_type)
    ListView mIncidentTypesList;
    @Bind(R.id.next_button)
    TextView mNextButton;
    @Bind(R.id.prev_button)
    TextView mPrevButton;
    @Bind(R.id.incident_type_label)
    TextView mIncidentTypeLabel;
    @Bind(R.id.severity_of_incident_label)
    TextView mSeverityOfIncidentLabel;
    @Bind(R.id.incident_severity_spinner)
    Spinner mIncidentSeveritySpinner;
    /**
     * Maps row index 0 to 4 to that row's checked state, in title_array order. It is static, so it
     * is shared by every instance and replaced each time onActivityCreated runs.
     */
    public static HashMap<Integer,Boolean> myMap;
    /**
     * Type titles in a fixed order: physical, sexual, emotional, property related, child related.
     * The same index is used for the map key, the adapter row and the icon.
     */
    String[] title_array;
    /**
     * Filled in onActivityCreated. The click handlers match adapter rows against the five type
     * strings to choose which preference to write.
     */
    String mStrPhysical,mStrSexual,mStrEmotional,mStrPropertyRelated,mStrChildRelated,mStrAtleastOneOption,mStrOk,mStrReportIncident,mStrSeverityOfIncident,mStrTypeAndSeverity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container. ButterKnife.bind must fill
        // the @Bind fields here, before onActivityCreated uses them.
        View view = inflater.inflate(R.layout.fragment_incident_type, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host to be ReportIncidentActivity, or a ClassCastException
        // follows. Either language object may be null, and each case is handled separately below.
        MultiLanguage multiLanguage = ((ReportIncidentActivity) getActivity()).mMultiLanguage;
        MobileMultiLanguage mobileMultiLanguage = ((ReportIncidentActivity) getActivity()).mMobileMultiLanguage;

        if (multiLanguage != null) {

            // Each string takes the translation when it is non-null, and otherwise the bundled
            // resource. When multiLanguage itself is null, the two labels keep whatever text the
            // layout gives them.
            mIncidentTypeLabel.setText(multiLanguage.getDivincidenttype()!=null?multiLanguage.getDivincidenttype():getString(R.string.incident_type));
            mSeverityOfIncidentLabel.setText(multiLanguage.getSeverityofincident()!=null?multiLanguage.getSeverityofincident():getString(R.string.severity_of_incident));
            mStrPhysical = multiLanguage.getPhysical() != null ? multiLanguage.getPhysical() : getString(R.string.physical);
            mStrSexual = multiLanguage.getSexual() != null ? multiLanguage.getSexual() : getString(R.string.sexual);
            mStrEmotional = multiLanguage.getEmotional() != null ? multiLanguage.getEmotional() : getString(R.string.emotional);
            mStrPropertyRelated = multiLanguage.getPropertyrelated() != null ? multiLanguage.getPropertyrelated() : getString(R.string.property_related);
            mStrChildRelated = multiLanguage.getChieldrelated() != null ? multiLanguage.getChieldrelated() : getString(R.string.child_related);
            mStrReportIncident =  multiLanguage.getHeaderreportincident()!=null?multiLanguage.getHeaderreportincident():getString(R.string.report_incident);
            mStrSeverityOfIncident = multiLanguage.getSeverityofincident()!=null?multiLanguage.getSeverityofincident():getString(R.string.severity_of_incident);
            mStrOk = multiLanguage.getOk()!=null?multiLanguage.getOk():getString(R.string.ok);
        }
        else {

            mStrPhysical =  getString(R.string.physical);
            mStrSexual =  getString(R.string.sexual);
            mStrEmotional =  getString(R.string.emotional);
            mStrPropertyRelated =  getString(R.string.property_related);
            mStrChildRelated = getString(R.string.child_related);
            mStrReportIncident = getString(R.string.report_incident);
            mStrSeverityOfIncident = getString(R.string.severity_of_incident);
            mStrOk = getString(R.string.ok);

        }
        // This object supplies the button captions and two messages. When it is null, only the
        // messages are set and the buttons keep their layout text.
        if (mobileMultiLanguage != null) {

            mNextButton.setText(mobileMultiLanguage.getNext()!=null?mobileMultiLanguage.getNext():getString(R.string.next));
            mPrevButton.setText(mobileMultiLanguage.getPrevious()!=null?mobileMultiLanguage.getPrevious():getString(R.string.previous));
            mStrTypeAndSeverity = mobileMultiLanguage.getTypeandseverity()!=null?mobileMultiLanguage.getTypeandseverity():getString(R.string.type_severity);
            mStrAtleastOneOption = mobileMultiLanguage.getAtleastoneoption()!=null?mobileMultiLanguage.getAtleastoneoption():getString(R.string.atleast_one);
        }
        else {
            mStrTypeAndSeverity =  getString(R.string.type_severity);
            mStrAtleastOneOption = getString(R.string.atleast_one);
        }

        // The index order here is the contract shared with myMap, booleanTypes and populateIcons.
        // Reordering one of them without the others mismatches titles, flags and icons.
        title_array=new String[5];
        title_array[0]=mStrPhysical;
        title_array[1]=mStrSexual;
        title_array[2]=mStrEmotional;
        title_array[3]=mStrPropertyRelated;
        title_array[4]=mStrChildRelated;

        String[] incidentTypes = title_array;

        ArrayList<Boolean> booleanTypes=new ArrayList<Boolean>();

        ReportIncidentActivity.toolbar.setTitle(mStrTypeAndSeverity);

        // Every key from 0 to 4 is seeded with false first, so the unboxing myMap.get(i) calls in
        // the handlers always find a value.
        myMap = new HashMap<Integer, Boolean>();
        for(int i=0;i<incidentTypes.length;i++){
            myMap.put(i,false);
        }
        int i=0;
        // Titles are matched by string equality in branch order. If two translated titles are
        // equal, both rows take the preference of the first branch that matches.
        for (String title:title_array) {
            if (title.equals(mStrPhysical)) {
                booleanTypes.add(AppPreferences.getPrefRepPhysical(getActivity()));
                myMap.put(i, AppPreferences.getPrefRepPhysical(getActivity()));
            } else if (title.equals(mStrSexual)) {
                booleanTypes.add(AppPreferences.getPrefRepSexual(getActivity()));
                myMap.put(i, AppPreferences.getPrefRepSexual(getActivity()));
            } else if (title.equals(mStrEmotional)) {
                booleanTypes.add(AppPreferences.getPrefRepEmotional(getActivity()));
                myMap.put(i, AppPreferences.getPrefRepEmotional(getActivity()));
            } else if (title.equals(mStrPropertyRelated)) {
                booleanTypes.add(AppPreferences.getPrefRepPropertyRelated(getActivity()));
                myMap.put(i, AppPreferences.getPrefRepPropertyRelated(getActivity()));
            } else if (title.equals(mStrChildRelated)) {
                booleanTypes.add(AppPreferences.getPrefRepChildRelated(getActivity()));
                myMap.put(i, AppPreferences.getPrefRepChildRelated(getActivity()));
            }
            i++;
        }
        // The adapter gets the titles, the initial flags, the shared myMap and the icons, all in
        // the same index order.
        ReportIncidentAdapter reportIncidentAdapter=new ReportIncidentAdapter(getActivity(),incidentTypes,booleanTypes, myMap,populateIcons());
        mIncidentTypesList.setAdapter(reportIncidentAdapter);

        // The adapter works on a copy of the activity's severity list. Spinner positions sit one
        // above list indexes, because position 0 holds a default entry, as the -1 below and the +1
        // in the restore loop both assume.
        final SeverityOfIncidentAdapter incidentSeverityAdapter = new SeverityOfIncidentAdapter(getActivity(), new ArrayList<>(((ReportIncidentActivity) getActivity()).mSeverityOfIncidentsList),mStrSeverityOfIncident);

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the adapter rows and saves each row's flag from myMap under the preference
                // that matches its title. checkAll ends up true if any row is checked. For
                // example, with only row 2 checked, the emotional preference is set to true and
                // the other four to false.
                int incidenttypescount=mIncidentTypesList.getAdapter().getCount();
                String[] listincidentTypeData = new String[incidenttypescount];
                boolean checkAll=false;
                for(int i = 0;i<incidenttypescount;i++){
                    listincidentTypeData[i]=mIncidentTypesList.getAdapter().getItem(i).toString();
                    if(myMap.get(i)){
                        checkAll=true;
                    }
                    if(listincidentTypeData[i].equals(mStrPhysical)){
                        AppPreferences.setPrefRepPhysical(getActivity(),myMap.get(i));
                    }
                    else if(listincidentTypeData[i].equals(mStrSexual)){
                        AppPreferences.setPrefRepSexual(getActivity(),myMap.get(i));
                    }
                    else if(listincidentTypeData[i].equals(mStrEmotional)){
                        AppPreferences.setPrefRepEmotional(getActivity(),myMap.get(i));
                    }
                    else if(listincidentTypeData[i].equals(mStrPropertyRelated)){
                        AppPreferences.setPrefRepPropertyRelated(getActivity(),myMap.get(i));
                    }
                    else if(listincidentTypeData[i].equals(mStrChildRelated)){
                        AppPreferences.setPrefRepChildRelated(getActivity(),myMap.get(i));
                    }
                }
                // At position 0 nothing is saved, so a severity stored earlier stays in
                // preferences. Position p saves the name at list index p-1; for example, position
                // 2 saves the second entry's name.
                if(mIncidentSeveritySpinner.getSelectedItemPosition()>0){
                    String mStrSeverity=((ReportIncidentActivity) getActivity()).mSeverityOfIncidentsList.get(mIncidentSeveritySpinner.getSelectedItemPosition()-1).getName();
                    AppPreferences.setPrefRepSeverity(getActivity(),mStrSeverity);
                }
                // The details fragment is added over the content frame, not swapped in, and placed
                // on the back stack, so popping it returns to this screen.
                if(checkAll){
                    getActivity().getSupportFragmentManager().beginTransaction().add(((ReportIncidentActivity) getActivity()).mContentFrame.getId(), new IncidentDetailsFragment(), "INCIDENT_DETAILS").addToBackStack("INCIDENT_DETAILS").commit();

                }
                else{
                    // Flags and severity were already saved above, so they persist even when this
                    // dialog blocks moving on.
                    AppUtilities.errorDialog(getActivity(), mStrAtleastOneOption, mStrOk);
                }
            }
        });
        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the same per-row flags as Next, but does not require any row to be checked
                // before leaving.
                int incidenttypescount=mIncidentTypesList.getAdapter().getCount();
                String[] listincidentTypeData = new String[incidenttypescount];
                for(int i = 0;i<incidenttypescount;i++){
                    listincidentTypeData[i]=mIncidentTypesList.getAdapter().getItem(i).toString();
                    if(listincidentTypeData[i].equals(mStrPhysical)){
                        AppPreferences.setPrefRepPhysical(getActivity(),myMap.get(i));
                    }
                    else if(listincidentTypeData[i].equals(mStrSexual)){
                        AppPreferences.setPrefRepSexual(getActivity(),myMap.get(i));
                    }
                    else if(listincidentTypeData[i].equals(mStrEmotional)){
                        AppPreferences.setPrefRepEmotional(getActivity(),myMap.get(i));
                    }
                    else if(listincidentTypeData[i].equals(mStrPropertyRelated)){
                        AppPreferences.setPrefRepPropertyRelated(getActivity(),myMap.get(i));
                    }
                    else if(listincidentTypeData[i].equals(mStrChildRelated)){
                        AppPreferences.setPrefRepChildRelated(getActivity(),myMap.get(i));
                    }
                }
                if(mIncidentSeveritySpinner.getSelectedItemPosition()>0){
                    String mStrSeverity=((ReportIncidentActivity) getActivity()).mSeverityOfIncidentsList.get(mIncidentSeveritySpinner.getSelectedItemPosition()-1).getName();
                    AppPreferences.setPrefRepSeverity(getActivity(),mStrSeverity);
                }
                // The title is reset to the report heading before popping, because this fragment
                // set the toolbar to the type-and-severity title.
                ReportIncidentActivity.toolbar.setTitle(mStrReportIncident);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        mIncidentSeveritySpinner.setAdapter(incidentSeverityAdapter);

        int mSeverityPos=0;
        // Restores the saved severity by matching its name case-insensitively against the
        // activity's list. A match at index k selects position k+1; for example, a match at k=0
        // selects position 1. With no match, position 0 stays selected.
        for(int k = 0;k<((ReportIncidentActivity) getActivity()).mSeverityOfIncidentsList.size();k++){

            if(((ReportIncidentActivity)getActivity()).mSeverityOfIncidentsList.get(k).getName().equalsIgnoreCase(AppPreferences.getPrefRepSeverity(getActivity()))){

                mSeverityPos=k+1;//1 added to leave the first place for default value in spinner
                break;
            }
        }
        mIncidentSeveritySpinner.setSelection(mSeverityPos);
    }

    /**
     * One drawable per type, in title_array order, so the adapter pairs row i with icon i.
     */
    private List<Integer> populateIcons() {
        List<Integer> icons=new ArrayList<Integer>();
        icons.add(R.drawable.ic_physical);
        icons.add(R.drawable.ic_sexual);
        icons.add(R.drawable.ic_emotional);
        icons.add(R.drawable.ic_property_related);
        icons.add(R.drawable.ic_child_related);
        return icons;
    }
}
