/*
 * Fragment for the facility step of adding a member, hosted only by AddMemberActivity, whose
 * fields and static toolbar and db helper it reads. onCreateView inflates and binds the layout,
 * and onActivityCreated then localizes labels and shows a progress dialog. It starts a background
 * task that loads sites, cities and hotspots. When the task ends, onPostExecute fills the site
 * spinner and the autocomplete adapters, then restores earlier input, first from AppPreferences
 * and then from the activity's beneficiary. Previous saves whatever is filled to AppPreferences
 * and pops the back stack. Next validates site, hotspot and town, saves them the same way, and
 * adds MemberHealthDetails on top.
 */
package com.jaltevan.jaltevan.member;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.member.adapter.HotspotAdapter;
import com.jaltevan.jaltevan.member.adapter.SiteSpinnerAdapter;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.City;
import com.jaltevan.jaltevan.modals.DistributionRoutes;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.Hotspot;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.onetoone.adapters.CitiesAdapter;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.List;

public class MemberFacilitiesDetails extends Fragment {
    @Bind(R.id.site)
    Spinner mSiteSpinner;
    @Bind(R.id.fw)
    Spinner mFwSpinner;
    @Bind(R.id.hotspot)
    AutoCompleteTextView mHotspot;
    @Bind(R.id.town)
    AutoCompleteTextView mTownAutoCompleteText;

    @Bind(R.id.jaltevan_id)
    EditText mJaltevanId;

    @Bind(R.id.jaltevan_id_linear)
    LinearLayout mJaltevanIdLinear;

    @Bind(R.id.tl_id)
    EditText mTiId;

    @Bind(R.id.next_button)
    TextView mNextButton;

    @Bind(R.id.prev_button)
    TextView mPrevButton;

    @Bind(R.id.fw_layout)
    LinearLayout mFWLinearLayout;

    @Bind(R.id.site_label)
    TextView mSiteLabel;

    @Bind(R.id.fw_label)
    TextView mFWLabel;

    @Bind(R.id.hotspot_label)
    TextView mHotspotLabel;

    @Bind(R.id.town_label)
    TextView mTownLabel;

    @Bind(R.id.ti_id_label)
    TextView mTiIdLabel;

    @Bind(R.id.jaltevan_id_label)
    TextView mJaltevanIdLabel;

    /**
     * Filled by FetchDetailsFromDbTask off the main thread and read only after onPostExecute. The
     * site spinner has an extra prompt entry at position 0, so spinner position p maps to
     * mSitesList.get(p - 1). For example, position 3 maps to index 2.
     */
    private List<DistributionRoutes> mSitesList;
    private List<City> mCitiesList;
    private List<FieldWorker> mFieldWorkersList;
    private List<Hotspot> mHotspotList;

    /**
     * Shared with AddMemberActivity through its static field. This fragment only queries through
     * it.
     */
    private JaltevanSqliteDbHelper mDbHelper;
    /**
     * Shown in onActivityCreated and dismissed as the first step of onPostExecute. Because it is
     * not cancelable, it covers the screen while the lists are still null.
     */
    public ProgressDialog mProgressDialog;

    private HotspotAdapter mHotspotAdapter;

    /**
     * The only record of a valid town choice. Next refuses to proceed while it is null, and both
     * buttons save its id rather than the typed text.
     */
    private City mSelectedTown;

    private View mRootView;

    /**
     * These texts are null until onActivityCreated resolves them from the activity's language data
     * or from string resources. They are later used by the title, the site prompt and the error
     * dialogs.
     */
    String mStrFacility;
    String mStrBasic;
    String mStrSelTown;
    String mStrSelSite;
    String mStrEnterHotspot;
    String mStrOk;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_member_facility, container, false);
        ButterKnife.bind(this, mRootView);

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both casts throw ClassCastException if the fragment is hosted by any activity other than
        // AddMemberActivity.
        MultiLanguage mLanguage = ((AddMemberActivity) getActivity()).mMultiLanguage;
        MobileMultiLanguage mMobileMultiLanguage = ((AddMemberActivity) getActivity())
                .mMobileMultiLanguage;

        // Each localized value falls back to its string resource when that single value is null.
        // When the whole language object is null, the labels and hints keep their layout text and
        // only the message strings are filled.
        if (mLanguage != null) {
            mSiteLabel.setText(mLanguage.getSite() != null ? mLanguage.getSite() :
                    getString(R.string.site));
            mFWLabel.setText(mLanguage.getFw() != null ? mLanguage.getFw() :
                    getString(R.string.fw));
            mHotspotLabel.setText(mLanguage.getHotspot() != null ? mLanguage.getHotspot() :
                    getString(R.string.hotspot));
            mHotspot.setHint(mLanguage.getHotspot() != null ? mLanguage.getHotspot()
                    : getString(R.string.hotspot));
            mTownLabel.setText(mLanguage.getTown() != null ? mLanguage.getTown() :
                    getString(R.string.town));
            mTiIdLabel.setText(mLanguage.getTiid() != null ? mLanguage.getTiid() :
                    getString(R.string.tl_id));
            mTiId.setHint(mLanguage.getTiid() != null ? mLanguage.getTiid() :
                    getString(R.string.tl_id));
            mJaltevanIdLabel.setText(mLanguage.getAvahanid() != null ? mLanguage.getAvahanid() :
                    getString(R.string.jaltevan_id));
            mJaltevanId.setHint(mLanguage.getAvahanid() != null ? mLanguage.getAvahanid() :
                    getString(R.string.jaltevan_id));
            mStrFacility = mLanguage.getFacility() != null ? mLanguage.getFacility() :
                    getString(R.string.facility);
            mStrBasic = mLanguage.getBasic() != null ? mLanguage.getBasic() :
                    getString(R.string.basic);
            mStrSelSite = mLanguage.getSelsite() != null ? mLanguage.getSelsite() :
                    getString(R.string.site_empty);
            mStrSelTown = mLanguage.getSeltown() != null ? mLanguage.getSeltown() :
                    getString(R.string.town_empty);
            mStrEnterHotspot = mLanguage.getEnterhotspot() != null ? mLanguage.getEnterhotspot() :
                    getString(R.string.hotspot_empty);
            mStrOk = mLanguage.getOk() != null ? mLanguage.getOk() :
                    getString(R.string.ok);
        } else {
            mStrFacility = getString(R.string.facility);
            mStrBasic = getString(R.string.basic);
            mStrSelSite = getString(R.string.site_empty);
            mStrSelTown = getString(R.string.town_empty);
            mStrEnterHotspot = getString(R.string.hotspot_empty);
            mStrOk = getString(R.string.ok);
        }

        // When this object is null, both buttons keep the text from the layout.
        if (mMobileMultiLanguage != null) {
            mNextButton.setText(mMobileMultiLanguage.getNext() != null ?
                    mMobileMultiLanguage.getNext() :
                    getString(R.string.next));
            mPrevButton.setText(mMobileMultiLanguage.getPrevious() != null ?
                    mMobileMultiLanguage.getPrevious() :
                    getString(R.string.previous));
        }

        AddMemberActivity.toolbar.setTitle(mStrFacility);

        mDbHelper = AddMemberActivity.mDbHelper;

        // A threshold of 1 makes suggestions appear once the first character is typed.
        mHotspot.setThreshold(1);
        mTownAutoCompleteText.setThreshold(1);

        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // The Jaltevan id row stays hidden unless onPostExecute finds an existing beneficiary with
        // an Jaltevan id. The field worker row is always hidden, and Next does not check it.
        mJaltevanIdLinear.setVisibility(View.GONE);
        mFWLinearLayout.setVisibility(View.GONE); // Removing Field Worker View.

        // The query runs in doInBackground, and the adapters, selections and restored values are
        // applied only in onPostExecute on the main thread.
        new FetchDetailsFromDbTask().execute();

        mHotspot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        /*
             * hide the soft keypad after choosing some item from autocompletetextviews
			 */
                View focus = getActivity().getCurrentFocus();
                if (focus != null) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }

                // Only the name of the picked Hotspot is kept, as plain text. The hotspot is saved
                // as whatever text the field holds, so typed text that matches no suggestion also
                // passes Next.
                Hotspot mSelectedHotSpot = ((Hotspot) parent.getAdapter().getItem(position));
                mHotspot.setText(mSelectedHotSpot.getName());

            }
        });

        mTownAutoCompleteText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        /*
             * hide the soft keypad after choosing some item from autocompletetextviews
			 */
                View focus = getActivity().getCurrentFocus();
                if (focus != null) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // hide the android keypad
                    inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }

                // mSelectedTown is set only by picking a suggestion; typing a town name alone
                // leaves it unset, editing the text afterwards clears it, and Next then rejects it.
                mSelectedTown = ((City) parent.getAdapter().getItem(position));
                mTownAutoCompleteText.setText(mSelectedTown.getName());

            }
        });

        // Keeps mSelectedTown consistent with the text. Calls to setText with the selected town's
        // own name, as in the click handler and onPostExecute, leave it set, because mSelectedTown
        // is assigned before setText runs.
        mTownAutoCompleteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSelectedTown != null && !s.toString().equals(mSelectedTown.getName())) {
                    mSelectedTown = null;
                }
            }
        });

        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike Next, Previous validates nothing. Site, hotspot and town are saved only
                // when present, so an empty field does not overwrite an earlier saved value. The
                // TI id is always saved, even when it is empty.
                if (mSiteSpinner.getSelectedItemPosition() > 0) {
                    AppPreferences.setBenSite((AddMemberActivity) (getActivity()), mSitesList
                            .get(mSiteSpinner.getSelectedItemPosition() - 1).getId());
                }
                if (mHotspot.getText().length() > 0) {
                    AppPreferences.setBenHotspot((AddMemberActivity) (getActivity()), mHotspot
                            .getText().toString());
                }

                if (mSelectedTown != null) {
                    AppPreferences.setBenTown(((AddMemberActivity) (getActivity())),
                            mSelectedTown.getId());
                }
                AppPreferences.setBenTiid((AddMemberActivity) (getActivity()), mTiId.getText()
                        .toString());

                // The title is reset before popping because the previous step does not set it
                // again in the code shown here.
                AddMemberActivity.toolbar.setTitle(mStrBasic);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });


        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: site, then hotspot, then town. Only the first
                // one that fails shows a dialog, and nothing is saved until all three pass.
                if (mSiteSpinner.getSelectedItemPosition() == 0) {
                    AppUtilities.errorDialog(getActivity(), mStrSelSite, mStrOk);
                } else if (mHotspot.getText().length() == 0) {
                    AppUtilities.errorDialog(getActivity(), mStrEnterHotspot, mStrOk);

                } else if (mSelectedTown == null) {
                    AppUtilities.errorDialog(getActivity(), mStrSelTown, mStrOk);
                } else {

                    AppPreferences.setBenSite((AddMemberActivity) (getActivity()), mSitesList
                            .get(mSiteSpinner.getSelectedItemPosition() - 1).getId());
                    AppPreferences.setBenHotspot((AddMemberActivity) (getActivity()), mHotspot
                            .getText().toString());
                    AppPreferences.setBenTown(((AddMemberActivity) (getActivity())),
                            mSelectedTown.getId());
                    AppPreferences.setBenTiid((AddMemberActivity) (getActivity()), mTiId.getText()
                            .toString());

                    // Because the fragment is added rather than replaced, this fragment stays
                    // underneath. Pushing the transaction on the back stack means popping it
                    // returns here with the fields intact.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(((AddMemberActivity) (getActivity())).mContentFrame.getId(),
                                    new MemberHealthDetails(), "MEMBER_HEALTH")
                            .addToBackStack("MEMBER_HEALTH").commit();
                }
            }
        });
    }

    /**
     * Colors fixed character ranges of each label red, counting from the start of the label text.
     * For example, span 4 to 6 covers the fifth and sixth characters. setSpan throws if a label's
     * text is shorter than the end index, so these indices depend on the exact label wording.
     */
    private void setMandatoryInfoIndicator() {
        TextView mSiteLabel = (TextView) mRootView.findViewById(R.id.site_label);
        SpannableString siteString = new SpannableString(mSiteLabel.getText().toString());
        siteString.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        mSiteLabel.setText(siteString);

        TextView mFieldWorkerLabel = (TextView) mRootView.findViewById(R.id.fw_label);
        SpannableString fieldWorkerString = new SpannableString(mFieldWorkerLabel.getText()
                .toString());
        fieldWorkerString.setSpan(new ForegroundColorSpan(Color.RED), 2, 4, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        mFieldWorkerLabel.setText(fieldWorkerString);

        TextView mHotspotLabel = (TextView) mRootView.findViewById(R.id.hotspot_label);
        SpannableString hotspotString = new SpannableString(mHotspotLabel.getText()
                .toString());
        hotspotString.setSpan(new ForegroundColorSpan(Color.RED), 8, 9, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        mHotspotLabel.setText(hotspotString);

        TextView mTownLabel = (TextView) mRootView.findViewById(R.id.town_label);
        SpannableString townString = new SpannableString(mTownLabel.getText()
                .toString());
        townString.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        mTownLabel.setText(townString);

        TextView mJaltevanIdLabel = (TextView) mRootView.findViewById(R.id.jaltevan_id_label);
        SpannableString jaltevanIdString = new SpannableString(mJaltevanIdLabel.getText()
                .toString());
        jaltevanIdString.setSpan(new ForegroundColorSpan(Color.RED), 9, 11, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        mJaltevanIdLabel.setText(jaltevanIdString);
    }

    /**
     * Loads the three lookup lists in the background and then applies them to the views. If a
     * SQLException is caught, it is only printed, and any list not yet assigned stays null.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                RuntimeExceptionDao<DistributionRoutes, Integer> mSitesRuntimeDao = mDbHelper
                        .getDistributionRoutesRuntimeDao();
                mSitesList = mSitesRuntimeDao.queryForAll();

                RuntimeExceptionDao<City, Integer> mCityRuntimeExceptionDao = mDbHelper
                        .getCityRuntimeDao();
                mCitiesList = mCityRuntimeExceptionDao.queryForAll();

                RuntimeExceptionDao<Hotspot, Integer> mHotSpotRuntimeExceptionDao = mDbHelper
                        .getHotspotRuntimeDao();

                mHotspotList = mHotSpotRuntimeExceptionDao.queryForAll();

            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            mProgressDialog.dismiss();
            // The adapter receives the prompt text, and the prompt occupies spinner position 0.
            // This is why every site index below and in the button handlers is shifted by one.
            SiteSpinnerAdapter mSiteSpinnerAdapter = new SiteSpinnerAdapter(getActivity(),
                    mSitesList, mStrSelSite);
            mSiteSpinner.setAdapter(mSiteSpinnerAdapter);

            CitiesAdapter mCityAdapter = new CitiesAdapter(getActivity(), mCitiesList);
            mTownAutoCompleteText.setAdapter(mCityAdapter);

            // 0 selects the prompt, and -1 means no town was found. If the saved site id matches
            // the entry at index 2, the loop sets mSitePos to 3, the matching spinner position.
            int mSitePos = 0;
            int mTownPos = -1;

            for (int i = 0; i < mSitesList.size(); i++) {
                if (mSitesList.get(i).getId() == AppPreferences.getBenSite((AddMemberActivity)
                        (getActivity()))) {
                    mSitePos = i + 1;
                    break;
                }
            }

            for (int i = 0; i < mCitiesList.size(); i++) {
                if (mCitiesList.get(i).getId() == AppPreferences.getBenTown((AddMemberActivity)
                        (getActivity()))) {
                    mTownPos = i;
                    break;
                }
            }

            // Town restore sets mSelectedTown before setText, so the text watcher sees matching
            // text and keeps the selection.
            mSiteSpinner.setSelection(mSitePos);
            if (mTownPos != -1) {
                mSelectedTown = mCitiesList.get(mTownPos);
                mTownAutoCompleteText.setText(mCitiesList.get(mTownPos).getName());
            }
            // The hotspot and TI id are restored from preferences every time. The beneficiary
            // block below overwrites them when a beneficiary exists.
            mHotspot.setText(AppPreferences.getBenHotspot((AddMemberActivity)(getActivity())));
            mTiId.setText(AppPreferences.getBenTiid((AddMemberActivity)(getActivity())));

            mHotspotAdapter = new HotspotAdapter(getActivity(), mHotspotList);
            mHotspot.setAdapter(mHotspotAdapter);

            // An existing beneficiary held by the activity takes priority over saved preferences
            // for site, town, TI id, Jaltevan id and hotspot.
            Beneficiary beneficiary = ((AddMemberActivity)(getActivity())).mBeneficiary;

            if (beneficiary != null) {
                if (beneficiary.getJaltevanId() != null) {
                    mJaltevanIdLinear.setVisibility(View.VISIBLE);
                }
                // indexOf returns -1 when no entry equals the probe, so the selection becomes 0,
                // the prompt. A match at index 4 selects position 5.
                DistributionRoutes site = new DistributionRoutes(beneficiary.getSite());
                mSiteSpinner.setSelection(mSitesList.indexOf(site) + 1);

                City mTown = new City(beneficiary.getTown());
                // If the beneficiary's town is not in the list, mSelectedTown keeps the town
                // restored from preferences, or stays null.
                if (mCitiesList.indexOf(mTown) != -1) {
                    mSelectedTown = mCitiesList.get(mCitiesList.indexOf(mTown));
                }

                if (mSelectedTown != null) {
                    mTownAutoCompleteText.setText(mSelectedTown.getName());
                }

                // Null beneficiary values become empty text, so earlier restored values are
                // cleared rather than kept.
                mTiId.setText(beneficiary.getTiId() == null ? "" : beneficiary.getTiId());
                mJaltevanId.setText(beneficiary.getJaltevanId() == null ? "" : beneficiary.getJaltevanId
                        ());

                mHotspot.setText(beneficiary.getHotspot() == null ? "" : beneficiary.getHotspot());
            } else {
                // Hides the Jaltevan id row when no beneficiary exists, matching its hidden state
                // from onActivityCreated.
                mJaltevanIdLinear.setVisibility(View.GONE);
            }
        }
    }
}
