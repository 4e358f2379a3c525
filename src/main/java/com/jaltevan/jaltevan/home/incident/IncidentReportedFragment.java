/*
 * Shows the step of an incident report that asks whether the incident was reported, to whom, and
 * how soon the CO team responded, and saves the answers to AppPreferences. onCreateView inflates
 * the layout and binds the view fields. onActivityCreated then picks display strings from the host
 * activity's language objects or from string resources, restores the saved answers into the radio
 * groups and the static incidentreportedMap, and wires the list and button listeners. The map,
 * keyed by list position, is the shared state: row clicks and the yes/no group write it, and Next
 * and Previous copy it into per-destination preferences. Next moves forward to
 * IncidentActionFragment or shows an error; Previous saves and pops the back stack.
 */
package com.jaltevan.jaltevan.home.incident;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.IncidentDetialsAdapter;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This instance is handed to IncidentDetialsAdapter as its listener, so the adapter can change the
 * time-to-respond visibility through onIncidentReported.
 */
public class IncidentReportedFragment extends Fragment implements IncidentDetialsAdapter.onIncidentReportedClickListener {

    /**
     * The inflated layout is kept so later callbacks can look up the time-to-respond views by id;
     * the group itself has no bound field.
     */
    private View mRootView;

    @Bind(R.id.reported_to_list)
    ListView mListView;
    @Bind(R.id.incident_reported)
    RadioGroup mIncidentReported;
    @Bind(R.id.next_button)
    TextView mNextButton;
    @Bind(R.id.prev_button)
    TextView mPrevButton;
    @Bind(R.id.reported_label)
    TextView mReportedLabel;
    @Bind(R.id.time_to_respond_txt)
    TextView mTimeToRespondLabel;
    @Bind(R.id.yes)
    RadioButton mInciReportYes;
    @Bind(R.id.no)
    RadioButton mInciReportNo;
    @Bind(R.id.two_hours)
    RadioButton mTwoHours;
    @Bind(R.id.two_to_twenty_four)
    RadioButton mTwoToTwenty;
    @Bind(R.id.more_than_twenty_four)
    RadioButton mMoreThanTwenty;

    /**
     * The display strings chosen in onActivityCreated. Besides labelling views, they are what the
     * handlers compare row texts and radio labels against, so a row reaches its preference only by
     * text equality.
     */
    String mStrReported, mStrYes, mStrPolice, mStrNGO, mStrFriends, mStrPLV, mStrCOTeam, mStrChampions,
            mStrOtherKPs, mStrLegalAidClinic, mStrTwoHours, mStrTwentyFourHours, mStrMoreThanTwentyFour, mStrPerpetratorDetails, mStrOk,mStrAtleastOneOption;
    /**
     * Static, so one map is shared by every instance. Entry i holds whether row i of the list is
     * checked. onActivityCreated rebuilds it with keys 0 to 7, and the handlers unbox get(i)
     * directly, so every row position must stay a key.
     */
    public static HashMap<Integer, Boolean> incidentreportedMap;
    /**
     * The eight destination labels in display order; populateIcons returns its icons in this same
     * order.
     */
    String[] title_array;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager attaches the view itself. The binding has
        // to happen here, because onActivityCreated uses every bound field.
        mRootView = inflater.inflate(R.layout.fragment_incident_reported, container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must be a ReportIncidentActivity or this cast throws. Either language
        // object may be null, and the branches below handle both cases.
        MultiLanguage mMultiLanguage = ((ReportIncidentActivity) getActivity()).mMultiLanguage;
        MobileMultiLanguage mMobileMultiLanguage = ((ReportIncidentActivity) getActivity()).mMobileMultiLanguage;

         // Each string prefers the translation and falls back to the string resource when that
         // getter returns null. Only this branch sets the texts of the labels and radio buttons;
         // in the else branch they keep the layout's text.
         if (mMultiLanguage != null ) {
            mReportedLabel.setText(mMultiLanguage.getDivreported() != null ? mMultiLanguage.getDivreported() : getString(R.string.reported));
            mInciReportYes.setText(mMultiLanguage.getYes() != null ? mMultiLanguage.getYes() : getString(R.string.yes));
            mInciReportNo.setText(mMultiLanguage.getNo() != null ? mMultiLanguage.getNo() : getString(R.string.no));

            mTimeToRespondLabel.setText(mMultiLanguage.getDivtimetorespond() != null ? mMultiLanguage.getDivtimetorespond() : getString(R.string.time_to_respond));

            mTwoHours.setText(mMultiLanguage.getTwohrs() != null ? mMultiLanguage.getTwohrs() : getString(R.string.two_hours));
            mTwoToTwenty.setText(mMultiLanguage.getTwototwentyfourhrs() != null ? mMultiLanguage.getTwototwentyfourhrs() : getString(R.string.twenty_four_hours));
            mMoreThanTwenty.setText(mMultiLanguage.getGreatertwentyfourhrs() != null ? mMultiLanguage.getGreatertwentyfourhrs() : getString(R.string.more_than_24_hours));
            mStrReported = mMultiLanguage.getDivreported() != null ? mMultiLanguage.getDivreported() : getString(R.string.reported);
            mStrPolice = mMultiLanguage.getPolice() != null ? mMultiLanguage.getPolice() : getString(R.string.police);
            mStrNGO = mMultiLanguage.getNgos() != null ? mMultiLanguage.getNgos() : getString(R.string.ngos);
            mStrFriends = mMultiLanguage.getFriends() != null ? mMultiLanguage.getFriends() : getString(R.string.friends);
            mStrPLV = mMultiLanguage.getPlv() != null ? mMultiLanguage.getPlv() : getString(R.string.plv);
            mStrCOTeam = mMultiLanguage.getCoteam() != null ? mMultiLanguage.getCoteam() : getString(R.string.co_team);
            mStrChampions = mMultiLanguage.getChampion() != null ? mMultiLanguage.getChampion() : getString(R.string.champions);
            mStrOtherKPs = mMultiLanguage.getOtherkps() != null ? mMultiLanguage.getOtherkps() : getString(R.string.other_kps);
            mStrLegalAidClinic = mMultiLanguage.getLegalaidclinic() != null ? mMultiLanguage.getLegalaidclinic() : getString(R.string.legal_aid_clinic);

            mStrTwoHours = mMultiLanguage.getTwohrs() != null ? mMultiLanguage.getTwohrs() : getString(R.string.two_hours);
            mStrTwentyFourHours = mMultiLanguage.getTwototwentyfourhrs() != null ? mMultiLanguage.getTwototwentyfourhrs() : getString(R.string.twenty_four_hours);
            mStrMoreThanTwentyFour = mMultiLanguage.getGreatertwentyfourhrs() != null ? mMultiLanguage.getGreatertwentyfourhrs() : getString(R.string.more_than_24_hours);
            mStrMoreThanTwentyFour = mMultiLanguage.getGreatertwentyfourhrs() != null ? mMultiLanguage.getGreatertwentyfourhrs() : getString(R.string.more_than_24_hours);
            mStrPerpetratorDetails = mMultiLanguage.getDivperpetratordetail() != null ? mMultiLanguage.getDivperpetratordetail() : getString(R.string.perperator_details);
            mStrYes = mMultiLanguage.getYes() != null ? mMultiLanguage.getYes() : getString(R.string.yes);
            mStrOk = mMultiLanguage.getOk() != null ? mMultiLanguage.getOk() : getString(R.string.ok);
        } else {
            mStrReported = getString(R.string.reported);
            mStrPolice = getString(R.string.police);
            mStrNGO = getString(R.string.ngos);
            mStrFriends = getString(R.string.friends);
            mStrPLV = getString(R.string.plv);
            mStrCOTeam = getString(R.string.co_team);
            mStrChampions = getString(R.string.champions);
            mStrOtherKPs = getString(R.string.other_kps);
            mStrLegalAidClinic = getString(R.string.legal_aid_clinic);

            mStrTwoHours = getString(R.string.two_hours);
            mStrTwentyFourHours = getString(R.string.twenty_four_hours);
            mStrMoreThanTwentyFour = getString(R.string.more_than_24_hours);
            mStrPerpetratorDetails = getString(R.string.perperator_details);
            mStrYes = getString(R.string.yes);
            mStrOk = getString(R.string.ok);
        }

         // The Next and Previous texts and the validation message come from the second language
         // object, with the same null fallback.
         if (mMobileMultiLanguage != null ) {
            mNextButton.setText(mMobileMultiLanguage.getNext() != null ? mMobileMultiLanguage.getNext() : getString(R.string.next));
            mPrevButton.setText(mMobileMultiLanguage.getPrevious() != null ? mMobileMultiLanguage.getPrevious() : getString(R.string.previous));
            mStrAtleastOneOption=mMobileMultiLanguage.getAtleastoneoption() != null ? mMobileMultiLanguage.getAtleastoneoption() : getString(R.string.atleast_one);
         } else {
            mStrAtleastOneOption=getString(R.string.atleast_one);
        }

        // This order fixes list positions: Police is row 0 and the legal aid clinic is row 7.
        // Those positions are the map keys used everywhere below.
        title_array = new String[]{mStrPolice, mStrNGO,
                mStrFriends, mStrPLV, mStrCOTeam, mStrChampions, mStrOtherKPs, mStrLegalAidClinic};
        Toolbar toolbar = ReportIncidentActivity.toolbar;
        // The toolbar is a static field on the activity, so the activity must have set it before
        // this fragment is created.
        toolbar.setTitle(mStrReported);
        String[] incidentReportedto = title_array;
        // Each title matches at least one branch below, since it equals its own label. So
        // booleanTypes ends with eight entries in title_array order.
        ArrayList<Boolean> booleanTypes = new ArrayList<>();
        // initialize incidentreportedMap with all false.
        int i = 0;
        // A fresh map replaces any earlier one each time, so stale entries from an earlier display
        // are discarded before the saved values are loaded.
        incidentreportedMap = new HashMap<>();
        for (i = 0; i < incidentReportedto.length; i++) {
            incidentreportedMap.put(i, false);
        }
        i = 0;
        // Walks the labels with position i and copies each saved destination flag into both
        // booleanTypes (the adapter's initial checks) and the map at the same position, keeping
        // the two in step. For example, a saved Friends flag of true makes booleanTypes entry 2
        // and map key 2 both true.
        for (String item : title_array) {
            if (item.equals(mStrPolice)) {
                booleanTypes.add(AppPreferences.getPrefRepReportedPolice(getActivity()));
                incidentreportedMap.put(i, AppPreferences.getPrefRepReportedPolice(getActivity()));
            } else if (item.equals(mStrNGO)) {
                booleanTypes.add(AppPreferences.getPrefRepReportedNgos(getActivity()));
                incidentreportedMap.put(i, AppPreferences.getPrefRepReportedNgos(getActivity()));
            } else if (item.equals(mStrFriends)) {
                booleanTypes.add(AppPreferences.getPrefRepReportedFriends(getActivity()));
                incidentreportedMap.put(i, AppPreferences.getPrefRepReportedFriends(getActivity()));
            } else if (item.equals(mStrPLV)) {
                booleanTypes.add(AppPreferences.getPrefRepReportedPlv(getActivity()));
                incidentreportedMap.put(i, AppPreferences.getPrefRepReportedPlv(getActivity()));
            } else if (item.equals(mStrCOTeam)) {
                Log.e("CoTeam", String.valueOf(AppPreferences.getPrefRepReportedCoTeam(getActivity())));
                booleanTypes.add(AppPreferences.getPrefRepReportedCoTeam(getActivity()));
                incidentreportedMap.put(i, AppPreferences.getPrefRepReportedCoTeam(getActivity()));
                // The time-to-respond group is shown only when CO team was saved as reported. The
                // saved code is compared with the three codes; a saved value matching none
                // leaves the group unchecked.
                if (AppPreferences.getPrefRepReportedCoTeam(getActivity())) {
                    mRootView.findViewById(R.id.time_to_respond_txt).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.time_to_respond).setVisibility(View.VISIBLE);
                    RadioGroup mRadioGroupTimetoRespond=(RadioGroup) mRootView.findViewById(R.id.time_to_respond);
                    if(AppPreferences.getPrefRepTimeToRespond(getActivity()).equals("2hrs"))
                    {
                        mRadioGroupTimetoRespond.check(R.id.two_hours);
                    }
                    else if(AppPreferences.getPrefRepTimeToRespond(getActivity()).equals("2-24hrs"))
                    {
                        mRadioGroupTimetoRespond.check(R.id.two_to_twenty_four);
                    }
                    else if(AppPreferences.getPrefRepTimeToRespond(getActivity()).equals("24hrs"))
                    {
                        mRadioGroupTimetoRespond.check(R.id.more_than_twenty_four);
                    }
                } else {
                    // When CO team was not saved as reported, the label and the group are both
                    // removed from the layout.
                    mRootView.findViewById(R.id.time_to_respond_txt).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.time_to_respond).setVisibility(View.GONE);
                }
            } else if (item.equals(mStrChampions)) {
                booleanTypes.add(AppPreferences.getPrefRepReportedChampions(getActivity()));
                incidentreportedMap.put(i, AppPreferences.getPrefRepReportedChampions(getActivity()));
            } else if (item.equals(mStrOtherKPs)) {
                booleanTypes.add(AppPreferences.getPrefRepReportedOtherKp(getActivity()));
                incidentreportedMap.put(i, AppPreferences.getPrefRepReportedOtherKp(getActivity()));
            } else if (item.equals(mStrLegalAidClinic)) {
                booleanTypes.add(AppPreferences.getPrefRepReportedLegalAidClinic(getActivity()));
                incidentreportedMap.put(i, AppPreferences.getPrefRepReportedLegalAidClinic(getActivity()));
            }
            i++;
        }

        // The adapter gets the labels, the initial flags, the same map object that the handlers
        // below read, this fragment as its listener, and the icon list.
        IncidentDetialsAdapter adapter = new IncidentDetialsAdapter(
                getActivity(), title_array, booleanTypes, incidentreportedMap, this, populateIcons());

        mListView.setAdapter(adapter);

        // A row click flips that row's CheckedTextView and records the new state under the clicked
        // position, which is the key Next and Previous read.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CheckedTextView mCheckedTextview = (CheckedTextView) view.findViewById(R.id.spinner_text);
                mCheckedTextview.setChecked(!mCheckedTextview.isChecked());
                incidentreportedMap.put(i, mCheckedTextview.isChecked());
            }
        });

        // set reported value from preferences.
        mIncidentReported.check(AppPreferences.getPrefRepReported(getActivity()) ? R.id.yes : R.id.no);
        // The list is shown only when the saved answer was yes.
        mListView.setVisibility(AppPreferences.getPrefRepReported(getActivity()) ? View.VISIBLE : View.GONE);

        // This listener is attached after the restore above, so restoring a saved no does not run
        // the clearing branch. Choosing no hides the list, writes false to all eight destination
        // preferences, and resets the matching map entries.
        mIncidentReported.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing yes only shows the list; the rows keep whatever check state they had.
                if (i == R.id.yes) {
                    mListView.setVisibility(View.VISIBLE);
                } else {
                    mListView.setVisibility(View.GONE);
                    //Need to update check property when incident reported to date is no
                    AppPreferences.setPrefRepReportedPolice(getActivity(), false);
                    AppPreferences.setPrefRepReportedNgos(getActivity(), false);
                    AppPreferences.setPrefRepReportedFriends(getActivity(), false);
                    AppPreferences.setPrefRepReportedPlv(getActivity(), false);
                    AppPreferences.setPrefRepReportedCoTeam(getActivity(), false);
                    AppPreferences.setPrefRepReportedChampions(getActivity(), false);
                    AppPreferences.setPrefRepReportedOtherKp(getActivity(), false);
                    AppPreferences.setPrefRepReportedLegalAidClinic(getActivity(), false);

                    // Every branch writes false, so any row whose text equals one of the eight
                    // labels ends unchecked in the map. Positions come from the adapter and match
                    // the map keys.
                    int incidentreportedtocount = mListView.getAdapter().getCount();
                    String[] listincidentreportedtoData = new String[incidentreportedtocount];
                    for (int i1 = 0; i1 < incidentreportedtocount; i1++) {
                        listincidentreportedtoData[i1] = mListView.getAdapter().getItem(i1).toString();
                        if (listincidentreportedtoData[i1].equals(mStrPolice)) {
                            incidentreportedMap.put(i1, false);
                        } else if (listincidentreportedtoData[i1].equals(mStrNGO)) {
                            incidentreportedMap.put(i1, false);
                        } else if (listincidentreportedtoData[i1].equals(mStrFriends)) {
                            incidentreportedMap.put(i1, false);
                        } else if (listincidentreportedtoData[i1].equals(mStrPLV)) {
                            incidentreportedMap.put(i1, false);
                        } else if (listincidentreportedtoData[i1].equals(mStrCOTeam)) {
                            incidentreportedMap.put(i1, false);
                        } else if (listincidentreportedtoData[i1].equals(mStrChampions)) {
                            incidentreportedMap.put(i1, false);
                        } else if (listincidentreportedtoData[i1].equals(mStrOtherKPs)) {
                            incidentreportedMap.put(i1, false);
                        } else if (listincidentreportedtoData[i1].equals(mStrLegalAidClinic)) {
                            incidentreportedMap.put(i1, false);
                        }
                    }
                }
                // Runs for either choice, so switching to yes also hides the time-to-respond views
                // until the adapter sends a new visibility through onIncidentReported.
                mRootView.findViewById(R.id.time_to_respond_txt).setVisibility(View.GONE);
                mRootView.findViewById(R.id.time_to_respond).setVisibility(View.GONE);
            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reported group needs a checked button here. With none, getCheckedRadioButtonId
                // gives -1, findViewById returns null, and getText below throws. An unchecked
                // time-to-respond group is saved as an empty code.
                RadioGroup mRadioGroupTimetoRespond=(RadioGroup) mRootView.findViewById(R.id.time_to_respond);
                int checkedReportedId=mIncidentReported.getCheckedRadioButtonId();
                RadioButton checkedReportedRadioButton=(RadioButton) mIncidentReported.findViewById(checkedReportedId);


                int checkedTimeToRespondId=mRadioGroupTimetoRespond.getCheckedRadioButtonId();
                RadioButton checkedTimetoRespondRadioButton=(RadioButton) mRadioGroupTimetoRespond.findViewById(checkedTimeToRespondId);


                String isReportedChecked=checkedReportedRadioButton.getText().toString();
                Boolean mBoolreported=false;
                // Yes is recognised by comparing the checked button's text with mStrYes, not by
                // its id, so the two must hold the same string.
                if(isReportedChecked.equals(mStrYes))
                {
                    mBoolreported=true;
                }
                String istimeToRespondChecked=checkedTimetoRespondRadioButton != null ? checkedTimetoRespondRadioButton.getText().toString() : "";

                // checkAll becomes true as soon as any map entry is true. Each row's flag is then
                // written to the preference whose label equals that row's text.
                int incidentreportedtocount = mListView.getAdapter().getCount();
                String[] listincidentreportedtoData = new String[incidentreportedtocount];
                boolean checkAll=false;
                for (int i = 0; i < incidentreportedtocount; i++) {
                    listincidentreportedtoData[i] = mListView.getAdapter().getItem(i).toString();
                    if(incidentreportedMap.get(i)) {
                        checkAll=true;
                    }
                    if (listincidentreportedtoData[i].equals(mStrPolice)) {
                        AppPreferences.setPrefRepReportedPolice(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrNGO)) {
                        AppPreferences.setPrefRepReportedNgos(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrFriends)) {
                        AppPreferences.setPrefRepReportedFriends(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrPLV)) {
                        AppPreferences.setPrefRepReportedPlv(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrCOTeam)) {
                        AppPreferences.setPrefRepReportedCoTeam(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrChampions)) {
                        AppPreferences.setPrefRepReportedChampions(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrOtherKPs)) {
                        AppPreferences.setPrefRepReportedOtherKp(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrLegalAidClinic)) {
                        AppPreferences.setPrefRepReportedLegalAidClinic(getActivity(), incidentreportedMap.get(i));
                    }
                }

                // All answers are saved before the branch below, so they persist even on the error
                // path.
                AppPreferences.setPrefRepReported(getActivity(),mBoolreported);
                // Stores the time-to-respond code of the checked label, as Previous does. The
                // restore in onActivityCreated compares against these same codes.
                AppPreferences.setPrefRepTimeToRespond(getActivity(),timeToRespondCode(istimeToRespondChecked));

                // Three outcomes. Reported with at least one destination moves forward. Not
                // reported moves forward whatever the map holds. Reported with no destination
                // stays here and shows the at-least-one message. The next fragment is added with a
                // back-stack entry, so popping it returns to this one.
                if(checkAll && mBoolreported) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(
                            ((ReportIncidentActivity) getActivity()).mContentFrame.getId(),
                            new IncidentActionFragment(),
                            "INCIDENT_ACTION").addToBackStack("INCIDENT_ACTION").commit();
                } else  if(!mBoolreported) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(
                            ((ReportIncidentActivity) getActivity()).mContentFrame.getId(),
                            new IncidentActionFragment(),
                            "INCIDENT_ACTION").addToBackStack("INCIDENT_ACTION").commit();
                } else {
                    // The preferences were already written above, so this path keeps a yes answer
                    // with no destination saved.
                    AppUtilities.errorDialog(getActivity(),mStrAtleastOneOption,mStrOk);
                }
            }
        });
        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous captures the two groups the same way Next does, and likewise needs a
                // checked button in the reported group.
                RadioGroup mRadioGroupTimetoRespond=(RadioGroup) mRootView.findViewById(R.id.time_to_respond);
                int checkedReportedId=mIncidentReported.getCheckedRadioButtonId();
                RadioButton checkedReportedRadioButton=(RadioButton) mIncidentReported.findViewById(checkedReportedId);


                int checkedTimeToRespondId=mRadioGroupTimetoRespond.getCheckedRadioButtonId();
                RadioButton checkedTimetoRespondRadioButton=(RadioButton) mRadioGroupTimetoRespond.findViewById(checkedTimeToRespondId);


                String isReportedChecked=checkedReportedRadioButton.getText().toString();
                Boolean mBoolreported=false;
                if(isReportedChecked.equals(mStrYes))
                {
                    mBoolreported=true;
                }
                // Previous turns the displayed label into a fixed code, as Next does.
                String istimeToRespondChecked=timeToRespondCode(checkedTimetoRespondRadioButton != null ? checkedTimetoRespondRadioButton.getText().toString() : "");
                Log.e("istimeToRespondChecked",istimeToRespondChecked);




                // Saves every row flag as Next does but without the at-least-one check, so going
                // back keeps even an empty selection.
                int incidentreportedtocount = mListView.getAdapter().getCount();
                String[] listincidentreportedtoData = new String[incidentreportedtocount];

                for (int i = 0; i < incidentreportedtocount; i++) {
                    listincidentreportedtoData[i] = mListView.getAdapter().getItem(i).toString();

                    if (listincidentreportedtoData[i].equals(mStrPolice)) {
                        AppPreferences.setPrefRepReportedPolice(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrNGO)) {
                        AppPreferences.setPrefRepReportedNgos(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrFriends)) {
                        AppPreferences.setPrefRepReportedFriends(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrPLV)) {
                        AppPreferences.setPrefRepReportedPlv(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrCOTeam)) {
                        AppPreferences.setPrefRepReportedCoTeam(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrChampions)) {
                        AppPreferences.setPrefRepReportedChampions(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrOtherKPs)) {
                        AppPreferences.setPrefRepReportedOtherKp(getActivity(), incidentreportedMap.get(i));
                    } else if (listincidentreportedtoData[i].equals(mStrLegalAidClinic)) {
                        AppPreferences.setPrefRepReportedLegalAidClinic(getActivity(), incidentreportedMap.get(i));
                    }
                }

                AppPreferences.setPrefRepReported(getActivity(),mBoolreported);
                AppPreferences.setPrefRepTimeToRespond(getActivity(),istimeToRespondChecked);
                // The toolbar title is set to the perpetrator details title before this fragment
                // is popped off the back stack.
                Toolbar toolbar = ReportIncidentActivity.toolbar;
                toolbar.setTitle(mStrPerpetratorDetails);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onIncidentReported(int visibility) {
        // Applies the visibility the adapter supplies to both the time-to-respond label and its
        // radio group, which the layout holds as separate views.
        mRootView.findViewById(R.id.time_to_respond_txt).setVisibility(visibility);
        mRootView.findViewById(R.id.time_to_respond).setVisibility(visibility);
    }

    /**
     * An icon list parallel to title_array, eight drawables position for position, so icon i
     * belongs to row i.
     */
    private List<Integer> populateIcons() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.ic_police);
        icons.add(R.drawable.ic_ngo);
        icons.add(R.drawable.ic_friends);
        icons.add(R.drawable.ic_plv);
        icons.add(R.drawable.ic_co_team);
        icons.add(R.drawable.ic_champions);
        icons.add(R.drawable.ic_other_kp);
        icons.add(R.drawable.ic_referred_to_legal_aid_clinic);
        return icons;
    }

    /**
     * The fixed code stored for a time-to-respond label; for example, the two-hours label is
     * stored as "2hrs". Text that matches no label is returned unchanged.
     */
    private String timeToRespondCode(String label)
    {
        // Labels are compared in the order two hours, two to twenty-four, more than twenty-four,
        // and the first equal one wins. Any other input is returned as is; stored that way, it
        // matches none of the three checks in onActivityCreated, so the group is restored
        // unchecked.
        if(label.equals(mStrTwoHours))
        {
            return "2hrs";
        }
        else if(label.equals(mStrTwentyFourHours))
        {
            return "2-24hrs";
        }
        else if(label.equals(mStrMoreThanTwentyFour))
        {
            return "24hrs";
        }
        return label;
    }
}
