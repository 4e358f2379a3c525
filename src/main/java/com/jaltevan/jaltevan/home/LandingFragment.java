/*
 * Runs a home dashboard: a beneficiary name search, a spinner that switches between two pie charts
 * and a members-not-met counter, and shortcut views that open other screens. onStart runs
 * FetchBeneficiariesFromDbTask, which loads beneficiaries, to-do counts, chart choices, the logged
 * user and label texts into fields on a background thread. Its onPostExecute then sets the labels
 * and adapters, restores the saved chart choice, and turns the controls on or off from the user's
 * sync time. Spinner selections, chart slices and search results read those fields and the label
 * strings set there. They open a OneToOneFragment or another activity, passing a BENEFICIARY_ID.
 */
package com.jaltevan.jaltevan.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.BroadcastAdapter;
import com.jaltevan.jaltevan.adapters.KpSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.VulnerableMembersAdapter;
import com.jaltevan.jaltevan.adapters.VulnerableMembersReasonAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.events.FinancialPlanningActivity;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.member.AddMemberActivity;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Beneficiary_f;
import com.jaltevan.jaltevan.modals.ChartDropDown;
import com.jaltevan.jaltevan.modals.Event;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ToDo_f;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.onetoone.adapters.BeneficiaryAdapter;
import com.jaltevan.jaltevan.todo.TodoActivity;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LandingFragment extends Fragment {

    @Bind(R.id.beneficiary_search)
    AutoCompleteTextView mBeneficiarySearch;

    @Bind(R.id.chart1)
    PieChart pieChart1;

    @Bind(R.id.kp_spinner)
    Spinner mKpSpinner;

    @Bind(R.id.broadcast_messages)
    LinearLayout mBroadcastMessages;


    @Bind(R.id.apply_for_scheme)
    View mApplyForScheme;

    @Bind(R.id.apply_for_document)
    View mApplyForDocument;

    @Bind(R.id.report_incident)
    View mReportIncident;

    @Bind(R.id.one_to_one)
    View mOneToOne;

    @Bind(R.id.members_not_met)
    LinearLayout mMemberNotMet;

    @Bind(R.id.member_not_met_count)
    TextView mMemberNotMetCount;

    /**
     * Holds the sum of getMemNotMetCount over mBeneficiary_fList. It is recomputed each time the
     * third kind of spinner choice is selected, and it stays 0 while the stressed-data preference
     * is on.
     */
    private int mInt_membersNotMet = 0;

    /**
     * These lists are assigned on the background thread in FetchBeneficiariesFromDbTask and read
     * afterwards on the UI thread. Before the first fetch completes they are null.
     */
    public List<ChartDropDown> mChartDropdownsList;
    public List<ToDo_f> mToDo_fList;
    public List<Beneficiary_f> mBeneficiary_fList;
    public List<Beneficiary> mBeneficiaryList;
    public List<MultiLanguage> mMultiLanguageList;
    public List<MobileMultiLanguage> mMobileMultiLanguageList;
    @Bind(R.id.one_to_one_label)
    TextView mOneToOneLabel;
    @Bind(R.id.report_incident_label)
    TextView mRILabel;
    @Bind(R.id.apply_for_scheme_label)
    TextView mAFSLabel;
    @Bind(R.id.apply_for_document_label)
    TextView mAFDLabel;

    /**
     * Set by the constructor, so getInstance returns the most recently constructed
     * LandingFragment, whether or not it is still attached.
     */
    private static LandingFragment mInstance;
    private JaltevanSqliteDbHelper mDbHelper;
    private ProgressDialog mProgressDialog;
    public List<Event> mEventsList;
    /**
     * Holds the beneficiary last picked from the search suggestions. mSearchOptionsClickListener
     * reads its id for every option.
     */
    private Beneficiary mSelectedBeneciary;
    User mSelectedUser;
    private VulnerableMembersAdapter mVulnerableMembersAdapter;
    /**
     * Holds the most recent search-options dialog. The option click listener dismisses it before
     * acting.
     */
    private AlertDialog mSearchOptionsDialog;

    /**
     * These display strings are filled in FetchBeneficiariesFromDbTask.onPostExecute, from the
     * first language row or a resource fallback. Dialogs and charts built after that step use them
     * for titles, buttons and slice labels.
     */
    String mStrCancel, mStrOneToOne, mStrRI, mStrAFS, mStrAFD, mStrMemberNotMet, mStrClose, mStrDue, mStrOverdue,
            mStrLeastVulnerable, mStrLessVulnerable, mStrModeratelyVulnerable, mStrHighlyVulnerable,
            mStrFinancialPlanning, mStrEditBeneficiary, mStrWhatYouWant;

    /**
     * Each construction overwrites the static instance that getInstance hands out.
     */
    public LandingFragment() {
        mInstance = this;
    }

    public static LandingFragment getInstance() {
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_landing, container, false);
        // Fills the @Bind fields from the inflated view. onActivityCreated relies on them being
        // set.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With a threshold of 1, suggestions from the beneficiary adapter appear after one typed
        // character.
        mBeneficiarySearch.setThreshold(1);

        // The helper taken here is released in onDestroy. The two background tasks reach the
        // database only through this field.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);

        // The progress dialog is shown by onStart and onSyncCompleteListener, and dismissed by
        // each task's onPostExecute.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.fetching_data));

        // Requires an arguments bundle; getArguments() is used without a null check. A missing
        // BENEFICIARY_ID defaults to -1.
        Long selectedBeneficiary = getArguments().getLong("BENEFICIARY_ID", -1);
        String fromList = getArguments().getString("FROM_TODO", "");

        // Any non-empty FROM_TODO value opens the one-to-one screen for the passed id at once,
        // even when that id is the -1 default.
        if (!fromList.equalsIgnoreCase("")) {
            openOneToOne(selectedBeneficiary);
        }

        // The listener reads mChartDropdownsList, so it only works once
        // FetchBeneficiariesFromDbTask has filled that list and set the spinner's adapter.
        mKpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The branch is chosen by the dropdown row's id, not by its position: id 2 draws
                // due/overdue, id 1 draws vulnerability, and any other id shows the not-met
                // counter.
                int mStr_SelectedChart = mChartDropdownsList.get(mKpSpinner.getSelectedItemPosition()).getId();

                // Stored as text so that the next fetch reselects the same chart. For example, id
                // 2 is saved as "2", and onPostExecute then selects position 1.
                AppPreferences.setVulnerableChart(getActivity(), String.valueOf(mStr_SelectedChart));
                pieChart1.notifyDataSetChanged();

                if (mStr_SelectedChart == 2) {
                    mMemberNotMet.setVisibility(View.GONE);
                    pieChart1.setVisibility(View.VISIBLE);
                    // While stressed data is on, the chart data is not rebuilt. The chart stays
                    // visible with whatever data it last held.
                    if (!AppPreferences.getStressedData(getActivity()))
                        setUpDueOverduePieCharts();
                } else if (mStr_SelectedChart == 1) {
                    mMemberNotMet.setVisibility(View.GONE);
                    pieChart1.setVisibility(View.VISIBLE);
                    if (!AppPreferences.getStressedData(getActivity()))
                        setUpVulnerabilityPieCharts();
                } else {
                    // Resetting before summing stops repeated selections from adding up. For
                    // example, rows with counts 2, 0 and 5 give 7 on every selection, not 7 and
                    // then 14.
                    mInt_membersNotMet = 0;

                    if (!AppPreferences.getStressedData(getActivity())) {
                        for (int j = 0; j < mBeneficiary_fList.size(); j++) {
                            mInt_membersNotMet = mInt_membersNotMet + mBeneficiary_fList.get(j).getMemNotMetCount();
                        }
                    }
                    // The counter panel and the chart share the space: exactly one of them is
                    // visible after each selection.
                    pieChart1.setVisibility(View.GONE);
                    mMemberNotMet.setVisibility(View.VISIBLE);
                    mMemberNotMetCount.setText(String.valueOf(mInt_membersNotMet));

                    // The click listener is replaced on every selection of this branch. The dialog
                    // always reads the current mBeneficiary_fList when it is tapped.
                    mMemberNotMet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(mStrMemberNotMet);
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_vulnerable_members, null);
                            final List<Beneficiary_f> list = new ArrayList<>();

                            // Keeps only rows whose not-met flag equals "yes", ignoring case.
                            // getMemNotMetFlag must not return null for any row.
                            for (Beneficiary_f topic : mBeneficiary_fList) {
                                if (topic.getMemNotMetFlag().equalsIgnoreCase("yes"))
                                    list.add(topic);
                            }

                            ListView listView = (ListView) view.findViewById(R.id.vulnerable_list);
                            mVulnerableMembersAdapter = new VulnerableMembersAdapter(getActivity(), list);
                            listView.setAdapter(mVulnerableMembersAdapter);

                            builder.setNegativeButton(mStrClose, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            builder.setView(view);
                            final AlertDialog alert = builder.create();
                            alert.show();

                            // The item listener is attached after show(). It captures list and
                            // alert, so a tap opens that row's beneficiary and closes this dialog.
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Log.e("list", list.get(position).getBeneficiaryName());
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("BENEFICIARY_ID", list.get(position).getBeneficiaryId());
                                    OneToOneFragment fragment = new OneToOneFragment();
                                    fragment.setArguments(bundle);
                                    // The fragment is added over the existing content, not swapped
                                    // in, and put on the back stack so Back returns to the
                                    // dashboard. The host activity must be an ActivityHome.
                                    // commitAllowingStateLoss does not throw when the activity's
                                    // state has already been saved.
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .add((((ActivityHome) getActivity()).mContentFrame.getId()), fragment)
                                            .addToBackStack("BENEFICIARY_DETAILS")
                                            .commitAllowingStateLoss();

                                    alert.dismiss();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This fetch does not show the progress dialog, but its onPostExecute dismisses it anyway.
        mBroadcastMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                (new FetchBroadcastsFromDbTask()).execute();
            }
        });

        // The dashboard shortcuts start their activities with no BENEFICIARY_ID extra. The
        // search-options copies of the same shortcuts pass one.
        mApplyForScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ApplyForSchemeActivity.class);
                getActivity().startActivity(intent);
            }
        });

        mApplyForDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ApplyForDocumentActivity.class);
                getActivity().startActivity(intent);
            }
        });

        mReportIncident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReportIncidentActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // The beneficiary picker is shown through the child fragment manager, with this fragment
        // as its target and request code 0.
        mOneToOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBeneficiaryDialog dialog = new SelectBeneficiaryDialog();
                dialog.setTargetFragment(LandingFragment.this, 0);

                dialog.show(getChildFragmentManager(), "SELECT_BENEFICIARY");
            }
        });

        mBeneficiarySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the keyboard only when some view has focus. The token comes from the
                // focused view's window.
                View v = getActivity().getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                // The adapter's items are assumed to be Beneficiary objects. The pick is kept in a
                // field because the option listener runs later.
                mSelectedBeneciary = (Beneficiary) parent.getAdapter().getItem(position);

                // Builds a fresh dialog on every suggestion pick. It reuses the dashboard's view
                // ids, but looks them up inside the dialog's own layout v1.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                View v1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_search_options, null);

                // All six options share one listener, which tells them apart by view id.
                v1.findViewById(R.id.report_incident).setOnClickListener(mSearchOptionsClickListener);
                v1.findViewById(R.id.one_to_one).setOnClickListener(mSearchOptionsClickListener);
                v1.findViewById(R.id.apply_for_scheme).setOnClickListener(mSearchOptionsClickListener);
                v1.findViewById(R.id.apply_for_document).setOnClickListener(mSearchOptionsClickListener);
                v1.findViewById(R.id.edit_beneficiary).setOnClickListener(mSearchOptionsClickListener);
                v1.findViewById(R.id.financial_planning).setOnClickListener(mSearchOptionsClickListener);

                // The option labels take the language strings set by the last fetch, not the texts
                // in the dialog layout.
                TextView textViewonetoone = (TextView) v1.findViewById(R.id.one_to_one_label);
                TextView textViewRI = (TextView) v1.findViewById(R.id.report_incident_label);
                TextView textViewAFS = (TextView) v1.findViewById(R.id.apply_for_scheme_label);
                TextView textViewAFD = (TextView) v1.findViewById(R.id.apply_for_document_label);
                TextView textViewEditProfile = (TextView) v1.findViewById(R.id.edit_beneficiary_label);
                TextView textViewFinancialPlanning = (TextView) v1.findViewById(R.id.financial_planning_label);
                TextView textViewTitle = (TextView) v1.findViewById(R.id.title);

                textViewonetoone.setText(mStrOneToOne);
                textViewRI.setText(mStrRI);
                textViewAFS.setText(mStrAFS);
                textViewAFD.setText(mStrAFD);
                textViewEditProfile.setText(mStrEditBeneficiary);
                textViewFinancialPlanning.setText(mStrFinancialPlanning);
                textViewTitle.setText(mStrWhatYouWant);
                builder.setView(v1);

                // The Cancel button only closes the dialog. mSelectedBeneciary keeps the picked
                // beneficiary.
                builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                mSearchOptionsDialog = builder.create();
                // Styling happens in onShow because an AlertDialog's buttons can only be fetched
                // once the dialog is showing.
                mSearchOptionsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        mSearchOptionsDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(),
                                R.color.color_primary));
                        mSearchOptionsDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        mSearchOptionsDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setPadding(0, 0, 20, 0);
                    }
                });
                mSearchOptionsDialog.show();
            }
        });
    }

    /**
     * Dismisses the search-options dialog first, then acts on the tapped option for
     * mSelectedBeneciary. That means a suggestion must have been picked, which is what creates the
     * dialog.
     */
    private View.OnClickListener mSearchOptionsClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSearchOptionsDialog.isShowing())
                        mSearchOptionsDialog.dismiss();

                    // Ids that match none of the six options fall to default and do nothing beyond
                    // closing the dialog.
                    switch (view.getId()) {
                        case R.id.one_to_one:
                            Bundle bundle = new Bundle();
                            // The one-to-one option passes the id through fragment arguments. The
                            // other options pass it as an intent extra under the same key.
                            bundle.putLong("BENEFICIARY_ID", mSelectedBeneciary.getId());
                            OneToOneFragment fragment = new OneToOneFragment();
                            fragment.setArguments(bundle);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add((((ActivityHome) getActivity()).mContentFrame.getId()), fragment)
                                    .addToBackStack("BENEFICIARY_DETAILS")
                                    .commitAllowingStateLoss();

                            break;
                        case R.id.report_incident:
                            Intent intent = new Intent(getActivity(), ReportIncidentActivity.class);
                            // Each activity option puts mSelectedBeneciary's id in the extra. The
                            // keys are the same across options, so the receiving screens share one
                            // lookup.
                            intent.putExtra("BENEFICIARY_ID", mSelectedBeneciary.getId());
                            getActivity().startActivity(intent);
                            break;
                        case R.id.apply_for_scheme:
                            Intent intent1 = new Intent(getActivity(), ApplyForSchemeActivity.class);
                            intent1.putExtra("BENEFICIARY_ID", mSelectedBeneciary.getId());
                            getActivity().startActivity(intent1);

                            break;
                        case R.id.apply_for_document:
                            Intent intent2 = new Intent(getActivity(), ApplyForDocumentActivity.class);
                            intent2.putExtra("BENEFICIARY_ID", mSelectedBeneciary.getId());
                            getActivity().startActivity(intent2);

                            break;
                        case R.id.edit_beneficiary:
                            Intent intent5 = new Intent(getActivity(), AddMemberActivity.class);
                            intent5.putExtra("BENEFICIARY_ID", mSelectedBeneciary.getId());
                            getActivity().startActivity(intent5);
                            break;
                        case R.id.financial_planning:
                            Intent intent6 = new Intent(getActivity(), FinancialPlanningActivity.class);
                            intent6.putExtra("BENEFICIARY_ID", mSelectedBeneciary.getId());
                            getActivity().startActivity(intent6);
                            break;
                        default:
                            break;
                    }
                }
            };

    @Override
    public void onStart() {
        super.onStart();

        // The data is reloaded every time the fragment starts. The dialog is shown first and stays
        // up until onPostExecute dismisses it.
        mProgressDialog.show();
        (new FetchBeneficiariesFromDbTask()).execute();
    }

    /**
     * Does the same reload as onStart, so data written by a sync appears without restarting the
     * fragment.
     */
    public void onSyncCompleteListener() {
        mProgressDialog.show();
        (new FetchBeneficiariesFromDbTask()).execute();
    }

    /**
     * Opens the broadcast list dialog, as a tap on mBroadcastMessages does.
     */
    public void fetchBroadcastMessages() {
        (new FetchBroadcastsFromDbTask()).execute();
    }

    /**
     * Only shows the progress dialog. It stays up until one of the tasks reaches onPostExecute and
     * dismisses it.
     */
    public void onSyncOutCompleteListener() {
        mProgressDialog.show();
    }

    private void setUpDueOverduePieCharts() {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int dueCount = 0;
        int overDueCount = 0;
        // For example, rows with (due 3, overdue 1) and (due 2, overdue 4) give slices of 5 and 5.
        for (int j = 0; j < mToDo_fList.size(); j++) {
            dueCount = dueCount + mToDo_fList.get(j).getDueCount();
            overDueCount = overDueCount + mToDo_fList.get(j).getOverdueCount();
        }
        // The second Entry argument is the x-index. It ties each value to the label at the same
        // position in xVals and the color at the same position in colors.
        yVals1.add(new Entry(dueCount, 0));
        yVals1.add(new Entry(overDueCount, 1));

        // xVals is final because the slice listener below reads it to name the tapped status.
        final ArrayList<String> xVals = new ArrayList<String>();
        xVals.add(mStrDue);
        xVals.add(mStrOverdue);


        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(ContextCompat.getColor(getActivity(), R.color.chart_orangee));
        colors.add(ContextCompat.getColor(getActivity(), R.color.chart_red));
        dataSet.setColors(colors);

        // ChartValueFormatter controls how each slice's number is drawn.
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new ChartValueFormatter());
        data.setValueTextSize(12f);

        // A larger hole radius than the vulnerability chart uses, and no legend. The spinner
        // switches between the two setups on the same chart view.
        pieChart1.setData(data);
        pieChart1.setHoleRadius(80f);
        pieChart1.invalidate();
        pieChart1.setDrawSliceText(false);

        Legend l = pieChart1.getLegend();
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setXEntrySpace(10f);
        pieChart1.setDescription("");
        // The legend is turned off here. setUpVulnerabilityPieCharts turns it back on, so each
        // setup has to set this itself.
        pieChart1.getLegend().setEnabled(false);
        pieChart1.notifyDataSetChanged();

        // Replaces any slice listener left by the vulnerability setup, so taps always match the
        // chart on screen.
        pieChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                Intent intent = new Intent(getActivity(), TodoActivity.class);
                // STATUS_ID is the slice index (0 for due, 1 for overdue) and STATUS is its label.
                // The result of startActivityForResult goes to the host activity, not to this
                // fragment.
                intent.putExtra("STATUS_ID", entry.getXIndex());
                intent.putExtra("STATUS", xVals.get(entry.getXIndex()));
                getActivity().startActivityForResult(intent, 0);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Sorts each Beneficiary_f row into one of four bands by vulnerability index and
     * positive-member flag, then draws a four-slice chart. Tapping a slice lists the members in
     * that band.
     */
    private void setUpVulnerabilityPieCharts() {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int lessthanfive = 0;
        int greaterthanfive = 0;
        int greaterthanten = 0;
        int greaterthantwenty = 0;
        // Bands: index 0 with "no" is least; above 0 up to 2 with "no" is less; above 2 up to 4
        // with "no" is moderate; above 4, or a "yes" flag, is highly. For example, index 3 with
        // "no" is moderate, and index 3 with "yes" is highly.
        for (int j = 0; j < mBeneficiary_fList.size(); j++) {

            // Rows with a null index or a null flag are left out of every band.
            if (mBeneficiary_fList.get(j).getVulnerabilityindex() != null && mBeneficiary_fList.get(j).getPositiveMembers() != null) {
                if (mBeneficiary_fList.get(j).getVulnerabilityindex() == 0 && mBeneficiary_fList.get(j).getPositiveMembers().equalsIgnoreCase("no")) {
                    lessthanfive++;
                } else if (mBeneficiary_fList.get(j).getVulnerabilityindex() > 0 && mBeneficiary_fList.get(j).getVulnerabilityindex() <= 2 && mBeneficiary_fList.get(j).getPositiveMembers().equalsIgnoreCase("no")) {
                    greaterthanfive++;
                } else if (mBeneficiary_fList.get(j).getVulnerabilityindex() > 2 && mBeneficiary_fList.get(j).getVulnerabilityindex() <= 4 && mBeneficiary_fList.get(j).getPositiveMembers().equalsIgnoreCase("no")) {
                    greaterthanten++;
                } else if (mBeneficiary_fList.get(j).getVulnerabilityindex() > 4 || mBeneficiary_fList.get(j).getPositiveMembers().equalsIgnoreCase("yes")) {
                    greaterthantwenty++;
                }
            }
        }
        // The slice order (least, less, moderate, highly) must match xVals and colors position for
        // position.
        yVals1.add(new Entry(lessthanfive, 0));
        yVals1.add(new Entry(greaterthanfive, 1));
        yVals1.add(new Entry(greaterthanten, 2));
        yVals1.add(new Entry(greaterthantwenty, 3));


        // The tap handler finds the band by comparing these label texts, so the labels must differ
        // from each other.
        final ArrayList<String> xVals = new ArrayList<String>();
        xVals.add(mStrLeastVulnerable);
        xVals.add(mStrLessVulnerable);
        xVals.add(mStrModeratelyVulnerable);
        xVals.add(mStrHighlyVulnerable);


        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(ContextCompat.getColor(getActivity(), R.color.least_vulnerable));
        colors.add(ContextCompat.getColor(getActivity(), R.color.less_vulnerable));
        colors.add(ContextCompat.getColor(getActivity(), R.color.moderate_vulnerable));
        colors.add(ContextCompat.getColor(getActivity(), R.color.title_text_color));

        dataSet.setColors(colors);

        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new ChartValueFormatter());
        data.setValueTextSize(12f);
        // Unlike the due/overdue chart, the values are drawn in white.
        data.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.white));

        pieChart1.setData(data);
        // The legend is on and placed below the chart, as circles. Word wrap lets four long labels
        // fit.
        pieChart1.setHoleRadius(75f);
        pieChart1.invalidate();
        pieChart1.setDrawSliceText(false);

        Legend l = pieChart1.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setWordWrapEnabled(true);
        l.setXEntrySpace(10f);
        pieChart1.setDescription("");
        // Turns the legend back on in case the due/overdue setup disabled it.
        pieChart1.getLegend().setEnabled(true);
        pieChart1.notifyDataSetChanged();


        // The member list for a tapped slice is rebuilt with the same conditions the counting loop
        // used. Each slice's list length therefore equals its count, as long as mBeneficiary_fList
        // has not changed since the chart was drawn.
        pieChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_vulnerable_members_reason, null);
                final List<Beneficiary_f> list = new ArrayList<>();

                // The band is found by label text, not by index. If two labels had the same text,
                // the first matching branch would win.
                if (xVals.get(entry.getXIndex()).equalsIgnoreCase(mStrLeastVulnerable)) {
                    for (Beneficiary_f topic : mBeneficiary_fList) {
                        if (topic.getVulnerabilityindex() != null && topic.getPositiveMembers() != null && topic.getVulnerabilityindex() == 0 && topic.getPositiveMembers().equalsIgnoreCase("no"))
                            list.add(topic);
                    }
                } else if (xVals.get(entry.getXIndex()).equalsIgnoreCase(mStrLessVulnerable)) {
                    for (Beneficiary_f topic : mBeneficiary_fList) {
                        if (topic.getVulnerabilityindex() != null && topic.getPositiveMembers() != null && topic.getVulnerabilityindex() > 0 && topic.getVulnerabilityindex() <= 2 && topic.getPositiveMembers().equalsIgnoreCase("no"))
                            list.add(topic);
                    }
                } else if (xVals.get(entry.getXIndex()).equalsIgnoreCase(mStrModeratelyVulnerable)) {
                    for (Beneficiary_f topic : mBeneficiary_fList) {
                        if (topic.getVulnerabilityindex() != null && topic.getPositiveMembers() != null && topic.getVulnerabilityindex() > 2 && topic.getVulnerabilityindex() <= 4 && topic.getPositiveMembers().equalsIgnoreCase("no"))
                            list.add(topic);
                    }
                } else if (xVals.get(entry.getXIndex()).equalsIgnoreCase(mStrHighlyVulnerable)) {
                    for (Beneficiary_f topic : mBeneficiary_fList) {
                        if (topic.getVulnerabilityindex() != null && topic.getPositiveMembers() != null && (topic.getVulnerabilityindex() > 4 || topic.getPositiveMembers().equalsIgnoreCase("yes")))
                            list.add(topic);
                    }
                }

                ListView listView = (ListView) view.findViewById(R.id.vulnerable_list);
                // This local adapter shadows the field of the same name, so the field keeps the
                // adapter from the not-met dialog.
                VulnerableMembersReasonAdapter mVulnerableMembersAdapter = new VulnerableMembersReasonAdapter(getActivity(), list);
                listView.setAdapter(mVulnerableMembersAdapter);

                builder.setNegativeButton(mStrClose, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(view);
                final AlertDialog alert = builder.create();
                alert.show();

                // Works like the not-met dialog: a tapped member opens OneToOneFragment over the
                // content frame, and the list dialog closes.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("list", list.get(position).getBeneficiaryName());
                        Bundle bundle = new Bundle();
                        bundle.putLong("BENEFICIARY_ID", list.get(position).getBeneficiaryId());
                        OneToOneFragment fragment = new OneToOneFragment();
                        fragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add((((ActivityHome) getActivity()).mContentFrame.getId()), fragment)
                                .addToBackStack("BENEFICIARY_DETAILS")
                                .commitAllowingStateLoss();

                        alert.dismiss();
                    }
                });
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Loads every Event row on a background thread and sorts them oldest first by timestamp text.
     * It then shows them in a dialog with a Close button.
     */
    private class FetchBroadcastsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The DAO's methods wrap database errors as runtime exceptions. The SQLException
                // catch below only covers what mDbHelper's getter can throw.
                RuntimeExceptionDao<Event, Integer> eventDao = mDbHelper.getEventRuntimeDao();
                mEventsList = eventDao.queryForAll();

                // The sort replaces the order in mEventsList itself, which the dialog's adapter
                // then shows.
                Collections.sort(mEventsList, new Comparator<Event>() {
                    // One formatter instance is created per sort and used only on this background
                    // thread.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

                    @Override
                    public int compare(Event lhs, Event rhs) {
                        Date l = null;
                        Date r = null;
                        try {
                            // Text that does not parse, including a null timestamp, leaves the
                            // Date null instead of aborting the sort.
                            l = dateFormat.parse(lhs.getDateTime());
                        } catch (Exception e) {
                        }
                        try {
                            r = dateFormat.parse(rhs.getDateTime());
                        } catch (Exception e) {
                        }
                        // A timestamp that fails to parse sorts its event before every event
                        // whose timestamp parses.
                        if (l == null) return r == null ? 0 : -1;
                        // For example, with one bad timestamp and two good ones, the bad event
                        // comes first and the other two follow in time order.
                        if (r == null) return 1;
                        // Ascending order: the earliest parsed timestamp comes first.
                        return l.compareTo(r);
                    }
                });
            } catch (SQLException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Dismissing here also closes a progress dialog shown by another caller, such as
            // onSyncOutCompleteListener.
            mProgressDialog.dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message_broadcasts, null);

            ListView listView = (ListView) view.findViewById(R.id.broadcast_list);
            // The adapter gets whatever mEventsList holds after the query, which is the previous
            // list if the query failed.
            BroadcastAdapter adapter = new BroadcastAdapter(getActivity(), mEventsList);
            listView.setAdapter(adapter);

            builder.setNegativeButton(mStrClose, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setView(view);
            builder.create().show();

        }
    }

    /**
     * Loads all dashboard data on a background thread into the public fields. onPostExecute then
     * applies it to the views on the UI thread, including labels, adapters, the chart choice and
     * enabled states.
     */
    private class FetchBeneficiariesFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The steps run in order inside one try, so a failure leaves the later fields with
                // their previous values, or null on the first run.
                RuntimeExceptionDao<Beneficiary, Integer> beneficiariesDao = mDbHelper.getBeneficiaryRuntimeDao();
                QueryBuilder<Beneficiary, Integer> queryBuilder = beneficiariesDao.queryBuilder();
                // Only beneficiaries whose stress_data column equals the current stressed-data
                // preference are loaded. The other lists below are not filtered this way.
                queryBuilder.where().eq("stress_data", AppPreferences.getStressedData(getActivity()));
                PreparedQuery<Beneficiary> preparedQuery = queryBuilder.prepare();
                // These are the suggestions for the search box, sorted by full name below.
                mBeneficiaryList = beneficiariesDao.query(preparedQuery);

                // Sorts case-insensitively by full name. A null name sorts before every name.
                Collections.sort(mBeneficiaryList, new Comparator<Beneficiary>() {
                    @Override
                    public int compare(final Beneficiary emp1, final Beneficiary emp2) {
                        if (emp1.getFullName() != null && emp2.getFullName() != null)
                            return emp1.getFullName().compareToIgnoreCase(emp2.getFullName());

                        // Reached only when at least one name is null. A null against a named row
                        // gives 0 - 1 = -1, a named row against a null gives 1, and two nulls give
                        // 0.
                        return (emp1.getFullName() != null ? 1 : 0) - (emp2.getFullName() != null ? 1 : 0);
                    }
                });


                RuntimeExceptionDao<ToDo_f, Integer> todo_fDao = mDbHelper.getToDo_fRuntimeDao();
                // These rows hold the due and overdue counts summed by setUpDueOverduePieCharts.
                mToDo_fList = todo_fDao.queryForAll();

                RuntimeExceptionDao<Beneficiary_f, Integer> beneficiary_fDao = mDbHelper.getBeneficiary_fRuntimeDao();
                mBeneficiary_fList = beneficiary_fDao.queryForAll();

                RuntimeExceptionDao<ChartDropDown, Integer> chartDropDownDao = mDbHelper.getchartDropDownRuntimeDao();
                mChartDropdownsList = chartDropDownDao.queryForAll();

                RuntimeExceptionDao<User, Integer> userDao = mDbHelper.getUserRuntimeDao();
                // Looks up the user row whose id equals the logged user name from preferences.
                // queryForFirst gives null when no row matches, which leaves every control's
                // enabled state unchanged.
                mSelectedUser = (userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(getActivity())).queryForFirst());


                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguageDao.queryForAll();


                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();


            } catch (Exception e) {
                // Any failure is only printed. onPostExecute still runs and reads the lists, which
                // then may be null.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            mProgressDialog.dismiss();

            // Only the first language row is used. Each text falls back to a string resource when
            // its column is null.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);
                mStrOneToOne = multiLanguage.getOnetoneheader() != null ? multiLanguage.getOnetoneheader() : getString(R.string.one_to_one);
                mStrRI = multiLanguage.getHeaderreportincident() != null ? multiLanguage.getHeaderreportincident() : getString(R.string.report_incident);
                mStrAFS = multiLanguage.getApplyforscheme() != null ? multiLanguage.getApplyforscheme() : getString(R.string.apply_for_scheme);
                mStrAFD = multiLanguage.getApplyfordocument() != null ? multiLanguage.getApplyfordocument() : getString(R.string.apply_for_document);
                mStrFinancialPlanning = multiLanguage.getFinancialplanning() != null ? multiLanguage.getFinancialplanning() : getString(R.string.financial_planning);

                // The dashboard labels are only updated when a language row exists. Otherwise they
                // keep the texts from the layout.
                mOneToOneLabel.setText(multiLanguage.getOnetoneheader() != null ? multiLanguage.getOnetoneheader() : getString(R.string.one_to_one));
                mRILabel.setText(multiLanguage.getHeaderreportincident() != null ? multiLanguage.getHeaderreportincident() : getString(R.string.report_incident));
                mAFSLabel.setText(multiLanguage.getApplyforscheme() != null ? multiLanguage.getApplyforscheme() : getString(R.string.apply_for_scheme));
                mAFDLabel.setText(multiLanguage.getApplyfordocument() != null ? multiLanguage.getApplyfordocument() : getString(R.string.apply_for_document));
            } else {
                mStrCancel = (getString(R.string.cancel));
                mStrOneToOne = (getString(R.string.one_to_one));
                mStrRI = (getString(R.string.report_incident));
                mStrAFS = (getString(R.string.apply_for_scheme));
                mStrAFD = (getString(R.string.apply_for_document));
                mStrFinancialPlanning = (getString(R.string.financial_planning));
            }

            // The same first-row-or-fallback rule applies to the mobile language row. Several
            // vulnerability fallbacks here are fixed English texts, not resources.
            if (mMobileMultiLanguageList.size() > 0) {

                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);
                mStrMemberNotMet = mobileMultiLanguage.getMembernotmet() != null ? mobileMultiLanguage.getMembernotmet() : getString(R.string.members_not_met);
                mStrClose = mobileMultiLanguage.getClose() != null ? mobileMultiLanguage.getClose() : getString(R.string.close);
                mBeneficiarySearch.setHint(mobileMultiLanguage.getSearchyourmember() != null ? mobileMultiLanguage.getSearchyourmember() : getString(R.string.search_beneficiary));
                mStrLeastVulnerable = mobileMultiLanguage.getLeastvulnerable() != null ? mobileMultiLanguage.getLeastvulnerable() : "Least Vulnerable";
                mStrLessVulnerable = mobileMultiLanguage.getLessvulnerable() != null ? mobileMultiLanguage.getLessvulnerable() : "Less Vulnerable";
                mStrModeratelyVulnerable = mobileMultiLanguage.getModeratelyvulnerable() != null ? mobileMultiLanguage.getModeratelyvulnerable() : "Moderately Vulnerable";
                mStrHighlyVulnerable = mobileMultiLanguage.getHighlyvulnerable() != null ? mobileMultiLanguage.getHighlyvulnerable() : "Highly Vulnerable";
                // Due and Overdue are fixed English in both branches, whatever the language rows
                // hold.
                mStrDue = "Due";
                mStrOverdue = "Overdue";
                mStrEditBeneficiary = mobileMultiLanguage.getEditbeneficiary() != null ? mobileMultiLanguage.getEditbeneficiary() : getString(R.string.edit_beneficiary);
                mStrWhatYouWant = mobileMultiLanguage.getWhatdoyouwant() != null ? mobileMultiLanguage.getWhatdoyouwant() : getString(R.string.what_do_you_want);
            } else {
                mStrMemberNotMet = (getString(R.string.members_not_met));
                mStrClose = (getString(R.string.close));
                mStrLeastVulnerable = "Least Vulnerable";
                mStrLessVulnerable = "Less Vulnerable";
                mStrModeratelyVulnerable = "Moderately Vulnerable";
                mStrHighlyVulnerable = "Highly Vulnerable";
                mStrDue = "Due";
                mStrOverdue = "Overdue";
                mStrEditBeneficiary = (getString(R.string.edit_beneficiary));
                mStrWhatYouWant = (getString(R.string.what_do_you_want));
            }


            // The search adapter gets the filtered, name-sorted beneficiary list.
            BeneficiaryAdapter beneficiaryAdapter = new BeneficiaryAdapter(getActivity(), mBeneficiaryList);
            mBeneficiarySearch.setAdapter(beneficiaryAdapter);

            // Setting the adapter and then a selection makes the spinner report the chosen item to
            // its listener, which draws the chart or the counter.
            mKpSpinner.setAdapter(new KpSpinnerAdapter(getActivity(), mChartDropdownsList));

            // Maps the saved chart id to a spinner position: "2" to position 1, "1" to position 0,
            // and any other value to position 2. This assumes the dropdown rows come in that
            // order. With no saved value, no selection is set here.
            if (AppPreferences.getVulnerableChart(getActivity()) != null) {
                if (AppPreferences.getVulnerableChart(getActivity()).equalsIgnoreCase("2")) {
                    mKpSpinner.setSelection(1);
                } else if (AppPreferences.getVulnerableChart(getActivity()).equalsIgnoreCase("1")) {
                    mKpSpinner.setSelection(0);
                } else {
                    mKpSpinner.setSelection(2);
                }
            }

            // With no matching user, the controls keep their current enabled state. A user with a
            // null sync time gets all seven controls disabled, and one with a sync time gets them
            // all enabled.
            if (mSelectedUser != null) {
                if (mSelectedUser.getSyncintime() != null) {
                    mKpSpinner.setEnabled(true);
                    mBroadcastMessages.setEnabled(true);
                    mApplyForDocument.setEnabled(true);
                    mApplyForScheme.setEnabled(true);
                    mReportIncident.setEnabled(true);
                    mOneToOne.setEnabled(true);
                    mBeneficiarySearch.setEnabled(true);

                } else {
                    mKpSpinner.setEnabled(false);
                    mBroadcastMessages.setEnabled(false);
                    mApplyForDocument.setEnabled(false);
                    mApplyForScheme.setEnabled(false);
                    mReportIncident.setEnabled(false);
                    mOneToOne.setEnabled(false);
                    mBeneficiarySearch.setEnabled(false);
                }
            }
        }
    }

    /**
     * Adds a OneToOneFragment for the given beneficiary over ActivityHome's content frame, on the
     * back stack. beneficiaryId must be non-null, because putLong takes a primitive long.
     */
    public void openOneToOne(Long beneficiaryId) {
        Bundle bundle = new Bundle();
        bundle.putLong("BENEFICIARY_ID", beneficiaryId);
        OneToOneFragment fragment = new OneToOneFragment();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add((((ActivityHome) getActivity()).mContentFrame.getId()), fragment)
                .addToBackStack("BENEFICIARY_DETAILS")
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Releases the helper taken in onActivityCreated. Clearing the field means a task still
        // running after this would fail when it reaches mDbHelper.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;

        super.onDestroy();
    }
}
