/*
 * Shows the first step of adding or editing a member: a form for name, nickname, age, date of
 * birth, marital status and three phone numbers. Labels and messages come from the host
 * AddMemberActivity's translation objects when they are present. onActivityCreated wires the
 * listeners and starts FetchDetailsFromDbTask behind a blocking progress dialog. That task loads
 * the marital statuses, fills the spinner and, for an existing Beneficiary, fills the form. Age
 * and date of birth stay in step through the shared mInt_* fields and mStrDOB. Next validates the
 * form, saves it to AppPreferences and stacks MemberFacilitiesDetails on top.
 */
package com.jaltevan.jaltevan.member;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.member.adapter.MaritalStatusSpinnerAdapter;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.BeneficiaryData;
import com.jaltevan.jaltevan.modals.MaritalStatus;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MemberBasicDetails extends Fragment {

    /**
     * Taken from AddMemberActivity's static helper in onActivityCreated, which sets it before it
     * starts the background task that reads it.
     */
    private JaltevanSqliteDbHelper mDbHelper;
    /**
     * Shown until FetchDetailsFromDbTask finishes and not cancelable, so the form can't be used
     * while mMaritalStatuses is still loading.
     */
    public ProgressDialog mProgressDialog;

    /**
     * The bound fields below are package-private because the generated
     * MemberBasicDetails$$ViewBinder assigns them directly; they are null until onCreateView binds
     * them.
     */
    @Bind(R.id.next_button)
    TextView mNextButton;

    @Bind(R.id.prev_button)
    TextView mPrevButton;

    @Bind(R.id.full_name)
    EditText mFullName;

    @Bind(R.id.street_name)
    EditText mNickName;

    @Bind(R.id.age)
    EditText mAge;

    @Bind(R.id.dob)
    EditText mDOB;

    @Bind(R.id.phone_number)
    EditText mPhone;

    @Bind(R.id.marital_status)
    Spinner mMaritalStatusSpinner;

    @Bind(R.id.phone_number_one)
    EditText mPhoneNumberOne;

    @Bind(R.id.phone_number_three)
    EditText mPhoneNumberThree;

    @Bind(R.id.full_name_label)
    TextView mFullNameLabel;

    @Bind(R.id.street_name_label)
    TextView mStreetNamelabel;

    @Bind(R.id.age_label)
    TextView mAgeLabel;

    @Bind(R.id.dob_label)
    TextView mDOBLabel;

    @Bind(R.id.marital_status_label)
    TextView mMaritalStatus;

    @Bind(R.id.phone_number_label)
    TextView mPhoneNumberLabel;

    @Bind(R.id.phone_number_one_label)
    TextView mPhoneNumberOneLabel;

    @Bind(R.id.group_name_label)
    TextView mGroupNameLabel;

    @Bind(R.id.ll_copy_data)
    LinearLayout mLLCopyData;

    @Bind(R.id.copy_data)
    TextView mCopyData;

    /**
     * Filled by the background task. Spinner position p maps to element p - 1, because position 0
     * is the adapter's prompt row.
     */
    private List<MaritalStatus> mMaritalStatuses;
    /**
     * Date-of-birth parts shared by the date picker, the age watcher and the loader. mInt_month is
     * 1-based (January is 1), so every use passes mInt_month - 1 to the picker and the date
     * helpers.
     */
    int mInt_day, mInt_month, mInt_year;
    /**
     * Saved as the member's date of birth on Next. It keeps the literal "null" until a date is
     * picked, an age is typed or a beneficiary is loaded.
     */
    String mStrDOB = "null";

    private View mRootView;

    /**
     * Message and title texts resolved in onActivityCreated, from translations when given and from
     * string resources otherwise; the click handlers read them later.
     */
    String
            //Error Messages
            mStrOk, mStrEnterFullname, mStrNameTwoWords, mStrAgeEmpty, mStrDobEmpty, mStrSelMaritalStatus, mStrAgeDifference,

    //Titles
    mStrBasic,
            //Copy Data messages
            mStrCopiedSuccess, mStrCopiedFailure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        mRootView = inflater.inflate(R.layout.fragment_member_basic_info, container, false);
        // Binding must follow inflation, because the binder looks up every @Bind id in mRootView
        // and fails if one is missing.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hidden at first; the load step shows it only for a beneficiary whose consent is true.
        mLLCopyData.setVisibility(View.GONE);
        // Read from the activity's static field, so AddMemberActivity must have set its helper
        // before this fragment starts.
        mDbHelper = AddMemberActivity.mDbHelper;
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Captured once here, and the copy handler uses this reference, so a later change to the
        // activity's field is not seen.
        final BeneficiaryData beneficiaryData = ((AddMemberActivity) getActivity()).mBeneficiaryData;
        mCopyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serialises the beneficiary data with Gson, parses the result into a JsonObject
                // and puts its text on the clipboard under the label taarasBenData. When there is
                // no data, only the failure toast appears.
                if (beneficiaryData != null) {
                    JsonObject benDataJson = new JsonObject();
                    JsonParser parser = new JsonParser();
                    Gson gson = new Gson();
                    String json = gson.toJson(beneficiaryData, BeneficiaryData.class);
                    benDataJson = parser.parse(json).getAsJsonObject();
                    benDataJson.remove("");
                    //send copy to clipboard
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("taarasBenData", benDataJson.toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getActivity(), mStrCopiedSuccess, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), mStrCopiedFailure, Toast.LENGTH_LONG).show();
                }
            }
        });
        //Recieve language translations
        MultiLanguage multiLanguage = ((AddMemberActivity) getActivity()).mMultiLanguage;
        MobileMultiLanguage mobileMultiLanguage = ((AddMemberActivity) getActivity()).mMobileMultiLanguage;
        // Each label takes the translated text when the MultiLanguage getter returns non-null, and
        // the bundled resource otherwise. The phone text serves both phone labels, and the
        // nickname text is also the nickname hint. Without translations the labels keep the
        // layout's own text, and only the title and the messages are set.
        if (multiLanguage != null) {
            mFullNameLabel.setText(multiLanguage.getFirstname() != null ? multiLanguage.getFirstname() : getString(R.string.full_name));
            mStreetNamelabel.setText(multiLanguage.getNickname() != null ? multiLanguage.getNickname() : getString(R.string.street_name));
            mAgeLabel.setText(multiLanguage.getAge() != null ? multiLanguage.getAge() : getString(R.string.age));
            mDOBLabel.setText(multiLanguage.getDob() != null ? multiLanguage.getDob() : getString(R.string.dob));
            mMaritalStatus.setText(multiLanguage.getMaritalstatus() != null ? multiLanguage.getMaritalstatus() : getString(R.string.marital_status));
            mPhoneNumberLabel.setText(multiLanguage.getPhonenumber() != null ? multiLanguage.getPhonenumber() : getString(R.string.phone_number));
            mPhoneNumberOneLabel.setText(multiLanguage.getPhonenumber() != null ? multiLanguage.getPhonenumber() : getString(R.string.phone_number));
            mGroupNameLabel.setText(multiLanguage.getGroupname() != null ? multiLanguage.getGroupname() : getString(R.string.group_name));
            mNickName.setHint(multiLanguage.getNickname() != null ? multiLanguage.getNickname() : getString(R.string.street_name));

            //Titles
            mStrBasic = multiLanguage.getBasic() != null ? multiLanguage.getBasic() : getString(R.string.basic);
            //Error Messages
            mStrEnterFullname = multiLanguage.getPeyfullname() != null ? multiLanguage.getPeyfullname() : getString(R.string.full_name);
            mStrNameTwoWords = multiLanguage.getNameconsistword() != null ? multiLanguage.getNameconsistword() : getString(R.string.name_two_words);
            mStrAgeEmpty = multiLanguage.getSelage() != null ? multiLanguage.getSelage() : getString(R.string.age_empty);
            mStrDobEmpty = multiLanguage.getSeldob() != null ? multiLanguage.getSeldob() : getString(R.string.dob_empty);
            mStrSelMaritalStatus = multiLanguage.getSelmaritalstatus() != null ? multiLanguage.getSelmaritalstatus() : getString(R.string.marital_mandatory);
            mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
        } else {
            //Titles
            mStrBasic = getString(R.string.basic);
            //Error Messages
            mStrEnterFullname = getString(R.string.full_name);
            mStrNameTwoWords = getString(R.string.name_two_words);
            mStrAgeEmpty = getString(R.string.age_empty);
            mStrDobEmpty = getString(R.string.dob_empty);
            mStrSelMaritalStatus = getString(R.string.marital_mandatory);
            mStrOk = getString(R.string.ok);
        }
        // The same fallback rule applies to the MobileMultiLanguage texts: the full name hint, the
        // button captions, the copy caption, the age range message and the two copy toasts.
        if (mobileMultiLanguage != null) {
            mFullName.setHint(mobileMultiLanguage.getFirstmiddlelastname() != null ? mobileMultiLanguage.getFirstmiddlelastname() : getString(R.string.firstname_middlename_lastname));
            mNextButton.setText(mobileMultiLanguage.getNext() != null ? mobileMultiLanguage.getNext() : getString(R.string.next));
            mPrevButton.setText(mobileMultiLanguage.getPrevious() != null ? mobileMultiLanguage.getPrevious() : getString(R.string.previous));

            mCopyData.setText(mobileMultiLanguage.getCopydata() != null ? mobileMultiLanguage.getCopydata() : getString(R.string.copy_data));

            //Error Messages
            mStrAgeDifference = mobileMultiLanguage.getDifferenceage() != null ? mobileMultiLanguage.getDifferenceage() : getString(R.string.difference_age);
            //Copy Data
            mStrCopiedSuccess = mobileMultiLanguage.getCopiedsuccess() != null ? mobileMultiLanguage.getCopiedsuccess() : getString(R.string.copy_data_success);
            mStrCopiedFailure = mobileMultiLanguage.getCopiedfailure() != null ? mobileMultiLanguage.getCopiedfailure() : getString(R.string.copy_data_failure);
        } else {
            mStrAgeDifference = getString(R.string.difference_age);
            mStrCopiedSuccess = getString(R.string.copy_data_success);
            mStrCopiedFailure = getString(R.string.copy_data_failure);
        }
        //Set toolbar title
        Toolbar toolbar = AddMemberActivity.toolbar;
        // The toolbar is a static field of the activity, so the title is set again each time this
        // fragment is created.
        toolbar.setTitle(mStrBasic);
        // The task runs in the background while the code below goes on; its results are applied
        // only in onPostExecute on the main thread.
        new MemberBasicDetails.FetchDetailsFromDbTask().execute();
        // Defaults for the picker and for the age-derived date: today, with the month shifted to
        // 1-based.
        Calendar calendar = Calendar.getInstance();
        mInt_year = calendar.get(Calendar.YEAR);
        mInt_month = calendar.get(Calendar.MONTH) + 1;
        mInt_day = calendar.get(Calendar.DAY_OF_MONTH);
        // A saved site of 0 is treated as no member in progress. Every later-step value kept in
        // AppPreferences is reset to its empty value, and the site itself is written as 0 again.
        if (AppPreferences.getBenSite(getActivity()) == 0) {
            AppPreferences.setBenSite(getActivity(), 0);
            AppPreferences.setBenFw(getActivity(), 0);
            AppPreferences.setBenHotspot(getActivity(), "");
            AppPreferences.setBenTown(getActivity(), 0);
            AppPreferences.setBenTiid(getActivity(), "");
            AppPreferences.setBenActiveMember(getActivity(), false);
            AppPreferences.setBenPaidMember(getActivity(), false);
            AppPreferences.setBenChampionApproved(getActivity(), false);
            AppPreferences.setBenChampionProposed(getActivity(), false);
            AppPreferences.setBenTypology(getActivity(), "");
            AppPreferences.setBenGender(getActivity(), 0);
            AppPreferences.setBenPLHIV(getActivity(), false);
            AppPreferences.setBenMonthOfDetection(getActivity(), "");
            AppPreferences.setBenYearOfSexWor(getActivity(), "");
            AppPreferences.setBenPhysicallyDisabled(getActivity(), false);
            AppPreferences.setBenMentallyDisabled(getActivity(), false);
            AppPreferences.setBenDisMonthOfDetection(getActivity(), "");
            AppPreferences.setDisBenYearOfSexWor(getActivity(), "");
            AppPreferences.setBenTextOne(getActivity(), "");
            AppPreferences.setBenTextTwo(getActivity(), "");
            AppPreferences.setBenTextThree(getActivity(), "");
            AppPreferences.setBenTextFour(getActivity(), "");
            AppPreferences.setBenTextFive(getActivity(), "");
            AppPreferences.setBenDropdownOne(getActivity(), "");
            AppPreferences.setBenDropdownTwo(getActivity(), "");
            AppPreferences.setBenDropdownThree(getActivity(), "");
            AppPreferences.setBenDropdownFour(getActivity(), "");
            AppPreferences.setBenDropdownFive(getActivity(), "");
        }

        mDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the stored date; the picker wants a 0-based month, hence mInt_month -
                // 1.
                DatePickerDialog _dateDialog = new DatePickerDialog(getActivity(),
                        mDateSetListener, mInt_year, mInt_month - 1, mInt_day);
                // The latest day that can be picked is one second before now, so future dates
                // can't be chosen.
                _dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                _dateDialog.setCancelable(false);
                _dateDialog.show();
            }
        });
        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous on this first step closes the whole activity.
                getActivity().finish();
            }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and only the first failure is shown. A name counts as
                // two words when splitting on single spaces gives two or more parts. "Ann Lee"
                // passes and "Ann" fails. "Ann " also fails, because split drops trailing empty
                // strings.
                if (mFullName.getText().length() == 0) {
                    AppUtilities.errorDialog(getActivity(), mStrEnterFullname, mStrOk);
                } else if (mFullName.getText().toString().split(" ").length < 2) {
                    AppUtilities.errorDialog(getActivity(), mStrNameTwoWords, mStrOk);
                } else if (mAge.getText().length() == 0) {
                    AppUtilities.errorDialog(getActivity(), mStrAgeEmpty, mStrOk);
                } else if (mDOB.getText().length() == 0) {
                    AppUtilities.errorDialog(getActivity(), mStrDobEmpty, mStrOk);
                } else if (mMaritalStatusSpinner.getSelectedItemPosition() == 0) {
                    AppUtilities.errorDialog(getActivity(), mStrSelMaritalStatus, mStrOk);
                } else if (Integer.parseInt(mAge.getText().toString()) < 12 || Integer.parseInt(mAge.getText().toString()) > 99) {
                    AppUtilities.errorDialog(getActivity(), mStrAgeDifference, mStrOk);
                } else {
                    AppPreferences.setBenFullName(getActivity(), mFullName.getText().toString());
                    AppPreferences.setBenNickName(getActivity(), mNickName.getText().toString());
                    AppPreferences.setBenAge(getActivity(), Integer.parseInt(mAge.getText().toString()));
                    AppPreferences.setBenDOB(getActivity(), mStrDOB);
                    // The marital status id is read at index position - 1 to match the prompt
                    // offset; the check above guarantees the position is at least 1.
                    AppPreferences.setBenMaritalStatus(getActivity(), mMaritalStatuses.get(mMaritalStatusSpinner.getSelectedItemPosition() - 1).getId());
                    AppPreferences.setBenPhone(getActivity(), mPhone.getText().toString());
                    AppPreferences.setBenPhoneOne(getActivity(), mPhoneNumberOne.getText().toString());
                    AppPreferences.setBenPhoneThree(getActivity(), mPhoneNumberThree.getText().toString());

                    android.support.v4.app.FragmentTransaction transaction =
                            getActivity().getSupportFragmentManager().beginTransaction();
                    // add, rather than replace, stacks the next step over this one in the
                    // activity's content frame. The back-stack entry lets Back remove it and show
                    // this form again.
                    transaction.add(((AddMemberActivity) getActivity()).mContentFrame.getId(),
                            new MemberFacilitiesDetails(), "MEMBER_FACILITIES").addToBackStack("MEMBER_FACILITIES").commit();
                }
            }
        });
        mAge.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Derives the date of birth from the age as year = current year - age, keeping the
                // stored month and day. With age 30, mInt_month 5 and mInt_day 10, the helper gets
                // (current year - 30, 4, 10). Emptying the field leaves the date unchanged.
                if (s.length() != 0) {
                    final Calendar cldr = Calendar.getInstance();
                    cldr.setTime(new Date());
                    mDOB.setText(AppUtilities.getDateString(cldr.get(Calendar.YEAR)
                            - Integer.parseInt(s.toString()), mInt_month - 1, mInt_day));
                    // mInt_year is updated too, so the picker reopens on the derived year.
                    mInt_year = cldr.get(Calendar.YEAR) - Integer.parseInt(s.toString());
                    mStrDOB = AppUtilities.getDateWithTimestamp(mInt_year, mInt_month - 1, mInt_day);
                }
            }
        });
        mFullName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the first word of the full name into the nickname field on every edit, so
                // a typed nickname is overwritten by the next change to the name.
                if (s.length() != 0) mNickName.setText(s.toString().split(" ")[0]);
            }
        });
    }

    DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    final Calendar cldr = Calendar.getInstance();
                    cldr.set(year, monthOfYear - 1, dayOfMonth, 0, 0);
                    // monthOfYear is zero-based, as getDateString expects
                    mDOB.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
                    final Calendar cal = Calendar.getInstance();
                    mInt_year = year;
                    mInt_month = monthOfYear + 1;
                    mInt_day = dayOfMonth;
                    // The age counts calendar years only, as the current year minus the picked
                    // year, ignoring month and day. Setting it also fires the age watcher, which
                    // rebuilds the shown date from the mInt_* fields set just above.
                    mAge.setText(String.valueOf(cal.get(Calendar.YEAR) - year));
                    // Assigned last, after the age watcher has already set mStrDOB from the same
                    // values.
                    mStrDOB = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
                }
            };

    private void setMandatoryInfoIndicator() {
        TextView tv = (TextView) mRootView.findViewById(R.id.full_name_label);
        SpannableString characterStyle = new SpannableString(tv.getText().toString());
        characterStyle.setSpan(new ForegroundColorSpan(Color.RED), 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(characterStyle);

        TextView tv1 = (TextView) mRootView.findViewById(R.id.age_label);
        SpannableString characterStyle1 = new SpannableString(tv1.getText().toString());
        characterStyle1.setSpan(new ForegroundColorSpan(Color.RED), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(characterStyle1);

        TextView tv2 = (TextView) mRootView.findViewById(R.id.dob_label);
        SpannableString characterStyle2 = new SpannableString(tv2.getText().toString());
        characterStyle2.setSpan(new ForegroundColorSpan(Color.RED), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(characterStyle2);

        TextView tv3 = (TextView) mRootView.findViewById(R.id.marital_status_label);
        SpannableString characterStyle3 = new SpannableString(tv3.getText().toString());
        characterStyle3.setSpan(new ForegroundColorSpan(Color.RED), 14, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv3.setText(characterStyle3);
    }


    /**
     * Loads the marital statuses off the main thread. Then, on the main thread, it applies the
     * role limit and fills the spinner and the form.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                RuntimeExceptionDao<MaritalStatus, Integer> maritalStatusDao = mDbHelper.getMaritalStatusRuntimeDao();
                mMaritalStatuses = maritalStatusDao.queryForAll();

            } catch (SQLException e) {
                // An SQLException is only printed, which leaves mMaritalStatuses unset for the
                // adapter below.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Dismissed before any form work, so the dialog closes even if a later step throws.
            mProgressDialog.dismiss();
            try {
                RuntimeExceptionDao<User, Integer> userDao = AddMemberActivity.mDbHelper.getUserRuntimeDao();

                 /* users with role 6 may not edit the third phone number */
                User mSelectedUser = userDao.queryBuilder().where().eq("id", AppPreferences.getLoggedUserName(getActivity())).queryForFirst();
                if (mSelectedUser != null) {
                    if (mSelectedUser.getRoleId() == 6) {
                        mPhoneNumberThree.setEnabled(false);
                        // Clearing the compound drawables also removes the field's icons along
                        // with editing.
                        mPhoneNumberThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // The prompt text is passed to the adapter as its first row, which is why spinner
            // positions are offset by one.
            MaritalStatusSpinnerAdapter maritalStatusSpinnerAdapter = new MaritalStatusSpinnerAdapter(getActivity(), mMaritalStatuses, mStrSelMaritalStatus);
            mMaritalStatusSpinner.setAdapter(maritalStatusSpinnerAdapter);
            final Beneficiary selBeneficiary = ((AddMemberActivity) getActivity()).mBeneficiary;
            if (selBeneficiary != null) {
                // Setting the full name fires its watcher, which writes the first word into the
                // nickname; the next line then replaces it with the stored nickname.
                mFullName.setText(selBeneficiary.getFullName());
                mNickName.setText(selBeneficiary.getNickName() == null ? "" : selBeneficiary.getNickName());
                // Setting the age fires the age watcher, which writes a date derived from the age.
                // The lines after it overwrite mInt_*, mStrDOB and the shown date with the stored
                // date, so they must stay after this call.
                mAge.setText(String.valueOf(selBeneficiary.getAge()));
                // The stored date is split at T and then at dashes, expecting year-month-day with
                // a 1-based month, which matches the mInt_month convention.
                String[] dob = selBeneficiary.getDob().split("T")[0].split("-");
                mInt_year = Integer.parseInt(dob[0]);
                mInt_month = Integer.parseInt(dob[1]);
                mInt_day = Integer.parseInt(dob[2]);
                mStrDOB = selBeneficiary.getDob();
                mDOB.setText(AppUtilities.getDateString(selBeneficiary.getDob().split("T")[0]));

                MaritalStatus selectedMaritalStatus = new MaritalStatus(selBeneficiary.getMaritalStatus());
                // indexOf relies on MaritalStatus.equals, and + 1 skips the prompt row. An id not
                // in the list gives -1 + 1 = 0, which selects the prompt.
                mMaritalStatusSpinner.setSelection(mMaritalStatuses.indexOf(selectedMaritalStatus) + 1);

                mPhone.setText(selBeneficiary.getPhoneNumber() == null ? "" : selBeneficiary.getPhoneNumber());
                mPhoneNumberOne.setText(selBeneficiary.getPhoneNumberOne() == null ? "" : selBeneficiary.getPhoneNumberOne());
                mPhoneNumberThree.setText(selBeneficiary.getPhoneNumberThree() == null ? "" : selBeneficiary.getPhoneNumberThree());
                // The copy option is offered only when getConsent() is true; a new member never
                // sees it.
                if (selBeneficiary.getConsent()) {
                    mLLCopyData.setVisibility(View.VISIBLE);
                }
            } else {
                mLLCopyData.setVisibility(View.GONE);
            }
        }
    }
}
