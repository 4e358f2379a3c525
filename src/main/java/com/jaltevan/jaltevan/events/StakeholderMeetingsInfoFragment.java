/*
 * Runs a stakeholder-meeting form made of a stakeholder type chooser, district and town
 * autocomplete fields, a date field and an organised-by spinner. onCreateView inflates and binds
 * the views. onActivityCreated then reads labels and lists from the host
 * StakeholderMeetingActivity, sets defaults and wires the listeners. Text watchers keep the
 * district and town picks null unless the field text still matches a chosen suggestion. The type
 * chooser dialog is started with this fragment as its target, and onDismissDialog lists the types
 * flagged selected in the activity's list.
 */
package com.jaltevan.jaltevan.events;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.events.adapters.FollowUpRequiredListAdapter;
import com.jaltevan.jaltevan.events.adapters.OrganisedByStakeholderAdapter;
import com.jaltevan.jaltevan.events.adapters.StakeholderTypeRecyclerAdapter;
import com.jaltevan.jaltevan.events.adapters.StakeholderTypeSpinnerAdapter;
import com.jaltevan.jaltevan.events.dialog.StakeholderTypeDialog;
import com.jaltevan.jaltevan.modals.City;
import com.jaltevan.jaltevan.modals.District;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.StakeholderType;
import com.jaltevan.jaltevan.onetoone.adapters.CitiesAdapter;
import com.jaltevan.jaltevan.onetoone.adapters.DistrictsAdapter;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Also serves as the date-button listener type of FollowUpRequiredListAdapter; its handler at the
 * end is empty.
 */
public class StakeholderMeetingsInfoFragment extends Fragment implements FollowUpRequiredListAdapter.OnSelectDateButtonClicked {

    @Bind(R.id.selected_stakeholder_type)
    RecyclerView mSelectedStakeholderType;
    @Bind(R.id.stakeholder_type)
    TextView mStakeholderTypeSpinner;
    @Bind(R.id.stakeholder_type_label)
    TextView mStakeholderTypeLabel;
    @Bind(R.id.district_label)
    TextView mDistrictLabel;
    @Bind(R.id.town_label)
    TextView mTownLabel;
    @Bind(R.id.date_label)
    TextView mDateLabel;
    @Bind(R.id.organised_by_label)
    TextView mOrganizedByLabel;
    @Bind(R.id.select_date)
    EditText mSelectDate;
    @Bind(R.id.town)
    AutoCompleteTextView mTownAutoCompleteText;
    @Bind(R.id.district)
    AutoCompleteTextView mDistrictAutoCompleteText;
    @Bind(R.id.organised_by)
    Spinner mOrganisedBySpinner;
    /**
     * Stays null until the first onDismissDialog, which uses that null to decide between creating
     * the adapter and refreshing it.
     */
    private StakeholderTypeRecyclerAdapter mSelectedFollowUpsAdapter;
    MultiLanguage mSelectedMultiLanguage;
    /**
     * Placeholder text for the organised-by spinner. It must be set before the spinner's adapter
     * is built further down, because it is passed into that adapter.
     */
    String mStrSelectOrganisedBy;

    /**
     * Static, so the values outlive this fragment and are shared by every instance.
     * onActivityCreated clears them, so each meeting needs its own picks.
     */
    public static District mSelectedDistrict;
    public static City mSelectedTown;
    /**
     * Holds the literal text "null" until onActivityCreated sets it to today's timestamp string;
     * the date listener overwrites it on each pick.
     */
    public static String mStrStakeMeetInfoSelectedDate = "null";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the activity's inflater rather than the one passed in, without
        // attaching to container. ButterKnife.bind then fills every @Bind field through the
        // generated binder.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stakeholder_meeting_info, container, false);
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The cast assumes the host is a StakeholderMeetingActivity; any other host throws
        // ClassCastException here and in the later casts.
        mSelectedMultiLanguage = ((StakeholderMeetingActivity) getActivity()).mSelectedMultiLanguage;

        // Each label takes the translated text when present and falls back to the string resource
        // otherwise. With no language object at all, only the placeholder is set and the labels
        // keep their layout text.
        if (mSelectedMultiLanguage != null) {
            mStakeholderTypeLabel.setText(mSelectedMultiLanguage.getStakeholdertype() != null ? mSelectedMultiLanguage.getStakeholdertype() : getString(R.string.stakeholder_type));
            mDateLabel.setText(mSelectedMultiLanguage.getDate() != null ? mSelectedMultiLanguage.getDate() : getString(R.string.date));
            mOrganizedByLabel.setText(mSelectedMultiLanguage.getOrganizedby() != null ? mSelectedMultiLanguage.getOrganizedby() : getString(R.string.organized_by));
            mDistrictLabel.setText(mSelectedMultiLanguage.getDistrict() != null ? mSelectedMultiLanguage.getDistrict() : getString(R.string.district));
            mTownLabel.setText(mSelectedMultiLanguage.getTown() != null ? mSelectedMultiLanguage.getTown() : getString(R.string.town));
            mSelectDate.setHint(mSelectedMultiLanguage.getSeldate() != null ? mSelectedMultiLanguage.getSeldate() : getString(R.string.select_date));
            mStakeholderTypeSpinner.setHint(mSelectedMultiLanguage.getStakeholdtype() != null ? mSelectedMultiLanguage.getStakeholdtype() : getString(R.string.stakeholder_type));
            mStrSelectOrganisedBy = mSelectedMultiLanguage.getSelorgby() != null ? mSelectedMultiLanguage.getSelorgby() : getString(R.string.select_organised_by);
        } else {
            mStrSelectOrganisedBy = getString(R.string.select_organised_by);
        }

        // The date field starts at today. For example, on day 5 of month index 2, both the
        // displayed string and the stored timestamp are built from (year, 2, 5), using Calendar's
        // zero-based month, the same form the date listener receives.
        final Calendar c = Calendar.getInstance();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mSelectedStakeholderType.setLayoutManager(mLinearLayoutManager);

        mSelectedDistrict = null;
        mSelectedTown = null;

        // A threshold of 1 shows suggestions after the first typed character.
        mTownAutoCompleteText.setThreshold(1);
        mDistrictAutoCompleteText.setThreshold(1);

        mSelectDate.setText(AppUtilities.getDateString(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)));
        mStrStakeMeetInfoSelectedDate = AppUtilities.getDateWithTimestamp(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        mSelectDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();

                // The picker always opens on today, not on the last picked date, because a fresh
                // Calendar is read here.
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener, c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePicker.setCancelable(false);
                // The max date is one second before now, so today is the latest day that can be
                // chosen.
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                datePicker.show();
            }
        });

        mTownAutoCompleteText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public
            void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Hides the soft keyboard from whichever view holds focus; this is skipped when
                // nothing is focused, since there is then no window token.
                View v = getActivity().getCurrentFocus();

                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Set only when a suggestion is picked; editing the text afterwards clears it.
                mSelectedTown = (City) adapterView.getAdapter().getItem(i);
                // Setting the name fires the text watcher below. Because mSelectedTown is assigned
                // first, the text equals its name and the pick survives.
                mTownAutoCompleteText.setText(mSelectedTown.getName());

            }
        });


        mDistrictAutoCompleteText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                View v = getActivity().getCurrentFocus();

                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Same rule as town: editing the text afterwards clears mSelectedDistrict.
                mSelectedDistrict = (District) adapterView.getAdapter().getItem(i);
                // Assigned before setText, so the district watcher sees matching text and keeps
                // the pick.
                mDistrictAutoCompleteText.setText(mSelectedDistrict.getName());
            }
        });

        mTownAutoCompleteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a mismatch clears the pick. After choosing a town named Abc, typing Abcd
                // sets mSelectedTown to null. Typing back to Abc does not restore it; a suggestion
                // must be picked again.
                if (mSelectedTown != null && !s.toString().equals(mSelectedTown.getName())) {
                    mSelectedTown = null;
                }
            }
        });

        mDistrictAutoCompleteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSelectedDistrict != null && !s.toString().equals(mSelectedDistrict.getName())) {
                    mSelectedDistrict = null;
                }
            }
        });

        OrganisedByStakeholderAdapter mOrganisedByStakeholderAdapter = new OrganisedByStakeholderAdapter(getActivity(), ((StakeholderMeetingActivity) getActivity()).mOrganisedByStakeholderList, mStrSelectOrganisedBy);
        mOrganisedBySpinner.setAdapter(mOrganisedByStakeholderAdapter);


        new StakeholderTypeSpinnerAdapter(getActivity(), ((StakeholderMeetingActivity) getActivity()).mStakeholdersList);


        // The item click handlers cast adapter items to City and District, so these adapters must
        // return items of those types.
        CitiesAdapter mCityAutoAdapter = new CitiesAdapter(getActivity(), ((StakeholderMeetingActivity) getActivity()).mCitiesList);
        mTownAutoCompleteText.setAdapter(mCityAutoAdapter);

        DistrictsAdapter mDistrictAutoAdapter = new DistrictsAdapter(getActivity(), ((StakeholderMeetingActivity) getActivity()).mDistrictsList);
        mDistrictAutoCompleteText.setAdapter(mDistrictAutoAdapter);


        // Opens the stakeholder type chooser on the child fragment manager, with this fragment as
        // target and request code 1. Back or an outside touch cannot dismiss it.
        mStakeholderTypeSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StakeholderTypeDialog mStakeholderTypeDialog = new StakeholderTypeDialog();
                mStakeholderTypeDialog.setTargetFragment(StakeholderMeetingsInfoFragment.this, 1);
                mStakeholderTypeDialog.setCancelable(false);
                mStakeholderTypeDialog.show(getChildFragmentManager(), "");
            }
        });

    }


    /**
     * Writes both the display text and the stored timestamp from the same picked values, keeping
     * the two in step.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


            mSelectDate.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
            mStrStakeMeetInfoSelectedDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };

    /**
     * Rebuilds the selected-types list from the activity's flags. The first call creates the
     * adapter and replaces the layout manager set in onActivityCreated. Later calls swap the data
     * set and notify a full refresh.
     */
    public void onDismissDialog() {
        if (mSelectedFollowUpsAdapter == null) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mSelectedStakeholderType.setHasFixedSize(true);
            mSelectedStakeholderType.setLayoutManager(mLinearLayoutManager);
            mSelectedFollowUpsAdapter = new StakeholderTypeRecyclerAdapter(getSelectedFollowUps());
            mSelectedStakeholderType.setAdapter(mSelectedFollowUpsAdapter);
        } else {
            mSelectedFollowUpsAdapter.updateDataSet(getSelectedFollowUps());
            mSelectedFollowUpsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list of the activity's stakeholder types whose selected flag is set, in the
     * activity's order. The list is empty when none are selected.
     */
    private List<StakeholderType> getSelectedFollowUps() {
        List<StakeholderType> mStakeholderTypeList = new ArrayList<>();

        for (StakeholderType mStakeholderType : ((StakeholderMeetingActivity) getActivity()).mStakeholdersList) {
            if (mStakeholderType.isSelected()) {
                mStakeholderTypeList.add(mStakeholderType);
            }
        }

        return mStakeholderTypeList;
    }


    /**
     * Required by the adapter's listener interface; a click arriving here changes nothing.
     */
    @Override
    public void onSelectDateClicked(int position) {

    }


}
