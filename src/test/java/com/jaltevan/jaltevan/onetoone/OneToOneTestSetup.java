package com.jaltevan.jaltevan.onetoone;

import android.app.Dialog;
import android.widget.ListView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.home.HomeTestSetup;
import com.jaltevan.jaltevan.modals.Beneficiary;

import org.robolectric.shadows.ShadowDialog;

import static com.jaltevan.jaltevan.RobolectricSupport.settle;

/**
 * The one-to-one tests' start: fw1 signed in and pulled from the stand-in, the home screen as the
 * sign-in opens it, and a member's one-to-one opened from the Landing tile; a rule, so each test
 * starts and ends with it.
 */
public class OneToOneTestSetup extends HomeTestSetup {

    /** Taps the Landing one-to-one tile and the member in the list it opens; the screen that opens. */
    public OneToOneFragment open(long memberId) {
        if (home == null) {
            openHome();
        }
        home.findViewById(R.id.one_to_one).performClick();
        settle();
        Dialog select = ShadowDialog.getLatestDialog();
        ListView list = (ListView) select.findViewById(R.id.beneficiaries_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (((Beneficiary) list.getItemAtPosition(i)).getId() == memberId) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        settle();
        return OneToOneFragment.getInstance();
    }

    /** The member's row as stored now. */
    public Beneficiary member(long memberId) throws Exception {
        return db.getBeneficiaryRuntimeDao().queryBuilder().where().eq("id", memberId).queryForFirst();
    }
}
