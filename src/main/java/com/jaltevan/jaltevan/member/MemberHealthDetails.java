/*
 * Collects one step of the add-member flow: typology, gender, PLHIV status, two disability flags
 * and two dates. It stores the answers in AppPreferences, then moves on to the membership step or
 * back. onActivityCreated sets translated texts and shows a progress dialog, then starts
 * FetchTypologyDetailsFromDbTask. That task fills the typology spinner and starts
 * FetchDetailsFromDbTask, which fills the gender spinner, dismisses the dialog and restores
 * earlier answers. When the activity holds a Beneficiary, that task restores its values instead.
 * Both date fields share mDateSetListener, and dateSelectionType tells it which field a picked
 * date fills.
 */
package com.jaltevan.jaltevan.member;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.member.adapter.GenderSpinnerAdapter;
import com.jaltevan.jaltevan.member.adapter.TypologySpinnerAdapter;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Gender;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Typology;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * In both spinners, position 0 is the prompt text given to the adapter. List index is therefore
 * always spinner position minus 1: position 3 means list item 2.
 */
public class MemberHealthDetails extends Fragment {

    @Bind(R.id.typology)
    Spinner mTypologySpinner;
    @Bind(R.id.gender)
    Spinner mGenderSpinner;
    @Bind(R.id.plhiv)
    RadioGroup mPlhiv;
    @Bind(R.id.yes)
    RadioButton mPlhivYes;
    @Bind(R.id.no)
    RadioButton mPlhivNo;
    @Bind(R.id.physically_disabled)
    RadioGroup mPhysicallyDisabled;
    @Bind(R.id.phy_yes)
    RadioButton mPhyYes;
    @Bind(R.id.phy_no)
    RadioButton mPhyNo;
    @Bind(R.id.mentally_disabled)
    RadioGroup mMentallyDisabled;
    @Bind(R.id.men_yes)
    RadioButton mMenYes;
    @Bind(R.id.men_no)
    RadioButton mMenNo;
    @Bind(R.id.sex_work_start)
    EditText mStartOfSexWork;
    @Bind(R.id.month_of_detection)
    EditText mMonthOfDetection;
    @Bind(R.id.next_button)
    TextView mNextButton;
    @Bind(R.id.prev_button)
    TextView mPrevButton;
    @Bind(R.id.linear_plhiv)
    LinearLayout mLinear_PLHIV;
    @Bind(R.id.typology_label)
    TextView mTypologyLabel;
    @Bind(R.id.gender_label)
    TextView mGenderLabel;
    @Bind(R.id.plhiv_label)
    TextView mPLHIVLabel;
    @Bind(R.id.month_of_detection_label)
    TextView mMonthOfDetectionLabel;
    @Bind(R.id.sex_work_start_label)
    TextView mSexWorkStartLabel;
    @Bind(R.id.physically_disabled_label)
    TextView mPhysicallyDisabledLabel;
    @Bind(R.id.mentally_disabled_label)
    TextView mMentallyDisabledLabel;
    /**
     * Each list is filled by its background task and stays null until that task has run. Code that
     * indexes it relies on the loads having finished.
     */
    private List<Typology> mTypologiesList;
    private List<Gender> mGendersList;
    private JaltevanSqliteDbHelper mDbHelper;
    public ProgressDialog mProgressDialog;
    /**
     * The full timestamp strings behind the two date fields, which show only a month-year text. An
     * empty string means no date is chosen. The age check parses these values and the saves write
     * them, not the field text.
     */
    String mStrMonthOfDetection="";
    String mStrYearOfStartSex="";
    /**
     * Set to 1 when the start-of-sex-work picker opens and to 2 for month of detection.
     * mDateSetListener reads it when a date is picked.
     */
    private int dateSelectionType;
    /**
     * The spinner position of the stored gender, that is list index plus 1. It stays 0, the
     * prompt, until FetchDetailsFromDbTask finds a match or a beneficiary sets it.
     */
    int mGenderindex=0;
    int mTypologyindex =0;
    int diffMonth=155;
    /**
     * Year difference between birth and start of sex work. Only the month total derived from it
     * decides the age check.
     */
    int diffYear;
    private View mRootView;
    /**
     * Translated texts for the toolbar titles, error dialogs and OK button. onActivityCreated sets
     * them, falling back to string resources.
     */
    String mStrExtended,mStrFacility,mStrSelTypology,mStrSelPlhiv,mStrSelGender,mStrDifferenceBetween,mStrOk;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so setMandatoryInfoIndicator can look up labels later.
        mRootView = inflater.inflate(R.layout.fragment_member_health, container, false);
        // Binding here, before onActivityCreated runs, is what makes the widget fields non-null
        // there.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be AddMemberActivity, or this cast throws. Either language object may be
        // null. Each translated value also falls back to its string resource when that single
        // getter returns null.
        MultiLanguage multiLanguage=((AddMemberActivity)getActivity()).mMultiLanguage;
        MobileMultiLanguage mobileMultiLanguage=((AddMemberActivity)getActivity()).mMobileMultiLanguage;
        if(multiLanguage!=null) {
            mTypologyLabel.setText(multiLanguage.getTypology()!=null?multiLanguage.getTypology():getString(R.string.typology));
            mGenderLabel.setText(multiLanguage.getGender()!=null?multiLanguage.getGender():getString(R.string.gender));
            mPLHIVLabel.setText(multiLanguage.getPlhivprint()!=null?multiLanguage.getPlhivprint():getString(R.string.plhiv));
            mMonthOfDetectionLabel.setText(multiLanguage.getMonthofdetection()!=null?multiLanguage.getMonthofdetection():getString(R.string.month_of_detection));
            mSexWorkStartLabel.setText(multiLanguage.getStartsexwork()!=null?multiLanguage.getStartsexwork():getString(R.string.start_of_sex_work));
            mPhysicallyDisabledLabel.setText(multiLanguage.getPhysicaldisable()!=null?multiLanguage.getPhysicaldisable():getString(R.string.physically_disabled));
            mMentallyDisabledLabel.setText(multiLanguage.getMentaldisable()!=null?multiLanguage.getMentaldisable():getString(R.string.mentally_disabled));
            mPlhivYes.setText(multiLanguage.getYes()!=null?multiLanguage.getYes():getString(R.string.yes));
            mPlhivNo.setText(multiLanguage.getNo()!=null?multiLanguage.getNo():getString(R.string.no));
            mPhyYes.setText(multiLanguage.getYes()!=null?multiLanguage.getYes():getString(R.string.yes));
            mPhyNo.setText(multiLanguage.getNo()!=null?multiLanguage.getNo():getString(R.string.no));
            mMenYes.setText(multiLanguage.getYes()!=null?multiLanguage.getYes():getString(R.string.yes));
            mMenNo.setText(multiLanguage.getNo()!=null?multiLanguage.getNo():getString(R.string.no));

            // These strings are needed later by dialogs and the toolbar, so both branches set
            // them. The label texts above are set only when translations exist, otherwise the
            // layout text stays.
            mStrExtended=multiLanguage.getDivextended()!=null?multiLanguage.getDivextended():getString(R.string.extended);
            mStrFacility=multiLanguage.getFacility()!=null?multiLanguage.getFacility():getString(R.string.facility);
            mStrSelTypology=multiLanguage.getSeltypology()!=null?multiLanguage.getSeltypology():getString(R.string.typology_empty);
            mStrSelGender=multiLanguage.getSelgender()!=null?multiLanguage.getSelgender():getString(R.string.select_gender);
            mStrDifferenceBetween=multiLanguage.getDifference()!=null?multiLanguage.getDifference():getString(R.string.difference_between);
            mStrOk=multiLanguage.getOk()!=null?multiLanguage.getOk():getString(R.string.ok);
        }else{
            mStrExtended=getString(R.string.extended);
            mStrFacility=getString(R.string.facility);
            mStrSelTypology=getString(R.string.typology_empty);
            mStrSelGender=getString(R.string.select_gender);
            mStrDifferenceBetween=getString(R.string.difference_between);
            mStrOk=getString(R.string.ok);
        }
        // The mobile language object separately supplies the button texts and the PLHIV prompt.
        // When it is null, the buttons keep their layout text.
        if(mobileMultiLanguage!=null) {
            mNextButton.setText(mobileMultiLanguage.getNext()!=null?mobileMultiLanguage.getNext():getString(R.string.next));
            mPrevButton.setText(mobileMultiLanguage.getPrevious()!=null?mobileMultiLanguage.getPrevious():getString(R.string.previous));
            mStrSelPlhiv=mobileMultiLanguage.getSelectplhiv()!=null?mobileMultiLanguage.getSelectplhiv():getString(R.string.select_plhiv);
        }else{
            mStrSelPlhiv=getString(R.string.select_plhiv);
        }
        // The toolbar and the database helper are static fields of AddMemberActivity, read
        // directly rather than through this activity instance.
        Toolbar toolbar = AddMemberActivity.toolbar;
        toolbar.setTitle(mStrExtended);
        AddMemberActivity addMemberActivity=(AddMemberActivity)getActivity();
        mDbHelper=AddMemberActivity.mDbHelper;
        // The dialog cannot be cancelled and stays up until FetchDetailsFromDbTask.onPostExecute
        // dismisses it. It covers both database loads.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // The start-date field starts disabled and dimmed. Only the typology listener enables it,
        // for the three named typologies.
        mStartOfSexWork.setEnabled(false);
        mStartOfSexWork.setAlpha((float) 0.4);
        // Starts the two loads in sequence. The gender load starts only from the typology task's
        // onPostExecute.
        new FetchTypologyDetailsFromDbTask().execute();

        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back saves whatever is filled in without validating it, so this step can
                // be restored on return. Then it sets the previous step's title and pops the back
                // stack.
                final int mCheckedPlhiv;
                Boolean mBoolPlhiv=false;
                // Only a real selection is saved, and the prompt leaves the stored typology
                // unchanged. For example, position 2 saves the name of mTypologiesList.get(1).
                if(mTypologySpinner.getSelectedItemPosition()>0){
                    AppPreferences.setBenTypology((AddMemberActivity)getActivity(),mTypologiesList.get(mTypologySpinner.getSelectedItemPosition()-1).getName());
                }
                if(mGenderSpinner.getSelectedItemPosition()>0) {
                    AppPreferences.setBenGender((AddMemberActivity) getActivity(), mGendersList.get(mGenderSpinner.getSelectedItemPosition() - 1).getId());
                }
                // -1 means no button is checked. In that case the stored PLHIV value is not
                // overwritten.
                if (mPlhiv.getCheckedRadioButtonId() != -1) {
                    mCheckedPlhiv = mPlhiv.getCheckedRadioButtonId();
                    // The flag is true only when the checked button is the yes button. It follows
                    // the button id, not the label text set in onActivityCreated.
                    if(mCheckedPlhiv == R.id.yes) {
                        mBoolPlhiv = true;
                    }
                    AppPreferences.setBenPLHIV((AddMemberActivity) getActivity(),mBoolPlhiv);
                }
                // Unlike PLHIV, an unchecked disability group (-1) is always saved as false.
                int mCheckedPhysicallyDisabled = mPhysicallyDisabled.getCheckedRadioButtonId();
                Boolean mBoolPhysicallyDisabled=false;
                if(mCheckedPhysicallyDisabled == R.id.phy_yes) {
                    mBoolPhysicallyDisabled = true;
                }

                int mCheckedMentallyDisabled = mMentallyDisabled.getCheckedRadioButtonId();
                Boolean mBoolMentallyDisabled=false;
                if (mCheckedMentallyDisabled == R.id.men_yes) {
                    mBoolMentallyDisabled = true;
                }
                // Each date is stored twice under separate keys: once as the timestamp string and
                // once as the text the field shows.
                AppPreferences.setBenMonthOfDetection((AddMemberActivity) getActivity(),mStrMonthOfDetection);
                AppPreferences.setBenYearOfSexWor((AddMemberActivity) getActivity(),mStrYearOfStartSex);
                AppPreferences.setBenPhysicallyDisabled((AddMemberActivity) getActivity(),mBoolPhysicallyDisabled);
                AppPreferences.setBenMentallyDisabled((AddMemberActivity) getActivity(),mBoolMentallyDisabled);
                AppPreferences.setBenDisMonthOfDetection((AddMemberActivity) getActivity(),mMonthOfDetection.getText().toString());
                AppPreferences.setDisBenYearOfSexWor((AddMemberActivity) getActivity(),mStartOfSexWork.getText().toString());
                // The title is switched to the previous step's before the pop, because this
                // fragment does not set it back itself.
                Toolbar toolbar = AddMemberActivity.toolbar;
                toolbar.setTitle(mStrFacility);

                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        mStartOfSexWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker at the stored start date if there is one, otherwise at today.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog;
                if(!mStrYearOfStartSex.equalsIgnoreCase("")){
                    // Takes the part before 'T' and splits it on '-' into year, month and day. The
                    // month is reduced by 1 because DatePicker months start at 0, so a month part
                    // of 06 opens the picker at 5.
                    String dob_var[] = mStrYearOfStartSex.split("T")[0].split("-");
                    datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, Integer.parseInt(dob_var[0]),
                            Integer.parseInt(dob_var[1])-1, Integer.parseInt(dob_var[2]));
                    // The maximum is now minus one second, so no future day can be picked.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.show();
                    // dateSelectionType is read only when the user confirms a date, and that
                    // happens after this assignment.
                    dateSelectionType=1;
                }else{
                    datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.show();
                    dateSelectionType=1;
                }


            }
        });

        // Same picker logic for month of detection, with selection type 2 routing the result to
        // that field.
        mMonthOfDetection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog;
                if(!mStrMonthOfDetection.equalsIgnoreCase("")){
                    // The stored detection timestamp must have a date part shaped yyyy-MM-dd, or
                    // parseInt and the array indexing throw.
                    String dob_var[] = mStrMonthOfDetection.split("T")[0].split("-");
                    datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, Integer.parseInt(dob_var[0]),
                            Integer.parseInt(dob_var[1])-1, Integer.parseInt(dob_var[2]));
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.show();
                    dateSelectionType = 2;
                }else{
                    datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.show();
                    dateSelectionType = 2;
                }

            }
        });

        // The PLHIV section starts hidden. The listener shows it only while yes is checked. That
        // includes checks made in code by FetchDetailsFromDbTask, since check and setChecked also
        // fire it.
        mLinear_PLHIV.setVisibility(View.GONE);
        mPlhiv.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                              @Override
                                              public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                  if (checkedId == R.id.yes) {
                                                      mLinear_PLHIV.setVisibility(View.VISIBLE);
                                                  } else {
                                                      mLinear_PLHIV.setVisibility(View.GONE);
                                                  }
                                              }
                                          }
        );

        // Validates typology, then gender, then PLHIV, and shows only the first failing message
        // per click. Disability answers are optional, and an unchecked group counts as false.
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int mCheckedPlhiv;
                Boolean mBoolPlhiv=false;
                int mCheckedPhysicallyDisabled;
                Boolean mBoolPhysicallyDisabled=false;
                int mCheckedMentallyDisabled;
                Boolean mBoolMentallyDisabled=false;
                if(mTypologySpinner.getSelectedItemPosition()==0){
                    AppUtilities.errorDialog(getActivity(), mStrSelTypology,mStrOk);
                }else if(mGenderSpinner.getSelectedItemPosition()==0){
                    AppUtilities.errorDialog(getActivity(), mStrSelGender,mStrOk);
                }else if(mPlhiv.getCheckedRadioButtonId()==-1){
                    AppUtilities.errorDialog(getActivity(), mStrSelPlhiv,mStrOk);
                }else if(!mStrYearOfStartSex.equalsIgnoreCase("")){
                    // Both the stored birth date and mStrYearOfStartSex must match this pattern.
                    // On a parse failure, control goes to the catch, which only prints the trace.
                    // Nothing is saved and the form stays open.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSS'Z'", Locale.US);
                    Date startDate;
                    Date endDate;
                    Log.e("BenYearOfSexWork",mStrYearOfStartSex);
                    Log.e("DOB",AppPreferences.getBenDOB(getActivity()));
                    try {
                        startDate = df.parse(AppPreferences.getBenDOB(getActivity()));
                        endDate = df.parse(mStrYearOfStartSex);

                        Calendar startCalendar = new GregorianCalendar();
                        startCalendar.setTime(startDate);
                        Calendar endCalendar = new GregorianCalendar();
                        endCalendar.setTime(endDate);

                        // Year and month differences are combined into whole months. For example,
                        // a birth in March and a start in July fifteen years later give diffYear
                        // 15 and diffMonth 15*12 + 6 - 2 = 184, which passes.
                        diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
                        diffMonth = diffYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);

                        // Whole months are compared, so days do not count toward the 12-year
                        // (144-month) minimum. A birth date of 2000-12-31 and a start of
                        // 2012-01-01 give diffMonth 12*12 + 0 - 11 = 133 and fail. A start date
                        // before the birth date gives a negative diffMonth and shows the same message.
                        if(diffMonth<144){
                            AppUtilities.errorDialog(getActivity(), mStrDifferenceBetween,mStrOk);
                        }else {
                            // Passing the check leads to the same flag computation as the
                            // previous-button handler. The form then saves and adds
                            // MemberMembershipDetails over this fragment with a back-stack entry,
                            // so going back from it returns here.
                            if (mPlhiv.getCheckedRadioButtonId() != -1) {
                                mCheckedPlhiv = mPlhiv.getCheckedRadioButtonId();
                                if (mCheckedPlhiv == R.id.yes) {
                                    mBoolPlhiv = true;
                                }
                            }
                            mCheckedPhysicallyDisabled = mPhysicallyDisabled.getCheckedRadioButtonId();
                            if (mCheckedPhysicallyDisabled == R.id.phy_yes) {
                                mBoolPhysicallyDisabled = true;
                            }
                            mCheckedMentallyDisabled = mMentallyDisabled.getCheckedRadioButtonId();
                            if (mCheckedMentallyDisabled == R.id.men_yes) {
                                mBoolMentallyDisabled = true;
                            }

                            // Both spinner positions are above 0 here because of the checks above,
                            // so position minus 1 is a valid list index.
                            AppPreferences.setBenTypology((AddMemberActivity) getActivity(), mTypologiesList.get(mTypologySpinner.getSelectedItemPosition() - 1).getName());
                            AppPreferences.setBenGender((AddMemberActivity) getActivity(), mGendersList.get(mGenderSpinner.getSelectedItemPosition() - 1).getId());
                            AppPreferences.setBenPLHIV((AddMemberActivity) getActivity(), mBoolPlhiv);
                            AppPreferences.setBenMonthOfDetection((AddMemberActivity) getActivity(), mStrMonthOfDetection);
                            AppPreferences.setBenYearOfSexWor((AddMemberActivity) getActivity(), mStrYearOfStartSex);
                            AppPreferences.setBenPhysicallyDisabled((AddMemberActivity) getActivity(), mBoolPhysicallyDisabled);
                            AppPreferences.setBenMentallyDisabled((AddMemberActivity) getActivity(), mBoolMentallyDisabled);
                            AppPreferences.setBenDisMonthOfDetection((AddMemberActivity) getActivity(),mMonthOfDetection.getText().toString());
                            AppPreferences.setDisBenYearOfSexWor((AddMemberActivity) getActivity(),mStartOfSexWork.getText().toString());

                            ((AddMemberActivity) getActivity()).getSupportFragmentManager().beginTransaction().add(
                                    ((AddMemberActivity) getActivity()).mContentFrame.getId(),  new MemberMembershipDetails(), "MEMBER_HEALTH").addToBackStack("MEMBER_HEALTH").commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // Same flag computation, saves and navigation as the passing branch above,
                    // with no date comparison.
                    if (mPlhiv.getCheckedRadioButtonId() != -1) {
                        mCheckedPlhiv = mPlhiv.getCheckedRadioButtonId();
                        if (mCheckedPlhiv == R.id.yes) {
                            mBoolPlhiv = true;
                        }
                    }
                    mCheckedPhysicallyDisabled = mPhysicallyDisabled.getCheckedRadioButtonId();
                    if (mCheckedPhysicallyDisabled == R.id.phy_yes) {
                        mBoolPhysicallyDisabled = true;
                    }
                    mCheckedMentallyDisabled = mMentallyDisabled.getCheckedRadioButtonId();
                    if (mCheckedMentallyDisabled == R.id.men_yes) {
                        mBoolMentallyDisabled = true;
                    }

                    AppPreferences.setBenTypology((AddMemberActivity) getActivity(), mTypologiesList.get(mTypologySpinner.getSelectedItemPosition()-1).getName());
                    AppPreferences.setBenGender((AddMemberActivity) getActivity(), mGendersList.get(mGenderSpinner.getSelectedItemPosition()-1).getId());
                    AppPreferences.setBenPLHIV((AddMemberActivity) getActivity(), mBoolPlhiv);
                    AppPreferences.setBenMonthOfDetection((AddMemberActivity) getActivity(), mStrMonthOfDetection);
                    AppPreferences.setBenYearOfSexWor((AddMemberActivity) getActivity(), mStrYearOfStartSex);
                    AppPreferences.setBenPhysicallyDisabled((AddMemberActivity) getActivity(), mBoolPhysicallyDisabled);
                    AppPreferences.setBenMentallyDisabled((AddMemberActivity) getActivity(), mBoolMentallyDisabled);
                    AppPreferences.setBenDisMonthOfDetection((AddMemberActivity) getActivity(),mMonthOfDetection.getText().toString());
                    AppPreferences.setDisBenYearOfSexWor((AddMemberActivity) getActivity(),mStartOfSexWork.getText().toString());

                    ((AddMemberActivity) getActivity()).getSupportFragmentManager().beginTransaction().add(
                            ((AddMemberActivity) getActivity()).mContentFrame.getId(), new MemberMembershipDetails(), "MEMBER_HEALTH").addToBackStack("MEMBER_HEALTH").commit();
                }
            }
        });
    }
    /**
     * Shared by both date fields. The picked day becomes the visible month-year text and the
     * stored timestamp, both built by AppUtilities. monthOfYear is passed on exactly as the picker
     * gives it.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, monthOfYear - 1, dayOfMonth, 0, 0);

                    // Any value other than 1, including the initial 0, writes to month of
                    // detection.
                    if (dateSelectionType == 1) {
                        mStartOfSexWork.setText(AppUtilities.getMonthYearString(year, monthOfYear, dayOfMonth));
                        mStrYearOfStartSex=AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
                    } else {
                        mMonthOfDetection.setText(AppUtilities.getMonthYearString(year, monthOfYear, dayOfMonth));
                        mStrMonthOfDetection=AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
                    }
                }
            };

    /**
     * Reads all typologies off the main thread. onPostExecute then does the spinner setup on the
     * main thread.
     */
    private class FetchTypologyDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                RuntimeExceptionDao<Typology, Integer> typologyIntegerDao = mDbHelper.getTypologyRuntimeDao();
                mTypologiesList = typologyIntegerDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // The adapter receives the prompt text, which takes position 0 ahead of the list.
            TypologySpinnerAdapter typologySpinnerAdapter = new TypologySpinnerAdapter(getActivity(), mTypologiesList,mStrSelTypology);
            mTypologySpinner.setAdapter(typologySpinnerAdapter);

            // Three typology names force a fixed gender position, lock the gender spinner and
            // unlock the start date. Any other typology, or the prompt, restores mGenderindex,
            // unlocks gender and locks the start date.
            mTypologySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String mStrSelected_Typology;
                    // The prompt maps to an empty name, which matches none of the three cases.
                    if (position > 0) {
                        mStrSelected_Typology = String.valueOf(mTypologiesList.get(position - 1).getName());
                    } else {
                        mStrSelected_Typology = "";
                    }
                    // Names are compared ignoring case. The forced positions 1, 2 and 3 point to
                    // gender list items 0, 1 and 2. Which gender each one means depends on the
                    // order the gender query returns.
                    if (mStrSelected_Typology.equalsIgnoreCase("MSM")) {
                        mGenderSpinner.setSelection(1);
                        mGenderSpinner.setEnabled(false);
                        mStartOfSexWork.setEnabled(true);
                        mGenderSpinner.setAlpha((float) 0.4);
                        mStartOfSexWork.setAlpha((float) 1);
                    } else if (mStrSelected_Typology.equalsIgnoreCase("FSW")) {
                        mGenderSpinner.setSelection(2);
                        mGenderSpinner.setEnabled(false);
                        mStartOfSexWork.setEnabled(true);
                        mGenderSpinner.setAlpha((float) 0.4);
                        mStartOfSexWork.setAlpha((float) 1);
                    } else if (mStrSelected_Typology.equalsIgnoreCase("TG")) {
                        mGenderSpinner.setSelection(3);
                        mGenderSpinner.setEnabled(false);
                        mStartOfSexWork.setEnabled(true);
                        mGenderSpinner.setAlpha((float) 0.4);
                        mStartOfSexWork.setAlpha((float) 1);
                    } else {
                        mGenderSpinner.setSelection(mGenderindex);
                        mGenderSpinner.setEnabled(true);
                        mStartOfSexWork.setEnabled(false);
                        mGenderSpinner.setAlpha((float) 1);
                        mStartOfSexWork.setAlpha((float) 0.4);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The gender load starts only here, so both lists exist when the next task restores
            // selections.
            new FetchDetailsFromDbTask().execute();
        }

    }

    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                RuntimeExceptionDao<Gender, Integer> divisionIntegerDao = mDbHelper.getGenderRuntimeDao();
                mGendersList = divisionIntegerDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Dismissed here because this is the last of the two chained loads.
            mProgressDialog.dismiss();
            GenderSpinnerAdapter genderSpinnerAdapter = new GenderSpinnerAdapter(getActivity(), mGendersList,mStrSelGender);
            mGenderSpinner.setAdapter(genderSpinnerAdapter);

            // Looks for the stored gender id in the list and converts the match to a spinner
            // position. If nothing matches, mGenderindex keeps its current value. For example, a
            // match at index 1 gives position 2.
            for(int i=0;i<mGendersList.size();i++){
                if(mGendersList.get(i).getId()==AppPreferences.getBenGender((AddMemberActivity)getActivity())){
                    mGenderindex=i+1;
                    break;
                }
            }
            // Typology is matched by name ignoring case, and the first match wins.
            for(int i=0;i<mTypologiesList.size();i++){
                if(mTypologiesList.get(i).getName().equalsIgnoreCase(AppPreferences.getBenTypology((AddMemberActivity)getActivity()))){
                    mTypologyindex=i+1;
                    break;
                }
            }
            // Typology is selected first. Its listener can then force the gender position for the
            // three named typologies, overriding the stored gender.
            mTypologySpinner.setSelection(mTypologyindex);
            mGenderSpinner.setSelection(mGenderindex);
            // Each yes or no pair is set from a stored boolean, so a false value checks the no
            // button. Checking PLHIV yes also shows the PLHIV section through the group listener.
            if(AppPreferences.getBenPLHIV((AddMemberActivity)getActivity())){
                mPlhivYes.setChecked(true);
                mPlhivNo.setChecked(false);
            }else{
                mPlhivYes.setChecked(false);
                mPlhivNo.setChecked(true);
            }
            if(AppPreferences.getBenPhysicallyDisabled((AddMemberActivity)getActivity())){
                mPhyYes.setChecked(true);
                mPhyNo.setChecked(false);
            }else{
                mPhyYes.setChecked(false);
                mPhyNo.setChecked(true);
            }
            if(AppPreferences.getBenMentallyDisabled((AddMemberActivity)getActivity())){
                mMenYes.setChecked(true);
                mMenNo.setChecked(false);
            }else{
                mMenYes.setChecked(false);
                mMenNo.setChecked(true);
            }
            // The date fields and their backing timestamps are reloaded from preferences. This
            // lets the age check and the saves see dates entered on an earlier visit.
            mStartOfSexWork.setText(AppUtilities.getMonthYearString(AppPreferences.getBenYearOfSexWork((AddMemberActivity)getActivity())));
            mStrMonthOfDetection=AppPreferences.getBenMonthOfDetection((AddMemberActivity)getActivity());
            mMonthOfDetection.setText(AppUtilities.getMonthYearString(AppPreferences.getBenMonthOfDetection(getActivity()).split("T")[0]));
            mStrYearOfStartSex=AppPreferences.getBenYearOfSexWork((AddMemberActivity)getActivity());
            // When editing an existing beneficiary, its values replace those from preferences.
            // PLHIV and month of detection are then disabled and dimmed so they cannot change.
            final Beneficiary beneficiary = ((AddMemberActivity) getActivity()).mBeneficiary;
            if (beneficiary != null) {
                mPlhiv.setEnabled(false);
                mPlhivYes.setEnabled(false);
                mPlhivNo.setEnabled(false);
                mMonthOfDetection.setEnabled(false);
                mPlhiv.setAlpha((float) 0.4);
                mMonthOfDetection.setAlpha((float)0.4);
                // The gender position comes from indexOf on a Gender built from the beneficiary's
                // gender. With no match, indexOf gives -1 and the position becomes 0, the prompt.
                // mGenderindex is updated too, so the typology listener restores the same
                // position.
                Gender gender = new Gender(beneficiary.getGender());
                mGenderSpinner.setSelection(mGendersList.indexOf(gender) + 1);
                mGenderindex=mGendersList.indexOf(gender) + 1;
                int typology_index=0;
                // Typology is matched by name ignoring case. With no match, typology_index stays 0
                // and the prompt is selected.
                for(int i=0;i<mTypologiesList.size();i++){
                    if(mTypologiesList.get(i).getName().equalsIgnoreCase(beneficiary.getTypology())){
                        typology_index=i+1;
                        break;
                    }
                }
                Arrays.asList(getResources().getStringArray(R.array.typologies));
                mTypologySpinner.setSelection(typology_index);
                // check fires the group listener, so the PLHIV section's visibility follows the
                // beneficiary's value.
                mPlhiv.check(beneficiary.isPlHiv() ? R.id.yes : R.id.no);
                // A null date from the beneficiary leaves the field empty. The stored dates also go
                // behind the fields, so saving keeps them.
                mStrYearOfStartSex = beneficiary.getStartOfSexWork() == null ? "" : beneficiary.getStartOfSexWork();
                mStrMonthOfDetection = beneficiary.getMonthOfDetection() == null ? "" : beneficiary.getMonthOfDetection();
                mStartOfSexWork.setText(beneficiary.getStartOfSexWork() == null ? "" : AppUtilities.getMonthYearString(beneficiary.getStartOfSexWork().split("T")[0]));
                mMonthOfDetection.setText(beneficiary.getMonthOfDetection() == null ? "" : AppUtilities.getMonthYearString(beneficiary.getMonthOfDetection().split("T")[0]));
                // Both disability groups are always checked one way or the other from the
                // beneficiary's booleans.
                mPhysicallyDisabled.check(beneficiary.getPhysicallyDisabled() ? R.id.phy_yes : R.id.phy_no);
                mMentallyDisabled.check(beneficiary.getMentallyDisabled() ? R.id.men_yes : R.id.men_no);

                // Copies the beneficiary's five text and five dropdown values into preferences
                // under their own keys. Nothing on this screen reads them back.
                AppPreferences.setBenTextOne((AddMemberActivity) getActivity(), beneficiary.getTextOne());
                AppPreferences.setBenTextTwo((AddMemberActivity) getActivity(), beneficiary.getTextTwo());
                AppPreferences.setBenTextThree((AddMemberActivity) getActivity(), beneficiary.getTextThree());
                AppPreferences.setBenTextFour((AddMemberActivity) getActivity(), beneficiary.getTextFour());
                AppPreferences.setBenTextFive((AddMemberActivity) getActivity(), beneficiary.getTextFive());
                AppPreferences.setBenDropdownOne((AddMemberActivity) getActivity(), beneficiary.getDropdownOne());
                AppPreferences.setBenDropdownTwo((AddMemberActivity) getActivity(), beneficiary.getDropdownTwo());
                AppPreferences.setBenDropdownThree((AddMemberActivity) getActivity(), beneficiary.getDropdownThree());
                AppPreferences.setBenDropdownFour((AddMemberActivity) getActivity(), beneficiary.getDropdownFour());
                AppPreferences.setBenDropdownFive((AddMemberActivity) getActivity(), beneficiary.getDropdownFive());
            }
        }
    }

    /**
     * Colours one character of each label red at a fixed offset: index 9 for typology, 7 for
     * gender and 6 for PLHIV. Each label's text must be longer than its offset, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private void setMandatoryInfoIndicator() {
        TextView typologyLabel = (TextView) mRootView.findViewById(R.id.typology_label);
        SpannableString str = new SpannableString(typologyLabel.getText().toString());
        str.setSpan(new ForegroundColorSpan(Color.RED), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        typologyLabel.setText(str);

        TextView genderLabel = (TextView) mRootView.findViewById(R.id.gender_label);
        SpannableString str1 = new SpannableString(genderLabel.getText().toString());
        str1.setSpan(new ForegroundColorSpan(Color.RED), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        genderLabel.setText(str1);

        TextView plhivLabel = (TextView) mRootView.findViewById(R.id.plhiv_label);
        SpannableString str2 = new SpannableString(plhivLabel.getText().toString());
        str2.setSpan(new ForegroundColorSpan(Color.RED), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        plhivLabel.setText(str2);
    }
}
