/*
 * Lets the user pick one of two phone types for a beneficiary and stores the choice as phone_type
 * 1 or 2 in that beneficiary's database row. onCreateDialog presets the radio buttons from the
 * stored Beneficiary. It labels them from the first MobileMultiLanguage row and the buttons from
 * the first MultiLanguage row, falling back to string resources. It then builds an AlertDialog
 * whose save button runs an ORMLite update and notifies the target fragment. The database helper
 * is taken in onCreateDialog and released in onDestroy.
 */
package com.jaltevan.jaltevan.popups;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PhoneTypeDialog  extends DialogFragment{
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.phone_without_internet)
    RadioButton phone_without_internet;
    @Bind(R.id.phone_with_internet)
    RadioButton phone_with_internet;
    /**
     * The save listener reads this helper after onCreateDialog returns, so it stays set until
     * onDestroy.
     */
    private JaltevanSqliteDbHelper mDbHelper;
    String mStrSave,mStrCancel;
    Beneficiary mSelectedBeneficiary;
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_phone_type, null);
        ButterKnife.bind(this, dialogView);
        mDbHelper = OpenHelperManager.getHelper(getActivity(),JaltevanSqliteDbHelper.class);
        //retrieve db values for multiLanguage and update ui field values
        getArguments().getString("PLANNING_OR_LITERACY");
        final String beneficiaryId = getArguments().getString("BENEFICIARY_ID");
        final String mStr_Answer = getArguments().getString("ANSWER");
        // Bundle.getBoolean gives false when INSERT_FLAG is absent, and then update_flag is set on
        // save.
        final Boolean insertFlag=getArguments().getBoolean("INSERT_FLAG");
        try {
            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            // queryForFirst gives null when no row has this id, and both radio buttons then keep
            // their layout state.
            mSelectedBeneficiary = beneficiaryDao.queryBuilder().where().eq("id", beneficiaryId).queryForFirst();
            if (mSelectedBeneficiary != null) {
                // A stored 1 checks phone_without_internet and a stored 2 checks
                // phone_with_internet; any other value, such as 0, leaves both as laid out.
                if(mSelectedBeneficiary.getPhoneType()==1)
                {
                    phone_without_internet.setChecked(true);
                }else if(mSelectedBeneficiary.getPhoneType()==2)
                {
                    phone_with_internet.setChecked(true);
                }
            }
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();
            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();
            if(mMultiLanguageList.size()>0)
            {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mStrSave = multiLanguage.getSavebutton()!=null ? multiLanguage.getSavebutton():getString(R.string.save);
                mStrCancel = multiLanguage.getCancel()!=null ? multiLanguage.getCancel():getString(R.string.cancel);
            }else
            {
                mStrSave = getString(R.string.save);
                mStrCancel = getString(R.string.cancel);
            }
            // Radio labels come from the first MobileMultiLanguage row, falling back per label to
            // string resources when a column is null. With no rows, they keep the layout text.
            if(mMobileMultiLanguageList.size()>0)
            {
                MobileMultiLanguage mobileMultiLanguage= mMobileMultiLanguageList.get(0);
                phone_without_internet.setText(mobileMultiLanguage.getPhonewithoutinternet()!=null ? mobileMultiLanguage.getPhonewithoutinternet():getString(R.string.phone_without_internet));
                phone_with_internet.setText(mobileMultiLanguage.getPhonewithinternet()!=null ? mobileMultiLanguage.getPhonewithinternet():getString(R.string.phone_with_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //update datavalues in db on user click
        title.setText(getArguments().getString("TITLE"));
        builder.setPositiveButton(mStrSave, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The target fragment is notified with ANSWER only when the update succeeds.
                try {
                    int phoneType;
                    // The current selection in the group is read, not the stored value.
                    // phone_without_internet maps to 1, and anything else maps to 2, including no
                    // selection, where RadioGroup reports -1.
                    if (radioGroup.getCheckedRadioButtonId() == R.id.phone_without_internet) {
                        phoneType = 1;
                    } else {
                        phoneType = 2;
                    }
                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                    UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                    // The where clause limits the change to the one beneficiary row, and
                    // phone_type, last_modified_by and last_modified_time go into a single UPDATE
                    // statement.
                    updateBuilder.where().eq("id", beneficiaryId);
                    updateBuilder.updateColumnValue("phone_type",phoneType);
                    updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                    updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                    // update_flag is written as true only when INSERT_FLAG is false; otherwise the
                    // column is left untouched.
                    if (!insertFlag) {
                        updateBuilder.updateColumnValue("update_flag", true);
                    }
                    updateBuilder.update();
                } catch (SQLException e) {
                    e.printStackTrace();
                    return;
                }
                ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);
            }
        });
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        builder.setView(dialogView);
        return builder.create();
    }
    @Override
    public void onDestroy() {
        // This balances the getHelper call in onCreateDialog, so ORMLite's count of helper users
        // drops back by one.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
    /**
     * Formats the current instant in GMT with a literal trailing Z; for example, 09:05:03.007 GMT
     * becomes T09:05:03.007Z. Locale.US fixes the digits whatever the device locale.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }
}
