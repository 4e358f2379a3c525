/*
 * Shows an alert dialog listing beneficiaries whose champion_approved column is true, one row each
 * with name, hotspot and phone number. onCreateDialog inflates the layout, binds the title and
 * list views and opens the ORMLite database helper. It then reads the OK label from the first
 * MultiLanguage row when one exists and queries the champions, before it sets up the list adapter
 * and the OK button. The helper obtained there is released in onDestroy, which keeps the two calls
 * paired. Pressing OK passes the ANSWER argument to the target fragment, which must be a
 * OneToOneFragment.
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
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ChampionsDialog extends DialogFragment {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.champions_list)
    ListView mChampionsList;

    /**
     * Filled by the champion query in onCreateDialog and handed to the adapter, which reads this
     * same list.
     */
    List<Beneficiary> mListChampions;
    /**
     * Label for the positive button, taken from the database or from the string resource.
     */
    String mStrOk;

    private JaltevanSqliteDbHelper mDbHelper;


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_report_incident, null);

        ButterKnife.bind(this, view);

        final String mStr_Answer = getArguments().getString("ANSWER");
        getArguments().getString("BENEFICIARY_ID");

        // Each getHelper call has to be balanced by a releaseHelper call, and that call happens in
        // onDestroy.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
        try {
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();

            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();

            // Only the first translation row is used. With no rows, or a null OK value, the label
            // falls back to the bundled string; for example, an empty table gives R.string.ok.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
            } else {
                mStrOk = getString(R.string.ok);
            }

            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage multiLanguage = mMobileMultiLanguageList.get(0);
            }

            RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper.getBeneficiaryRuntimeDao();
            // Selects only the beneficiaries whose champion_approved column equals true.
            mListChampions = beneficiaryDao.queryBuilder().where().eq("champion_approved", true).query();

        } catch (SQLException e) {
            // A database failure is only logged, and building the dialog continues below.
            e.printStackTrace();
        }

        title.setText(getArguments().getString("TITLE"));

        // The button text comes from mStrOk, so that field must be assigned above. On click, the
        // target fragment receives the ANSWER argument.
        builder.setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);
            }
        });

        // The adapter keeps a reference to the queried list itself, not a copy.
        ChampionListAdapter adapter = new ChampionListAdapter(mListChampions);
        mChampionsList.setAdapter(adapter);

        builder.setView(view);
        return builder.create();
    }

    /**
     * Builds ten sample Champion objects with numbered names and hotspots and one shared phone
     * number.
     */
    private List<Champion> createRandomChampions() {
        List<Champion> championList = new ArrayList<>();
        championList.add(new Champion("Champion1", "hotspot1", "3453453453"));
        championList.add(new Champion("Champion2", "hotspot2", "3453453453"));
        championList.add(new Champion("Champion3", "hotspot3", "3453453453"));
        championList.add(new Champion("Champion4", "hotspot4", "3453453453"));
        championList.add(new Champion("Champion5", "hotspot5", "3453453453"));
        championList.add(new Champion("Champion6", "hotspot6", "3453453453"));
        championList.add(new Champion("Champion7", "hotspot7", "3453453453"));
        championList.add(new Champion("Champion8", "hotspot8", "3453453453"));
        championList.add(new Champion("Champion9", "hotspot9", "3453453453"));
        championList.add(new Champion("Champion10", "hotspot10", "3453453453"));

        return championList;
    }

    @Override
    public void onDestroy() {
        // Releases the helper taken in onCreateDialog, then clears the field, then runs the
        // superclass teardown.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }

    /**
     * Adapts a list of beneficiaries to rows of the item_champion layout. updateDataSet replaces
     * the backing list reference.
     */
    public class ChampionListAdapter extends BaseAdapter {
        private List<Beneficiary> mChampionList;
        private LayoutInflater mInflater;

        public ChampionListAdapter(List<Beneficiary> championList) {
            mChampionList = championList;
            mInflater = LayoutInflater.from(getActivity());
        }

        public void updateDataSet(List<Beneficiary> championList) {
            mChampionList = championList;
        }

        @Override
        public int getCount() {
            // The row count is the size of the current backing list.
            return mChampionList.size();
        }

        @Override
        public Object getItem(int position) {
            return mChampionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when the list view offers none to recycle. All three text
            // fields are rewritten every time, so a reused row never shows values from its
            // previous position.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_champion, parent, false);
            }

            ((TextView) convertView.findViewById(R.id.name)).setText(mChampionList.get(position).getFullName());
            ((TextView) convertView.findViewById(R.id.hotspot)).setText(mChampionList.get(position).getHotspot());
            ((TextView) convertView.findViewById(R.id.phone)).setText(mChampionList.get(position).getPhoneNumber());

            return convertView;
        }
    }

    /**
     * Plain holder of a name, a hotspot and a phone number, used only by createRandomChampions.
     */
    public class Champion {
        String name;
        String hotspot;
        String phoneNumber;

        public Champion(String name, String hotspot, String phoneNumber) {
            this.name = name;
            this.hotspot = hotspot;
            this.phoneNumber = phoneNumber;
        }
    }
}
