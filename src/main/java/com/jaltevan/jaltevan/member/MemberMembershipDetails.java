/*
 * Collects the membership answers of a member form: active and paid yes/no, champion proposed and
 * approved, plus up to five text fields and five dropdowns whose visibility, labels and options
 * come from the first DynamicField row in the database. onActivityCreated sets texts from the host
 * activity's language data, starts FetchTypologyDetailsFromDbTask, restores answers from
 * AppPreferences and wires the two buttons; the task's onPostExecute later builds the dropdowns
 * and restores the dynamic fields. Previous writes the answers to AppPreferences and pops the back
 * stack. Done merges member details held in AppPreferences with this screen into a Beneficiary,
 * updates the edited row when the activity has an mBeneficiary or else inserts a new one, and
 * closes the activity after a successful save. Dropdown choices are shown in the device language
 * but stored as the English option at the same position.
 */
package com.jaltevan.jaltevan.member;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.member.adapter.DynamicDropdownSpinnerAdapter;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.DynamicField;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Membership details tab in Add member
 *
 */

public class MemberMembershipDetails extends Fragment {

    /**
     * Created in onActivityCreated as not cancelable and dismissed in the task's onPostExecute, so
     * it keeps the form covered while the field definitions load and the dropdown option lists are
     * still null.
     */
    public ProgressDialog mProgressDialog;

    /**
     * Active-member yes/no group. Its row is hidden in onActivityCreated, yet a button here is
     * still checked from preferences or from the edited record, and both button handlers read the
     * checked id, so the answer is kept although the user cannot see it.
     */
    @Bind(R.id.active_member)
    RadioGroup mActiveMember;

    @Bind(R.id.active_yes)
    RadioButton mActiveYes;

    @Bind(R.id.active_no)
    RadioButton mActiveNo;

    /**
     * Paid-member yes/no group. Done refuses to save while no button in it is checked (checked id
     * -1) and shows the localized select-paid-member message instead.
     */
    @Bind(R.id.paid_members)
    RadioGroup mPaidMember;

    @Bind(R.id.paid_no)
    RadioButton mPaidNo;

    @Bind(R.id.paid_yes)
    RadioButton mPaidYes;

    /**
     * Champion approved box; it is disabled and dimmed to 40% opacity when the logged-in user's
     * role id is 6, and its checked state is still saved from isChecked.
     */
    @Bind(R.id.approved)
    CheckBox mApproved;

    @Bind(R.id.proposed)
    CheckBox mProposed;

    @Bind(R.id.champion_label)
    TextView mChampionLabel;

    @Bind(R.id.active_member_linear_layout)
    LinearLayout mLinearActiveMember;

    @Bind(R.id.active_member_label)
    TextView mDynamicMemberLabel;

    @Bind(R.id.paid_members_label)
    TextView mPaidMemberLabel;

    /**
     * Done and Previous are TextViews used as buttons; their text comes from the mobile language
     * data when it is present.
     */
    @Bind(R.id.done_button)
    TextView mDoneButton;

    @Bind(R.id.prev_button)
    TextView mPrevButton;

    /**
     * Text fields one to five each have a label, an EditText and a row layout; onPostExecute shows
     * or hides the row from the matching enable flag and sets the label for the device language.
     */
    @Bind(R.id.text_one_label)
    TextView mTextOneLabel;

    @Bind(R.id.text_one)
    EditText mTextOne;

    @Bind(R.id.linear_text_one)
    LinearLayout mLLTextOne;

    @Bind(R.id.text_two_label)
    TextView mTextTwoLabel;

    @Bind(R.id.text_two)
    EditText mTextTwo;

    @Bind(R.id.linear_text_two)
    LinearLayout mLLTextTwo;

    @Bind(R.id.text_three_label)
    TextView mTextThreeLabel;

    @Bind(R.id.text_three)
    EditText mTextThree;

    @Bind(R.id.linear_text_three)
    LinearLayout mLLTextThree;

    @Bind(R.id.text_four_label)
    TextView mTextFourLabel;

    @Bind(R.id.text_four)
    EditText mTextFour;

    @Bind(R.id.linear_text_four)
    LinearLayout mLLTextFour;

    @Bind(R.id.text_five_label)
    TextView mTextFiveLabel;

    @Bind(R.id.text_five)
    EditText mTextFive;

    @Bind(R.id.linear_text_five)
    LinearLayout mLLTextFive;

    /**
     * Dropdowns one to five follow the same label, Spinner and row pattern; their adapters are set
     * in onPostExecute, and a selected position p above 0 is saved as English option p-1.
     */
    @Bind(R.id.dropdown_one_label)
    TextView mDropdownOneLabel;

    @Bind(R.id.dropdown_one)
    Spinner mDropdownOne;

    @Bind(R.id.linear_dropdown_one)
    LinearLayout mLLDropdownOne;


    @Bind(R.id.dropdown_two_label)
    TextView mDropdownTwoLabel;

    @Bind(R.id.dropdown_two)
    Spinner mDropdownTwo;

    @Bind(R.id.linear_dropdown_two)
    LinearLayout mLLDropdownTwo;


    @Bind(R.id.dropdown_three_label)
    TextView mDropdownThreeLabel;

    @Bind(R.id.dropdown_three)
    Spinner mDropdownThree;

    @Bind(R.id.linear_dropdown_three)
    LinearLayout mLLDropdownThree;


    @Bind(R.id.dropdown_four_label)
    TextView mDropdownFourLabel;

    @Bind(R.id.dropdown_four)
    Spinner mDropdownFour;

    @Bind(R.id.linear_dropdown_four)
    LinearLayout mLLDropdownFour;


    @Bind(R.id.dropdown_five_label)
    TextView mDropdownFiveLabel;

    @Bind(R.id.dropdown_five)
    Spinner mDropdownFive;

    @Bind(R.id.linear_dropdown_five)
    LinearLayout mLLDropdownFive;

    /**
     * All DynamicField rows, assigned on the background thread; only the first row drives the
     * form. It keeps its previous value, initially null, if the query throws.
     */
    List<DynamicField> mDynamicFieldsList;
    /**
     * For each dropdown, the _En_ list holds the English options, used for saving and for finding
     * a stored value's position, and the _Ot_ list holds the options shown for the device
     * language. Both come from splitting a comma-separated string, so "A,B,C" becomes three
     * entries, and the same index must name the same option in both lists.
     */
    List<String> mDropdown_One_En_Values;
    List<String> mDropdown_One_Ot_Values;
    List<String> mDropdown_Two_En_Values;
    List<String> mDropdown_Two_Ot_Values;
    List<String> mDropdown_Three_En_Values;
    List<String> mDropdown_Three_Ot_Values;
    List<String> mDropdown_Four_En_Values;
    List<String> mDropdown_Four_Ot_Values;
    List<String> mDropdown_Five_En_Values;
    List<String> mDropdown_Five_Ot_Values;

    /**
     * Message texts from the mobile language data, each falling back to a string resource when the
     * data object or that entry is null.
     */
    String mStrSelectPaidMember;
    String mStrMemberAdded;
    String mStrMemberUpdated;

    /**
     * Toolbar titles for this step and for the step before it, plus the OK button text, taken from
     * the multi-language data with string resource fallbacks.
     */
    String mStrMembership;
    String mStrExtended;
    String mStrOk;

    /**
     * Root view kept so setMandatoryInfoIndicator can look its labels up by id.
     */
    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; ButterKnife then fills every @Bind field from this view, so the fields
        // can be used only after this call.
        mRootView = inflater.inflate(R.layout.fragment_member_membership, container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * Runs after onCreateView, so every bound view exists. getActivity() is cast to
     * AddMemberActivity throughout, so the fragment relies on that host for its language data,
     * static database helper, static toolbar and the member being edited.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Hide active member section
        mLinearActiveMember.setVisibility(View.GONE);

        // The dialog cannot be cancelled by the user; the task started below dismisses it once the
        // dynamic field definitions have been read.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // Either language object may be null. Each text uses the language entry when it is
        // non-null and the string resource otherwise, e.g. a MultiLanguage whose getYes() returns
        // null still shows the yes resource on both yes buttons. When MultiLanguage itself is
        // null, only the three stored strings fall back to resources and the labels keep their
        // layout text.
        MultiLanguage multiLanguage = ((AddMemberActivity) getActivity()).mMultiLanguage;
        MobileMultiLanguage mobileMultiLanguage = ((AddMemberActivity) getActivity()).mMobileMultiLanguage;
        if (multiLanguage != null) {
            mDynamicMemberLabel.setText(multiLanguage.getDynamicmember() != null ? multiLanguage.getDynamicmember() : getString(R.string.dynamic_members));
            mPaidMemberLabel.setText(multiLanguage.getPaidmember() != null ? multiLanguage.getPaidmember() : getString(R.string.paid_member));

            mChampionLabel.setText(multiLanguage.getChampion() != null ? multiLanguage.getChampion() : getString(R.string.champions));

            mActiveYes.setText(multiLanguage.getYes() != null ? multiLanguage.getYes() : getString(R.string.yes));
            mActiveNo.setText(multiLanguage.getNo() != null ? multiLanguage.getNo() : getString(R.string.no));

            mPaidYes.setText(multiLanguage.getYes() != null ? multiLanguage.getYes() : getString(R.string.yes));
            mPaidNo.setText(multiLanguage.getNo() != null ? multiLanguage.getNo() : getString(R.string.no));

            mProposed.setText(multiLanguage.getProposed() != null ? multiLanguage.getProposed() : getString(R.string.proposed));
            mApproved.setText(multiLanguage.getApproved() != null ? multiLanguage.getApproved() : getString(R.string.approved));

            // Kept in fields because the toolbar title, the Previous handler and the error dialogs
            // read them later.
            mStrMembership = multiLanguage.getDivmembername() != null ? multiLanguage.getDivmembername() : getString(R.string.membership);
            mStrExtended = multiLanguage.getDivextended() != null ? multiLanguage.getDivextended() : getString(R.string.extended);
            mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
        }
        else {
            mStrMembership = getString(R.string.membership);
            mStrExtended = getString(R.string.extended);
            mStrOk = getString(R.string.ok);
        }

        // Done and Previous texts and three messages come from MobileMultiLanguage, with the same
        // per-entry fallback to resources.
        if (mobileMultiLanguage != null){
            mDoneButton.setText(mobileMultiLanguage.getDone() != null ? mobileMultiLanguage.getDone() : getString(R.string.done));
            mPrevButton.setText(mobileMultiLanguage.getPrevious() != null ? mobileMultiLanguage.getPrevious() : getString(R.string.previous));

            mStrSelectPaidMember = mobileMultiLanguage.getSelectpaidmember() != null ? mobileMultiLanguage.getSelectpaidmember() : getString(R.string.select_paid_member);
            mStrMemberAdded = mobileMultiLanguage.getMemberadded() != null ? mobileMultiLanguage.getMemberadded() : getString(R.string.member_added_successfully);
            mStrMemberUpdated = mobileMultiLanguage.getMemberupdated() != null ? mobileMultiLanguage.getMemberupdated() : getString(R.string.member_updated_successfully);
        }
        else{
            mStrSelectPaidMember = getString(R.string.select_paid_member);
            mStrMemberAdded = getString(R.string.member_added_successfully);
            mStrMemberUpdated = getString(R.string.member_updated_successfully);
        }

        // querying mDynamicFieldsList
        new FetchTypologyDetailsFromDbTask().execute();

        // Matches the stored logged-in user name against the user id column and takes the first
        // row. This query runs on the main thread, unlike the dynamic field query. When no user
        // matches, or the query throws SQLException, the approved box stays enabled.
        User mSelectedUser = null;
        try {
            RuntimeExceptionDao<User, Integer> userDao = AddMemberActivity.mDbHelper.getUserRuntimeDao();
            mSelectedUser = userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(getActivity())).queryForFirst();

            // A role id of 6 makes the approved box read-only; its checked state is still restored
            // below and saved by both buttons.
            if (mSelectedUser != null && mSelectedUser.getRoleId() == 6) {
                mApproved.setEnabled(false);
                mApproved.setAlpha(0.4f);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The toolbar is a static field of AddMemberActivity shared with the other steps; this
        // step shows the membership title, and Previous switches it to the extended title before
        // leaving.
        Toolbar toolbar = AddMemberActivity.toolbar;
        toolbar.setTitle(mStrMembership);

        //Previous Button Click

        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous saves this step's answers without any check, unlike Done, so the step
                // can be left with the paid question unanswered. An unchecked group gives id -1,
                // which maps to false just like the No button.
                Boolean mBoolActiveMember = null,mBoolPaidMember = null;
                //Active Members
                int mCheckedActiveMember = mActiveMember.getCheckedRadioButtonId();
                // Only the yes button counts as true. Its id is compared, so the label from the
                // language data or the yes string resource does not matter.
                if(mCheckedActiveMember == R.id.active_yes)
                {
                    mBoolActiveMember = true;
                }
                else{
                    mBoolActiveMember = false;
                }

                //Paid Members
                int mCheckedPaidMember = mPaidMember.getCheckedRadioButtonId();
                if(mCheckedPaidMember == R.id.paid_yes)
                {
                    mBoolPaidMember = true;
                }
                else{
                    mBoolPaidMember = false;
                }

                //Champions

                Boolean mBoolApproved = mApproved.isChecked();
                Boolean mBoolProposed = mProposed.isChecked();

                //save value to preference
                AppPreferences.setBenActiveMember((AddMemberActivity) getActivity(), mBoolActiveMember);
                AppPreferences.setBenPaidMember((AddMemberActivity) getActivity(), mBoolPaidMember);
                AppPreferences.setBenChampionApproved((AddMemberActivity) getActivity(), mBoolApproved);
                AppPreferences.setBenChampionProposed((AddMemberActivity) getActivity(), mBoolProposed);

                // Text is saved exactly as typed, empty text included. In each dropdown block
                // below, position 0 saves nothing and leaves any earlier stored value in place,
                // while position p above 0 saves English option p-1: with options "A,B,C",
                // position 2 saves "B". The English lists are set in onPostExecute, so these
                // lookups need the task to have finished.
                AppPreferences.setBenTextOne((AddMemberActivity) getActivity(), mTextOne.getText().toString());
                AppPreferences.setBenTextTwo((AddMemberActivity) getActivity(), mTextTwo.getText().toString());
                AppPreferences.setBenTextThree((AddMemberActivity) getActivity(), mTextThree.getText().toString());
                AppPreferences.setBenTextFour((AddMemberActivity) getActivity(), mTextFour.getText().toString());
                AppPreferences.setBenTextFive((AddMemberActivity) getActivity(), mTextFive.getText().toString());

                // handling and saving dropdown one values for preference
                if (mDropdownOne.getSelectedItemPosition() > 0)
                    AppPreferences.setBenDropdownOne((AddMemberActivity) getActivity(), mDropdown_One_En_Values.get(mDropdownOne.getSelectedItemPosition()-1));

                // handling and saving dropdown two values for preference
                if (mDropdownTwo.getSelectedItemPosition() > 0)
                    AppPreferences.setBenDropdownTwo((AddMemberActivity) getActivity(), mDropdown_Two_En_Values.get(mDropdownTwo.getSelectedItemPosition()-1));

                // handling and saving dropdown three values for preference
                if (mDropdownThree.getSelectedItemPosition() > 0)
                    AppPreferences.setBenDropdownThree((AddMemberActivity) getActivity(), mDropdown_Three_En_Values.get(mDropdownThree.getSelectedItemPosition()-1));

                // handling and saving dropdown four values for preference
                if (mDropdownFour.getSelectedItemPosition() > 0)
                    AppPreferences.setBenDropdownFour((AddMemberActivity) getActivity(), mDropdown_Four_En_Values.get(mDropdownFour.getSelectedItemPosition()-1));


                // handling and saving dropdown five values for preference
                if (mDropdownFive.getSelectedItemPosition() > 0)
                    AppPreferences.setBenDropdownFive((AddMemberActivity) getActivity(), mDropdown_Five_En_Values.get(mDropdownFive.getSelectedItemPosition()-1));

                // The toolbar is shared, so its title is reset here before popBackStack reverses
                // the last back-stack transaction and leaves this step.
                Toolbar toolbar = AddMemberActivity.toolbar;
                toolbar.setTitle(mStrExtended);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        //set check radio button from preference
        if (AppPreferences.getBenActiveMember((AddMemberActivity) getActivity()))
        {
            mActiveYes.setChecked(true);
            mActiveNo.setChecked(false);
        }else{
            mActiveYes.setChecked(false);
            mActiveNo.setChecked(true);
        }

        // Each group ends with one checked button: Yes when the stored flag is true, No otherwise.
        // In edit mode the block at the end of this method replaces these choices with the
        // record's values.
        if (AppPreferences.getBenPaidMember((AddMemberActivity) getActivity()))
        {
            mPaidYes.setChecked(true);
            mPaidNo.setChecked(false);
        }else{
            mPaidYes.setChecked(false);
            mPaidNo.setChecked(true);
        }

        if (AppPreferences.getBenChampionProposed((AddMemberActivity) getActivity()))
        {
            mProposed.setChecked(true);
        }else{
            mProposed.setChecked(false);
        }
        // Approved is restored even while it is disabled for role 6, so such a user saves the
        // stored state unchanged.
        mApproved.setChecked(AppPreferences.getBenChampionApproved((AddMemberActivity) getActivity()));

        //Done Button Click

        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // getCheckedRadioButtonId returns -1 when no button of the group is
                        // checked; then only the localized message is shown, and nothing is saved
                        // or closed.
                        if (mPaidMember.getCheckedRadioButtonId() == -1){
                            AppUtilities.errorDialog(getActivity(), mStrSelectPaidMember, mStrOk);
                        }
                        else{
                            //Active Members
                            Boolean mBoolActiveMember = null,mBoolPaidMember = null;

                            int mCheckedActiveMember = mActiveMember.getCheckedRadioButtonId();
                            if(mCheckedActiveMember == R.id.active_yes)
                            {
                                mBoolActiveMember = true;
                            }
                            else{
                                mBoolActiveMember = false;
                            }

                            //Paid Members
                            int mCheckedPaidMember = mPaidMember.getCheckedRadioButtonId();
                            if(mCheckedPaidMember == R.id.paid_yes)
                            {
                                mBoolPaidMember = true;
                            }
                            else{
                                mBoolPaidMember = false;
                            }

                            //Champions

                            Boolean mBoolApproved = mApproved.isChecked();
                            Boolean mBoolProposed = mProposed.isChecked();


                            //getting all beneficiary data from preferences
                            Beneficiary beneficiary = new Beneficiary();
                            // Name, age, contact and profile details are read from AppPreferences,
                            // the rest from this screen. For a new member this object is inserted
                            // as built; in edit mode it is not written at all, and the update
                            // below sets the same values column by column on the existing row.
                            beneficiary.setFullName(AppPreferences.getBenFullName((AddMemberActivity) getActivity()));
                            beneficiary.setNickName(AppPreferences.getBenNickName((AddMemberActivity) getActivity()));
                            beneficiary.setAge(AppPreferences.getBenAge((AddMemberActivity) getActivity()));
                            beneficiary.setDob(AppPreferences.getBenDOB((AddMemberActivity) getActivity()));
                            beneficiary.setMaritalStatus(AppPreferences.getBenMaritalStatus((AddMemberActivity) getActivity()));

                            //new fields
                            beneficiary.setPhoneNumber(AppPreferences.getBenPhone((AddMemberActivity) getActivity()));
                            beneficiary.setPhoneNumberOne(AppPreferences.getBenPhoneOne((AddMemberActivity) getActivity()));
                            beneficiary.setPhoneNumberThree(AppPreferences.getBenPhoneThree((AddMemberActivity) getActivity()));
                            beneficiary.setSite(AppPreferences.getBenSite((AddMemberActivity) getActivity()));
                            beneficiary.setFieldWorker(AppPreferences.getBenFw((AddMemberActivity) getActivity()));
                            beneficiary.setHotspot(AppPreferences.getBenHotspot((AddMemberActivity) getActivity()));
                            beneficiary.setTown(AppPreferences.getBenTown((AddMemberActivity) getActivity()));
                            beneficiary.setTiId(AppPreferences.getBenTiid((AddMemberActivity) getActivity()));
                            beneficiary.setTypology(AppPreferences.getBenTypology((AddMemberActivity) getActivity()));
                            beneficiary.setGender(AppPreferences.getBenGender((AddMemberActivity) getActivity()));
                            beneficiary.setPlHiv(AppPreferences.getBenPLHIV((AddMemberActivity) getActivity()));
                            beneficiary.setMonthOfDetection(AppPreferences.getBenMonthOfDetection((AddMemberActivity) getActivity()));
                            beneficiary.setStartOfSexWork(AppPreferences.getBenYearOfSexWork((AddMemberActivity) getActivity()));
                            beneficiary.setPhysicallyDisabled(AppPreferences.getBenPhysicallyDisabled((AddMemberActivity) getActivity()));
                            beneficiary.setMentallyDisabled(AppPreferences.getBenMentallyDisabled((AddMemberActivity) getActivity()));
                            //set default phone type
                            beneficiary.setPhoneType(1);

                            //dynamic text fields
                            beneficiary.setTextOne(mTextOne.getText().toString());
                            beneficiary.setTextTwo(mTextTwo.getText().toString());
                            beneficiary.setTextThree(mTextThree.getText().toString());
                            beneficiary.setTextFour(mTextFour.getText().toString());
                            beneficiary.setTextFive(mTextFive.getText().toString());

                            // adding dropdown one values
                            if (mDropdownOne.getSelectedItemPosition() > 0)
                                beneficiary.setDropdownOne(mDropdown_One_En_Values.get(mDropdownOne.getSelectedItemPosition()-1));

                            // adding dropdown two values
                            if (mDropdownTwo.getSelectedItemPosition() > 0)
                                beneficiary.setDropdownTwo(mDropdown_Two_En_Values.get(mDropdownTwo.getSelectedItemPosition()-1));


                            // adding dropdown three values
                            if (mDropdownThree.getSelectedItemPosition() > 0)
                                beneficiary.setDropdownThree(mDropdown_Three_En_Values.get(mDropdownThree.getSelectedItemPosition()-1));

                            // adding dropdown four values
                            if (mDropdownFour.getSelectedItemPosition() > 0)
                                beneficiary.setDropdownFour(mDropdown_Four_En_Values.get(mDropdownFour.getSelectedItemPosition()-1));

                            // adding dropdown five values
                            if (mDropdownFive.getSelectedItemPosition() > 0)
                                beneficiary.setDropdownFive(mDropdown_Five_En_Values.get(mDropdownFive.getSelectedItemPosition()-1));

                            // The four answers reach preferences before the database work, so they
                            // stay stored even when the save below fails.
                            AppPreferences.setBenActiveMember((AddMemberActivity) getActivity(), mBoolActiveMember);
                            AppPreferences.setBenPaidMember((AddMemberActivity) getActivity(), mBoolPaidMember);
                            AppPreferences.setBenChampionApproved((AddMemberActivity) getActivity(), mBoolApproved);
                            AppPreferences.setBenChampionProposed((AddMemberActivity) getActivity(), mBoolProposed);

                            // The active-member answer is stored as the dynamic member flag.
                            beneficiary.setPaidMember(mBoolPaidMember);
                            beneficiary.setDynamicMember(mBoolActiveMember);
                            beneficiary.setChampionApproved(mBoolApproved);
                            beneficiary.setChampionProposed(mBoolProposed);

                            // getDateTimeId gives ten digits for month, day, hour, minute and
                            // second in GMT, which parseLong turns into a long, dropping a leading
                            // zero of the month.
                            beneficiary.setId(Long.parseLong(getDateTimeId()));
                            // Created and modified times come from two separate clock reads, so
                            // they can differ by a millisecond.
                            beneficiary.setLastModifiedTime(getDateTime());
                            beneficiary.setCreatedDateTime(getDateTime());
                            // parseInt needs the stored user name to be decimal digits within int
                            // range; any other text throws NumberFormatException.
                            beneficiary.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName((AddMemberActivity) getActivity())));
                            // This replaces the id from getDateTimeId, so a new record's id is the
                            // current time in milliseconds since the epoch.
                            beneficiary.setId(System.currentTimeMillis());
                            // Insert and edit flags are both true when the stored stress-data
                            // setting is not true, and both false when it is; the setting itself
                            // is also copied onto the record.
                            if (AppPreferences.getStressedData(getActivity()) != true ) {
                                beneficiary.setInsertFlag(true);
                                beneficiary.setEditFlag(true);
                            } else {
                                beneficiary.setInsertFlag(false);
                                beneficiary.setEditFlag(false);
                            }
                            beneficiary.setStressData(AppPreferences.getStressedData(getActivity()));
                            // A non-null mBeneficiary on the host marks edit mode; it selects the
                            // update branch here and the updated message below.
                            Beneficiary editbeneficiary = ((AddMemberActivity) getActivity()).mBeneficiary;

                            // An SQLException here is printed and the screen stays open, without
                            // the toast, finish and database copy below.
                            try {
                                // The update touches only the row whose id equals the edited
                                // record's id and sets only the columns named here, so any other
                                // column keeps its stored value.
                                if (editbeneficiary != null){
                                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = AddMemberActivity.mDbHelper.getBeneficiaryRuntimeDao();
                                     UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                                     updateBuilder.where().eq("id", editbeneficiary.getId());
                                     // Here last_modified_by receives the user name string as
                                     // stored, while a new record gets it parsed to an int.
                                     updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                                     updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                                     updateBuilder.updateColumnValue("full_name", AppPreferences.getBenFullName((AddMemberActivity) getActivity()));
                                     updateBuilder.updateColumnValue("nick_name", AppPreferences.getBenNickName((AddMemberActivity) getActivity()));
                                     updateBuilder.updateColumnValue("age", AppPreferences.getBenAge((AddMemberActivity) getActivity()));
                                     updateBuilder.updateColumnValue("dob", AppPreferences.getBenDOB((AddMemberActivity) getActivity()));
                                     updateBuilder.updateColumnValue("marital_status", AppPreferences.getBenMaritalStatus((AddMemberActivity) getActivity()));

                                    //new fields
                                    updateBuilder.updateColumnValue("phone_number", AppPreferences.getBenPhone((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("phone_number_one", AppPreferences.getBenPhoneOne((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("phone_number_three", AppPreferences.getBenPhoneThree((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("site", AppPreferences.getBenSite((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("field_worder", AppPreferences.getBenFw((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("hotspot", AppPreferences.getBenHotspot((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("town", AppPreferences.getBenTown((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("ti_id", AppPreferences.getBenTiid((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("typology", AppPreferences.getBenTypology((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("gender", AppPreferences.getBenGender((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("pl_hiv", AppPreferences.getBenPLHIV((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("month_of_detection", AppPreferences.getBenMonthOfDetection((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("start_of_sex_work", AppPreferences.getBenYearOfSexWork((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("physically_disabled", AppPreferences.getBenPhysicallyDisabled((AddMemberActivity) getActivity()));
                                    updateBuilder.updateColumnValue("mentally_disabled", AppPreferences.getBenMentallyDisabled((AddMemberActivity) getActivity()));

                                    // Paid and champion answers are written in edit mode even
                                    // though the paid buttons are disabled, so the paid value
                                    // written is the one loaded from the record at the end of
                                    // onActivityCreated.
                                    updateBuilder.updateColumnValue("paid_member", mBoolPaidMember);
                                    updateBuilder.updateColumnValue("champion_approved", mBoolApproved);
                                    updateBuilder.updateColumnValue("champion_proposed", mBoolProposed);

                                    updateBuilder.updateColumnValue("text_one", mTextOne.getText().toString());
                                    updateBuilder.updateColumnValue("text_two", mTextTwo.getText().toString());
                                    updateBuilder.updateColumnValue("text_three", mTextThree.getText().toString());
                                    updateBuilder.updateColumnValue("text_four", mTextFour.getText().toString());
                                    updateBuilder.updateColumnValue("text_five", mTextFive.getText().toString());

                                    // A dropdown column is set only when a position above 0 is
                                    // chosen; position 0 leaves the stored value unchanged rather
                                    // than clearing it.
                                    if (mDropdownOne.getSelectedItemPosition() > 0)
                                        updateBuilder.updateColumnValue("dropdown_one", mDropdown_One_En_Values.get(mDropdownOne.getSelectedItemPosition()-1));

                                    if (mDropdownTwo.getSelectedItemPosition() > 0)
                                        updateBuilder.updateColumnValue("dropdown_two", mDropdown_Two_En_Values.get(mDropdownTwo.getSelectedItemPosition()-1));


                                    if (mDropdownThree.getSelectedItemPosition() > 0)
                                        updateBuilder.updateColumnValue("dropdown_three", mDropdown_Three_En_Values.get(mDropdownThree.getSelectedItemPosition()-1));

                                    if (mDropdownFour.getSelectedItemPosition() > 0)
                                        updateBuilder.updateColumnValue("dropdown_four", mDropdown_Four_En_Values.get(mDropdownFour.getSelectedItemPosition()-1));

                                    if (mDropdownFive.getSelectedItemPosition() > 0)
                                        updateBuilder.updateColumnValue("dropdown_five", mDropdown_Five_En_Values.get(mDropdownFive.getSelectedItemPosition()-1));

                                    // edit_flag follows the same stress-data rule as a new
                                    // record's flags. update_flag is written only when the edited
                                    // record's insert flag is null; a record with any insert flag
                                    // value keeps its update_flag as stored.
                                    if (AppPreferences.getStressedData(getActivity()) != true) {
                                        updateBuilder.updateColumnValue("edit_flag", true);
                                        if (editbeneficiary.getInsertFlag() == null) {
                                            updateBuilder.updateColumnValue("update_flag", true);
                                        }
                                    }
                                    else {
                                        updateBuilder.updateColumnValue("edit_flag", false);

                                        if (editbeneficiary.getInsertFlag() == null) {
                                            updateBuilder.updateColumnValue("update_flag", false);
                                        }
                                    }

                                    // The built statement is sent to the database only at this
                                    // call; the setters above only collect columns.
                                    updateBuilder.update();
                                }
                                else {

                                    // A new member is inserted with every field set on the object
                                    // above, including the millisecond id.
                                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = AddMemberActivity.mDbHelper.getBeneficiaryRuntimeDao();
                                    //Create New Beneficiary
                                    beneficiaryDao.create(beneficiary);
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                                return;
                            }
                            // Reached only after a successful save, since a SQLException returns
                            // above; it resets the stored site value to 0.
                            AppPreferences.setBenSite((AddMemberActivity) getActivity(), 0);
                            // Both branches close the activity; only the toast message differs
                            // between edit and add.
                            if (editbeneficiary != null) {
                                Toast.makeText(getActivity(), mStrMemberUpdated, Toast.LENGTH_SHORT).show();
                                getActivity().finish(); // for edit mode
                            }
                            else {
                                Toast.makeText(getActivity(), mStrMemberAdded , Toast.LENGTH_SHORT).show();
                                getActivity().finish(); // for new member - resets all fields, when propagated to home
                            }
                            // finish() only asks the system to close the activity and does not
                            // stop this handler, so the database copy still runs with the activity
                            // as context. An IOException from the copy is printed and leaves the
                            // saved data as it is.
                            try {
                                AppUtilities.writeDbToSdCard(getActivity());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
            }
        });

        //disable and check the Active member and Paid Member radio groups if the member data is edited.
        Beneficiary beneficiary = ((AddMemberActivity) getActivity()).mBeneficiary;
        // This runs after the preference restore, so in edit mode the record's active, paid,
        // proposed and approved values replace whatever the preferences held. The radio buttons are then
        // disabled, so these answers cannot change while editing.
        if (beneficiary != null) {
            mActiveYes.setEnabled(false);
            mActiveNo.setEnabled(false);
            // Disabling a RadioGroup does not disable its child buttons, so each button is
            // disabled on its own; the paid group is also dimmed, while the active group sits in
            // the hidden row.
            mPaidMember.setEnabled(false);
            mPaidYes.setEnabled(false);
            mPaidNo.setEnabled(false);
            mPaidMember.setAlpha(0.4f);
            // check() selects the button by id and unchecks the other one in the group, replacing
            // the choice restored from preferences above.
            mActiveMember.check( beneficiary.isDynamicMember() ? R.id.active_yes : R.id.active_no );
            mPaidMember.check( beneficiary.isPaidMember() ? R.id.paid_yes : R.id.paid_no);
            mProposed.setChecked(beneficiary.getChampionProposed());
            mApproved.setChecked(beneficiary.getChampionApproved());
        }
    }

    /**
     * Colors two characters of each label red: indices 13 and 14 of the active label and 11 and 12
     * of the paid label, since the span end is exclusive. It rebuilds the currently shown label
     * text as plain text first, so it must run after the labels are set; a label shorter than the
     * end index makes setSpan throw IndexOutOfBoundsException.
     */
    private void setMandatoryInfoIndicator() {
        TextView textView = (TextView) mRootView.findViewById(R.id.active_member_label);
        SpannableString string  = new SpannableString(textView.getText().toString());
        string.setSpan(new ForegroundColorSpan(Color.RED), 13, 15,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);

        textView = (TextView) mRootView.findViewById(R.id.paid_members_label);
        string  = new SpannableString(textView.getText().toString());
        string.setSpan(new ForegroundColorSpan(Color.RED), 11, 13,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    /**
     * Formats the current moment in GMT as year-month-day, a literal T, hours, minutes, seconds
     * and milliseconds, then a literal Z. Locale.US keeps the digits and layout fixed whatever the
     * device language, so the fixed-width strings sort as text in time order.
     */
    private String getDateTime(){
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Ten digits for month, day, hour, minute and second in GMT, with no year and no milliseconds,
     * so two calls within the same second return the same value.
     */
    private String getDateTimeId(){
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "MMddHHmmss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Shows the message in the dialog_error layout with one OK button that dismisses the dialog
     * and finishes the host activity. Because the dialog is not cancelable, Back or a tap outside
     * does not close it, and only that button does.
     */
    public void errorDialog(Context context, String Message) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_error, null);
        TextView txtViewMessage = (TextView) dialogView.findViewById(R.id.messages);
        txtViewMessage.setText(Message);

        builder.setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().finish();
            }
        });

        builder.setCancelable(false);
        builder.setView(dialogView);
        builder.create();
        builder.show();
    }

    /**
     * Loads DynamicField rows on a background thread and applies the first one on the main thread.
     * As an inner class it writes the fragment's mDynamicFieldsList and reads its views; AsyncTask
     * runs onPostExecute after doInBackground returns, so an assignment made there is seen by
     * onPostExecute.
     */
    private class FetchTypologyDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A SQLException is printed and the list is left as it was.
                RuntimeExceptionDao<DynamicField, Integer> dao = AddMemberActivity.mDbHelper.getDynamicFieldRuntimeDao();
                mDynamicFieldsList = dao.queryForAll();

            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The progress dialog is dismissed first, so an empty result still uncovers the form;
            // with no rows, every row keeps its layout visibility and the spinners get no adapter.
            mProgressDialog.dismiss();
            if (mDynamicFieldsList.size() > 0) {
                // Only the first row is used. Each enable flag below either shows its row or
                // removes it from the layout with GONE, so hidden fields take no space; their
                // values are still read and saved by Previous and Done.
                DynamicField dynamicField = mDynamicFieldsList.get(0);

                //show or hide dynamic fields
                if(dynamicField.getTextOneEnable()) mLLTextOne.setVisibility(View.VISIBLE);
                else mLLTextOne.setVisibility(View.GONE);

                if(dynamicField.getTextTwoEnable()) mLLTextTwo.setVisibility(View.VISIBLE);
                else mLLTextTwo.setVisibility(View.GONE);

                if(dynamicField.getTextThreeEnable()) mLLTextThree.setVisibility(View.VISIBLE);
                else mLLTextThree.setVisibility(View.GONE);

                if(dynamicField.getTextFourEnable()) mLLTextFour.setVisibility(View.VISIBLE);
                else mLLTextFour.setVisibility(View.GONE);

                if(dynamicField.getTextFiveEnable()) mLLTextFive.setVisibility(View.VISIBLE);
                else mLLTextFive.setVisibility(View.GONE);

                if(dynamicField.getDropdownOneEnable()) mLLDropdownOne.setVisibility(View.VISIBLE);
                else mLLDropdownOne.setVisibility(View.GONE);

                if(dynamicField.getDropdownTwoEnable()) mLLDropdownTwo.setVisibility(View.VISIBLE);
                else mLLDropdownTwo.setVisibility(View.GONE);

                if(dynamicField.getDropdownThreeEnable()) mLLDropdownThree.setVisibility(View.VISIBLE);
                else mLLDropdownThree.setVisibility(View.GONE);

                if(dynamicField.getDropdownFourEnable()) mLLDropdownFour.setVisibility(View.VISIBLE);
                else mLLDropdownFour.setVisibility(View.GONE);

                if(dynamicField.getDropdownFiveEnable()) mLLDropdownFive.setVisibility(View.VISIBLE);
                else mLLDropdownFive.setVisibility(View.GONE);


                //handle dropdowns
                //store english options
                mDropdown_One_En_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownOneOptions().split(",")));
                // The English lists are built for every language because saving and restoring look
                // values up in them by position.
                mDropdown_Two_En_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownTwoOptions().split(",")));
                mDropdown_Three_En_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownThreeOptions().split(",")));
                mDropdown_Four_En_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFourOptions().split(",")));
                mDropdown_Five_En_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFiveOptions().split(",")));


                //handling dropdown spinner with options based on locale(language)
                Locale current = getActivity().getResources().getConfiguration().locale;
                // Only the language of the locale is matched, so "hi" and a locale with a country
                // part, such as "hi_IN", both select the translated options. The translated list is
                // only displayed; what gets saved is always looked up by position in the English
                // list. Each language's option string must therefore list the same options in the
                // same order and count as the English one.
                switch(current.getLanguage()) {
                    // English and any language not listed below show lists split from the same
                    // English strings, so the displayed entries and the saved entries are
                    // identical.
                    case "en":
                        mDropdown_One_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownOneOptions().split(",")));
                        mDropdown_Two_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownTwoOptions().split(",")));
                        mDropdown_Three_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownThreeOptions().split(",")));
                        mDropdown_Four_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFourOptions().split(",")));
                        mDropdown_Five_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFiveOptions().split(",")));

                        break;
                    // Each translated case splits its own comma-separated string. The entry
                    // displayed at an index is saved as the English entry at that index, e.g.
                    // picking the second translated option saves the second English option.
                    case "hi":
                        mDropdown_One_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownOneOptionsHn().split(",")));
                        mDropdown_Two_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownTwoOptionsHn().split(",")));
                        mDropdown_Three_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownThreeOptionsHn().split(",")));
                        mDropdown_Four_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFourOptionsHn().split(",")));
                        mDropdown_Five_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFiveOptionsHn().split(",")));

                        break;
                    case "kn":
                        mDropdown_One_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownOneOptionsKn().split(",")));
                        mDropdown_Two_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownTwoOptionsKn().split(",")));
                        mDropdown_Three_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownThreeOptionsKn().split(",")));
                        mDropdown_Four_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFourOptionsKn().split(",")));
                        mDropdown_Five_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFiveOptionsKn().split(",")));
                        break;

                    case "ta":
                        mDropdown_One_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownOneOptionsTa().split(",")));
                        mDropdown_Two_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownTwoOptionsTa().split(",")));
                        mDropdown_Three_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownThreeOptionsTa().split(",")));
                        mDropdown_Four_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFourOptionsTa().split(",")));
                        mDropdown_Five_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFiveOptionsTa().split(",")));
                        break;
                    case "te":
                        mDropdown_One_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownOneOptionsTe().split(",")));
                        mDropdown_Two_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownTwoOptionsTe().split(",")));
                        mDropdown_Three_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownThreeOptionsTe().split(",")));
                        mDropdown_Four_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFourOptionsTe().split(",")));
                        mDropdown_Five_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFiveOptionsTe().split(",")));
                        break;
                    case "mr":
                        mDropdown_One_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownOneOptionsMr().split(",")));
                        mDropdown_Two_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownTwoOptionsMr().split(",")));
                        mDropdown_Three_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownThreeOptionsMr().split(",")));
                        mDropdown_Four_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFourOptionsMr().split(",")));
                        mDropdown_Five_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFiveOptionsMr().split(",")));
                        break;
                    default:
                        mDropdown_One_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownOneOptions().split(",")));
                        mDropdown_Two_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownTwoOptions().split(",")));
                        mDropdown_Three_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownThreeOptions().split(",")));
                        mDropdown_Four_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFourOptions().split(",")));
                        mDropdown_Five_Ot_Values = new ArrayList<>(Arrays.asList(dynamicField.getDropdownFiveOptions().split(",")));
                }

                // setting dynamic spinner with adapter
                DynamicDropdownSpinnerAdapter adapter_one = new DynamicDropdownSpinnerAdapter(getActivity(), mDropdown_One_Ot_Values );
                mDropdownOne.setAdapter(adapter_one);

                DynamicDropdownSpinnerAdapter adapter_two = new DynamicDropdownSpinnerAdapter(getActivity(), mDropdown_Two_Ot_Values );
                mDropdownTwo.setAdapter(adapter_two);

                DynamicDropdownSpinnerAdapter adapter_three = new DynamicDropdownSpinnerAdapter(getActivity(), mDropdown_Three_Ot_Values);
                mDropdownThree.setAdapter(adapter_three);

                DynamicDropdownSpinnerAdapter adapter_four = new DynamicDropdownSpinnerAdapter(getActivity(), mDropdown_Four_Ot_Values);
                mDropdownFour.setAdapter(adapter_four);

                DynamicDropdownSpinnerAdapter adapter_five = new DynamicDropdownSpinnerAdapter(getActivity(), mDropdown_Five_Ot_Values);
                mDropdownFive.setAdapter(adapter_five);


                // In edit mode the record's text fills the fields, with null becoming empty text.
                // A stored dropdown value selects position indexOf+1: with English options
                // "A,B,C", "B" selects position 2, and a value not in the list gives -1+1,
                // position 0.
                Beneficiary beneficiary = ((AddMemberActivity) getActivity()).mBeneficiary;
                if (beneficiary != null) {
                    mTextOne.setText(beneficiary.getTextOne() != null ? beneficiary.getTextOne() : "");
                    mTextTwo.setText(beneficiary.getTextTwo() != null ? beneficiary.getTextTwo() : "");
                    mTextThree.setText(beneficiary.getTextThree() != null ? beneficiary.getTextThree() : "");
                    mTextFour.setText(beneficiary.getTextFour() != null ? beneficiary.getTextFour() : "");
                    mTextFive.setText(beneficiary.getTextFive() != null ? beneficiary.getTextFive() : "");
                    if (beneficiary.getDropdownOne() != null) {
                        mDropdownOne.setSelection(mDropdown_One_En_Values.indexOf(beneficiary.getDropdownOne()) + 1);
                    }
                    if (beneficiary.getDropdownTwo() != null) {
                        mDropdownTwo.setSelection(mDropdown_Two_En_Values.indexOf(beneficiary.getDropdownTwo()) + 1);
                    }
                    if (beneficiary.getDropdownThree() != null) {
                        mDropdownThree.setSelection(mDropdown_Three_En_Values.indexOf(beneficiary.getDropdownThree()) + 1);
                    }
                    if (beneficiary.getDropdownFour() != null) {
                        mDropdownFour.setSelection(mDropdown_Four_En_Values.indexOf(beneficiary.getDropdownFour()) + 1);
                    }
                    if (beneficiary.getDropdownFive() != null) {
                        mDropdownFive.setSelection(mDropdown_Five_En_Values.indexOf(beneficiary.getDropdownFive()) + 1);
                    }
                }


                // set labels and values from db
                switch (current.getLanguage()) {
                    case "en":
                        mTextOneLabel.setText(dynamicField.getTextOneLabel() != null ? dynamicField.getTextOneLabel() : "");
                        mTextTwoLabel.setText(dynamicField.getTextTwoLabel() != null ? dynamicField.getTextTwoLabel() : "");
                        mTextThreeLabel.setText(dynamicField.getTextThreeLabel() != null ? dynamicField.getTextThreeLabel() : "");
                        mTextFourLabel.setText(dynamicField.getTextFourLabel() != null ? dynamicField.getTextFourLabel() : "");
                        mTextFiveLabel.setText(dynamicField.getTextFiveLabel() != null ? dynamicField.getTextFiveLabel() : "");

                        mDropdownOneLabel.setText(dynamicField.getDropdownOneLabel() != null ? dynamicField.getDropdownOneLabel() : "");
                        mDropdownTwoLabel.setText(dynamicField.getDropdownTwoLabel() != null ? dynamicField.getDropdownTwoLabel() : "");
                        mDropdownThreeLabel.setText(dynamicField.getDropdownThreeLabel() != null ? dynamicField.getDropdownThreeLabel() : "");
                        mDropdownFourLabel.setText(dynamicField.getDropdownFourLabel() != null ? dynamicField.getDropdownFourLabel() : "");
                        mDropdownFiveLabel.setText(dynamicField.getDropdownFiveLabel() != null ? dynamicField.getDropdownFiveLabel() : "");

                        break;
                    case "hi":
                        mTextOneLabel.setText(dynamicField.getTextOneLabelHn() != null ? dynamicField.getTextOneLabelHn() : "");
                        mTextTwoLabel.setText(dynamicField.getTextTwoLabelHn() != null ? dynamicField.getTextTwoLabelHn() : "");
                        mTextThreeLabel.setText(dynamicField.getTextThreeLabelHn() != null ? dynamicField.getTextThreeLabelHn() : "");
                        mTextFourLabel.setText(dynamicField.getTextFourLabelHn() != null ? dynamicField.getTextFourLabelHn() : "");
                        mTextFiveLabel.setText(dynamicField.getTextFiveLabelHn() != null ? dynamicField.getTextFiveLabelHn() : "");

                        mDropdownOneLabel.setText(dynamicField.getDropdownOneLabelHn() != null ? dynamicField.getDropdownOneLabelHn() : "");
                        mDropdownTwoLabel.setText(dynamicField.getDropdownTwoLabelHn() != null ? dynamicField.getDropdownTwoLabelHn() : "");
                        mDropdownThreeLabel.setText(dynamicField.getDropdownThreeLabelHn() != null ? dynamicField.getDropdownThreeLabelHn() : "");
                        mDropdownFourLabel.setText(dynamicField.getDropdownFourLabelHn() != null ? dynamicField.getDropdownFourLabelHn() : "");
                        mDropdownFiveLabel.setText(dynamicField.getDropdownFiveLabelHn() != null ? dynamicField.getDropdownFiveLabelHn() : "");
                        break;
                    case "kn":
                        mTextOneLabel.setText(dynamicField.getTextOneLabelKn() != null ? dynamicField.getTextOneLabelKn() : "");
                        mTextTwoLabel.setText(dynamicField.getTextTwoLabelKn() != null ? dynamicField.getTextTwoLabelKn() : "");
                        mTextThreeLabel.setText(dynamicField.getTextThreeLabelKn() != null ? dynamicField.getTextThreeLabelKn() : "");
                        mTextFourLabel.setText(dynamicField.getTextFourLabelKn() != null ? dynamicField.getTextFourLabelKn() : "");
                        mTextFiveLabel.setText(dynamicField.getTextFiveLabelKn() != null ? dynamicField.getTextFiveLabelKn() : "");

                        mDropdownOneLabel.setText(dynamicField.getDropdownOneLabelKn() != null ? dynamicField.getDropdownOneLabelKn() : "");
                        mDropdownTwoLabel.setText(dynamicField.getDropdownTwoLabelKn() != null ? dynamicField.getDropdownTwoLabelKn() : "");
                        mDropdownThreeLabel.setText(dynamicField.getDropdownThreeLabelKn() != null ? dynamicField.getDropdownThreeLabelKn() : "");
                        mDropdownFourLabel.setText(dynamicField.getDropdownFourLabelKn() != null ? dynamicField.getDropdownFourLabelKn() : "");
                        mDropdownFiveLabel.setText(dynamicField.getDropdownFiveLabelKn() != null ? dynamicField.getDropdownFiveLabelKn() : "");
                        break;
                    case "ta":
                        mTextOneLabel.setText(dynamicField.getTextOneLabelTa() != null ? dynamicField.getTextOneLabelTa() : "");
                        mTextTwoLabel.setText(dynamicField.getTextTwoLabelTa() != null ? dynamicField.getTextTwoLabelTa() : "");
                        mTextThreeLabel.setText(dynamicField.getTextThreeLabelTa() != null ? dynamicField.getTextThreeLabelTa() : "");
                        mTextFourLabel.setText(dynamicField.getTextFourLabelTa() != null ? dynamicField.getTextFourLabelTa() : "");
                        mTextFiveLabel.setText(dynamicField.getTextFiveLabelTa() != null ? dynamicField.getTextFiveLabelTa() : "");

                        mDropdownOneLabel.setText(dynamicField.getDropdownOneLabelTa() != null ? dynamicField.getDropdownOneLabelTa() : "");
                        mDropdownTwoLabel.setText(dynamicField.getDropdownTwoLabelTa() != null ? dynamicField.getDropdownTwoLabelTa() : "");
                        mDropdownThreeLabel.setText(dynamicField.getDropdownThreeLabelTa() != null ? dynamicField.getDropdownThreeLabelTa() : "");
                        mDropdownFourLabel.setText(dynamicField.getDropdownFourLabelTa() != null ? dynamicField.getDropdownFourLabelTa() : "");
                        mDropdownFiveLabel.setText(dynamicField.getDropdownFiveLabelTa() != null ? dynamicField.getDropdownFiveLabelTa() : "");
                        break;
                    case "te":
                        mTextOneLabel.setText(dynamicField.getTextOneLabelTe() != null ? dynamicField.getTextOneLabelTe() : "");
                        mTextTwoLabel.setText(dynamicField.getTextTwoLabelTe() != null ? dynamicField.getTextTwoLabelTe() : "");
                        mTextThreeLabel.setText(dynamicField.getTextThreeLabelTe() != null ? dynamicField.getTextThreeLabelTe() : "");
                        mTextFourLabel.setText(dynamicField.getTextFourLabelTe() != null ? dynamicField.getTextFourLabelTe() : "");
                        mTextFiveLabel.setText(dynamicField.getTextFiveLabelTe() != null ? dynamicField.getTextFiveLabelTe() : "");

                        mDropdownOneLabel.setText(dynamicField.getDropdownOneLabelTe() != null ? dynamicField.getDropdownOneLabelTe() : "");
                        mDropdownTwoLabel.setText(dynamicField.getDropdownTwoLabelTe() != null ? dynamicField.getDropdownTwoLabelTe() : "");
                        mDropdownThreeLabel.setText(dynamicField.getDropdownThreeLabelTe() != null ? dynamicField.getDropdownThreeLabelTe() : "");
                        mDropdownFourLabel.setText(dynamicField.getDropdownFourLabelTe() != null ? dynamicField.getDropdownFourLabelTe() : "");
                        mDropdownFiveLabel.setText(dynamicField.getDropdownFiveLabelTe() != null ? dynamicField.getDropdownFiveLabelTe() : "");
                        break;
                    case "mr":
                        mTextOneLabel.setText(dynamicField.getTextOneLabelMr() != null ? dynamicField.getTextOneLabelMr() : "");
                        mTextTwoLabel.setText(dynamicField.getTextTwoLabelMr() != null ? dynamicField.getTextTwoLabelMr() : "");
                        mTextThreeLabel.setText(dynamicField.getTextThreeLabelMr() != null ? dynamicField.getTextThreeLabelMr() : "");
                        mTextFourLabel.setText(dynamicField.getTextFourLabelMr() != null ? dynamicField.getTextFourLabelMr() : "");
                        mTextFiveLabel.setText(dynamicField.getTextFiveLabelMr() != null ? dynamicField.getTextFiveLabelMr() : "");

                        mDropdownOneLabel.setText(dynamicField.getDropdownOneLabelMr() != null ? dynamicField.getDropdownOneLabelMr() : "");
                        mDropdownTwoLabel.setText(dynamicField.getDropdownTwoLabelMr() != null ? dynamicField.getDropdownTwoLabelMr() : "");
                        mDropdownThreeLabel.setText(dynamicField.getDropdownThreeLabelMr() != null ? dynamicField.getDropdownThreeLabelMr() : "");
                        mDropdownFourLabel.setText(dynamicField.getDropdownFourLabelMr() != null ? dynamicField.getDropdownFourLabelMr() : "");
                        mDropdownFiveLabel.setText(dynamicField.getDropdownFiveLabelMr() != null ? dynamicField.getDropdownFiveLabelMr() : "");
                        break;
                    // Any language other than the six listed uses the English labels.
                    default:
                        mTextOneLabel.setText(dynamicField.getTextOneLabel() != null ? dynamicField.getTextOneLabel() : "");
                        mTextTwoLabel.setText(dynamicField.getTextTwoLabel() != null ? dynamicField.getTextTwoLabel() : "");
                        mTextThreeLabel.setText(dynamicField.getTextThreeLabel() != null ? dynamicField.getTextThreeLabel() : "");
                        mTextFourLabel.setText(dynamicField.getTextFourLabel() != null ? dynamicField.getTextFourLabel() : "");
                        mTextFiveLabel.setText(dynamicField.getTextFiveLabel() != null ? dynamicField.getTextFiveLabel() : "");

                        mDropdownOneLabel.setText(dynamicField.getDropdownOneLabel() != null ? dynamicField.getDropdownOneLabel() : "");
                        mDropdownTwoLabel.setText(dynamicField.getDropdownTwoLabel() != null ? dynamicField.getDropdownTwoLabel() : "");
                        mDropdownThreeLabel.setText(dynamicField.getDropdownThreeLabel() != null ? dynamicField.getDropdownThreeLabel() : "");
                        mDropdownFourLabel.setText(dynamicField.getDropdownFourLabel() != null ? dynamicField.getDropdownFourLabel() : "");
                        mDropdownFiveLabel.setText(dynamicField.getDropdownFiveLabel() != null ? dynamicField.getDropdownFiveLabel() : "");
                }

                // These preference reads run after the record's values above, so any non-null
                // stored text or dropdown value replaces what the edited record held.
                mTextOne.setText(AppPreferences.getBenTextOne(getActivity()) != null ? AppPreferences.getBenTextOne(getActivity()) : "");
                mTextTwo.setText(AppPreferences.getBenTextTwo(getActivity()) != null ? AppPreferences.getBenTextTwo(getActivity()) : "");
                mTextThree.setText(AppPreferences.getBenTextThree(getActivity()) != null ? AppPreferences.getBenTextThree(getActivity()) : "");
                mTextFour.setText(AppPreferences.getBenTextFour(getActivity()) != null ? AppPreferences.getBenTextFour(getActivity()) : "");
                mTextFive.setText(AppPreferences.getBenTextFive(getActivity()) != null ? AppPreferences.getBenTextFive(getActivity()) : "");

                // The stored English value is turned into a position in the same way as above; a
                // value not found in the current English options selects position 0.
                if (AppPreferences.getBenDropdownOne(getActivity()) != null) {
                    mDropdownOne.setSelection(mDropdown_One_En_Values.indexOf(AppPreferences.getBenDropdownOne(getActivity())) + 1 );
                }
                if (AppPreferences.getBenDropdownTwo(getActivity()) != null) {
                    mDropdownTwo.setSelection(mDropdown_Two_En_Values.indexOf(AppPreferences.getBenDropdownTwo(getActivity())) + 1);
                }
                if (AppPreferences.getBenDropdownThree(getActivity()) != null) {
                    mDropdownThree.setSelection(mDropdown_Three_En_Values.indexOf(AppPreferences.getBenDropdownThree(getActivity())) + 1);
                }
                if (AppPreferences.getBenDropdownFour(getActivity()) != null) {
                    mDropdownFour.setSelection(mDropdown_Four_En_Values.indexOf(AppPreferences.getBenDropdownFour(getActivity())) + 1);
                }
                if (AppPreferences.getBenDropdownFive(getActivity()) != null) {
                    mDropdownFive.setSelection(mDropdown_Five_En_Values.indexOf(AppPreferences.getBenDropdownFive(getActivity())) + 1);
                }

            }
        }
    }
}
