/*
 * Shows a dialog of five check boxes for one beneficiary and writes their ticked state back to
 * that beneficiary's database row. onCreateDialog reads the fragment arguments and labels the
 * boxes and buttons from the first MultiLanguage row or from string resources. It presets the
 * boxes from the stored Beneficiary and builds an AlertDialog whose save button runs an ORMLite
 * update and then calls the target fragment. The PLANNING_OR_LITERACY argument picks one of two
 * column sets, used both for the preset and for the update. The database helper is taken in
 * onCreateDialog and released in onDestroy.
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
import android.widget.CheckBox;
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

/*
   Purpose:fin.planning
*/
public class FinancialPlanningDialog extends DialogFragment {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.check_saving)
    CheckBox saving;
    @Bind(R.id.check_insurance)
    CheckBox insurance;
    @Bind(R.id.check_pension)
    CheckBox pension;
    @Bind(R.id.check_credit)
    CheckBox credit;
    @Bind(R.id.check_remitance)
    CheckBox remitance;
    /**
     * The save listener reads this helper after onCreateDialog returns, so it has to stay set
     * while the dialog is shown.
     */
    private JaltevanSqliteDbHelper mDbHelper;
    /**
     * These must be filled before setPositiveButton and setNegativeButton, because those calls
     * take the caption text at that moment.
     */
    String mStrSave,mStrCancel;
    Beneficiary mSelectedBeneficiary;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_financial_planning, null);
        // Binding has to come before any use of the title or check boxes below, since those fields
        // are null until then.
        ButterKnife.bind(this, dialogView);
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
        //retrieve db values for multiLanguage and update ui field values
        RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao;
        final String mStr_planning_or_literacy = getArguments().getString("PLANNING_OR_LITERACY");
        final String beneficiaryId = getArguments().getString("BENEFICIARY_ID");
        final String mStr_Answer = getArguments().getString("ANSWER");
        // Bundle.getBoolean returns false when INSERT_FLAG is absent, so a missing flag behaves as
        // false and update_flag is set on save.
        final Boolean insertFlag=getArguments().getBoolean("INSERT_FLAG");

        try {
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
                List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();
            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();
            // Each label comes from the first MultiLanguage row and falls back to its string
            // resource when that column is null. With no rows at all, the boxes keep their layout
            // text and only the button captions come from resources.
            if(mMultiLanguageList.size()>0)
            {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                saving.setText(multiLanguage.getSaving()!=null ? multiLanguage.getSaving():getString(R.string.saving));
                insurance.setText(multiLanguage.getInsurance()!=null ? multiLanguage.getInsurance():getString(R.string.insurance));
                pension.setText(multiLanguage.getPension()!=null ? multiLanguage.getPension():getString(R.string.pension));
                credit.setText(multiLanguage.getCredit()!=null ? multiLanguage.getCredit():getString(R.string.credit));
                remitance.setText(multiLanguage.getRemitance()!=null ? multiLanguage.getRemitance():getString(R.string.remitance));
                mStrSave = multiLanguage.getSavebutton()!=null ? multiLanguage.getSavebutton():getString(R.string.save);
                mStrCancel = multiLanguage.getCancel()!=null ? multiLanguage.getCancel():getString(R.string.cancel);
            }else
            {
                mStrSave = getString(R.string.save);
                mStrCancel = getString(R.string.cancel);
            }
            if(mMobileMultiLanguageList.size()>0)
            {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);

            }
             beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            // The id column is compared with the string argument. queryForFirst gives null when no
            // row matches, and the boxes then keep their layout state.
            mSelectedBeneficiary = beneficiaryDao.queryBuilder().where().eq("id", beneficiaryId).queryForFirst();
            if (mSelectedBeneficiary != null) {
                // Only the exact value "literacy" reads the plain flags; any other value reads the
                // fin-plan flags. The save button makes the same choice, so each box is written
                // back to the column it was read from.
                if(mStr_planning_or_literacy.equals("literacy"))
                {
                    saving.setChecked(mSelectedBeneficiary.getSavings());
                    insurance.setChecked(mSelectedBeneficiary.getInsurance());
                    pension.setChecked(mSelectedBeneficiary.getPension());
                    credit.setChecked(mSelectedBeneficiary.getCredit());
                    remitance.setChecked(mSelectedBeneficiary.getRemitance());
                }else
                {
                    saving.setChecked(mSelectedBeneficiary.getFinPlanSavings());
                    insurance.setChecked(mSelectedBeneficiary.getFinPlanInsurance());
                    pension.setChecked(mSelectedBeneficiary.getFinPlanPension());
                    credit.setChecked(mSelectedBeneficiary.getFinPlanCredit());
                    remitance.setChecked(mSelectedBeneficiary.getFinPlanRemitance());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is set outside the try, so the title shows even when the database reads fail.
        title.setText(getArguments().getString("TITLE"));
        //update datavalues in db on user click
        builder.setPositiveButton(mStrSave, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The target fragment is notified with ANSWER only when the update succeeds. The
                // target must be a OneToOneFragment.
                try {
                    RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
                    UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao.updateBuilder();
                    if(mStr_planning_or_literacy.equals("literacy"))
                    {
                        // The where clause limits the update to the one beneficiary row. The
                        // chosen columns plus last_modified_by and last_modified_time all go into
                        // a single UPDATE statement run by update().
                        updateBuilder.where().eq("id",beneficiaryId);
                        updateBuilder.updateColumnValue("savings", saving.isChecked());
                        updateBuilder.updateColumnValue("insurance", insurance.isChecked());
                        updateBuilder.updateColumnValue("pension", pension.isChecked());
                        updateBuilder.updateColumnValue("credit", credit.isChecked());
                        updateBuilder.updateColumnValue("remitance", remitance.isChecked());
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                    }else
                    {
                        updateBuilder.where().eq("id",beneficiaryId);
                        updateBuilder.updateColumnValue("fin_plan_savings", saving.isChecked());
                        updateBuilder.updateColumnValue("fin_plan_insurance", insurance.isChecked());
                        updateBuilder.updateColumnValue("fin_plan_pension", pension.isChecked());
                        updateBuilder.updateColumnValue("fin_plan_credit", credit.isChecked());
                        updateBuilder.updateColumnValue("fin_plan_remitance", remitance.isChecked());
                        updateBuilder.updateColumnValue("last_modified_by", AppPreferences.getUserName(getActivity()));
                        updateBuilder.updateColumnValue("last_modified_time", getDateTime());
                    }
                    // When INSERT_FLAG is true, update_flag is left untouched; otherwise it is set
                    // to true together with the other columns.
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
        // Cancel only closes the dialog and leaves the database and the target fragment alone.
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
        // This pairs with getHelper in onCreateDialog. ORMLite counts the users of its helper, so
        // one release for each get keeps that count balanced.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }
    /**
     * Returns the current instant as a GMT timestamp ending in a literal Z; for example,
     * 09:05:03.007 GMT becomes T09:05:03.007Z. Locale.US keeps the digits fixed whatever the
     * device locale, and a new formatter per call means no formatter state is shared between
     * calls.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }
}
