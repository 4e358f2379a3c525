/*
 * Hosts a multi-step member form in one frame, starting with a basic-details fragment. onCreate
 * binds views and the toolbar, takes a database helper from OpenHelperManager, and loads a
 * Beneficiary and its BeneficiaryData by the id passed in the intent. It then picks the toolbar
 * label from the first stored language row. Results sit in public fields, and the helper and
 * toolbar in static ones, for as long as the activity lives; onDestroy releases the helper and
 * resets a site preference.
 */
package com.jaltevan.jaltevan.member;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.BeneficiaryData;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class AddMemberActivity extends AppCompatActivity {

    @Bind(R.id.content_frame)
    public FrameLayout mContentFrame;
    /**
     * Non-null only between getHelper in onCreate and releaseHelper in onDestroy, which sets it
     * back to null.
     */
    public static JaltevanSqliteDbHelper mDbHelper;
    /**
     * Filled only when the intent carries a BENEFICIARY_ID other than -1 and a row with that id
     * exists; otherwise it stays null.
     */
    public Beneficiary mBeneficiary;
    public BeneficiaryData mBeneficiaryData;
    public List<MultiLanguage> mMultiLanguageList;
    public List<MobileMultiLanguage> mMobileMultiLanguageList;
    public MultiLanguage mMultiLanguage;
    public MobileMultiLanguage mMobileMultiLanguage;
    public static Toolbar toolbar;
    /**
     * Toolbar title: the first MultiLanguage row's member text, or R.string.member when that text
     * is null or the table is empty.
     */
    String mStrMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        // Binding must follow setContentView so content_frame exists; mContentFrame is read when
        // the first fragment is added.
        ButterKnife.bind(this);
        // mStrMember is still unset here, so the title is set again once the label has been
        // resolved.
        setupToolbar();

        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);
        if (getIntent().hasExtra("BENEFICIARY_ID")) {
            // -1 stands for no usable id, and that case skips both lookups.
            long id = getIntent().getLongExtra("BENEFICIARY_ID", -1);
            if (id != -1) {
                try {
                    RuntimeExceptionDao<Beneficiary, Integer> benifeciaryRuntimeDao = mDbHelper.getBeneficiaryRuntimeDao();
                    QueryBuilder<Beneficiary, Integer> beneficiarybuilder = benifeciaryRuntimeDao.queryBuilder();
                    beneficiarybuilder.where().eq("id", id).queryForFirst();
                    // Both records are matched on the same id column with the intent's id;
                    // queryForFirst yields null when no row matches.
                    mBeneficiary = benifeciaryRuntimeDao.queryBuilder().where().eq("id", id).queryForFirst();

                    RuntimeExceptionDao<BeneficiaryData, Integer> benifeciaryRuntimeDataDao = mDbHelper.getBeneficiaryDataRuntimeDao();
                    QueryBuilder<BeneficiaryData, Integer> beneficiarybuilderData = benifeciaryRuntimeDataDao.queryBuilder();
                    beneficiarybuilderData.where().eq("id", id).queryForFirst();
                    mBeneficiaryData = benifeciaryRuntimeDataDao.queryBuilder().where().eq("id", id).queryForFirst();

                } catch (SQLException e) {
                    // On a query error the records keep their current values and the screen still
                    // opens.
                    e.printStackTrace();
                }
            }
        }

        try {
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            mMultiLanguageList = multiLanguageDao.queryForAll();

            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobiledao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            mMobileMultiLanguageList = mobiledao.queryForAll();

            // getting dynamic fields label
            if (mMultiLanguageList.size() > 0) {
                mMultiLanguage = mMultiLanguageList.get(0);
                mStrMember = mMultiLanguage.getMember() != null ? mMultiLanguage.getMember() : getString(R.string.member);
            } else {
                mStrMember = getString(R.string.member);
            }

            if (mMobileMultiLanguageList.size() > 0) {
                mMobileMultiLanguage = mMobileMultiLanguageList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar.setTitle(mStrMember);


        // This first fragment goes on the back stack, so a stack count of 1 means only the
        // basic-details screen is showing. A recreated screen, as on rotation, has its steps back.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(mContentFrame.getId(),
                    new MemberBasicDetails(), "BASIC_DETAILS").addToBackStack("BASIC_DETAILS").commit();
    }


    /**
     * super is not called, so the back key pops no fragments: with exactly one entry, the
     * basic-details screen, it finishes the activity, and at any other count it does nothing.
     */
    @Override
    public void onBackPressed() {

        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 1) {
            finish();
        }


    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrMember);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The arrow finishes the activity whatever the back stack depth.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        // Runs on every destroy, including recreation on rotation, so the site value returns to 0
        // then too.
        AppPreferences.setBenSite(AddMemberActivity.this, 0);
        super.onDestroy();

    }
}
