/*
 * Collects a date and a reference number for one document and passes them to the target
 * OneToOneFragment through onIDSPopupActionSave, along with the answer, flag and id from the
 * arguments. Nothing is written to the database here. Labels and button captions come from the
 * first MultiLanguage row, falling back to string resources. The database helper is stored in the
 * static AddMemberActivity.mDbHelper; it is obtained in onCreateDialog and released in
 * onDestroyView.
 */
package com.jaltevan.jaltevan.popups;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.member.AddMemberActivity;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.Calendar;
import java.util.List;

/**
 * Save casts the target fragment to OneToOneFragment. It also parses DOCUMENTID with
 * Integer.parseInt, which throws NumberFormatException when the value is null or not numeric.
 */
public class DateForIdDialog extends DialogFragment {


    @Bind(R.id.date)
    EditText mDate;
    @Bind(R.id.reference)
    EditText mReferenceNo;

    @Bind(R.id.title)
    TextView title;


    @Bind(R.id.date_label)
    TextView mDateLabel;
    @Bind(R.id.reference_label)
    TextView mReferenceLabel;

    String mStrSave;
    String mStrCancel;


    /**
     * Date passed to the target on Save. onCreateDialog sets it to today, and the picker listener
     * replaces it.
     */
    String mStr_availedDate = "";


    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.dialog_date_for_id, null);
        ButterKnife.bind(this, view);
        // This assigns the shared static field, replacing whatever helper it held before.
        // onDestroyView makes the matching release call.
        AddMemberActivity.mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);

        final String mStr_Answer = getArguments().getString("ANSWER");
        final String mStr_DocumentId = getArguments().getString("DOCUMENTID");
        // Boolean.parseBoolean on Save turns anything other than "true" (case ignored), including
        // null, into false.
        final String mStr_Documentflag = getArguments().getString("DOCUMENTFLAG");



        final Calendar calendar = Calendar.getInstance();

        // Both this default and the picker pass the zero-based month unchanged to
        // getDateWithTimestamp and getMonthYearString. The two paths must stay matching.
        mDate.setText(AppUtilities.getMonthYearString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        mStr_availedDate = AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Any exception here is swallowed. The labels then keep the text their layout gives them.
        try {

            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = AddMemberActivity.mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();

            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = AddMemberActivity.mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();

            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);

                mDateLabel.setText(multiLanguage.getDate() != null ? multiLanguage.getDate() : getString(R.string.date));
                mReferenceLabel.setText(multiLanguage.getReferenceno() != null ? multiLanguage.getReferenceno() : getString(R.string.reference));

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
        }



        // The picker's maximum is one second before now, so future dates cannot be picked. Because
        // it is not cancelable, only its own buttons close it.
        mDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), mDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                datePicker.setCancelable(false);
                datePicker.show();
            }
        });
        Log.e("mStrSave", mStrSave);
        Log.e("mStrCancel", mStrCancel);

        title.setText(getArguments().getString("TITLE"));


        // The reference number is passed exactly as typed, even when empty, since Save does no
        // validation.
        builder.setPositiveButton(mStrSave, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {



                String mStr_Reference_No = mReferenceNo.getText().toString();


                ((OneToOneFragment) getTargetFragment()).onIDSPopupActionSave(mStr_Answer, mStr_availedDate,mStr_Reference_No,Boolean.parseBoolean(mStr_Documentflag),Integer.parseInt(mStr_DocumentId));


            }
        });

        // Cancel closes the dialog without calling the target.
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
     * Releases the helper taken in onCreateDialog. The static field still refers to it afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OpenHelperManager.releaseHelper();
    }


    /**
     * Passes monthOfYear unchanged to both formatters, which matches how the default date is
     * built.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear - 1, dayOfMonth, 0, 0);

            // Replaces both the shown month-year text and the date Save will pass on.
            mDate.setText(AppUtilities.getMonthYearString(year, monthOfYear, dayOfMonth));
            mStr_availedDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };


}
