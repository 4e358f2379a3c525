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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DialogFreeFlow extends DialogFragment {

    /**
     * Entries added through the Save button. The adapter and the OK handler both read this one
     * list, which onCreateDialog creates before any click can arrive.
     */
    private List<Worker> mWorkerList;

    private WorkerAdapter mAdapter;


    @Bind(R.id.list_view)
    ListView mListView;

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.name)
    EditText mName;

    @Bind(R.id.phone)
    EditText mPhone;

    @Bind(R.id.save_button)
    Button mSaveButton;
    /**
     * Captions and validation messages. They are resolved before the builder's buttons and the
     * Save handler use them.
     */
    String mStrOk;
    String mStrCancel;
    String mStrInvalidName;
    String mStrInvalidPhone;

    /**
     * Kept open after onCreateDialog because the OK handler writes through it later; onDestroy
     * releases it.
     */
    private JaltevanSqliteDbHelper mDbHelper;

    @Bind(R.id.name_label)
    TextView mNameLabel;

    @Bind(R.id.phone_number_label)
    TextView mPhoneNumberLabel;

    @Bind(R.id.member_name)
    TextView mSerialNoLabel;

    @Bind(R.id.status)
    TextView mNameTableLabel;

    @Bind(R.id.follow_up_date)
    TextView mPhoneLabel;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_free_flow, null);
        // Must run before any bound field is used, because the label setText calls below would
        // otherwise find null fields.
        ButterKnife.bind(this, view);
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);
        // The ids are read as strings and parsed only when OK is clicked, so a missing or
        // non-numeric id throws NumberFormatException at that point. A missing INSERT_FLAG reads
        // as false.
        final String mStr_Answer = getArguments().getString("ANSWER");
        final String todoTypeId = getArguments().getString("TODO_TYPE_ID");
        final String beneficiaryId = getArguments().getString("BENEFICIARY_ID");
        final String pillarId = getArguments().getString("PILLAR_ID");
        final String questionId = getArguments().getString("QUESTION_ID");
        final Boolean insertFlag = getArguments().getBoolean("INSERT_FLAG");
        try {
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageDao;
            RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao;
            multiLanguageDao = mDbHelper.getMultiLanguageRuntimeDao();
            List<MultiLanguage> mMultiLanguageList = multiLanguageDao.queryForAll();
            mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
            List<MobileMultiLanguage> mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();
            // Only the first row is used. Each null field falls back to its resource, so if
            // getName() is null then both name labels show R.string.name.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mNameLabel.setText(multiLanguage.getName() != null ? multiLanguage.getName() : getString(R.string.name));
                mNameTableLabel.setText(multiLanguage.getName() != null ? multiLanguage.getName() : getString(R.string.name));
                mPhoneNumberLabel.setText(multiLanguage.getPhonenumber() != null ? multiLanguage.getPhonenumber() : getString(R.string.phone_number));
                mPhoneLabel.setText(multiLanguage.getPhonenumber() != null ? multiLanguage.getPhonenumber() : getString(R.string.phone_number));
                mSerialNoLabel.setText(multiLanguage.getSlno() != null ? multiLanguage.getSlno() : getString(R.string.serial_no));
                mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);
                mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);
                mStrInvalidName = multiLanguage.getEntername() != null ? multiLanguage.getEntername() : getString(R.string.name_empty);
                mStrInvalidPhone = multiLanguage.getEntermobile() != null ? multiLanguage.getEntermobile() : getString(R.string.mobile_validation);
            } else {
                // With no language row the labels keep their layout text, and only the captions
                // and messages are set.
                mStrOk = getString(R.string.ok);
                mStrCancel = getString(R.string.cancel);
                mStrInvalidName = getString(R.string.name_empty);
                mStrInvalidPhone = getString(R.string.mobile_validation);
            }

            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage multiLanguage = mMobileMultiLanguageList.get(0);

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Keeps any caption assigned before the failure and fills the rest from resources, so
            // both buttons still get text.
            mStrOk = mStrOk != null ? mStrOk : getString(R.string.ok);
            mStrCancel = mStrCancel != null ? mStrCancel : getString(R.string.cancel);
            mStrInvalidName = mStrInvalidName != null ? mStrInvalidName : getString(R.string.name_empty);
            mStrInvalidPhone = mStrInvalidPhone != null ? mStrInvalidPhone : getString(R.string.mobile_validation);
        }
        title.setText(getArguments().getString("TITLE"));
        builder.setPositiveButton(mStrOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                for (int i = 0; i < mWorkerList.size(); i++) {
                    ToDo todo = new ToDo();
                    todo.setBeneficiaryId(Long.parseLong(beneficiaryId));
                    todo.setPillarId(Integer.parseInt(pillarId));
                    todo.setQuestionId(Integer.parseInt(questionId));
                    todo.setStatus(1);
                    todo.setTodoType(Integer.parseInt(todoTypeId));
                    todo.setDateTime(getDateTime());
                    todo.setName(mWorkerList.get(i).getName());
                    todo.setPhone(mWorkerList.get(i).getPhone());
                    // The stored user name must parse as an int, or the click throws.
                    todo.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(getActivity())));
                    todo.setLastModifiedTime(getDateTime());
                    // Adds the index to the current time so that ids differ within one click. At
                    // time t, three entries get about t, t+1 and t+2.
                    todo.setId(System.currentTimeMillis() + i);
                    // INSERT_FLAG decides which of the two insert markers is set on the row.
                    if (insertFlag) {
                        todo.setNewInsertFlag(true);
                    } else {
                        todo.setInsertFlag(true);
                    }
                    // Only a SQLException is caught here; in that case the loop goes on with the
                    // next entry.
                    try {
                        RuntimeExceptionDao<ToDo, Integer> toDoDao = mDbHelper.getToDoRuntimeDao();
                        toDoDao.create(todo);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);
            }
        });
        builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // These are assigned after the OK listener is created but before the dialog is returned,
        // and the listener reads mWorkerList only when clicked.
        mWorkerList = new ArrayList<>();
        mAdapter = new WorkerAdapter();
        mListView.setAdapter(mAdapter);
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name is rejected first. The phone must then have at least 10
                // characters, so 9 digits show the phone message and 10 are accepted.
                if (mName.getText().length() == 0)
                    Toast.makeText(getActivity(), mStrInvalidName, Toast.LENGTH_SHORT).show();
                else if (mPhone.getText().length() < 10)
                    Toast.makeText(getActivity(), mStrInvalidPhone, Toast.LENGTH_SHORT).show();
                else {
                    // After a valid entry the list is refreshed and both inputs are cleared for
                    // the next one.
                    mWorkerList.add(new Worker(mName.getText().toString(), mPhone.getText().toString()));
                    mAdapter.notifyDataSetChanged();
                    mName.setText("");
                    mPhone.setText("");
                }
            }
        });
        builder.setView(view);
        return builder.create();
    }

    /**
     * Reads mWorkerList directly, so notifyDataSetChanged after an add is enough to show the new
     * row.
     */
    public class WorkerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mWorkerList.size();
        }

        @Override
        public Object getItem(int position) {
            return mWorkerList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        /**
         * Each row shows position + 1 as its serial number, so the first entry reads 1.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and a new one is inflated only when none is supplied.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_free_flow, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.serial_no)).setText(String.valueOf(position + 1));
            ((TextView) convertView.findViewById(R.id.name)).setText(mWorkerList.get(position).getName());
            ((TextView) convertView.findViewById(R.id.phone)).setText(mWorkerList.get(position).getPhone());
            return convertView;
        }
    }

    @Override
    public void onDestroy() {
        // Balances the getHelper call made in onCreateDialog.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        super.onDestroy();
    }

    /**
     * Holds one name and phone pair, both kept as typed.
     */
    private class Worker {
        private String name;

        public Worker(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Formats the current time in GMT with milliseconds and a literal Z, as year-month-day, T,
     * then hours, minutes, seconds and milliseconds. Locale.US keeps the digits ASCII.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);

    }
}
