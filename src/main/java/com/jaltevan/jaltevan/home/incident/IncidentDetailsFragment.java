/*
 * Lets the user tick which kinds of perpetrator were involved in a reported incident, as one
 * fragment step hosted by ReportIncidentActivity. onActivityCreated resolves every label from the
 * activity's two language objects, falling back to string resources. It then builds nine
 * perpetrator rows with their saved ticks from AppPreferences and hands them, with matching icons,
 * to a ReportIncidentAdapter. perpetratorMap, keyed by row index, is passed to that adapter and
 * read back by both click handlers when they save the ticks to preferences. Next then adds
 * IncidentReportedFragment if at least one row is ticked, or shows an error. Previous sets the
 * toolbar title and pops the back stack.
 */
package com.jaltevan.jaltevan.home.incident;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.IncidentDetialsAdapter;
import com.jaltevan.jaltevan.adapters.ReportIncidentAdapter;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncidentDetailsFragment extends Fragment implements IncidentDetialsAdapter.onIncidentReportedClickListener {
    @Bind(R.id.perperator_type)
    ListView mPerparatorType;

    @Bind(R.id.next_button)
    TextView mNextButton;

    @Bind(R.id.prev_button)
    TextView mPrevButton;

    @Bind(R.id.perpetrator_details_label)
    TextView mPerpetratorDetailsLabel;


    /**
     * The nine row labels in display order, built in onActivityCreated.
     */
    String[] title_array;
    /**
     * Static, so there is one map for the class, replaced by a fresh map each time
     * onActivityCreated runs. It maps a row index to whether that perpetrator type is ticked.
     */
    public static HashMap<Integer, Boolean> perpetratorMap;

    /**
     * Localized strings, each taken from a language object when it is present and its value
     * non-null, otherwise from a string resource.
     */
    String mStrTypeAndSeverity;
    String mStrAtleastOneOption;
    String mStrPolice, mStrClient, mStrServiceProvider, mStrOtherKp, mStrNeighbour, mStrGoons, mStrPartners, mStrFamilyMembers, mStrHusband;
    String mStrPerpetratorDetail;
    String mStrOk;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_incident_details, container, false);
        // Fills the @Bind fields from this view; onActivityCreated, which runs after this, uses
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity is cast to ReportIncidentActivity. Either language object may be null,
        // and so may any of their values, so every string below has a resource fallback and none
        // ends up null.
        MultiLanguage multiLanguage = ((ReportIncidentActivity) getActivity()).mMultiLanguage;
        MobileMultiLanguage mobileMultiLanguage = ((ReportIncidentActivity) getActivity()).mMobileMultiLanguage;
        if (multiLanguage != null) {

            // The header label is only set in this branch; without multiLanguage it keeps the text
            // from the layout.
            mPerpetratorDetailsLabel.setText(multiLanguage.getDivperpetratordetail() != null ? multiLanguage.getDivperpetratordetail() : getString(R.string.perperator_details));

            mStrPolice = multiLanguage.getPolice() != null ? multiLanguage.getPolice() : getString(R.string.police);
            mStrClient = multiLanguage.getClient() != null ? multiLanguage.getClient() : getString(R.string.client);
            mStrServiceProvider = multiLanguage.getServiceprovider() != null ? multiLanguage.getServiceprovider() : getString(R.string.service_provider);
            mStrOtherKp = multiLanguage.getOtherkp() != null ? multiLanguage.getOtherkp() : getString(R.string.other_kp);
            mStrNeighbour = multiLanguage.getNeighbour() != null ? multiLanguage.getNeighbour() : getString(R.string.neighbour);
            mStrGoons = multiLanguage.getGoons() != null ? multiLanguage.getGoons() : getString(R.string.goons);
            mStrPartners = multiLanguage.getPartners() != null ? multiLanguage.getPartners() : getString(R.string.partners);
            mStrFamilyMembers = multiLanguage.getFamiliymember() != null ? multiLanguage.getFamiliymember() : getString(R.string.family_members);
            mStrHusband = multiLanguage.getHusband() != null ? multiLanguage.getHusband() : getString(R.string.husband);

            mStrPerpetratorDetail = multiLanguage.getDivperpetratordetail() != null ? multiLanguage.getDivperpetratordetail() : getString(R.string.perperator_details);

            mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
        } else {

            mStrPolice = getString(R.string.police);
            mStrClient = getString(R.string.client);
            mStrServiceProvider = getString(R.string.service_provider);
            mStrOtherKp = getString(R.string.other_kp);
            mStrNeighbour = getString(R.string.neighbour);
            mStrGoons = getString(R.string.goons);
            mStrPartners = getString(R.string.partners);
            mStrFamilyMembers = getString(R.string.family_members);
            mStrHusband = getString(R.string.husband);

            mStrPerpetratorDetail = getString(R.string.perperator_details);
            mStrOk = getString(R.string.ok);
        }

        // The button texts are only replaced when mobileMultiLanguage exists; otherwise only the
        // two message strings are resolved, from resources.
        if (mobileMultiLanguage != null) {

            mPrevButton.setText(mobileMultiLanguage.getPrevious() != null ? mobileMultiLanguage.getPrevious() : getString(R.string.previous));
            mNextButton.setText(mobileMultiLanguage.getNext() != null ? mobileMultiLanguage.getNext() : getString(R.string.next));
            mStrAtleastOneOption = mobileMultiLanguage.getAtleastoneoption() != null ? mobileMultiLanguage.getAtleastoneoption() : getString(R.string.atleast_one);
            mStrTypeAndSeverity = mobileMultiLanguage.getTypeandseverity() != null ? mobileMultiLanguage.getTypeandseverity() : getString(R.string.type_severity);
        } else {
            mStrAtleastOneOption = getString(R.string.atleast_one);
            mStrTypeAndSeverity = getString(R.string.type_severity);
        }


        // Order matters: index i here is row i of the list, key i of perpetratorMap and icon i
        // from populateIcons.
        title_array = new String[]{mStrPolice,
                mStrClient,
                mStrServiceProvider,
                mStrOtherKp,
                mStrNeighbour,
                mStrGoons,
                mStrPartners, mStrFamilyMembers, mStrHusband};

        // Same array object as title_array, not a copy.
        String[] perparatorTypes = title_array;

        ArrayList<Boolean> booleanTypes = new ArrayList<>();

        // The activity's static toolbar is shared across steps; this step sets it to the
        // perpetrator heading.
        Toolbar toolbar = ReportIncidentActivity.toolbar;
        toolbar.setTitle(mStrPerpetratorDetail);

        // Every index from 0 to 8 starts false, so the map has a key for each row before the saved
        // values overwrite them.
        perpetratorMap = new HashMap<>();
        for (int i = 0; i < perparatorTypes.length; i++) {
            perpetratorMap.put(i, false);
        }

        int i = 0;
        // Each label is compared by text against the label fields to choose its saved preference,
        // and the same value goes to booleanTypes and to the map at index i. All nine labels equal
        // their own field, so every row adds exactly one value and booleanTypes ends with nine
        // entries in row order. The first matching branch wins: if the client and partners labels
        // read the same text, both rows take the client preference. The literal Other Sex Workers
        // branch is also tested before the other-KP one.
        for (String perparatorData : title_array) {

            if (perparatorData.equals(mStrPolice)) {
                booleanTypes.add(AppPreferences.getPrefRepPolice(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepPolice(getActivity()));
            } else if (perparatorData.equals(mStrClient)) {
                booleanTypes.add(AppPreferences.getPrefRepClient(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepClient(getActivity()));
            } else if (perparatorData.equals(mStrServiceProvider)) {
                booleanTypes.add(AppPreferences.getPrefRepServiceProvider(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepServiceProvider(getActivity()));
            } else if (perparatorData.equals(mStrNeighbour)) {
                booleanTypes.add(AppPreferences.getPrefRepNeighbour(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepNeighbour(getActivity()));
            } else if (perparatorData.equals(mStrGoons)) {
                booleanTypes.add(AppPreferences.getPrefRepGoons(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepGoons(getActivity()));
            } else if (perparatorData.equals(mStrPartners)) {
                booleanTypes.add(AppPreferences.getPrefRepPartners(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepPartners(getActivity()));
            } else if (perparatorData.equals(mStrFamilyMembers)) {
                booleanTypes.add(AppPreferences.getPrefRepFamilyMembers(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepFamilyMembers(getActivity()));
            } else if (perparatorData.equals("Other Sex Workers")) {
                booleanTypes.add(AppPreferences.getPrefRepOtherSexWorkers(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepOtherSexWorkers(getActivity()));
            } else if (perparatorData.equals(mStrOtherKp)) {
                booleanTypes.add(AppPreferences.getPrefRepOtherKp(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepOtherKp(getActivity()));
            } else if (perparatorData.equals(mStrHusband)) {
                booleanTypes.add(AppPreferences.getPrefRepHusband(getActivity()));
                perpetratorMap.put(i, AppPreferences.getPrefRepHusband(getActivity()));
            }
            i++;
        }


        // The adapter receives the same perpetratorMap object that the click handlers read later,
        // plus labels and icons in matching order.
        final ReportIncidentAdapter reportIncidentAdapter = new ReportIncidentAdapter(getActivity(), perparatorTypes, booleanTypes, perpetratorMap, populateIcons());
        mPerparatorType.setAdapter(reportIncidentAdapter);


        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row labels come from the adapter's items and are matched in the same branch
                // order as the loading loop, so the tick at index i is written to the preference
                // that its label selects.
                int count = mPerparatorType.getAdapter().getCount();
                String listperpatorData[] = new String[count];
                // Becomes true as soon as any row is ticked; with none ticked, moving on is
                // refused.
                boolean checkAll = false;

                for (int i = 0; i < count; i++) {
                    listperpatorData[i] = mPerparatorType.getAdapter().getItem(i).toString();

                    // The map value is unboxed, which relies on a key existing for every row
                    // index; the map holds keys 0 to 8, one per label.
                    if (perpetratorMap.get(i) == true) {
                        checkAll = true;
                    }

                    if (listperpatorData[i].equals(mStrPolice)) {
                        AppPreferences.setPrefRepPolice(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrClient)) {
                        AppPreferences.setPrefRepClient(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrServiceProvider)) {
                        AppPreferences.setPrefRepServiceProvider(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrNeighbour)) {
                        AppPreferences.setPrefRepNeighbour(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrGoons)) {
                        AppPreferences.setPrefRepGoons(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrPartners)) {
                        AppPreferences.setPrefRepPartners(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrFamilyMembers)) {
                        AppPreferences.setPrefRepFamilyMembers(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals("Other Sex Workers")) {
                        AppPreferences.setPrefRepOtherSexWorkers(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrOtherKp)) {
                        AppPreferences.setPrefRepOtherKp(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrHusband)) {
                        AppPreferences.setPrefRepHusband(getActivity(), perpetratorMap.get(i));
                    }
                }
                // The next step is added over this one in the activity's content frame and put on
                // the back stack as INCIDENT_REPORTED, so Back returns here. The ticks were
                // already saved above, so a refused attempt still keeps the current choices.
                if (checkAll) {

                    getActivity().getSupportFragmentManager().beginTransaction().add(((ReportIncidentActivity) getActivity()).mContentFrame.getId(), new IncidentReportedFragment(), "INCIDENT_REPORTED").addToBackStack("INCIDENT_REPORTED").commit();
                } else {
                    AppUtilities.errorDialog(getActivity(), mStrAtleastOneOption, mStrOk);
                }

            }
        });

        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toolbar toolbar = ReportIncidentActivity.toolbar;
                int count = mPerparatorType.getAdapter().getCount();
                String listperpatorData[] = new String[count];

                // Saves the ticks exactly as Next does but with no at-least-one check, so going
                // back keeps partial choices for when this step is shown again.
                for (int i = 0; i < count; i++) {
                    listperpatorData[i] = mPerparatorType.getAdapter().getItem(i).toString();

                    if (perpetratorMap.get(i) == true) {
                    }

                    if (listperpatorData[i].equals(mStrPolice)) {
                        AppPreferences.setPrefRepPolice(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrClient)) {
                        AppPreferences.setPrefRepClient(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrServiceProvider)) {
                        AppPreferences.setPrefRepServiceProvider(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrNeighbour)) {
                        AppPreferences.setPrefRepNeighbour(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrGoons)) {
                        AppPreferences.setPrefRepGoons(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrPartners)) {
                        AppPreferences.setPrefRepPartners(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrFamilyMembers)) {
                        AppPreferences.setPrefRepFamilyMembers(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals("Other Sex Workers")) {
                        AppPreferences.setPrefRepOtherSexWorkers(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrOtherKp)) {
                        AppPreferences.setPrefRepOtherKp(getActivity(), perpetratorMap.get(i));
                    } else if (listperpatorData[i].equals(mStrHusband)) {
                        AppPreferences.setPrefRepHusband(getActivity(), perpetratorMap.get(i));
                    }
                }

                // Sets the shared toolbar to the type-and-severity label, then pops the back stack
                // to leave this step.
                toolbar.setTitle(mStrTypeAndSeverity);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Required by the adapter's listener interface; nothing happens here.
     */
    @Override
    public void onIncidentReported(int visibility) {
    }

    /**
     * Returns nine drawable ids in the same order as title_array, so icon i belongs to row i; the
     * last entry reuses the partners drawable for the husband row.
     */
    private List<Integer> populateIcons() {

        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.ic_police);
        icons.add(R.drawable.ic_client);
        icons.add(R.drawable.ic_service_provider);
        icons.add(R.drawable.ic_other_kp);
        icons.add(R.drawable.ic_neighbour);
        icons.add(R.drawable.ic_goons);
        icons.add(R.drawable.ic_partners);
        icons.add(R.drawable.ic_family_members);
        icons.add(R.drawable.ic_partners);

        return icons;
    }

}
