/*
 * Collects the referral actions, the case status and the closure or follow-up date for an incident
 * report kept as a draft in AppPreferences, then saves the report to the database. onCreateView
 * binds the views, and onActivityCreated then loads translated labels and the saved draft and
 * wires every listener. The host must be a ReportIncidentActivity: its lists of statuses,
 * follow-ups and beneficiaries, its toolbar and its mReportIncident are read and changed here.
 * Done writes the choices back to the draft and checks them. It then creates one row per selected
 * beneficiary, or updates the existing incident, clears the draft and finishes. Previous saves the
 * same choices without checking and pops the back stack.
 */
package com.jaltevan.jaltevan.home.incident;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.CurrentStatusOfCaseAdapter;
import com.jaltevan.jaltevan.adapters.FollowUpRequiredAdapter;
import com.jaltevan.jaltevan.adapters.IncidentActionAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.home.SelectedIncidentFollowupAdapter;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.ReportIncidentFollowUp;
import com.jaltevan.jaltevan.todo.TodoActivity;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The static fields reportedMap, mStrClosureDate and mStrFollowUpDate are shared by every instance
 * of this fragment and are reassigned each time onActivityCreated runs.
 */
public class IncidentActionFragment extends Fragment {
    /**
     * Holds one row per entry of title_array. Row i's checked state is kept under key i in
     * reportedMap.
     */
    @Bind(R.id.action_types)
    ListView mListView;
    /**
     * Position p above 0 stands for entry p - 1 of the host's mCurrentStatusOfCaseList. Every read
     * subtracts one, so position 0 stands for no entry.
     */
    @Bind(R.id.case_status)
    Spinner mCaseStatusSpinner;
    /**
     * Shows the closure date as text. The timestamp form that gets saved is kept separately in
     * mStrClosureDate.
     */
    @Bind(R.id.date)
    EditText mClosureDate;
    /**
     * Lists the follow-ups currently marked selected on the host's mFollowUps.
     */
    @Bind(R.id.selected_follow_ups)
    RecyclerView mSelectedFollowUps;
    private View mRootView;
    /**
     * Created on the first call to onActivityCreated or to the follow-up dialog's Done, whichever
     * comes first, and refreshed in place after that.
     */
    private SelectedIncidentFollowupAdapter mSelectedFollowUpsAdapter;
    /**
     * Shows the follow-up date as text. The form that gets saved is kept in mStrFollowUpDate.
     */
    @Bind(R.id.select_date)
    EditText mFollowUpDate;
    @Bind(R.id.next_button)
    TextView mNextButton;
    @Bind(R.id.prev_button)
    TextView mPrevButton;
    /**
     * The eight action labels in a fixed order. The row index in the list, the key in reportedMap
     * and the icon position in populateIcons all follow this order.
     */
    String[] title_array;
    /**
     * Holds the literal text "null" until onActivityCreated overwrites it. The date picker and the
     * status listener change it, and both buttons save it to the draft.
     */
    public static String mStrClosureDate = "null";
    /**
     * Follows the same rules as mStrClosureDate, but for the follow-up date.
     */
    public static String mStrFollowUpDate = "null";
    /**
     * Set to 1 when the closure date picker opens and to 2 when the follow-up picker opens.
     * mDateSetListener reads it to decide which field receives the chosen date.
     */
    private int dateSelectionType;
    @Bind(R.id.referred_label)
    TextView mRefferedLabel;
    @Bind(R.id.current_status_label)
    TextView mCurrentStatusLabel;
    @Bind(R.id.date_of_closure_label)
    TextView mDateOfClosureLabel;
    @Bind(R.id.follow_up_required_label)
    TextView mFollowupRequiredLabel;
    @Bind(R.id.follow_up_required)
    TextView mFollowupRequired;
    @Bind(R.id.followup_date_label)
    TextView mFollowUpDateLabel;
    /**
     * Obtained from OpenHelperManager only on the path that creates new rows, and released once
     * the loop over beneficiaries ends.
     */
    JaltevanSqliteDbHelper mDbHelper;
    /**
     * Copied from the host when Done is pressed. Null makes Done create new rows; otherwise Done
     * updates the row with this incident's id.
     */
    ReportIncident reportIncident;

    /**
     * These labels serve both as display text and as keys: the if-else chains below find a row's
     * preference by comparing its text against them. Each must therefore differ from the others,
     * or a row would reach the wrong preference.
     */
    String mStrRefferredForCounselling;
    String mStrRefferredForMedicalCare;
    String mStrRefferredToCOManager;
    String mStrRefferredToPLV;
    String mStrRefferredToLegalAidClinic;
    String mStrRefferredToBoardMember;
    String mStrNoActionRequested;
    String mStrNoActionTaken;
    String mStrOk;

    /**
     * Language Strings
     */
    String mStrSelCurrentStatus;
    /**
     * Message shown when a follow-up status is chosen but no follow-up is selected.
     */
    String mStrOneFollowUp;
    /**
     * Toolbar title restored when Previous leaves this step.
     */
    String mStrReported;
    String mStrFollowUp;
    /**
     * Toolbar title set while this step is shown.
     */
    String mStrStatusAndFollowup;
    String mStrReportAdded;
    String mStrReportUpdated;
    /**
     * Message shown when Done is pressed with no action row checked.
     */
    String mStrAtleastOneOption;
    /**
     * Label for the positive button of the follow-up dialog.
     */
    String mStrDone;

    /**
     * Maps each row index of title_array to its checked state. It is rebuilt with all eight keys
     * in onActivityCreated, changed by item clicks and handed to the list adapter. Done and
     * Previous read it, and they unbox each value, so every index they visit must be present.
     */
    public static HashMap<Integer, Boolean> reportedMap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, since the fragment manager adds the returned
        // view itself.
        mRootView = inflater.inflate(R.layout.fragment_incident_action, container, false);
        // Binding here ensures the @Bind fields are set before onActivityCreated reads them.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MultiLanguage multiLanguage;
        MobileMultiLanguage mobileMultiLanguage;

        // This cast, like every other cast of getActivity() in this class, throws
        // ClassCastException unless the host is a ReportIncidentActivity.
        multiLanguage = ((ReportIncidentActivity) getActivity()).mMultiLanguage;
        mobileMultiLanguage = ((ReportIncidentActivity) getActivity()).mMobileMultiLanguage;

        // Each text uses the translated value when it is non-null and otherwise the bundled string
        // resource. Without translations, the labels and hints set here keep the text from the
        // layout.
        if (multiLanguage != null) {
            mCurrentStatusLabel.setText(multiLanguage.getCurrentstatuscase() != null ? multiLanguage.getCurrentstatuscase() : getString(R.string.current_status_of_case));
            mDateOfClosureLabel.setText(multiLanguage.getDateofclosure() != null ? multiLanguage.getDateofclosure() : getString(R.string.date_of_closure));
            mClosureDate.setHint(multiLanguage.getDateofclosure() != null ? multiLanguage.getDateofclosure() : getString(R.string.date_of_closure));
            mFollowupRequiredLabel.setText(multiLanguage.getFollowuprequired() != null ? multiLanguage.getFollowuprequired() : getString(R.string.follow_up_required));
            mFollowupRequired.setText(multiLanguage.getFollowuprequired() != null ? multiLanguage.getFollowuprequired() : getString(R.string.follow_up_required));
            mFollowUpDateLabel.setText(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
            mFollowUpDate.setHint(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));

            mStrRefferredForCounselling = multiLanguage.getRefferedcounselling() != null ? multiLanguage.getRefferedcounselling() : getString(R.string.refer_counseling);
            mStrRefferredForMedicalCare = multiLanguage.getRefferedmedicalcare() != null ? multiLanguage.getRefferedmedicalcare() : getString(R.string.refer_medical_care);
            mStrRefferredToCOManager = multiLanguage.getRefferedcomanager() != null ? multiLanguage.getRefferedcomanager() : getString(R.string.refer_co_manager);
            mStrRefferredToPLV = multiLanguage.getRefferedplv() != null ? multiLanguage.getRefferedplv() : getString(R.string.refer_plv);
            mStrRefferredToLegalAidClinic = multiLanguage.getRefferedaidclinic() != null ? multiLanguage.getRefferedaidclinic() : getString(R.string.refer_legal_aid_clinic);
            mStrRefferredToBoardMember = multiLanguage.getRefferedboardmember() != null ? multiLanguage.getRefferedboardmember() : getString(R.string.refer_board_member);
            mStrNoActionRequested = multiLanguage.getNoactionreqmember() != null ? multiLanguage.getNoactionreqmember() : getString(R.string.no_action_requested);
            mStrNoActionTaken = multiLanguage.getNoactiontaken() != null ? multiLanguage.getNoactiontaken() : getString(R.string.no_action_taken);

            mStrOneFollowUp = multiLanguage.getFollowupmandatory() != null ? multiLanguage.getFollowupmandatory() : getString(R.string.atleast_one_follow);
            mStrReported = multiLanguage.getDivreported() != null ? multiLanguage.getDivreported() : getString(R.string.reported);
            mStrFollowUp = multiLanguage.getFollowup() != null ? multiLanguage.getFollowup() : getString(R.string.follow_up_required);
            mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
        } else {
            mStrRefferredForCounselling = getString(R.string.refer_counseling);
            mStrRefferredForMedicalCare = getString(R.string.refer_medical_care);
            mStrRefferredToCOManager = getString(R.string.refer_co_manager);
            mStrRefferredToPLV = getString(R.string.refer_plv);
            mStrRefferredToLegalAidClinic = getString(R.string.refer_legal_aid_clinic);
            mStrRefferredToBoardMember = getString(R.string.refer_board_member);
            mStrNoActionRequested = getString(R.string.no_action_requested);
            mStrNoActionTaken = getString(R.string.no_action_taken);
            mStrOneFollowUp = getString(R.string.atleast_one_follow);
            mStrReported = getString(R.string.reported);
            mStrFollowUp = getString(R.string.follow_up_required);
            mStrOk = getString(R.string.ok);
        }

        // Fills the button labels and the messages from the second translation object, falling
        // back the same way as above.
        if (mobileMultiLanguage != null) {
            mRefferedLabel.setText(mobileMultiLanguage.getReferred() != null ? mobileMultiLanguage.getReferred() : getString(R.string.referred));
            mNextButton.setText(mobileMultiLanguage.getDone() != null ? mobileMultiLanguage.getDone() : getString(R.string.done));
            mPrevButton.setText(mobileMultiLanguage.getPrevious() != null ? mobileMultiLanguage.getPrevious() : getString(R.string.previous));
            mStrSelCurrentStatus = mobileMultiLanguage.getSelectcurrentstatus() != null ? mobileMultiLanguage.getSelectcurrentstatus() : getString(R.string.select_case_status);
            mStrStatusAndFollowup = mobileMultiLanguage.getStatusandfollowup() != null ? mobileMultiLanguage.getStatusandfollowup() : getString(R.string.status_followup);
            mStrReportAdded = mobileMultiLanguage.getReportadded() != null ? mobileMultiLanguage.getReportadded() : getString(R.string.incident_reported_successfully);
            mStrReportUpdated = mobileMultiLanguage.getReportupdated() != null ? mobileMultiLanguage.getReportupdated() : getString(R.string.incident_updated_successfully);
            mStrAtleastOneOption = mobileMultiLanguage.getAtleastoneoption() != null ? mobileMultiLanguage.getAtleastoneoption() : getString(R.string.atleast_one);
            mStrDone = mobileMultiLanguage.getDone() != null ? mobileMultiLanguage.getDone() : getString(R.string.done);
        } else {
            mStrSelCurrentStatus = getString(R.string.select_case_status);
            mStrStatusAndFollowup = getString(R.string.status_followup);
            mStrReportAdded = getString(R.string.incident_reported_successfully);
            mStrReportUpdated = getString(R.string.incident_updated_successfully);
            mStrAtleastOneOption = getString(R.string.atleast_one);
            mStrDone = getString(R.string.done);
        }

        // The order here fixes each row's index. The branch chains below, reportedMap and
        // populateIcons all depend on it.
        title_array = new String[]{mStrRefferredForCounselling, mStrRefferredForMedicalCare, mStrRefferredToCOManager,
                mStrRefferredToPLV, mStrRefferredToLegalAidClinic, mStrRefferredToBoardMember, mStrNoActionRequested, mStrNoActionTaken};

        String[] actionTypes = title_array;
        // The checked state per row handed to the adapter, filled in the same order as title_array
        // by the loop below.
        final ArrayList<Boolean> booleanTypes = new ArrayList<>();
        // calendar is moved one week ahead for the default follow-up date, while closureCalendar
        // stays at today for the draft's default closure date. For example, opened on the 10th of
        // a month, calendar points at the 17th.
        final Calendar calendar = Calendar.getInstance();
        final Calendar closureCalendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 7);

        Toolbar toolbar = ReportIncidentActivity.toolbar;
        toolbar.setTitle(mStrStatusAndFollowup);
        // Both fields and both timestamps start one week ahead. The status listener then replaces
        // them according to the selected status.
        mFollowUpDate.setText(AppUtilities.getDateString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        mClosureDate.setText(AppUtilities.getDateString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        mStrFollowUpDate = AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mStrClosureDate = AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Today's date is stored as the draft closure date when the draft has none. The closure
        // branch of the spinner listener therefore finds the saved date or today here on entry.
        if (AppPreferences.getPrefRepDateOfClosure(getActivity()) == null || AppPreferences.getPrefRepDateOfClosure(getActivity()).length() == 0)
            AppPreferences.setPrefRepDateOfClosure(getActivity(), AppUtilities.getDateWithTimestamp(closureCalendar.get(Calendar.YEAR), closureCalendar.get(Calendar.MONTH), closureCalendar.get(Calendar.DAY_OF_MONTH)));
        // Rebuilt on each call so that all eight keys exist as false before the saved values are
        // copied in.
        reportedMap = new HashMap<>();
        for (int i = 0; i < actionTypes.length; i++)
            reportedMap.put(i, false);

        // i counts rows in the loop below and is reused later as the index into the status list.
        int i = 0;
        // Finds each label's saved draft value and puts it both in booleanTypes for the adapter
        // and in reportedMap under the row's index, so the two start out identical.
        for (String item : title_array) {
            if (item.equals(mStrRefferredForCounselling)) {
                booleanTypes.add(AppPreferences.getPrefRepReferredForCounselling(getActivity()));
                reportedMap.put(i, AppPreferences.getPrefRepReferredForCounselling(getActivity()));
            } else if (item.equals(mStrRefferredForMedicalCare)) {
                booleanTypes.add(AppPreferences.getPrefRepReferredForMedicalCare(getActivity()));
                reportedMap.put(i, AppPreferences.getPrefRepReferredForMedicalCare(getActivity()));
            } else if (item.equals(mStrRefferredToCOManager)) {
                booleanTypes.add(AppPreferences.getPrefRepReferredToCoManager(getActivity()));
                reportedMap.put(i, AppPreferences.getPrefRepReferredToCoManager(getActivity()));
            } else if (item.equals(mStrRefferredToPLV)) {
                booleanTypes.add(AppPreferences.getPrefRepReferredToPlv(getActivity()));
                reportedMap.put(i, AppPreferences.getPrefRepReferredToPlv(getActivity()));
            } else if (item.equals(mStrRefferredToLegalAidClinic)) {
                booleanTypes.add(AppPreferences.getPrefRepReferredToLegalAid(getActivity()));
                reportedMap.put(i, AppPreferences.getPrefRepReferredToLegalAid(getActivity()));
            } else if (item.equals(mStrRefferredToBoardMember)) {
                booleanTypes.add(AppPreferences.getPrefRepReferredToBoardMember(getActivity()));
                reportedMap.put(i, AppPreferences.getPrefRepReferredToBoardMember(getActivity()));
            } else if (item.equals(mStrNoActionRequested)) {
                booleanTypes.add(AppPreferences.getPrefRepNoActionReqMember(getActivity()));
                reportedMap.put(i, AppPreferences.getPrefRepNoActionReqMember(getActivity()));
            } else if (item.equals(mStrNoActionTaken)) {
                booleanTypes.add(AppPreferences.getPrefRepNoActionTaken(getActivity()));
                reportedMap.put(i, AppPreferences.getPrefRepNoActionTaken(getActivity()));
            }
            i++;
        }

        // The adapter receives reportedMap itself, not a copy, together with the icons in
        // title_array order and this fragment.
        IncidentActionAdapter reportIncidentAdapter = new IncidentActionAdapter(getActivity(), actionTypes, booleanTypes, reportedMap, populateIcons(), this);
        mListView.setAdapter(reportIncidentAdapter);

        // A tap flips the row's CheckedTextView and stores the new state under position i.
        // Checking the row whose text equals mStrNoActionTaken, case ignored, selects spinner
        // position 3. Any other tap, including unchecking that row, selects position 1. A change
        // of position runs the status listener below.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CheckedTextView data = (CheckedTextView) view.findViewById(R.id.spinner_text);
                data.setChecked(!data.isChecked());
                reportedMap.put(i, data.isChecked());

                if (data.getText().toString().equalsIgnoreCase(mStrNoActionTaken) && data.isChecked())
                    mCaseStatusSpinner.setSelection(3);
                else
                    mCaseStatusSpinner.setSelection(1);
            }
        });

        // Copies the host's status list for the adapter. The adapter also gets the prompt text,
        // which matches the one-position offset used everywhere the spinner is read.
        CurrentStatusOfCaseAdapter caseStatusAdapter = new CurrentStatusOfCaseAdapter(getActivity(), new ArrayList<>(((ReportIncidentActivity) getActivity()).mCurrentStatusOfCaseList), mStrSelCurrentStatus);
        mCaseStatusSpinner.setAdapter(caseStatusAdapter);

        // Opens a picker on today. Its minimum date is now minus one second, which blocks past
        // days while still allowing today.
        mClosureDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.setCancelable(false);
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePicker.show();
                // Set after show(), which is enough: mDateSetListener runs only later, when the
                // user confirms a date.
                dateSelectionType = 1;
            }
        });

        // Opens a picker whose initial day is today's day of the month plus seven, passed as a raw
        // day number. For example, the 3rd opens on the 10th.
        mFollowUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH) + 7);
                datePicker.setCancelable(false);
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePicker.show();
                dateSelectionType = 2;
            }
        });

        // Looks for the saved draft status in the host list, ignoring case, and converts the found
        // index to a spinner position by adding one. For example, a match at index 2 gives
        // position 3.
        int posi = 0;
        for (i = 0; i < ((ReportIncidentActivity) getActivity()).mCurrentStatusOfCaseList.size(); i++) {
            if ((((ReportIncidentActivity) getActivity()).mCurrentStatusOfCaseList.get(i).getName()).equalsIgnoreCase(AppPreferences.getPrefRepCurrentStatus(getActivity()))) {
                posi = i + 1;
                break;
            }
        }
        // When no entry matches, the saved status is null, or the match is at index 0, the spinner
        // starts at position 1.
        if (posi == 0)
            posi = 1;
        // This happens before the status listener below is attached.
        mCaseStatusSpinner.setSelection(posi);

        // Marks the follow-ups saved in the draft as selected on the host's list. Only that side
        // effect is used here, because the list it returns is empty.
        setSelectedFollowUps();
        // On a later call on the same instance, the existing adapter is reused and given the fresh
        // selection instead of being replaced.
        if (mSelectedFollowUpsAdapter == null) {
            mSelectedFollowUps.setHasFixedSize(true);
            mSelectedFollowUps.setLayoutManager(new LinearLayoutManager(mSelectedFollowUps.getContext()));
            mSelectedFollowUpsAdapter = new SelectedIncidentFollowupAdapter(getSelectedFollowUps());
            mSelectedFollowUps.setAdapter(mSelectedFollowUpsAdapter);
        } else {
            mSelectedFollowUpsAdapter.updateDataSet(getSelectedFollowUps());
            mSelectedFollowUpsAdapter.notifyDataSetChanged();
        }

        // Position 0 does nothing. For any other position, the case-sensitive text "Follow" in the
        // status name decides which of the two date sections is visible.
        mCaseStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    if ((((ReportIncidentActivity) getActivity()).mCurrentStatusOfCaseList.get(position - 1).getName()).contains("Follow")) {
                        // Follow-up statuses hide the closure section and show the follow-up
                        // section. Existing follow-up selections are kept.
                        mRootView.findViewById(R.id.closure_date).setVisibility(View.GONE);
                        mRootView.findViewById(R.id.follow_up).setVisibility(View.VISIBLE);
                        //Set follow ups recycler view
                        mSelectedFollowUps.setLayoutManager(new LinearLayoutManager(mSelectedFollowUps.getContext()));
                        // The default is one week ahead. A saved draft follow-up date replaces it,
                        // using only the text before its first "T". A value without "T" is used
                        // whole.
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 7);
                        mStrFollowUpDate = AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        mFollowUpDate.setText(AppUtilities.getDateString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
                        if (null != AppPreferences.getPrefRepFollowUpDate(getActivity()) && AppPreferences.getPrefRepFollowUpDate(getActivity()).length() > 0) {
                            mFollowUpDate.setText(AppUtilities.getDateString((AppPreferences.getPrefRepFollowUpDate(getActivity())).split("T")[0]));
                            mStrFollowUpDate = AppUtilities.getTimestampWithDate((AppPreferences.getPrefRepFollowUpDate(getActivity())).split("T")[0]);
                        } else {
                            mStrFollowUpDate = AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            mFollowUpDate.setText(AppUtilities.getDateString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
                        }
                    } else {
                        // Other statuses show the closure section, unselect every follow-up, and
                        // reset both timestamps and both fields to today before checking the saved
                        // closure date.
                        mRootView.findViewById(R.id.closure_date).setVisibility(View.VISIBLE);
                        mRootView.findViewById(R.id.follow_up).setVisibility(View.GONE);
                        resetFollowUpsSelection();
                        Calendar cal = Calendar.getInstance();
                        mStrFollowUpDate = AppUtilities.getDateWithTimestamp(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                        mStrClosureDate = AppUtilities.getDateWithTimestamp(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                        mClosureDate.setText(AppUtilities.getDateString(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)));
                        mFollowUpDate.setText(AppUtilities.getDateString(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)));
                        // onActivityCreated stores today's date in this preference when the draft
                        // has none, so on entry this branch shows the saved date or today.
                        if (null != AppPreferences.getPrefRepDateOfClosure(getActivity()) && AppPreferences.getPrefRepDateOfClosure(getActivity()).length() > 0 && !(AppPreferences.getPrefRepDateOfClosure(getActivity())).equalsIgnoreCase("")) {
                            mClosureDate.setText(AppUtilities.getDateString((AppPreferences.getPrefRepDateOfClosure(getActivity())).split("T")[0]));
                            mStrClosureDate = AppUtilities.getTimestampWithDate((AppPreferences.getPrefRepDateOfClosure(getActivity())).split("T")[0]);
                        } else {
                            mStrClosureDate = AppUtilities.getDateWithTimestamp(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                            mClosureDate.setText(AppUtilities.getDateString(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // This is the same view that is bound to mFollowupRequired. Tapping it opens the follow-up
        // selection dialog.
        mRootView.findViewById(R.id.follow_up_required).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayFollowUpsDialog();
            }
        });

        // Done. It builds the follow-up ids, reads the status, copies every row state into the
        // draft and saves the status and dates. It then checks that at least one action is checked
        // and, for a follow-up status, that a follow-up is chosen. Only then does it create or
        // update rows.
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Joins the ids of the selected follow-ups with commas in list order. For example,
                // ids 4 and 9 give "4,9". With none selected, the value stays the text "null".
                String mStr_Selected_FollowUp = "null";
                for (ReportIncidentFollowUp reportincidentfollowup : ((ReportIncidentActivity) getActivity()).mFollowUps) {
                    if (reportincidentfollowup.isSelected()) {
                        if (mStr_Selected_FollowUp.equals("null")) {
                            mStr_Selected_FollowUp = String.valueOf(reportincidentfollowup.getId());
                        } else {
                            mStr_Selected_FollowUp += "," + reportincidentfollowup.getId();
                        }
                    }
                }
                // Requires a spinner position above 0. At position 0 the index would be -1 and get
                // would throw.
                String mStrCaseStatus = ((ReportIncidentActivity) getActivity()).mCurrentStatusOfCaseList.get(mCaseStatusSpinner.getSelectedItemPosition() - 1).getName();
                // Rows are matched to their preferences by the adapter's item text. checkAll
                // becomes true as soon as any row in reportedMap is true.
                int actiontypescount = mListView.getAdapter().getCount();
                String[] listactiontypeData = new String[actiontypescount];
                boolean checkAll = false;
                for (int i = 0; i < actiontypescount; i++) {
                    listactiontypeData[i] = mListView.getAdapter().getItem(i).toString();
                    if (reportedMap.get(i)) {
                        checkAll = true;
                    }
                    if (listactiontypeData[i].equals(mStrRefferredForCounselling)) {
                        AppPreferences.setPrefRepReferredForCounselling(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredForMedicalCare)) {
                        AppPreferences.setPrefRepReferredForMedicalCare(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredToCOManager)) {
                        AppPreferences.setPrefRepReferredToCoManager(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredToPLV)) {
                        AppPreferences.setPrefRepReferredToPlv(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredToLegalAidClinic)) {
                        AppPreferences.setPrefRepReferredToLegalAid(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredToBoardMember)) {
                        AppPreferences.setPrefRepReferredToBoardMember(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrNoActionRequested)) {
                        AppPreferences.setPrefRepNoActionReqMember(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrNoActionTaken)) {
                        AppPreferences.setPrefRepNoActionTaken(getActivity(), reportedMap.get(i));
                    }
                }

                // The draft is written before validation, so the choices survive in preferences
                // even when an error dialog stops the save.
                AppPreferences.setPrefRepCurrentStatus(getActivity(), mStrCaseStatus);
                AppPreferences.setPrefRepFollowUpNeeded(getActivity(), mStr_Selected_FollowUp);
                AppPreferences.setPrefRepFollowUpDate(getActivity(), mStrFollowUpDate);
                AppPreferences.setPrefRepDateOfClosure(getActivity(), mStrClosureDate);

                // A status containing "Follow" with no follow-up selected (the "null" text built
                // above) fails validation.
                boolean followup = false;
                if (AppPreferences.getPrefRepCurrentStatus(getActivity()).contains("Follow") && mStr_Selected_FollowUp.equalsIgnoreCase("null"))
                    followup = true;

                // The host's mReportIncident decides the path: null creates new rows, and non-null
                // updates the row with that incident's id.
                reportIncident = ((ReportIncidentActivity) getActivity()).mReportIncident;
                // Checks run in this order: first at least one action checked, then a follow-up
                // present when the status needs one. Each failure only shows a dialog and leaves
                // the screen open.
                if (checkAll) {
                    if (!followup) {
                        if (reportIncident == null) {
                            // The helper obtained here is released after the beneficiary loop. It
                            // is used only on this path; the update path uses the host's
                            // mDbHelper.
                            mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
                            // Every field comes from the draft in preferences, including the
                            // referral, status, follow-up and date values saved just above.
                            ReportIncident reportincident = new ReportIncident();
                            reportincident.setPhysical(AppPreferences.getPrefRepPhysical(getActivity()));
                            reportincident.setEmotional(AppPreferences.getPrefRepEmotional(getActivity()));
                            reportincident.setSexual(AppPreferences.getPrefRepSexual(getActivity()));
                            reportincident.setPropertyrelated(AppPreferences.getPrefRepPropertyRelated(getActivity()));
                            reportincident.setChildrelated(AppPreferences.getPrefRepChildRelated(getActivity()));
                            reportincident.setPolice(AppPreferences.getPrefRepPolice(getActivity()));
                            reportincident.setGoons(AppPreferences.getPrefRepGoons(getActivity()));
                            reportincident.setClients(AppPreferences.getPrefRepClient(getActivity()));
                            reportincident.setPartners(AppPreferences.getPrefRepPartners(getActivity()));
                            reportincident.setServiceprovider(AppPreferences.getPrefRepServiceProvider(getActivity()));
                            reportincident.setOtherkp(AppPreferences.getPrefRepOtherKp(getActivity()));
                            reportincident.setFamilymember(AppPreferences.getPrefRepFamilyMembers(getActivity()));
                            reportincident.setPerpetratorother(AppPreferences.getPrefRepOtherSexWorkers(getActivity()));
                            reportincident.setNeighbour(AppPreferences.getPrefRepNeighbour(getActivity()));
                            reportincident.setCo(AppPreferences.getPrefRepMultiplePeopleEffected(getActivity()));
                            reportincident.setTimetorespond(AppPreferences.getPrefRepTimeToRespond(getActivity()));
                            reportincident.setIncidentdate(AppPreferences.getPrefRepWhenDidItHappen(getActivity()));
                            reportincident.setSeverity(AppPreferences.getPrefRepSeverity(getActivity()));
                            reportincident.setReported(AppPreferences.getPrefRepReported(getActivity()));
                            reportincident.setReportedpolice(AppPreferences.getPrefRepReportedPolice(getActivity()));
                            reportincident.setReportedngos(AppPreferences.getPrefRepReportedNgos(getActivity()));
                            reportincident.setReportedfriends(AppPreferences.getPrefRepReportedFriends(getActivity()));
                            reportincident.setReportedplv(AppPreferences.getPrefRepReportedPlv(getActivity()));
                            reportincident.setReportedcoteam(AppPreferences.getPrefRepReportedCoTeam(getActivity()));
                            reportincident.setReportedchampions(AppPreferences.getPrefRepReportedChampions(getActivity()));
                            reportincident.setReportedotherkp(AppPreferences.getPrefRepReportedOtherKp(getActivity()));
                            reportincident.setReportedlegalaid(AppPreferences.getPrefRepReportedLegalAidClinic(getActivity()));
                            reportincident.setReferredcouncelling(AppPreferences.getPrefRepReferredForCounselling(getActivity()));
                            reportincident.setReferredmedicalcare(AppPreferences.getPrefRepReferredForMedicalCare(getActivity()));
                            reportincident.setReferredcomanager(AppPreferences.getPrefRepReferredToCoManager(getActivity()));
                            reportincident.setReferredplv(AppPreferences.getPrefRepReferredToPlv(getActivity()));
                            reportincident.setReferredlegalaid(AppPreferences.getPrefRepReferredToLegalAid(getActivity()));
                            reportincident.setReferredboardmember(AppPreferences.getPrefRepReferredToBoardMember(getActivity()));
                            reportincident.setNoActionReqMember(AppPreferences.getPrefRepNoActionReqMember(getActivity()));
                            reportincident.setNoActionTaken(AppPreferences.getPrefRepNoActionTaken(getActivity()));
                            reportincident.setCurrentstatus(AppPreferences.getPrefRepCurrentStatus(getActivity()));
                            reportincident.setFollowupneeded(AppPreferences.getPrefRepFollowUpNeeded(getActivity()));
                            reportincident.setDateofclosure(AppPreferences.getPrefRepDateOfClosure(getActivity()));
                            reportincident.setFollowupdate(AppPreferences.getPrefRepFollowUpDate(getActivity()));
                            reportincident.setHusband(AppPreferences.getPrefRepHusband(getActivity()));
                            // Stored as the current UTC time in the format produced by
                            // getDateTime.
                            reportincident.setLastmodifiedtime(getDateTime());
                            // Requires the saved user name to be a decimal integer; any other text
                            // makes parseInt throw NumberFormatException.
                            reportincident.setLastmodifiedby(Integer.parseInt(AppPreferences.getUserName(getActivity())));
                            // The id starts at the current millisecond count and is raised by one
                            // after each create. The same object is saved once per selected
                            // beneficiary, so three beneficiaries get ids T, T + 1 and T + 2.
                            reportincident.setId(System.currentTimeMillis());

                            for (Beneficiary beneficiary : ((ReportIncidentActivity) getActivity()).mBeneficiaryList) {
                                // Only beneficiaries marked selected on the host's list get a row.
                                // With none selected, no row is created, but the draft is still
                                // cleared below.
                                if (beneficiary.isSelected()) {
                                    try {
                                        reportincident.setBeneficiaryid(beneficiary.getId());
                                        // A non-null insertFlag on the beneficiary sets
                                        // newInsertFlag true and insertFlag false. A null
                                        // insertFlag sets the reverse.
                                        reportincident.setNewInsertFlag(beneficiary.getInsertFlag() != null);
                                        reportincident.setInsertFlag(beneficiary.getInsertFlag() == null);

                                        // RuntimeExceptionDao reports a failing create as a
                                        // runtime exception, which the SQLException catch below
                                        // does not handle.
                                        RuntimeExceptionDao<ReportIncident, Integer> reportIncidentDao = mDbHelper.getReportIncidentRuntimeDao();
                                        reportIncidentDao.create(reportincident);
                                        reportincident.setId(reportincident.getId() + 1);
                                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                                        // Stamps the beneficiary's last_meeting_date with the
                                        // current time. update_flag is set only when the
                                        // beneficiary's insertFlag is null.
                                        UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                                        updateBuilder.where().eq("id", beneficiary.getId());
                                        updateBuilder.updateColumnValue("last_meeting_date", getDateTime());
                                        if (beneficiary.getInsertFlag() == null) {
                                            updateBuilder.updateColumnValue("update_flag", true);
                                        }
                                        updateBuilder.update();
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            OpenHelperManager.releaseHelper();

                            // Resets every draft field so the next report starts empty. On this
                            // path, severity becomes the empty string and the current status
                            // becomes "Moderate".
                            Log.e("CurrentStatusIf", AppPreferences.getPrefRepCurrentStatus(getActivity()));
                            AppPreferences.setPrefRepWhenDidItHappen(getActivity(), null);
                            AppPreferences.setPrefRepMultiplePeopleEffected(getActivity(), false);
                            AppPreferences.setPrefRepPhysical(getActivity(), false);
                            AppPreferences.setPrefRepSexual(getActivity(), false);
                            AppPreferences.setPrefRepEmotional(getActivity(), false);
                            AppPreferences.setPrefRepPropertyRelated(getActivity(), false);
                            AppPreferences.setPrefRepChildRelated(getActivity(), false);
                            AppPreferences.setPrefRepSeverity(getActivity(), "");
                            AppPreferences.setPrefRepPolice(getActivity(), false);
                            AppPreferences.setPrefRepClient(getActivity(), false);
                            AppPreferences.setPrefRepServiceProvider(getActivity(), false);
                            AppPreferences.setPrefRepOtherKp(getActivity(), false);
                            AppPreferences.setPrefRepNeighbour(getActivity(), false);
                            AppPreferences.setPrefRepGoons(getActivity(), false);
                            AppPreferences.setPrefRepPartners(getActivity(), false);
                            AppPreferences.setPrefRepFamilyMembers(getActivity(), false);
                            AppPreferences.setPrefRepOtherSexWorkers(getActivity(), false);
                            AppPreferences.setPrefRepReported(getActivity(), false);
                            AppPreferences.setPrefRepReportedPolice(getActivity(), false);
                            AppPreferences.setPrefRepReportedNgos(getActivity(), false);
                            AppPreferences.setPrefRepReportedFriends(getActivity(), false);
                            AppPreferences.setPrefRepReportedPlv(getActivity(), false);
                            AppPreferences.setPrefRepReportedCoTeam(getActivity(), false);
                            AppPreferences.setPrefRepReportedChampions(getActivity(), false);
                            AppPreferences.setPrefRepReportedOtherKp(getActivity(), false);
                            AppPreferences.setPrefRepReportedLegalAidClinic(getActivity(), false);
                            AppPreferences.setPrefRepTimeToRespond(getActivity(), "");
                            AppPreferences.setPrefRepReferredForCounselling(getActivity(), false);
                            AppPreferences.setPrefRepReferredForMedicalCare(getActivity(), false);
                            AppPreferences.setPrefRepReferredToCoManager(getActivity(), false);
                            AppPreferences.setPrefRepReferredToPlv(getActivity(), false);
                            AppPreferences.setPrefRepReferredToLegalAid(getActivity(), false);
                            AppPreferences.setPrefRepReferredToBoardMember(getActivity(), false);
                            AppPreferences.setPrefRepNoActionReqMember(getActivity(), false);
                            AppPreferences.setPrefRepNoActionTaken(getActivity(), false);
                            AppPreferences.setPrefRepHusband(getActivity(), false);
                            AppPreferences.setPrefRepCurrentStatus(getActivity(), "Moderate");
                            AppPreferences.setPrefRepFollowUpNeeded(getActivity(), "");
                            AppPreferences.setPrefRepDateOfClosure(getActivity(), "");
                            AppPreferences.setPrefRepFollowUpDate(getActivity(), "");
                            Toast.makeText(getActivity(), mStrReportAdded, Toast.LENGTH_LONG).show();
                            // Closes the reporting flow after the confirmation toast.
                            getActivity().finish();
                        } else {
                            // Updates every column of the existing row, matched by id, from the
                            // draft. last_modified_by is written here as the raw user-name string.
                            try {
                                RuntimeExceptionDao<ReportIncident, Integer> todoDao = ((ReportIncidentActivity) getActivity()).mDbHelper.getReportIncidentRuntimeDao();

                                UpdateBuilder<ReportIncident, Integer> updateBuilder = todoDao.updateBuilder();
                                updateBuilder.where().eq("id", reportIncident.getId());
                                updateBuilder.updateColumnValue("physical", AppPreferences.getPrefRepPhysical(getActivity()));
                                updateBuilder.updateColumnValue("emotional", AppPreferences.getPrefRepEmotional(getActivity()));
                                updateBuilder.updateColumnValue("sexual", AppPreferences.getPrefRepSexual(getActivity()));
                                updateBuilder.updateColumnValue("property_related", AppPreferences.getPrefRepPropertyRelated(getActivity()));
                                updateBuilder.updateColumnValue("child_related", AppPreferences.getPrefRepChildRelated(getActivity()));
                                updateBuilder.updateColumnValue("police", AppPreferences.getPrefRepPolice(getActivity()));
                                updateBuilder.updateColumnValue("goons", AppPreferences.getPrefRepGoons(getActivity()));
                                updateBuilder.updateColumnValue("clients", AppPreferences.getPrefRepClient(getActivity()));
                                updateBuilder.updateColumnValue("partners", AppPreferences.getPrefRepPartners(getActivity()));
                                updateBuilder.updateColumnValue("service_provider", AppPreferences.getPrefRepServiceProvider(getActivity()));
                                updateBuilder.updateColumnValue("other_kp", AppPreferences.getPrefRepOtherKp(getActivity()));
                                updateBuilder.updateColumnValue("family_member", AppPreferences.getPrefRepFamilyMembers(getActivity()));
                                updateBuilder.updateColumnValue("perpetrator_other", AppPreferences.getPrefRepOtherSexWorkers(getActivity()));
                                updateBuilder.updateColumnValue("neighbour", AppPreferences.getPrefRepNeighbour(getActivity()));
                                updateBuilder.updateColumnValue("co", AppPreferences.getPrefRepMultiplePeopleEffected(getActivity()));
                                updateBuilder.updateColumnValue("time_to_respond", AppPreferences.getPrefRepTimeToRespond(getActivity()));
                                updateBuilder.updateColumnValue("incident_date", AppPreferences.getPrefRepWhenDidItHappen(getActivity()));
                                updateBuilder.updateColumnValue("severity", AppPreferences.getPrefRepSeverity(getActivity()));
                                updateBuilder.updateColumnValue("reported", AppPreferences.getPrefRepReported(getActivity()));
                                updateBuilder.updateColumnValue("reported_police", AppPreferences.getPrefRepReportedPolice(getActivity()));
                                updateBuilder.updateColumnValue("reported_ngos", AppPreferences.getPrefRepReportedNgos(getActivity()));
                                updateBuilder.updateColumnValue("reported_friends", AppPreferences.getPrefRepReportedFriends(getActivity()));
                                updateBuilder.updateColumnValue("reported_plv", AppPreferences.getPrefRepReportedPlv(getActivity()));
                                updateBuilder.updateColumnValue("reported_co_team", AppPreferences.getPrefRepReportedCoTeam(getActivity()));
                                updateBuilder.updateColumnValue("reported_champions", AppPreferences.getPrefRepReportedChampions(getActivity()));
                                updateBuilder.updateColumnValue("reported_other_kp", AppPreferences.getPrefRepReportedOtherKp(getActivity()));
                                updateBuilder.updateColumnValue("reported_legal_aid", AppPreferences.getPrefRepReportedLegalAidClinic(getActivity()));
                                updateBuilder.updateColumnValue("referred_counselling", AppPreferences.getPrefRepReferredForCounselling(getActivity()));
                                updateBuilder.updateColumnValue("referred_medical_care", AppPreferences.getPrefRepReferredForMedicalCare(getActivity()));
                                updateBuilder.updateColumnValue("referred_co_manager", AppPreferences.getPrefRepReferredToCoManager(getActivity()));
                                updateBuilder.updateColumnValue("referred_plv", AppPreferences.getPrefRepReferredToPlv(getActivity()));
                                updateBuilder.updateColumnValue("referred_legal_aid", AppPreferences.getPrefRepReferredToLegalAid(getActivity()));
                                updateBuilder.updateColumnValue("referredBoardMember", AppPreferences.getPrefRepReferredToBoardMember(getActivity()));
                                updateBuilder.updateColumnValue("no_action_req_member", AppPreferences.getPrefRepNoActionReqMember(getActivity()));
                                updateBuilder.updateColumnValue("no_action_taken", AppPreferences.getPrefRepNoActionTaken(getActivity()));
                                updateBuilder.updateColumnValue("current_status", AppPreferences.getPrefRepCurrentStatus(getActivity()));
                                updateBuilder.updateColumnValue("followup_needed", AppPreferences.getPrefRepFollowUpNeeded(getActivity()));
                                updateBuilder.updateColumnValue("followup_date", AppPreferences.getPrefRepFollowUpDate(getActivity()));
                                updateBuilder.updateColumnValue("date_of_closure", AppPreferences.getPrefRepDateOfClosure(getActivity()));
                                updateBuilder.updateColumnValue("husband", AppPreferences.getPrefRepHusband(getActivity()));
                                updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                                updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                                // update_flag is set only when both insertFlag and newInsertFlag
                                // are false on the host's incident.
                                if (!reportIncident.getInsertFlag() && !reportIncident.getNewInsertFlag()) {
                                    updateBuilder.updateColumnValue("update_flag", true);
                                }
                                updateBuilder.update();

                                Log.e("CurrentStatusElse", AppPreferences.getPrefRepCurrentStatus(getActivity()));
                                // Clears the draft as the create path does, except that severity
                                // becomes "Moderate" and the current status becomes empty.
                                AppPreferences.setPrefRepWhenDidItHappen(getActivity(), null);
                                AppPreferences.setPrefRepMultiplePeopleEffected(getActivity(), false);
                                AppPreferences.setPrefRepPhysical(getActivity(), false);
                                AppPreferences.setPrefRepSexual(getActivity(), false);
                                AppPreferences.setPrefRepEmotional(getActivity(), false);
                                AppPreferences.setPrefRepPropertyRelated(getActivity(), false);
                                AppPreferences.setPrefRepChildRelated(getActivity(), false);
                                AppPreferences.setPrefRepSeverity(getActivity(), "Moderate");
                                AppPreferences.setPrefRepPolice(getActivity(), false);
                                AppPreferences.setPrefRepClient(getActivity(), false);
                                AppPreferences.setPrefRepServiceProvider(getActivity(), false);
                                AppPreferences.setPrefRepOtherKp(getActivity(), false);
                                AppPreferences.setPrefRepNeighbour(getActivity(), false);
                                AppPreferences.setPrefRepGoons(getActivity(), false);
                                AppPreferences.setPrefRepPartners(getActivity(), false);
                                AppPreferences.setPrefRepFamilyMembers(getActivity(), false);
                                AppPreferences.setPrefRepOtherSexWorkers(getActivity(), false);
                                AppPreferences.setPrefRepReported(getActivity(), false);
                                AppPreferences.setPrefRepReportedPolice(getActivity(), false);
                                AppPreferences.setPrefRepReportedNgos(getActivity(), false);
                                AppPreferences.setPrefRepReportedFriends(getActivity(), false);
                                AppPreferences.setPrefRepReportedPlv(getActivity(), false);
                                AppPreferences.setPrefRepReportedCoTeam(getActivity(), false);
                                AppPreferences.setPrefRepReportedChampions(getActivity(), false);
                                AppPreferences.setPrefRepReportedOtherKp(getActivity(), false);
                                AppPreferences.setPrefRepReportedLegalAidClinic(getActivity(), false);
                                AppPreferences.setPrefRepTimeToRespond(getActivity(), "");
                                AppPreferences.setPrefRepReferredForCounselling(getActivity(), false);
                                AppPreferences.setPrefRepReferredForMedicalCare(getActivity(), false);
                                AppPreferences.setPrefRepReferredToCoManager(getActivity(), false);
                                AppPreferences.setPrefRepReferredToPlv(getActivity(), false);
                                AppPreferences.setPrefRepReferredToLegalAid(getActivity(), false);
                                AppPreferences.setPrefRepReferredToBoardMember(getActivity(), false);
                                AppPreferences.setPrefRepNoActionReqMember(getActivity(), false);
                                AppPreferences.setPrefRepNoActionTaken(getActivity(), false);
                                AppPreferences.setPrefRepHusband(getActivity(), false);
                                AppPreferences.setPrefRepCurrentStatus(getActivity(), "");
                                AppPreferences.setPrefRepFollowUpNeeded(getActivity(), "");
                                AppPreferences.setPrefRepDateOfClosure(getActivity(), "");
                                AppPreferences.setPrefRepFollowUpDate(getActivity(), "");
                                Toast.makeText(getActivity(), mStrReportUpdated, Toast.LENGTH_LONG).show();
                                getActivity().finish();
                                Intent todoActivity = new Intent(getActivity(), TodoActivity.class);
                                startActivity(todoActivity);
                            } catch (SQLException e) {
                                Log.e("Error", String.valueOf(e));
                            }
                        }
                    } else {
                        AppUtilities.errorDialog(getActivity(), mStrOneFollowUp, mStrOk);
                    }
                } else {
                    AppUtilities.errorDialog(getActivity(), mStrAtleastOneOption, mStrOk);
                }

            }
        });

        // Previous. It saves the follow-up ids, status, row states and dates to the draft like
        // Done, without any validation. It then restores the toolbar title and returns to the
        // previous step. It likewise needs a spinner position above 0.
        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mStr_Selected_FollowUp = "null";
                for (ReportIncidentFollowUp reportincidentfollowup : ((ReportIncidentActivity) getActivity()).mFollowUps) {
                    if (reportincidentfollowup.isSelected()) {
                        if (mStr_Selected_FollowUp.equals("null")) {
                            mStr_Selected_FollowUp = String.valueOf(reportincidentfollowup.getId());
                        } else {
                            mStr_Selected_FollowUp += "," + reportincidentfollowup.getId();
                        }
                    }
                }
                String mStrCaseStatus = ((ReportIncidentActivity) getActivity()).mCurrentStatusOfCaseList.get(mCaseStatusSpinner.getSelectedItemPosition() - 1).getName();
                int actiontypescount = mListView.getAdapter().getCount();
                String[] listactiontypeData = new String[actiontypescount];
                for (int i = 0; i < actiontypescount; i++) {
                    listactiontypeData[i] = mListView.getAdapter().getItem(i).toString();
                    if (listactiontypeData[i].equals(mStrRefferredForCounselling)) {
                        AppPreferences.setPrefRepReferredForCounselling(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredForMedicalCare)) {
                        AppPreferences.setPrefRepReferredForMedicalCare(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredToCOManager)) {
                        AppPreferences.setPrefRepReferredToCoManager(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredToPLV)) {
                        AppPreferences.setPrefRepReferredToPlv(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredToLegalAidClinic)) {
                        AppPreferences.setPrefRepReferredToLegalAid(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrRefferredToBoardMember)) {
                        AppPreferences.setPrefRepReferredToBoardMember(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrNoActionRequested)) {
                        AppPreferences.setPrefRepNoActionReqMember(getActivity(), reportedMap.get(i));
                    } else if (listactiontypeData[i].equals(mStrNoActionTaken)) {
                        AppPreferences.setPrefRepNoActionTaken(getActivity(), reportedMap.get(i));
                    }
                }
                AppPreferences.setPrefRepCurrentStatus(getActivity(), mStrCaseStatus);
                AppPreferences.setPrefRepFollowUpNeeded(getActivity(), mStr_Selected_FollowUp);
                AppPreferences.setPrefRepFollowUpDate(getActivity(), mStrFollowUpDate);
                AppPreferences.setPrefRepDateOfClosure(getActivity(), mStrClosureDate);

                Toolbar toolbar = ReportIncidentActivity.toolbar;
                toolbar.setTitle(mStrReported);
                // Popping the back stack shows the previous step again, and the draft written
                // above lets this step restore the choices when it is recreated.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * The dialog's adapter is given the host's mFollowUps list itself, so any selection it records
     * is on the same objects that getSelectedFollowUps reads.
     */
    private void displayFollowUpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bulk_update_fields_selection, null);
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        FollowUpRequiredAdapter adapter = new FollowUpRequiredAdapter(getActivity(), ((ReportIncidentActivity) getActivity()).mFollowUps);
        listView.setAdapter(adapter);
        builder.setView(view);
        // Done rebuilds the shown list from the current selection. Closing the dialog any other
        // way leaves the list as it was, even if the selection changed.
        builder.setPositiveButton(mStrDone, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mSelectedFollowUpsAdapter == null) {
                    mSelectedFollowUps.setHasFixedSize(true);
                    mSelectedFollowUps.setLayoutManager(new LinearLayoutManager(mSelectedFollowUps.getContext()));
                    mSelectedFollowUpsAdapter = new SelectedIncidentFollowupAdapter(getSelectedFollowUps());
                    mSelectedFollowUps.setAdapter(mSelectedFollowUpsAdapter);
                } else {
                    mSelectedFollowUpsAdapter.updateDataSet(getSelectedFollowUps());
                    mSelectedFollowUpsAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
        builder.setTitle(mStrFollowUp);
        builder.create().show();
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, and it is passed to AppUtilities the same way
     * the other calls pass Calendar.MONTH.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(year, monthOfYear - 1, dayOfMonth, 0, 0);

            // Type 1 updates the closure date. Any other value, including 0 before either picker
            // has opened, updates the follow-up date.
            if (dateSelectionType == 1) {
                mClosureDate.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
                mStrClosureDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
            } else {
                mFollowUpDate.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
                mStrFollowUpDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
            }
        }
    };

    /**
     * Returns a new list of the host's follow-ups that are marked selected, in their list order.
     */
    private List<ReportIncidentFollowUp> getSelectedFollowUps() {
        List<ReportIncidentFollowUp> list = new ArrayList<>();
        for (ReportIncidentFollowUp type : ((ReportIncidentActivity) getActivity()).mFollowUps) {
            if (type.isSelected())
                list.add(type);
        }
        return list;
    }

    /**
     * Marks a follow-up selected when its id is one of the comma-separated ids in the saved
     * follow-up preference.
     * Nothing is unmarked, and a null preference changes nothing.
     */
    private List<ReportIncidentFollowUp> setSelectedFollowUps() {
        List<ReportIncidentFollowUp> list = new ArrayList<>();
        for (ReportIncidentFollowUp type : ((ReportIncidentActivity) getActivity()).mFollowUps) {
            // Each comma-separated piece is compared by exact string equality. "4,9" therefore
            // marks ids 4 and 9 but not 49.
            if (AppPreferences.getPrefRepFollowUpNeeded(getActivity()) != null) {
                if (Arrays.asList(AppPreferences.getPrefRepFollowUpNeeded(getActivity()).split(",")).contains(String.valueOf(type.getId())))
                    type.setIsSelected(true);
            }
        }
        return list;
    }

    /**
     * Clears the selection on every follow-up, so the list shown next and the ids saved by Done
     * are empty.
     */
    private void resetFollowUpsSelection() {
        for (ReportIncidentFollowUp type : ((ReportIncidentActivity) getActivity()).mFollowUps) {
            type.setIsSelected(false);
        }
    }

    /**
     * Formats the current moment in GMT with milliseconds and a literal Z. For example, midday UTC
     * prints its time part as T12:00:00.000Z.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * The icons follow title_array's order, so icon k belongs to row k.
     */
    private List<Integer> populateIcons() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.ic_referred_for_counselling);
        icons.add(R.drawable.ic_referred_for_medical_care);
        icons.add(R.drawable.ic_referred_to_co_manager);
        icons.add(R.drawable.ic_plv);
        icons.add(R.drawable.ic_referred_to_legal_aid_clinic);
        icons.add(R.drawable.ic_referred_to_board_member);
        icons.add(R.drawable.no_action_req_member);
        icons.add(R.drawable.no_action_taken);
        return icons;
    }

    public void errorDialog(Context context, String Message, final String Method) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_error, null);

        TextView txtViewMessage = (TextView) view.findViewById(R.id.messages);
        txtViewMessage.setText(Message);

        builder.setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (Method.equalsIgnoreCase("update")) {
                    getActivity().finish();
                    Intent todoActivity = new Intent(getActivity(), TodoActivity.class);
                    startActivity(todoActivity);
                } else {
                    getActivity().finish();
                }
            }
        });
        builder.setCancelable(false);
        builder.setView(view);
        builder.create();
        builder.show();

    }

    /**
     * Applies the same rule as the list's item click: when the row is checked and its text equals
     * mStrNoActionTaken, ignoring case, it selects position 3, and otherwise position 1. It is
     * public so code holding this fragment can apply the rule.
     */
    public void changeStatus(CheckedTextView data) {
        if (data.getText().toString().equalsIgnoreCase(mStrNoActionTaken) && data.isChecked())
            mCaseStatusSpinner.setSelection(3);
        else
            mCaseStatusSpinner.setSelection(1);
    }
}
