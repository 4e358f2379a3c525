/*
 * Shows the meeting-details part of a group meeting screen: a group name field, a date field, an
 * organizer spinner and a list of members attending. Labels, field workers, the current user and
 * the beneficiaries all come from the hosting GroupMeetingsActivity. onCreateView binds the views,
 * and onActivityCreated then fills the labels, fills the spinner, sets today's date and wires the
 * click handlers. The chosen date is also written to a static field for other code to read.
 * Members are chosen in a dialog, and its Done button copies the selected beneficiaries into the
 * list view.
 */
package com.jaltevan.jaltevan.events;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.BeneficiaryListSearchAdapter;
import com.jaltevan.jaltevan.adapters.FieldWorkersSpinnerAdapter;
import com.jaltevan.jaltevan.events.adapters.SelectedBeneficiariesAdapter;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MeetingInfoFragment extends Fragment {

    @Bind(R.id.select_date)
    EditText mSelectDate;

    @Bind(R.id.members_attending_meeting)
    TextView mSelectMembers;

    @Bind(R.id.meeting_organized_by)
    Spinner mMeetingOrganizedBySpinner;

    @Bind(R.id.selected_members_list)
    RecyclerView mSelectedMembersList;

    @Bind(R.id.name_label)
    TextView mNameLabel;

    @Bind(R.id.date_label)
    TextView mDateLabel;

    @Bind(R.id.organized_by_label)
    TextView mOrganizedByLabel;

    @Bind(R.id.members_attending_label)
    TextView mMembersAttendingLabel;

    @Bind(R.id.group_name)
    EditText mGroupNameLabel;

    /**
     * Label sources read from the host activity. Either one may be null, and then string resources
     * are used instead.
     */
    MultiLanguage mSelectedMultiLanguage;
    MobileMultiLanguage mSelectedMobileMultiLanguage;


    private SelectedBeneficiariesAdapter mSelectedBeneficiaryAdapter;
    /**
     * Localized texts resolved in onActivityCreated and used later when the date picker and member
     * dialog are built. They are null until then.
     */
    String mStrDone;
    String mStrSelectFw;
    String mStrSearchMember;
    String mStrSelectmembers;

    /**
     * Holds the chosen date as formatted by AppUtilities.getDateWithTimestamp, starting as the
     * text "null" until onActivityCreated sets today. Being static, it is shared by every instance
     * and outlives the fragment.
     */
    public static String mStrMeetInfoSelectedDate = "null";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself, and binding
        // here fills the fields before onActivityCreated uses them.
        View view = inflater.inflate(R.layout.fragment_meeting_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each cast to GroupMeetingsActivity throws ClassCastException if the fragment is hosted
        // by any other activity.
        mSelectedMultiLanguage = ((GroupMeetingsActivity) getActivity()).mSelectedMultiLanguage;
        mSelectedMobileMultiLanguage = ((GroupMeetingsActivity) getActivity()).mSelectedMobileMultiLanguage;

        // Each text falls back to a string resource when the language object is null or when the
        // single entry is null. For example, if getDate() returns null, the label shows
        // R.string.date, and the group name text serves as both a label and the name field's hint.
        if (mSelectedMultiLanguage != null) {
            mNameLabel.setText(mSelectedMultiLanguage.getGroupname() != null ? mSelectedMultiLanguage.getGroupname() : getString(R.string.group_name));
            mDateLabel.setText(mSelectedMultiLanguage.getDate() != null ? mSelectedMultiLanguage.getDate() : getString(R.string.date));
            mOrganizedByLabel.setText(mSelectedMultiLanguage.getOrganizedby() != null ? mSelectedMultiLanguage.getOrganizedby() : getString(R.string.organized_by));
            mMembersAttendingLabel.setText(mSelectedMultiLanguage.getMemberattendmeeting() != null ? mSelectedMultiLanguage.getMemberattendmeeting() : getString(R.string.members_attending_the_meeting));
            mGroupNameLabel.setHint(mSelectedMultiLanguage.getGroupname() != null ? mSelectedMultiLanguage.getGroupname() : getString(R.string.group_name));
            mSelectDate.setHint(mSelectedMultiLanguage.getSeldate() != null ? mSelectedMultiLanguage.getSeldate() : getString(R.string.select_date));
            mStrSelectFw = mSelectedMultiLanguage.getSelfw() != null ? mSelectedMultiLanguage.getSelfw() : getString(R.string.select_fw);
            mStrSearchMember = mSelectedMultiLanguage.getSearchmember() != null ? mSelectedMultiLanguage.getSearchmember() : getString(R.string.search_beneficiary);
        } else {
            mStrSelectFw = getString(R.string.select_fw);
            mStrSearchMember = getString(R.string.search_beneficiary);
        }

        // Handled independently of the first source, so one can be present while the other falls
        // back.
        if (mSelectedMobileMultiLanguage != null) {
            mSelectMembers.setText(mSelectedMobileMultiLanguage.getSelectmembername() != null ? mSelectedMobileMultiLanguage.getSelectmembername() : getString(R.string.select_members_name));
            mStrDone = mSelectedMobileMultiLanguage.getDone() != null ? mSelectedMobileMultiLanguage.getDone() : getString(R.string.done);
            mStrSelectmembers = mSelectedMobileMultiLanguage.getSelectmembers() != null ? mSelectedMobileMultiLanguage.getSelectmembers() : getString(R.string.select_beneficiaries);
        } else {
            mStrDone = getString(R.string.done);
            mStrSelectmembers = getString(R.string.select_beneficiaries);
        }

        // Gives the members list a layout manager straight away; the first Done later sets another
        // one when it creates the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mSelectedMembersList.setLayoutManager(layoutManager);


        // The prompt text mStrSelectFw is passed to the adapter along with the field workers list.
        FieldWorkersSpinnerAdapter adapter = new FieldWorkersSpinnerAdapter(getActivity(), ((GroupMeetingsActivity) getActivity()).mFieldWorkersList, mStrSelectFw);
        mMeetingOrganizedBySpinner.setAdapter(adapter);

        // Role 6: the organizer is fixed to the logged-in field worker
        if (((GroupMeetingsActivity) getActivity()).mSelectedUser.getRoleId() == 6) {
            // For role id 6, position 1 is selected and the spinner is disabled so the organizer
            // can't be changed; with an empty list the spinner stays enabled at its default.
            if (((GroupMeetingsActivity) getActivity()).mFieldWorkersList.size() > 0) {
                mMeetingOrganizedBySpinner.setSelection(1);
                mMeetingOrganizedBySpinner.setEnabled(false);
            }
        }


        // Calendar.MONTH is zero-based like DatePicker's monthOfYear, so this default and
        // mDateSetListener hand AppUtilities the same month convention.
        Calendar calendar = Calendar.getInstance();
        mSelectDate.setText(AppUtilities.getDateString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        mStrMeetInfoSelectedDate = AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker always opens at today, not at the previously chosen date.
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Not cancelable, so back or an outside touch won't close it; it closes through
                // its own buttons.
                datePicker.setCancelable(false);
                // The maximum is one second before now, which blocks future days while keeping
                // today selectable.
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                datePicker.show();
            }
        });

        mSelectMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayBeneficiariesDialog();
            }
        });

    }


    /**
     * Updates the shown text and the static value together so the two never disagree.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            mSelectDate.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
            mStrMeetInfoSelectedDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };


    /**
     * Builds a new dialog on every click. Done reads each Beneficiary's isSelected flag from the
     * same activity list that backs the adapter, so the selection made in the dialog must reach
     * those objects.
     */
    private void displayBeneficiariesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogMaterialStyle);

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_beneficiary, null);
        ListView listView = (ListView) dialogView.findViewById(R.id.beneficiaries_list);
        EditText mEditTextSearch = (EditText) dialogView.findViewById(R.id.beneficiary_search);
        mEditTextSearch.setHint(mStrSearchMember);

        final BeneficiaryListSearchAdapter adapter = new BeneficiaryListSearchAdapter(getActivity(), ((GroupMeetingsActivity) getActivity()).mBeneficiaryList, true);
        listView.setAdapter(adapter);

        builder.setView(dialogView);

        // Re-filters the adapter after every edit; clearing the field passes an empty string to
        // the filter.
        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s.toString());
            }
        });

        // The first Done creates the adapter with fixed size, and later ones swap its data and
        // notify. For example, picking three members gives three rows, and reopening to deselect
        // one and pressing Done again leaves two.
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

        builder.setTitle(mStrSelectmembers);
        builder.create().show();
    }

    /**
     * Returns a new list of the activity's beneficiaries whose flag is set, in list order, or an
     * empty list when none is selected; iterating fails with NullPointerException if the
     * activity's list is null.
     */
    private List<Beneficiary> getSelectedBeneficiaries() {

        List<Beneficiary> selectedBeneficiaries = new ArrayList<>();
        List<Beneficiary> mBeneficiaries = ((GroupMeetingsActivity) getActivity()).mBeneficiaryList;

        for (Beneficiary beneficiary : mBeneficiaries) {
            if (beneficiary.isSelected()) {
                selectedBeneficiaries.add(beneficiary);
            }
        }

        return selectedBeneficiaries;
    }

}
