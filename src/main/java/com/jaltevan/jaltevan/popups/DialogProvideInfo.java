/*
 * Shows a dialog with a title and an informational text, both taken from the fragment arguments,
 * and a single positive button. The button caption comes from the first MultiLanguage row. The
 * database helper is acquired and released inside onCreateDialog, so nothing stays open after the
 * dialog is built. Clicking the button passes the ANSWER argument to the target fragment's
 * onPopupActionSave.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.List;

public class DialogProvideInfo extends DialogFragment {

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.extra_info)
    TextView mExtraInfo;

    /**
     * Caption for the only button. It stays null if the language query throws before it is set.
     */
    String mStrOk;

    private JaltevanSqliteDbHelper mDbHelper;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_provide_info, null);
        ButterKnife.bind(this, view);
        // Used only for the caption lookup; the finally block releases it.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
        String info = getArguments().getString("EXTRA_INFO");
        mExtraInfo.setText(info);
        final String mStr_Answer = getArguments().getString("ANSWER");
        try {
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao;
            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao;
            multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();
            mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                // When a language row exists but has no ok value, the ok resource is used. When
                // the table is empty, the save resource is used.
                mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
            } else {
                mStrOk = getString(R.string.save);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not the query fails, which pairs it with the getHelper call above.
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        }
        title.setText(getArguments().getString("TITLE"));
        // Requires a target fragment that is a OneToOneFragment. No negative button is set.
        builder.setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);
            }
        });
        builder.setView(view);
        return builder.create();
    }
}
