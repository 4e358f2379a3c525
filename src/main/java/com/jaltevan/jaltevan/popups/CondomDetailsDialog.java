/*
 * Records how many condoms a beneficiary asked for and was given, and on which date, by adding a
 * dated entry to the beneficiary's stored history. onCreateDialog reads the arguments and loads
 * labels and messages from the first MultiLanguage and MobileMultiLanguage rows, falling back to
 * resources or fixed English text. It then fills the fields from the last stored history entry.
 * Save checks the input, updates the Beneficiary row through an ORMLite UpdateBuilder and notifies
 * the target OneToOneFragment. The prefill code and the date listener share mStr_askedDate, which
 * is the value that gets written. The helper obtained in onCreateDialog is released in onDestroy.
 */
package com.jaltevan.jaltevan.popups;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Save casts getTargetFragment() to OneToOneFragment. The dialog must therefore be shown with such
 * a target and with arguments set.
 */
public class CondomDetailsDialog extends DialogFragment {

    @Bind(R.id.date_provided) EditText mDateProvided;
    @Bind(R.id.condoms_asked) EditText mAsked;
    @Bind(R.id.condoms_provided) EditText mProvided;

    @Bind(R.id.title) TextView title;

    @Bind(R.id.no_of_condoms_asked_label) TextView mNoOfCondomsAsked;
    @Bind(R.id.no_of_condoms_provided_label) TextView mNoOfCondomsProvided;
    @Bind(R.id.date_provided_label) TextView mDateProvidedLabel;

    /**
     * Button captions and toast texts. Every path through onCreateDialog, including the catch,
     * gives each a non-null value before the builder uses them.
     */
    String mStrSave;
    String mStrCancel;
    String mStr_DateProvidedEmpty;
    String mStr_CondomsAskedEmpty;
    String mStr_CondomsProvidedEmpty;



    /**
     * Date that Save writes to date_provided and uses as the prefix of a new entry. onCreateDialog
     * sets it to today before any click, so the empty-date check on Save only triggers if a
     * formatter returned an empty string.
     */
    String mStr_askedDate = "";

    /**
     * Comes from OpenHelperManager.getHelper in onCreateDialog. That call must be matched by the
     * releaseHelper in onDestroy.
     */
    private JaltevanSqliteDbHelper mDbHelper;

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.dialog_condom_details, null);
        // Binding must happen before any of the @Bind fields below are read or set.
        ButterKnife.bind(this, view);
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);

        // ANSWER is passed back to the target on Save. CONDOMS_ASKED and CONDOMS_PROVIDED are the
        // existing history strings, and null means there is no history.
        final String mStr_Answer = getArguments().getString("ANSWER");
        final String mStr_CondomsAsked = getArguments().getString("CONDOMS_ASKED");
        final String mStr_CondomsProvided = getArguments().getString("CONDOMS_PROVIDED");

        final String mStr_beneficiaryId = getArguments().getString("BENEFICIARY_ID");
        // getBoolean returns false when the key is absent, so Save then also sets update_flag.
        final Boolean insertFlag = getArguments().getBoolean("INSERT_FLAG");
        try {

            // All rows are queried, but only the first row of each table is used.
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();

            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();

            if(mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);

                // Each label keeps its string resource when the matching column is null.
                mNoOfCondomsAsked.setText(multiLanguage.getNoofcondomask() != null ? multiLanguage.getNoofcondomask() : getString(R.string.no_of_condoms_asked));
                mNoOfCondomsProvided.setText(multiLanguage.getNoofcondomprovide() != null ? multiLanguage.getNoofcondomprovide() : getString(R.string.no_of_condoms_provided));
                mDateProvidedLabel.setText(multiLanguage.getDateprovided() != null ? multiLanguage.getDateprovided() : getString(R.string.date_provided));

                mStrSave = multiLanguage.getSavebutton() != null ? multiLanguage.getSavebutton() : getString(R.string.save);
                mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);

            } else {
                mStrSave = getString(R.string.save);
                mStrCancel = getString(R.string.cancel);
            }

            if(mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);

                mStr_CondomsAskedEmpty = mobileMultiLanguage.getCondomsaskedempty() != null ? mobileMultiLanguage.getCondomsaskedempty() : "Condoms Asked cannot be Empty";
                mStr_CondomsProvidedEmpty = mobileMultiLanguage.getCondomsprovidedempty() != null ? mobileMultiLanguage.getCondomsprovidedempty() : "Condoms Provided cannot be Empty";
                mStr_DateProvidedEmpty = mobileMultiLanguage.getDateprovidedempty() != null ? mobileMultiLanguage.getDateprovidedempty() : "Date Provided cannot be Empty";

            } else {
                mStr_CondomsAskedEmpty = "Condoms Asked cannot be Empty";
                mStr_CondomsProvidedEmpty = "Condoms Provided cannot be Empty";
                mStr_DateProvidedEmpty = "Date Provided cannot be Empty";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mStrSave == null) mStrSave = getString(R.string.save);
            if (mStrCancel == null) mStrCancel = getString(R.string.cancel);
            if (mStr_CondomsAskedEmpty == null) mStr_CondomsAskedEmpty = "Condoms Asked cannot be Empty";
            if (mStr_CondomsProvidedEmpty == null) mStr_CondomsProvidedEmpty = "Condoms Provided cannot be Empty";
            if (mStr_DateProvidedEmpty == null) mStr_DateProvidedEmpty = "Date Provided cannot be Empty";
        }

        // The default date is today. Calendar.MONTH is zero-based and is passed on unchanged.
        final Calendar calendar = Calendar.getInstance();

        mDateProvided.setText(AppUtilities.getDateString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        mStr_askedDate = AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Entries are comma separated "<timestamp>Z:<count>"; show the latest one
        if(mStr_CondomsAsked != null) {
            // The last comma-separated entry is the most recent one. A string with no comma gives
            // a one-element array, so that entry is used.
            String[] asked = mStr_CondomsAsked.split(",");
            // An entry without "Z:" leaves the field empty. For "<t1>Z:3,<t2>Z:5", the last entry
            // "<t2>Z:5" splits into a count of "5".
            if(asked[asked.length - 1].split("Z:").length > 1) {
                mAsked.setText(asked[asked.length - 1].split("Z:")[1] == null ? "" : asked[asked.length - 1].split("Z:")[1]);
            }
        }

        // The provided history also sets the date. The last entry's date part, before "T", is
        // split on "-" into year, month and day.
        if(mStr_CondomsProvided != null) {
            String[] asked = mStr_CondomsProvided.split(",");
            if(asked[asked.length - 1].split("Z:").length > 1) {
                mProvided.setText(asked[asked.length - 1].split("Z:")[1] == null ? "" : asked[asked.length - 1].split("Z:")[1]);
            }

            if(asked[asked.length - 1].split("T")[0] != null) {
                try {
                    // One is subtracted from the month because Calendar months are zero-based;
                    // "-07-" gives 6. If parsing fails, it is caught and the fields keep today's
                    // date.
                    mDateProvided.setText(AppUtilities.getDateString(Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[0]), Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[1]) - 1, Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[2])));
                    mStr_askedDate = AppUtilities.getDateWithTimestamp(Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[0]), Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[1]) - 1, Integer.parseInt(asked[asked.length - 1].split("T")[0].split("-")[2]));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // The picker always opens on today, not on the prefilled date. Its result arrives in
        // mDateSetListener.
        mDateProvided.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.setCancelable(false);
                datePicker.show();
            }
        });


        title.setText(getArguments().getString("TITLE"));


        // The checks run in order: asked, then provided, then date. The first empty value shows
        // its toast and nothing is written. AlertDialog buttons dismiss the dialog on click either
        // way.
        builder.setPositiveButton(mStrSave, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mAsked.getText().toString().length() == 0) {
                    Toast.makeText(getActivity(), mStr_CondomsAskedEmpty, Toast.LENGTH_SHORT).show();
                } else if (mProvided.getText().toString().length() == 0) {
                    Toast.makeText(getActivity(), mStr_CondomsProvidedEmpty, Toast.LENGTH_SHORT).show();
                } else if (mStr_askedDate.length() == 0) {
                    Toast.makeText(getActivity(), mStr_DateProvidedEmpty, Toast.LENGTH_SHORT).show();
                } else {
                    String mStr_Asked;
                    String mStr_Provided;
                    // With a non-empty asked history, the new "<date>:<count>" entry is appended
                    // after a comma. Otherwise it becomes the whole value.
                    if(mStr_CondomsAsked != null && mStr_CondomsAsked.length() > 0) {
                        mStr_Asked = mStr_CondomsAsked + "," + mStr_askedDate + ":" + mAsked.getText().toString();
                        mStr_Provided = mStr_CondomsProvided + "," + mStr_askedDate + ":" + mProvided.getText().toString();
                    } else {
                        mStr_Asked = mStr_askedDate + ":" + mAsked.getText().toString();
                        mStr_Provided = mStr_askedDate + ":" + mProvided.getText().toString();
                    }


                    // Updates only the row whose id matches BENEFICIARY_ID. onPopupActionSave is
                    // called only after update() returns without an SQLException.
                    try {
                        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                        UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                        updateBuilder.where().eq("id", mStr_beneficiaryId);
                        updateBuilder.updateColumnValue("date_provided", mStr_askedDate);
                        updateBuilder.updateColumnValue("condoms_asked", mStr_Asked);
                        updateBuilder.updateColumnValue("condoms_provided", mStr_Provided);
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                        // When INSERT_FLAG is false, update_flag is set to true.
                        if (!insertFlag) updateBuilder.updateColumnValue("update_flag", true);
                        updateBuilder.update();
                    } catch (SQLException e) {
                        // On failure the method returns before the target is notified.
                        e.printStackTrace();
                        return;
                    }

                    ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);
                }

            }
        });

        // Cancel closes the dialog without writing anything.
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });


        builder.setView(view);

        // Create the AlertDialog object and return it
        return builder.create();
    }


    /**
     * Receives a zero-based month, which is passed unchanged just as in the default, so both
     * formatters see the same convention.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0);

            // Replaces both the shown date and the value Save will write.
            mDateProvided.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
            mStr_askedDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };

    /**
     * Releases the helper taken in onCreateDialog. Setting the field to null prevents it from
     * being used after release.
     */
    @Override
    public void onDestroy() {
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }

    /**
     * Returns the current time in UTC with milliseconds and a literal Z, in the form
     * yyyy-MM-ddTHH:mm:ss.SSSZ. Locale.US keeps the digits ASCII, and a new SimpleDateFormat on
     * each call avoids sharing that non-thread-safe class.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

}
