/*
 * Asks for the month in which a beneficiary's HIV was detected. On Save it marks that
 * beneficiary's row as pl_hiv with the chosen date, then reports the ANSWER argument to the target
 * fragment, which must be a OneToOneFragment. onCreateDialog reads button and label text from the
 * first MultiLanguage row, falls back to string resources, and seeds the date with today. The date
 * field opens a picker whose listener replaces both the shown text and the stored value. The
 * database helper taken in onCreateDialog is handed back in onDestroy.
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

public class PlHivDialog extends DialogFragment {

    @Bind(R.id.year_infection)
    EditText mYearInfection;
    @Bind(R.id.title)
    TextView title;

    private JaltevanSqliteDbHelper mDbHelper;
    /**
     * Value written to month_of_detection on Save; onCreateDialog fills it with today and the
     * picker listener overwrites it.
     */
    String mStr_monthOfDetection = "";
    /**
     * Both labels must be set before the builder's button calls below, which read them at that
     * point.
     */
    String mStrSave, mStrCancel;

    @Bind(R.id.month_of_detection_label)
    TextView mMonthOfDetection;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.dialog_pl_hiv, null);
        // Must run right after inflation and before any bound field is touched, or those fields
        // are still null.
        ButterKnife.bind(this, view);

        // Matched by the releaseHelper call in onDestroy.
        mDbHelper = OpenHelperManager.getHelper(getActivity(),
                JaltevanSqliteDbHelper.class);


        try {
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();

            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();


            // Only the first row is read; with an empty table the detection label keeps its layout
            // text and the buttons use string resources.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                // A null column falls back string by string, so one missing translation does not
                // blank the others.
                mMonthOfDetection.setText(multiLanguage.getMonthofdetection() != null ? multiLanguage.getMonthofdetection() : getString(R.string.month_year_of_infection));

                mStrSave = multiLanguage.getSavebutton() != null ? multiLanguage.getSavebutton() : getString(R.string.save);
                mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);


            } else {

                mStrSave = getString(R.string.save);
                mStrCancel = getString(R.string.cancel);


            }

            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The fragment must be created with an arguments bundle holding BENEFICIARY_ID, ANSWER,
        // INSERT_FLAG and TITLE.
        final String beneficiaryId = getArguments().getString("BENEFICIARY_ID");

        final String mStr_Answer = getArguments().getString("ANSWER");
        // A missing INSERT_FLAG reads as false, which makes Save also set update_flag.
        final Boolean insertFlag = getArguments().getBoolean("INSERT_FLAG");


        // Default the date of detection to the current date

        Calendar now = Calendar.getInstance();

        // Calendar.MONTH is zero-based, and the picker listener passes its month the same way, so
        // both paths hand AppUtilities the same convention.
        mYearInfection.setText(AppUtilities.getMonthYearString(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)));

        mStr_monthOfDetection = AppUtilities.getDateWithTimestamp(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        mYearInfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar now = Calendar.getInstance();

                // The picker always opens on today, not on a date picked earlier.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // Not cancelable, so the picker closes only through its own buttons.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();

            }
        });

        title.setText(getArguments().getString("TITLE"));
        builder.setPositiveButton(mStrSave, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                try {
                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                    UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                    // Restricts the update to the row whose id equals BENEFICIARY_ID; with no
                    // match nothing changes and the target is still notified.
                    updateBuilder.where().eq("id", beneficiaryId);
                    updateBuilder.updateColumnValue("pl_hiv", true);
                    updateBuilder.updateColumnValue("month_of_detection", mStr_monthOfDetection);
                    updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                    updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                    // update_flag is set only when INSERT_FLAG is false; otherwise that column is
                    // left as it is.
                    if (!insertFlag) {
                        updateBuilder.updateColumnValue("update_flag", true);
                    }
                    // A failure is only logged, and the target fragment is then not notified.
                    updateBuilder.update();

                } catch (SQLException e) {
                    e.printStackTrace();
                    return;
                }

                ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);
            }
        });
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Dismiss only; the target fragment hears nothing on Cancel.
                dialog.dismiss();
            }
        });

        // Set the dialog layout
        builder.setView(view);

        // Create the AlertDialog object and return it
        return builder.create();

    }


    /**
     * Called by the picker with a zero-based month, for example 0 for January, which is passed
     * straight to AppUtilities.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        // Called when the user sets a date in the picker.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth - 1, selectedDay, 0, 0);

            mYearInfection.setText(AppUtilities.getMonthYearString(selectedYear, selectedMonth, selectedDay));
            mStr_monthOfDetection = AppUtilities.getDateWithTimestamp(selectedYear, selectedMonth, selectedDay);


        }
    };

    @Override
    public void onDestroy() {

        // Released before super.onDestroy, and the field nulled so the helper is not reached after
        // release.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;

        super.onDestroy();
    }

    /**
     * Current instant as UTC text with milliseconds for last_modified_time; at UTC+5:30 a local
     * 17:30:00.000 comes out as 12:00:00.000Z. Locale.US keeps the digits ASCII on any device
     * locale.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }
}
