/*
 * Shows the first step of reporting an incident: the date it happened, whether several people were
 * affected, and which beneficiaries were involved. onActivityCreated localizes the labels from the
 * host ReportIncidentActivity, restores earlier answers from AppPreferences and wires the
 * listeners. The date picker, the radio group and the beneficiary dialog update fragment state,
 * and the chosen beneficiaries are read back from isSelected flags on the activity's shared
 * mBeneficiaryList. Pressing Next saves the three answers and, when at least one member is
 * selected, stacks IncidentTypeFragment on top. The host must be a ReportIncidentActivity, because
 * getActivity() is cast to that type throughout.
 */
package com.jaltevan.jaltevan.home.incident;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.BeneficiaryListAdapter;
import com.jaltevan.jaltevan.events.adapters.SelectedBeneficiariesAdapter;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IncidentReportFragment extends Fragment {
    /**
     * True while member_yes is checked in the radio group; it is passed to BeneficiaryListAdapter
     * when the member dialog opens.
     */
    private boolean mIsMultipleSelection;
    /**
     * Created by whichever of three places runs first: the prefill branch, the end of
     * onActivityCreated, or the dialog's Done button. Later calls only swap its data.
     */
    private SelectedBeneficiariesAdapter mSelectedBeneficiaryAdapter;

    /**
     * Holds the chosen date in timestamp form. onActivityCreated sets it to today and then to any
     * saved value, the picker overwrites it, and Next stores it in preferences. Being static, it
     * outlives this fragment instance.
     */
    public static String mStrIncidentReportSelectedDate = "null";
    ReportIncident reportIncident;

    @Bind(R.id.select_date)
    EditText mSelectDate;
    @Bind(R.id.select_members)
    TextView mSelectMembers;
    @Bind(R.id.selected_members_list)
    RecyclerView mSelectedMembersList;
    @Bind(R.id.multiple_members)
    RadioGroup mMultipleMembersRadioGroup;
    @Bind(R.id.next_button)
    TextView mNextButton;
    @Bind(R.id.prev_button)
    TextView mPrevButton;

    @Bind(R.id.when_did_happen_label)
    TextView mWhenDidHappen;
    @Bind(R.id.multiple_members_label)
    TextView mMultiplePeople;
    @Bind(R.id.member_yes)
    RadioButton mMultiplePeopleYes;
    @Bind(R.id.member_no)
    RadioButton mMultiplePeopleNo;


    /**
     * Localized texts kept for the toolbar and for dialogs built later; each falls back to a
     * string resource when the language object, or that one entry, is null.
     */
    String mStrReportIncident, mStrAtleastOneMember, mStrOk, mStrSelectMembers, mStrDone, mStrSearchYourMember;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_incident_report, container, false);
        // Binding right after inflation makes the @Bind fields usable from onActivityCreated
        // onward. attachToRoot is false because the fragment manager attaches the view itself.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MultiLanguage mMultiLanguage = ((ReportIncidentActivity) getActivity()).mMultiLanguage;
        MobileMultiLanguage languageObj = ((ReportIncidentActivity) getActivity()).mMobileMultiLanguage;

        // When the language object is null, the four labels keep their layout text and only the
        // stored strings get resource defaults.
        if (mMultiLanguage != null) {
            mWhenDidHappen.setText(mMultiLanguage.getWhendidhappen() != null ? mMultiLanguage.getWhendidhappen() : getString(R.string.when_did_it_happened));
            mMultiplePeople.setText(mMultiLanguage.getMultiplepeopleeffect() != null ? mMultiLanguage.getMultiplepeopleeffect() : getString(R.string.multiple_people_effected));
            mMultiplePeopleYes.setText(mMultiLanguage.getYes() != null ? mMultiLanguage.getYes() : getString(R.string.yes));
            mMultiplePeopleNo.setText(mMultiLanguage.getNo() != null ? mMultiLanguage.getNo() : getString(R.string.no));

            mStrReportIncident = mMultiLanguage.getHeaderreportincident() != null ? mMultiLanguage.getHeaderreportincident() : getString(R.string.report_incident);
            mStrAtleastOneMember = mMultiLanguage.getAtleastonemember() != null ? mMultiLanguage.getAtleastonemember() : getString(R.string.atleast_one_member);
            mStrOk = mMultiLanguage.getOk() != null ? mMultiLanguage.getOk() : getString(R.string.ok);
        } else {
            mStrReportIncident = getString(R.string.report_incident);
            mStrAtleastOneMember = getString(R.string.atleast_one_member);
            mStrOk = getString(R.string.ok);
        }

        // Same fallback scheme: without languageObj, the buttons and the hint keep the text from
        // the layout.
        if (languageObj != null) {
            mNextButton.setText(languageObj.getNext() != null ? languageObj.getNext() : getString(R.string.next));
            mPrevButton.setText(languageObj.getPrevious() != null ? languageObj.getPrevious() : getString(R.string.previous));
            mSelectMembers.setHint(languageObj.getSelectmembername() != null ? languageObj.getSelectmembername() : getString(R.string.select_members_name));
            mStrSelectMembers = languageObj.getSelectmembers() != null ? languageObj.getSelectmembers() : getString(R.string.select_beneficiaries);
            mStrDone = languageObj.getDone() != null ? languageObj.getDone() : getString(R.string.done);
            mStrSearchYourMember = languageObj.getSearchyourmember() != null ? languageObj.getSearchyourmember() : getString(R.string.search_beneficiary);
        } else {

            mStrSelectMembers = getString(R.string.select_beneficiaries);
            mStrDone = getString(R.string.done);
            mStrSearchYourMember = getString(R.string.search_beneficiary);
        }


        // The toolbar is a static field on the activity, so its title is set here directly.
        Toolbar toolbar = ReportIncidentActivity.toolbar;
        toolbar.setTitle(mStrReportIncident);

        reportIncident = ((ReportIncidentActivity) getActivity()).mReportIncident;
        // When the activity already carries a ReportIncident, the member picker is disabled so the
        // selection cannot change. The click listener below is still attached, but a disabled view
        // does not fire it.
        if (reportIncident != null) {
            mSelectMembers.setEnabled(false);

        }

        mSelectMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayBeneficiariesDialog();
            }
        });
        // Today's date is the default. Calendar.MONTH is zero-based and is passed on unchanged to
        // AppUtilities. A saved date further down replaces this value.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mSelectDate.setText(AppUtilities.getDateString(mYear, mMonth, mDay));
        mStrIncidentReportSelectedDate = AppUtilities.getDateWithTimestamp(mYear, mMonth, mDay);
        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();

                DatePickerDialog mDatePickerDialog =
                        new DatePickerDialog(getActivity(), mDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // A max date one second before now allows today and earlier days but no future
                // day. Because the dialog is not cancelable, it closes only through its own
                // buttons.
                mDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                mDatePickerDialog.setCancelable(false);
                mDatePickerDialog.show();
            }
        });

        mMultipleMembersRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Any id other than member_yes, including -1 when the group is cleared, means
                // single selection.
                switch (i) {
                    case R.id.member_yes:
                        mIsMultipleSelection = true;
                        break;
                    default:
                        mIsMultipleSelection = false;
                        break;
                }

            }
        });

        // When the activity asks for prefilled beneficiaries, the list is built now. The block at
        // the end then finds a non-null adapter and only refreshes it.
        if (((ReportIncidentActivity) getActivity()).mPopulateBeneficiart) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mSelectedMembersList.setHasFixedSize(true);
            mSelectedMembersList.setLayoutManager(layoutManager);
            mSelectedBeneficiaryAdapter = new SelectedBeneficiariesAdapter(getSelectedBeneficiaries());
            mSelectedMembersList.setAdapter(mSelectedBeneficiaryAdapter);
        }
        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous on this first step closes the whole activity rather than popping a
                // fragment.
                getActivity().finish();
            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int selectedId = mMultipleMembersRadioGroup.getCheckedRadioButtonId();
                boolean mBoolMultipleMembers = false;
              // Built before the check so that it can be saved even when it is empty.
              String mStrSelectedMember =  getStrSelectedBeneficiaries();

                if (selectedId == R.id.member_yes) {
                    mBoolMultipleMembers = true;
                }

                // All three answers are saved before validation, so an empty member list is stored
                // as well and restored on the next visit.
                AppPreferences.setPrefRepWhenDidItHappen(getActivity(), mStrIncidentReportSelectedDate);
                AppPreferences.setPrefRepMultiplePeopleEffected(getActivity(), mBoolMultipleMembers);
                AppPreferences.setPrefRepSelectedMembers(getActivity(), mStrSelectedMember);

                // Example: with beneficiaries 4 and 9 selected the string is "4,9", length 3, so
                // the next step opens. add keeps this fragment beneath it, and addToBackStack lets
                // Back return here.
                if(mStrSelectedMember.length() >0) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction().add(((ReportIncidentActivity) getActivity()).mContentFrame.getId(),
                            new IncidentTypeFragment(), "INCIDENT_TYPE")
                            .addToBackStack("INCIDENT_TYPE").commit();
                }else{

                    AppUtilities.errorDialog(getActivity(), mStrAtleastOneMember, mStrOk);

                }

            }
        });

        // Saved answers override the defaults. The radio check below runs after its change
        // listener was set, so restoring it also sets mIsMultipleSelection.
        if (AppPreferences.getPrefRepWhenDidItHappen(getActivity()) != null) {

            // The saved value is a timestamp; only the date part before "T" is shown
            mSelectDate.setText(AppUtilities.getDateString(AppPreferences.getPrefRepWhenDidItHappen(getActivity()).split("T")[0]));
            mStrIncidentReportSelectedDate = AppPreferences.getPrefRepWhenDidItHappen(getActivity());
        }
        if (AppPreferences.getPrefRepMultiplePeopleEffected(getActivity()) != null) {
            mMultipleMembersRadioGroup.check(AppPreferences.getPrefRepMultiplePeopleEffected(getActivity()) ? R.id.member_yes : R.id.member_no);
        }

        // Builds the selected-members list on the first run, or refreshes the existing adapter
        // from the current isSelected flags.
        if(mSelectedBeneficiaryAdapter == null){

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mSelectedMembersList.setHasFixedSize(true);
            mSelectedMembersList.setLayoutManager(layoutManager);
            mSelectedBeneficiaryAdapter = new SelectedBeneficiariesAdapter(getSelectedBeneficiaries());
            mSelectedMembersList.setAdapter(mSelectedBeneficiaryAdapter);
        }else{
            mSelectedBeneficiaryAdapter.updateDataSet(getSelectedBeneficiaries());
            mSelectedBeneficiaryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the picked date to the visible field and to the timestamp string that Next saves.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year,
                                      int month, int day) {

                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.set(year, month - 1, day, 0, 0);

                    mSelectDate.setText(AppUtilities.getDateString(year, month, day));
                    mStrIncidentReportSelectedDate = AppUtilities.getDateWithTimestamp(year, month, day);

                }
            };


    /**
     * Opens a searchable list over the activity's mBeneficiaryList. mIsMultipleSelection is read
     * only while the dialog is built, so changing the radio afterwards affects only the next
     * opening.
     */
    private void displayBeneficiariesDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogMaterialStyle);
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_select_beneficiary, null);
        ListView listView = (ListView) view.findViewById(R.id.beneficiaries_list);

        EditText mEditTextSearch = (EditText) view.findViewById(R.id.beneficiary_search);

        mEditTextSearch.setHint(mStrSearchYourMember);
        final BeneficiaryListAdapter adapter =
                new BeneficiaryListAdapter(getActivity(), ((ReportIncidentActivity) getActivity()).mBeneficiaryList, mIsMultipleSelection);
        listView.setAdapter(adapter);

        builder.setView(view);
        // Each edit re-filters the adapter with the full current text of the search field.
        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                adapter.getFilter().filter(editable.toString());
            }
        });
        // Done rebuilds the visible list from the isSelected flags on the shared beneficiary
        // objects, creating the adapter if none exists yet.
        builder.setPositiveButton(mStrDone, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mSelectedBeneficiaryAdapter == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    mSelectedMembersList.setHasFixedSize(true);
                    mSelectedMembersList.setLayoutManager(layoutManager);
                    mSelectedBeneficiaryAdapter = new SelectedBeneficiariesAdapter(getSelectedBeneficiaries());
                    mSelectedMembersList.setAdapter(mSelectedBeneficiaryAdapter);
                } else {
                    mSelectedBeneficiaryAdapter.updateDataSet(getSelectedBeneficiaries());
                    mSelectedBeneficiaryAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
                dialog.dismiss();

            }
        });

        builder.setTitle(mStrSelectMembers);

        builder.create().show();
    }

    /**
     * Filters the activity's list by isSelected and keeps its order; the result is empty when
     * nothing is selected.
     */
    private List<Beneficiary> getSelectedBeneficiaries() {

        List<Beneficiary> mList = new ArrayList<>();
        for (Beneficiary beneficiary : ((ReportIncidentActivity) getActivity()).mBeneficiaryList) {

            if (beneficiary.isSelected()) {
                mList.add(beneficiary);
            }

        }
        return mList;
    }

    /**
     * Joins the ids of selected beneficiaries with commas, in list order. For example, ids 4, 7
     * and 9 with 7 unselected give "4,9". The result is "" when none is selected, which Next
     * treats as missing input.
     */
    private String getStrSelectedBeneficiaries() {

        String mStrList = "";
        for (Beneficiary beneficiary : ((ReportIncidentActivity) getActivity()).mBeneficiaryList) {

            if (beneficiary.isSelected()) {

                if(mStrList.equals("")){
                    mStrList = String.valueOf(beneficiary.getId());
                }else{
                    mStrList = mStrList + "," +String.valueOf(beneficiary.getId());
                }


            }
        }
        return mStrList;
    }
}
