/*
 * Shows one beneficiary's data for one of five pillars, rebuilding a LinearLayout container on
 * each call from local ORMLite rows and the beneficiary and facility passed in. onCreateView
 * inflates the layout and binds mParentView, and onActivityCreated gets the database helper and
 * loads the first row of each language table; updateData needs both to have run. updateData clears
 * the container, inflates the pillar's layout and fills its labels from the language row or from
 * string resources. For pillars 2 to 4 it also queries upcoming events into one of the inner list
 * adapters. onDestroy releases the helper taken in onActivityCreated.
 */
package com.jaltevan.jaltevan.onetoone;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.DocumentType;
import com.jaltevan.jaltevan.modals.Employee;
import com.jaltevan.jaltevan.modals.Event;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.onetoone.adapters.OneToOneSpAdapter;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class OneToOneDataFragment extends Fragment {
    /**
     * Holds the most recently constructed fragment, set in the constructor, so getInstance returns
     * null until one has been created and afterwards the latest one, even if that one has been
     * destroyed.
     */
    private static OneToOneDataFragment mInstance;
    /**
     * The container that updateData empties and refills on each call; ButterKnife.bind in
     * onCreateView assigns it, so it is null before the view exists.
     */
    @Bind(R.id.parent_view)
    LinearLayout mParentView;
    private View mRootView;
    private JaltevanSqliteDbHelper mDbHelper;

    /**
     * First row of the mobile language table, or null when that table is empty or the load in
     * onActivityCreated failed.
     */
    MobileMultiLanguage mobileMultiLanguage;
    /**
     * First row of the language table; when non-null its non-null getters replace the label texts
     * in updateData and the IDS rows, and when null the labels keep their layout text.
     */
    MultiLanguage multiLanguage;

    /**
     * Returns the static reference set by the constructor, not a newly made instance.
     */
    public static OneToOneDataFragment getInstance() {
        return mInstance;
    }

    public OneToOneDataFragment() {
        mInstance = this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null root, so the view is not attached here; the fragment manager adds
        // the returned view to the container.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_one_to_one_data, null);
        // Must run before any updateData call, because binding is what sets mParentView.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // OpenHelperManager counts its users; this getHelper is balanced by releaseHelper in
        // onDestroy, and mDbHelper stays null until this line runs.
        mDbHelper = OpenHelperManager.getHelper(getActivity(),JaltevanSqliteDbHelper.class);
        // Any failure while loading the language rows is printed and ignored, which leaves the two
        // language fields null and makes the labels use their fallbacks.
        try {
            RuntimeExceptionDao<MultiLanguage,Integer>
                    multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();

            RuntimeExceptionDao<MobileMultiLanguage,Integer>
                    mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();

            // Only the first row of each table is used, and an empty table leaves the matching
            // field null instead of throwing on get(0).
            if(mMultiLanguageList.size() > 0){
                multiLanguage = mMultiLanguageList.get(0);
            }
            if(mMobileMultiLanguageList.size() > 0){
                mobileMultiLanguage = mMobileMultiLanguageList.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Value holder with scheme, reference number and date; being a non-static inner class, each
     * instance needs an enclosing fragment.
     */
    public class Sp {
        public String scheme;
        public String referenceNumber;
        public String date;

        public Sp(String scheme, String referenceNumber, String date) {
            this.scheme = scheme;
            this.referenceNumber = referenceNumber;
            this.date = date;
        }
    }


    /**
     * Preconditions are that onActivityCreated and onCreateView have run, and that
     * mSelectedBeneficiary is non-null for pillars 1, 3, 4 and 5. mSelectedFacility may be null,
     * in which case the helpline shows empty text. reportincidentcount is used only by pillar 2,
     * and a pillarId outside 1 to 5 leaves the container empty.
     */
    public void updateData(int pillarId, Beneficiary mSelectedBeneficiary, Employee mSelectedFacility, long reportincidentcount) {
        // Clears what an earlier call added, so each call shows exactly one pillar layout.
        if (mParentView.getChildCount() > 0)
            mParentView.removeAllViews();

        switch (pillarId) {
            case 1:
                // The RuntimeExceptionDao calls here report failures as runtime exceptions, so
                // this catch handles only the checked SQLException thrown by the query builder.
                try {
                    List<DocumentType> mDocumentList = mDbHelper.getDocumentTypeRuntimeDao().queryForAll();
                    List<Scheme> mSchemesList        = mDbHelper.getSchemeRuntimeDao().queryForAll();

                    QueryBuilder<SurveyAnswer, Integer> builder =
                            mDbHelper.getRuntimeSurveyAnswerDao().queryBuilder();
                    // Selects this beneficiary's pillar-1 answers whose answer is the text "yes".
                    // The ne test drops rows whose availedDate is the text "null", and under SQL
                    // comparison rules a NULL column also fails the inequality.
                    builder.where().eq("pillar_id", 1).and().
                            eq("answer","yes")
                            .and().eq("beneficiary_id", mSelectedBeneficiary.getId()).and()
                            .ne("availedDate","null")
                    ;
                    List<SurveyAnswer> surveyAnswerList = builder.query();


                    // Docs  obtained
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.one_to_one_sp, mParentView, false);
                    mParentView.addView(view);
                    ListView listView = (ListView) view.findViewById(R.id.data_list);
                    // The adapter gets the full document-type and scheme lists together with the
                    // filtered answers.
                    listView.setAdapter(new OneToOneSpAdapter(surveyAnswerList,getActivity(),mDocumentList,mSchemesList));

                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break; // SP
            case 2:
                try {
                    // getDate gives today's date in GMT as yyyy-MM-dd, so this adds the time part
                    // and builds midnight GMT of today in the same ISO form as the stored
                    // date_time strings.
                    String currentDate = getDate() + "T00:00:00.000Z";
                    RuntimeExceptionDao<Event, Integer> eventsDao = mDbHelper.getEventRuntimeDao();
                    QueryBuilder<Event, Integer> builder = eventsDao.queryBuilder();
                    // Keeps pillar-2 events whose date_time is at or after that midnight, meaning
                    // today's and later ones.
                    builder.where().eq("pillar_id", 2).and().ge("date_time", currentDate);
                    builder.orderBy("date_time",true);
                    // Sorted ascending and limited to 5, so the list holds at most the five
                    // soonest events.
                    builder.limit(5L);
                    List<Event> eventList = builder.query();

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ssj_data_list, mParentView, false);

                    // Each label takes the language-row text when it is non-null and the string
                    // resource otherwise; if there is no language row, the texts from the inflated
                    // layout stay.
                    if (multiLanguage != null) {
                        ((TextView) view.findViewById(R.id.no_of_incidents_label)).setText(multiLanguage.getNoofincidentmonth() != null ? multiLanguage.getNoofincidentmonth() : getString(R.string.no_incidents_last_six_months));
                        ((TextView) view.findViewById(R.id.facility_helpline_label)).setText(multiLanguage.getFacilityhelplineno() != null ? multiLanguage.getFacilityhelplineno() : getString(R.string.facility_helpline_number));
                    }
                    mParentView.addView(view);
                    ((TextView) view.findViewById(R.id.facility_helpline)).setText(mSelectedFacility == null ? "" : mSelectedFacility.getMobile());
                    ((TextView) view.findViewById(R.id.no_of_incidents)).setText(String.valueOf(reportincidentcount));
                    ListView listView = (ListView) view.findViewById(R.id.dataList);
                    listView.setAdapter(new SSJDataAdapter(eventList));
                    // Hidden first and shown again only when events were found, so an empty list
                    // takes no space in the layout.
                    listView.setVisibility(View.GONE);
                    if (eventList.size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    String currentDate = getDate() + "T00:00:00.000Z";
                    RuntimeExceptionDao<Event, Integer> eventsDao = mDbHelper.getEventRuntimeDao();
                    QueryBuilder<Event, Integer> builder = eventsDao.queryBuilder();
                    // Uses the same upcoming-event query as pillar 2 with pillar_id 3, again
                    // giving at most five events.
                    builder.where().eq("pillar_id", 3).and().ge("date_time", currentDate);
                    builder.orderBy("date_time",true);
                    builder.limit(5L);
                    List<Event> eventList = builder.query();

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.one_to_one_fs_data, mParentView, false);
                    mParentView.addView(view);

                    if (multiLanguage != null) {
                        ((TextView) view.findViewById(R.id.date_of_last_fs_session_label)).setText(multiLanguage.getDateoflastfs() != null ? multiLanguage.getDateoflastfs() : getString(R.string.date_last_session_attended));
                        ((TextView) view.findViewById(R.id.month_of_last_saving_label)).setText(multiLanguage.getMonthoflastsaving() != null ? multiLanguage.getMonthoflastsaving() : getString(R.string.month_last_saving));
                        ((TextView) view.findViewById(R.id.no_of_saving_accounts_label)).setText(multiLanguage.getNoofsavingaccount() != null ? multiLanguage.getNoofsavingaccount() : getString(R.string.no_saving_accountss));
                        ((TextView) view.findViewById(R.id.no_of_insurance_products_label)).setText(multiLanguage.getNoofinsuranceproduct() != null ? multiLanguage.getNoofinsuranceproduct() : getString(R.string.no_insurance_products));
                        ((TextView) view.findViewById(R.id.no_of_pension_products_label)).setText(multiLanguage.getNoofpensionproduct() != null ? multiLanguage.getNoofpensionproduct() : getString(R.string.no_pension_products));
                        ((TextView) view.findViewById(R.id.no_of_investment_products_label)).setText(multiLanguage.getNoofinvestmentproduct() != null ? multiLanguage.getNoofinvestmentproduct() : getString(R.string.no_investment_products));
                        ((TextView) view.findViewById(R.id.no_of_informal_saving_sources_label)).setText(multiLanguage.getNoofinformalsaving() != null ? multiLanguage.getNoofinformalsaving() : getString(R.string.no_informal_saving_sources));
                        ((TextView) view.findViewById(R.id.no_of_informal_credit_sources_label)).setText(multiLanguage.getNoofinformalcredit() != null ? multiLanguage.getNoofinformalcredit() : getString(R.string.no_informal_credit_sources));
                        ((TextView) view.findViewById(R.id.no_of_formal_credit_sources_label)).setText(multiLanguage.getNoofformalcredit() != null ? multiLanguage.getNoofformalcredit() : getString(R.string.no_formal_credit_sources));

                    }
                    ListView listView = (ListView) view.findViewById(R.id.data_list);
                    // Starts hidden, and the check below makes it visible only when at least one
                    // event matched.
                    listView.setVisibility(View.GONE);
                    listView.setAdapter(new SSJDataAdapter(eventList));
                    if (eventList.size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                    // These arrays stay null when the matching beneficiary value is null; the
                    // ternaries below check the same value first, so they never index a null
                    // array.
                    String[] arrdateOfLastFS = null;
                    String[] arrMonthOfLastSaving = null;

                    if (mSelectedBeneficiary.getLastMeetingDate() != null) {
                        // Takes the date part before "T" and splits it on "-" into year, month and
                        // day. For a value shaped yyyy-MM-ddT…, month 03 is parsed as 3 and passed
                        // below as 2.
                        arrdateOfLastFS = mSelectedBeneficiary.getLastMeetingDate().split("T")[0].split("-");

                    }
                    if (mSelectedBeneficiary.getMonthoflastsaving() != null) {
                        // Split the same way into year, month and day; a part that is not a number
                        // makes parseInt throw NumberFormatException, which the SQLException catch
                        // does not handle.
                        arrMonthOfLastSaving = mSelectedBeneficiary.getMonthoflastsaving().split("T")[0].split("-");
                    }
                    ((TextView) view.findViewById(R.id.date_of_last_fs_session)).setText
                            (mSelectedBeneficiary.getLastMeetingDate() == null ? "" :
                                    AppUtilities.getDateString(Integer.parseInt(arrdateOfLastFS[0]), Integer.parseInt(arrdateOfLastFS[1]) - 1, Integer.parseInt(arrdateOfLastFS[2])));
                    ((TextView) view.findViewById(R.id.month_of_last_saving)).setText
                            (mSelectedBeneficiary.getMonthoflastsaving() == null ? "" :
                                    AppUtilities.getMonthYearString(Integer.parseInt(arrMonthOfLastSaving[0]), Integer.parseInt(arrMonthOfLastSaving[1]) - 1, Integer.parseInt(arrMonthOfLastSaving[2])));
                    ((TextView) view.findViewById(R.id.no_of_saving_accounts)).setText
                            (String.valueOf(mSelectedBeneficiary.getNoofsavingaccounts()));
                    ((TextView) view.findViewById(R.id.no_of_insurance_products)).setText
                            (String.valueOf(mSelectedBeneficiary.getNoofinsuranceproducts()));
                    ((TextView) view.findViewById(R.id.no_of_pension_products)).setText
                            (String.valueOf(mSelectedBeneficiary.getNoofpensionproducts()));
                    ((TextView) view.findViewById(R.id.no_of_investment_products)).setText
                            (String.valueOf(mSelectedBeneficiary.getNoofinvestmentproducts()));
                    ((TextView) view.findViewById(R.id.no_of_informal_saving_sources)).setText
                            (String.valueOf(mSelectedBeneficiary.getNoofinformalsavingsources()));
                    ((TextView) view.findViewById(R.id.no_of_informal_credit_sources)).setText
                            (String.valueOf(mSelectedBeneficiary.getNoofinformalcreditsources()));
                    ((TextView) view.findViewById(R.id.no_of_formal_credit_sources)).setText
                            (String.valueOf(mSelectedBeneficiary.getNoofformalcreditsources()));

                } catch (SQLException e) {
                    e.printStackTrace();
                }

                break;
            case 4:
                try {
                    String currentDate = getDate() + "T00:00:00.000Z";
                    RuntimeExceptionDao<Event, Integer> eventsDao = mDbHelper.getEventRuntimeDao();
                    QueryBuilder<Event, Integer> builder = eventsDao.queryBuilder();
                    // The same event query for pillar_id 4, but limited to 1, so at most the
                    // single next event is listed.
                    builder.where().eq("pillar_id", 4).and().ge("date_time", currentDate);
                    builder.orderBy("date_time",true);
                    builder.limit(1L);
                    List<Event> eventList = builder.query();

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ids, mParentView, false);
                    mParentView.addView(view);

                    if (multiLanguage != null) {
                        ((TextView) view.findViewById(R.id.last_membership_fees_label)).setText(multiLanguage.getLastmembershipfeespaid() != null ? multiLanguage.getLastmembershipfeespaid() : getString(R.string.last_membership_paid));
                        ((TextView) view.findViewById(R.id.champions_proposed_label)).setText(multiLanguage.getWhetherbordpast() != null ? multiLanguage.getWhetherbordpast() : getString(R.string.whether_board_champion));
                    }
                    // The status text comes from the beneficiary's champion flag and is a fixed
                    // English word, not taken from the language row.
                    String mStr_Champions_Approved;
                    if (mSelectedBeneficiary.getChampionApproved()) {
                        mStr_Champions_Approved = "Approved";
                    } else {
                        mStr_Champions_Approved = "Proposed";
                    }
                    ((TextView) view.findViewById(R.id.last_membership_fees)).setText(mSelectedBeneficiary.getdateOfReciept() == null ? "" : AppUtilities.getDateString(mSelectedBeneficiary.getdateOfReciept().split("T")[0]));
                    ((TextView) view.findViewById(R.id.champions_proposed)).setText(mStr_Champions_Approved);
                    // This layout's list id is data_List, which differs from data_list in the
                    // other layouts.
                    ListView listView = (ListView) view.findViewById(R.id.data_List);
                    listView.setAdapter(new IDSDataAdapter(eventList));
                    listView.setVisibility(View.GONE);
                    View mDividerView = view.findViewById(R.id.view_divider);
                    // The divider is hidden together with the list and shown only when an event
                    // exists, so no divider appears above an empty list.
                    mDividerView.setVisibility(View.GONE);
                    if (eventList.size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        mDividerView.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.GONE);
                        mDividerView.setVisibility(View.GONE);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                // No database query runs for pillar 5, so this case has no try block; every value
                // comes from the beneficiary, the facility and the language row.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_health_data_list, mParentView, false);
                mParentView.addView(view);

                if (multiLanguage != null) {
                    ((TextView) view.findViewById(R.id.month_of_last_hiv_test_label)).setText(multiLanguage.getMonthofhivtest() != null ? multiLanguage.getMonthofhivtest() : getString(R.string.month_of_last_hiv_test));
                    ((TextView) view.findViewById(R.id.month_of_last_sti_test_label)).setText(multiLanguage.getMonthofstitest() != null ? multiLanguage.getMonthofstitest() : getString(R.string.month_of_last_sti_test));
                    ((TextView) view.findViewById(R.id.current_hiv_status_label)).setText(multiLanguage.getCurrenthivstatus() != null ? multiLanguage.getCurrenthivstatus() : getString(R.string.current_hiv_status));
                    ((TextView) view.findViewById(R.id.facility_helpline_label)).setText(multiLanguage.getFacilityhelplineno() != null ? multiLanguage.getFacilityhelplineno() : getString(R.string.facility_helpline_number));
                }

                // The HIV and STI month fields are set only when the value is non-null; otherwise
                // they keep the text of the newly inflated layout.
                if (mSelectedBeneficiary.getmonthOfLastHivTest() != null) {
                    // The date part before "T" is split into year, month and day, and the month is
                    // reduced by 1 before the call, as in pillar 3.
                    String[] arrMonthOfLastHIV = mSelectedBeneficiary.getmonthOfLastHivTest().split("T")[0].split("-");
                    ((TextView) view.findViewById(R.id.text_month_of_last_hiv_test)).setText((mSelectedBeneficiary.
                            getmonthOfLastHivTest() == null ? "" : AppUtilities.getMonthYearString(Integer.parseInt(arrMonthOfLastHIV[0]),
                            Integer.parseInt(arrMonthOfLastHIV[1]) - 1, Integer.parseInt(arrMonthOfLastHIV[2]))));
                }


                if(mSelectedBeneficiary.getmonthOfLastStiTest() != null){
                    // Parsed the same way as the HIV month, and a part that is not numeric throws
                    // NumberFormatException, which nothing here catches.
                    String[] arrMonthOfLastSTI = mSelectedBeneficiary.getmonthOfLastStiTest().split("T")[0].split("-");
                    ((TextView) view.findViewById(R.id.text_month_of_last_sti_test)).setText((mSelectedBeneficiary.
                            getmonthOfLastStiTest() == null ? "" : AppUtilities.getMonthYearString(Integer.parseInt(arrMonthOfLastSTI[0]),
                            Integer.parseInt(arrMonthOfLastSTI[1]) - 1, Integer.parseInt(arrMonthOfLastSTI[2]))));
                }

                ((TextView) view.findViewById(R.id.plhiv_status)).setText(mSelectedBeneficiary.isPlHiv() ? "YES" : "NO");
                ((TextView) view.findViewById(R.id.facility_helpline)).setText(mSelectedFacility == null ? "" : mSelectedFacility.getMobile());
                // The PLHIV flag is shown as the fixed text YES or NO.
                break;
        }

    }

    /**
     * Formats the current instant in GMT as yyyy-MM-dd'T'HH:mm:ss.SSS'Z', with a new formatter
     * built on each call.
     */
    private String getDateWithTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Returns today's date in GMT as yyyy-MM-dd; Locale.US keeps the digits ASCII so the result
     * can be compared with stored ISO strings. Near midnight the GMT date can differ from the
     * local date.
     */
    private String getDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * List adapter over FsData rows that shows name, venue and date, reusing a recycled row view
     * when one is passed in.
     */
    private class FsDataAdapter extends BaseAdapter {
        private List<FsData> mDataList;

        public FsDataAdapter(List<FsData> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so row ids cannot tell items apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // Inflates a new row only when there is no recycled view; the texts are then reset for
            // each position, so reused rows show no stale data.
            if (convertView == null)
                convertView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.item_one_to_one_fs, viewGroup, false);

            ((TextView) convertView.findViewById(R.id.name)).setText(mDataList.get(position).name);
            ((TextView) convertView.findViewById(R.id.venue)).setText(mDataList.get(position).venue);
            ((TextView) convertView.findViewById(R.id.date)).setText(mDataList.get(position).date);

            return convertView;
        }
    }

    /**
     * Adapter for pillar 2 and 3 events, where each row shows "name/venue" and the date part of
     * the event's date_time.
     */
    private class SSJDataAdapter extends BaseAdapter {
        private List<Event> mEventList;

        public SSJDataAdapter(List<Event> dataList) {
            mEventList = dataList;
        }

        @Override
        public int getCount() {
            return mEventList.size();
        }

        @Override
        public Object getItem(int position) {
            return mEventList.get(position);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null)
                convertView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.item_single_text, viewGroup, false);
            ((TextView) convertView.findViewById(R.id.name)).setText(mEventList.get(position).getName() + "/" + mEventList.get(position).getVenue());
            ((TextView) convertView.findViewById(R.id.date)).setText(AppUtilities.getDateString(mEventList.get(position).getDateTime().split("T")[0]));

            return convertView;
        }
    }

    /**
     * Adapter for pillar 4 events, where each row shows the same label text and the event's date.
     */
    private class IDSDataAdapter extends BaseAdapter {
        private List<Event> mEventList;

        public IDSDataAdapter(List<Event> dataList) {
            mEventList = dataList;
        }

        @Override
        public int getCount() {
            return mEventList.size();
        }

        @Override
        public Object getItem(int position) {
            return mEventList.get(position);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null)
                convertView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.item_single_text, viewGroup, false);
            // Uses the language-row text only when both the row and its field are non-null, and
            // otherwise the string resource, so every row gets the same label.
            String s = multiLanguage != null && multiLanguage.getDateanddetailnextevent() != null ? multiLanguage.getDateanddetailnextevent() : getString(R.string.date_details_of_next_event);
            ((TextView) convertView.findViewById(R.id.name)).setText(s);
            ((TextView) convertView.findViewById(R.id.date)).setText(AppUtilities.getDateString(mEventList.get(position).getDateTime().split("T")[0]));

            return convertView;
        }
    }

    /**
     * Builds a new fixed list of four sample FsData entries on each call.
     */
    public List<FsData> getRandomFsData() {
        List<FsData> list = new ArrayList<>();
        list.add(new FsData("name", "venue1", "12/32/2016"));
        list.add(new FsData("name", "venue2", "12/32/2016"));
        list.add(new FsData("name", "venue3", "12/32/2016"));
        list.add(new FsData("name", "venue4", "12/32/2016"));
        return list;
    }

    /**
     * Builds a new fixed list of six identical sample Sp entries on each call.
     */
    public List<Sp> getRandomSpList() {
        List<Sp> spList = new ArrayList<>();
        spList.add(new Sp("Aadhar Card", "LKK3453", "12/3/2019"));
        spList.add(new Sp("Aadhar Card", "LKK3453", "12/3/2019"));
        spList.add(new Sp("Aadhar Card", "LKK3453", "12/3/2019"));
        spList.add(new Sp("Aadhar Card", "LKK3453", "12/3/2019"));
        spList.add(new Sp("Aadhar Card", "LKK3453", "12/3/2019"));
        spList.add(new Sp("Aadhar Card", "LKK3453", "12/3/2019"));
        return spList;
    }

    @Override
    public void onDestroy() {
        // Balances the getHelper in onActivityCreated; because mDbHelper is then null, updateData
        // must not be called after this.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }

    /**
     * Plain value holder for one FsData row, with public fields that FsDataAdapter reads directly.
     */
    private class FsData {
        public String name;
        public String venue;
        public String date;

        public FsData(String name, String venue, String date) {
            this.name = name;
            this.venue = venue;
            this.date = date;
        }
    }
}
