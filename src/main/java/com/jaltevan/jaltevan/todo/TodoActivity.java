package com.jaltevan.jaltevan.todo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.PillarsSpinnerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.home.ApplyForDocumentActivity;
import com.jaltevan.jaltevan.home.ApplyForSchemeActivity;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.modals.DueToDoStatus;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.FollowupGroup;
import com.jaltevan.jaltevan.modals.FollowupStack;
import com.jaltevan.jaltevan.modals.GroupMeeting;
import com.jaltevan.jaltevan.modals.GroupMeetingTopics;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.OrganisedByStakeholders;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.PurposeOfMeeting;
import com.jaltevan.jaltevan.modals.StakeHolder;
import com.jaltevan.jaltevan.modals.StakeholderType;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.TodoStatus;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TodoActivity extends AppCompatActivity {
    @Bind(R.id.todo_list)
    ListView mTodoListView;

    @Bind(R.id.filter_pillar_spinner)
    Spinner mPillarFilterSpinner;

    @Bind(R.id.filter_status_spinner)
    Spinner mStatusFilterSpinner;

    @Bind(R.id.todo_search)
    EditText mTodoSearch;

    @Bind(R.id.member_name_label)
    TextView mMemberName;

    @Bind(R.id.action_type_label)
    TextView mActionType;

    @Bind(R.id.followup_date_label)
    TextView mFollowUpdate;

    /**
     * Set in onCreate and set to null once released, so code running after release sees null here.
     */
    public JaltevanSqliteDbHelper mDbHelper;
    private ProgressDialog mProgressDialog;
    /**
     * Kept so onDestroy can tell whether loading has finished before it releases the helper.
     */
    private FetchDetailsFromDbTask mFetchTask;
    /**
     * Holds all Pillar rows plus an extra entry with id 0 inserted at index 0 while loading. It
     * feeds the pillar spinner.
     */
    private List<Pillar> mPillarsList;
    public List<TodoStatus> mTodoStatusList;
    /**
     * Supplies the status spinner. An intent's STATUS name is matched against it, and the matching
     * index plus one is selected.
     */
    public List<DueToDoStatus> mDueTodoStatusList;

    public List<FollowupGroup> mFollowUpGroups;
    public List<FollowupStack> mFollowUpStack;
    /**
     * Holds every row that passed the beneficiary and stress checks. It is not changed after
     * loading, so each filter run starts from the full set.
     */
    private List<Todoo> mOriginalTodooList;
   /**
    * The list the adapter shows. FilterTodosTask clears and refills it on every run.
    */
   public List<Todoo> mTodooList;
   public TodoListAdapter mTodoListAdapter;

    /**
     * This field and the ones down to mTodo are filled by the row click handler before a dialog
     * opens. When a lookup finds nothing or fails, they keep their values from earlier clicks.
     */
    public GroupMeeting mGroupMeeting;
    public List<GroupMeetingTopics> mTopicsList;
    public FieldWorker mFieldWorker;

    public PurposeOfMeeting mPurposeOfMeeting;
    public OrganisedByStakeholders mOrganisedByStakeholders;
    public StakeHolder mStakeHolderMeeting;
    public List<OrganisedByStakeholders> mOrganisedByStakeholderList;
    public StakeholderType mStakeHolderType;

    public ToDo mTodo;

    /**
     * These label texts come from the first MultiLanguage row. A field that is null, or an empty
     * table, falls back to a string resource.
     */
    String mStrSelectPillar;
    String mStrSelectStatus;
    String mStrTodo;
    List<MultiLanguage> mMultiLanguageList;
    List<MobileMultiLanguage> mMobileMultiLanguageList;

    /**
     * Reassigned on each click from the adapter's getFilteredTodos, so the tapped position is read
     * against the adapter's list rather than mTodooList.
     */
    public List<Todoo> mFilteredTodooList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo);
        // The fields are looked up in the layout just set, so this call has to follow
        // setContentView.
        ButterKnife.bind(this);

        // The helper taken here must be released exactly once, in onDestroy or when a cancelled
        // load ends, because OpenHelperManager counts references per getHelper call.
        mDbHelper = OpenHelperManager.getHelper(TodoActivity.this, JaltevanSqliteDbHelper.class);
        // Not cancelable, so the user cannot close it. The load's onPostExecute dismisses it, and
        // each spinner filter run shows it again.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // The list, spinners and toolbar stay empty until this task's onPostExecute runs on the
        // main thread.
        mFetchTask = new FetchDetailsFromDbTask();
        mFetchTask.execute();


        // Every branch below reads the tapped row by position from the adapter's filtered list.
        mTodoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                mFilteredTodooList = mTodoListAdapter.getFilteredTodos();
                int mTodoType = mFilteredTodooList.get(position).getTodoTypeId();



                try {
                    RuntimeExceptionDao<ToDo,Integer> toDoDao = mDbHelper.getToDoRuntimeDao();
                    mTodo = toDoDao.queryBuilder().where().eq("id",mFilteredTodooList.get(position).getTodoId()).queryForFirst();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(mTodoType == 29){
                    Intent intent = new Intent(TodoActivity.this, ApplyForDocumentActivity.class);
                    intent.putExtra("SCHEME_MASTER_ID", mFilteredTodooList.get(position).getReportIncidentId());
                    intent.putExtra("TODO_ID", mFilteredTodooList.get(position).getTodoId());
                    startActivity(intent);
                    // finish ends this activity, so going back from the opened screen does not
                    // return here.
                    finish();
                }else if(mTodoType == 28){
                    Intent intent = new Intent(TodoActivity.this, ApplyForSchemeActivity.class);
                    intent.putExtra("SCHEME_MASTER_ID", mFilteredTodooList.get(position).getReportIncidentId());
                    intent.putExtra("TODO_ID", mFilteredTodooList.get(position).getTodoId());
                    startActivity(intent);
                    finish();
                }else if(mTodoType == 27){
                    Intent intent = new Intent(TodoActivity.this, ReportIncidentActivity.class);
                    intent.putExtra("REPORT_INCIDENT_ID",mFilteredTodooList.get(position).getTodoId());
                    startActivity(intent);
                    finish();
                }
                else if(mTodoType == 32){
                    RuntimeExceptionDao<FieldWorker, Integer> fieldWorkerDao;
                    try {
                        RuntimeExceptionDao<GroupMeeting, Integer> groupMeetingDao = mDbHelper.getGroupMeetingRuntimeDao();
                        // Uses the item's report incident id as the GroupMeeting id. The field
                        // worker is looked up only when the meeting exists.
                        mGroupMeeting = groupMeetingDao.queryBuilder().where().eq("id", mFilteredTodooList.get(position).getReportIncidentId()).queryForFirst();
                        if(mGroupMeeting!=null){
                            fieldWorkerDao = mDbHelper.getFieldWorkerRuntimeDao();
                            mFieldWorker = fieldWorkerDao.queryBuilder().where().eq("id", mGroupMeeting.getOrganisedby()).queryForFirst();
                        }


                        // Receives only the position, and is shown even when no meeting was found.
                        TodoGroupMeetDialog dialog = new TodoGroupMeetDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "TAG");
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                }
                else if(mTodoType == 31){
                    try {
                        RuntimeExceptionDao<StakeHolder, Integer> stakeHolderMeetingDao = mDbHelper.getStakeHolderRuntimeDao();
                        // Here the id is compared as a string, unlike the numeric ids used in the
                        // other lookups.
                        mStakeHolderMeeting = stakeHolderMeetingDao.queryBuilder().where().eq("id", String.valueOf(mFilteredTodooList.get(position).getReportIncidentId())).queryForFirst();
                        if (mStakeHolderMeeting!= null) {
                            RuntimeExceptionDao<ToDo, Integer> toDoDao = mDbHelper.getToDoRuntimeDao();
                            mTodo = toDoDao.queryBuilder().where().eq("id", mFilteredTodooList.get(position).getTodoId()).queryForFirst();
                            RuntimeExceptionDao<StakeholderType, Integer> stakeHolderTypeDao = mDbHelper.getStakeholderTypeRuntimeDao();
                            mStakeHolderType = stakeHolderTypeDao.queryBuilder().where().eq("id", mTodo.getStakeholderType()).queryForFirst();
                            RuntimeExceptionDao<OrganisedByStakeholders, Integer> organisedByStakeholdersDao = mDbHelper.getOrganisedByStakeholderRuntimeDao();
                            mOrganisedByStakeholderList = organisedByStakeholdersDao.queryForAll();

                            // There is no break, so when several names match the organiser text
                            // (case ignored), the last one wins. With no match,
                            // mOrganisedByStakeholders keeps its previous value.
                            for (int i = 0; i < mOrganisedByStakeholderList.size(); i++) {
                                if(mOrganisedByStakeholderList.get(i).getName().equalsIgnoreCase(mStakeHolderMeeting.getOrganisedby())){
                                    mOrganisedByStakeholders = mOrganisedByStakeholderList.get(i);
                                }

                            }
                            if(mTodo !=null){
                                RuntimeExceptionDao<PurposeOfMeeting, Integer> purposeOfMeetingDao = mDbHelper.getPurposeOfMeetingRuntimeDao();
                                mPurposeOfMeeting = purposeOfMeetingDao.queryBuilder().where().eq("id", mTodo.getPurpose()).queryForFirst();
                            }
                        }
                        TodoStakeHolderMeetDialog dialog = new TodoStakeHolderMeetDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "TAG");
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }


                else if(mTodo!=null&&mTodo.getName()!=null){
                    TodoFreeFlowDialog dialog = new TodoFreeFlowDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "TAG");

                }




                else {
                    TodoUpdateDialog dialog = new TodoUpdateDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "TAG");
                }
            }
        });

        mPillarFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 triggers nothing, so choosing it does not clear an active pillar
                // filter.
                if (position != 0) {
                    int pillarId = ((Pillar) parent.getSelectedItem()).getId();
                    // Status position 0 means no status filter (-1). Any other position is itself
                    // the code filterStatus switches on; for example, position 2 selects case 2.
                    int statusId = mStatusFilterSpinner.getSelectedItemPosition() == 0 ? -1 : mStatusFilterSpinner.getSelectedItemPosition();

                    // Shown here and dismissed in FilterTodosTask.onPostExecute.
                    mProgressDialog.show();
                    new FilterTodosTask().execute(pillarId, statusId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mStatusFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    int statusId = parent.getSelectedItemPosition();
                    // Pillar position 0 maps to -1, meaning no pillar filter. Otherwise the
                    // selected Pillar's id is used, so the inserted id-0 entry keeps only rows
                    // whose pillar id is 0.
                    int pillarId = mPillarFilterSpinner.getSelectedItemPosition() == 0 ? -1 : ((Pillar) mPillarFilterSpinner.getSelectedItem()).getId();

                    mProgressDialog.show();
                    new FilterTodosTask().execute(pillarId, statusId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mTodoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the adapter's own text filter. The adapter exists only after the first
                // FilterTodosTask has finished.
                mTodoListAdapter.getFilter().filter(s.toString());
            }
        });
    }

    /**
     * Loads the lookup tables and builds mOriginalTodooList on a background thread. Any exception
     * is printed, and the lists it leaves unset become empty.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Each table is read whole. A failure stops the reads that follow, leaving those
                // lists null unless the catch below replaces them.
                RuntimeExceptionDao<MultiLanguage, Integer> multiLanguagedao = mDbHelper.getMultiLanguageRuntimeDao();
                mMultiLanguageList = multiLanguagedao.queryForAll();

                RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageDao = mDbHelper.getMobileMultiLanguageRuntimeDao();
                mMobileMultiLanguageList = mobileMultiLanguageDao.queryForAll();

                RuntimeExceptionDao<Pillar, Integer> pillarsDao = mDbHelper.getPillarExceptionDao();
                mPillarsList = pillarsDao.queryForAll();

                RuntimeExceptionDao<TodoStatus, Integer> todoStatusDao = mDbHelper.getTodoStatusRuntimeDao();
                mTodoStatusList = todoStatusDao.queryForAll();

                RuntimeExceptionDao<DueToDoStatus, Integer> dueTodoStatusDao = mDbHelper.getdueToDoStatusRuntimeDao();
                mDueTodoStatusList = dueTodoStatusDao.queryForAll();

                RuntimeExceptionDao<FollowupGroup, Integer> followupGroupsDao = mDbHelper.getFollowupGroupRuntimeDao();
                mFollowUpGroups = followupGroupsDao.queryForAll();

                RuntimeExceptionDao<GroupMeetingTopics, Integer> topicsDao = mDbHelper.getGroupMeetingTopicsRuntimeDao();
                mTopicsList = topicsDao.queryForAll();

                RuntimeExceptionDao<FollowupStack, Integer> followupStacksDao = mDbHelper.getFollowupStackRuntimeDao();
                mFollowUpStack = followupStacksDao.queryForAll();

                /**
                 * Below Piece of code will insert a dummy 'Others' pillar Type at the top of the spinner list
                 */
                Pillar pillar = new Pillar(0, getString(R.string.others), getString(R.string.others),
                        getString(R.string.others), getString(R.string.others),
                        getString(R.string.others), getString(R.string.others));
                // Has id 0, so choosing it in the spinner filters on pillar id 0.
                mPillarsList.add(0, pillar);
                /**
                 * Pick from report incidents as well
                 */

                RuntimeExceptionDao<ToDo, Integer> dao = mDbHelper.getToDoRuntimeDao();
                String rawQuery = "select todo.id," +
                        " " +
                        " todotype.name," +
                        " todostatus.name," +
                        " beneficiary.full_name," +
                        " todo.date_time," +
                        " todotype.id," +
                        " todostatus.id," +
                        " beneficiary.id," +
                        " todo.pillar_id," +
                        " todo.insert_flag," +
                        " todo.update_flag," +
                        " todo.new_insert_flag," +
                        " todo.report_incident_id, " +
                        " todotype.te_name, " +
                        " todotype.ta_name, " +
                        " todotype.hn_name, " +
                        " todotype.kn_name, " +
                        " todotype.mr_name, " +
                        " todostatus.te_name, " +
                        " todostatus.ta_name, " +
                        " todostatus.hn_name, " +
                        " todostatus.kn_name, " +
                        " todostatus.mr_name," +
                        " beneficiary.delete_flag,documenttype.name,documenttype.te_name, "+
                        " documenttype.ta_name, "+
                        " documenttype.hn_name, " +
                        " documenttype.kn_name, "+
                        " documenttype.mr_name ," +
                        "scheme.name,scheme.te_name, "+
                        " scheme.ta_name, "+
                        " scheme.hn_name, "+
                        " scheme.kn_name, "+
                        " scheme.mr_name," +
                        "beneficiary.stress_data from todo " +
                        " " +
                        " left outer join beneficiary on todo.beneficiary_id = beneficiary.id " +
                        " " +
                        " inner join todotype on todo.todo_type = todotype.id " +
                        " " +
                        " inner join todostatus on todo.status = todostatus.id " +
                        " left outer join documenttype on todo.document_id = documenttype.id " +
                        " left outer join scheme on todo.document_id = scheme.id" +
                        " " +
                        " " +
                        " union " +
                        "  " +
                        " select reportincident.id, "+
                        " todotype.name, "+
                        " currentstatusofcase.name, " +
                        "beneficiary.full_name, "+
                        "reportincident.followup_date, "+
                        "todotype.id, " +
                        "1, " +
                        "beneficiary.id, "+
                        "pillar.id, " +
                        "reportincident.insert_flag, " +
                        "reportincident.update_flag, " +
                        "reportincident.new_insert_flag,"+
                        "reportincident.id , "+
                        " todotype.te_name, " +
                        " todotype.ta_name, " +
                        " todotype.hn_name, " +
                        " todotype.kn_name, " +
                        " todotype.mr_name, " +
                        " currentstatusofcase.te_name, " +
                        " currentstatusofcase.ta_name, " +
                        " currentstatusofcase.hn_name, " +
                        " currentstatusofcase.kn_name, " +
                        " currentstatusofcase.mr_name," +
                        " beneficiary.delete_flag," +"\"\""+","+"\"\""+", "+" \"\"" +", "+" \"\""+", "+" \"\""+", "+" \"\""+","+
                        "\"\""+","+"\"\""+", "+" \"\""+", "+" \"\""+", "+" \"\""+", "+" \"\""+","+
                        "beneficiary.stress_data"+
                        " from reportincident " +

                        " " +
                        " inner join beneficiary on reportincident.beneficiary_id = beneficiary.id " +
                        " " +
                        " inner join todotype on 27 = todotype.id " +
                        " " +
                        " inner join currentstatusofcase on reportincident.current_status = currentstatusofcase.name" +
                        " inner join pillar on 2 = pillar.id order by date_time DESC";

                // queryRaw hands each result row to mapRow as an array of strings in select order,
                // and getResults below collects the mapped objects.
                GenericRawResults<Todoo> rawResults =
                        dao.queryRaw(rawQuery,
                                new RawRowMapper<Todoo>() {
                                    @Override
                                    public Todoo mapRow(String[] columnNames, String[] resultColumns) {
                                        Todoo todo = new Todoo();
                                        // Columns 0, 5, 6 and 8 are parsed without null checks. A
                                        // null or non-numeric value there throws, and control goes
                                        // to the outer catch.
                                        todo.setTodoId(Long.parseLong(resultColumns[0]));
                                        todo.setTodoName(resultColumns[1]);
                                        todo.setTodoStatus(resultColumns[2]);
                                        todo.setDateTime(resultColumns[4]);
                                        todo.setTodoTypeId(Integer.parseInt(resultColumns[5]));
                                        todo.setTodoStatusId(Integer.parseInt(resultColumns[6]));
                                        todo.setTeTodoName(resultColumns[13]);
                                        todo.setTaTodoName(resultColumns[14]);
                                        todo.setHnTodoName(resultColumns[15]);
                                        todo.setKnTodoName(resultColumns[16]);
                                        todo.setMrTodoName(resultColumns[17]);
                                        todo.setTeTodoStatus(resultColumns[18]);
                                        todo.setTaTodoStatus(resultColumns[19]);
                                        todo.setHnTodoStatus(resultColumns[20]);
                                        todo.setKnTodoStatus(resultColumns[21]);
                                        todo.setMrTodoStatus(resultColumns[22]);
                                        todo.setDocumentTypeName(resultColumns[24]);
                                        todo.setTeDocumentTypeName(resultColumns[25]);
                                        todo.setTaDocumentTypeName(resultColumns[26]);
                                        todo.setHnDocumentTypeName(resultColumns[27]);
                                        todo.setKnDocumentTypeName(resultColumns[28]);
                                        todo.setMrDocumentTypeName(resultColumns[29]);

                                        todo.setSchemeTypeName(resultColumns[30]);
                                        todo.setTeschemeTypeName(resultColumns[31]);
                                        todo.setTaschemeTypeName(resultColumns[32]);
                                        todo.setHnschemeTypeName(resultColumns[33]);
                                        todo.setKnschemeTypeName(resultColumns[34]);
                                        todo.setMrschemeTypeName(resultColumns[35]);

                                        try {
                                            // Only the text 1 counts as stressed. Any other value,
                                            // including true, gives false.
                                            if (resultColumns[36] != null && resultColumns[36].equalsIgnoreCase("1")) {
                                                todo.setBenStressData(true);
                                            } else
                                                todo.setBenStressData(false);

                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                        // SQL NULL and the text null both become Not Applicable,
                                        // which the loop after the query uses to drop rows.
                                        if (resultColumns[3] != null) {
                                            if (resultColumns[3].equalsIgnoreCase("null")) {
                                                todo.setBeneficiaryName("Not Applicable");
                                            } else {
                                                todo.setBeneficiaryName(resultColumns[3]);
                                            }
                                        } else {
                                            todo.setBeneficiaryName("Not Applicable");
                                        }
                                        if (resultColumns[23] != null) {
                                            if (resultColumns[23].equalsIgnoreCase("null")) {
                                                todo.setDeleteFlag(false);
                                            } else {
                                                // Boolean.parseBoolean accepts only true (case
                                                // ignored), so a stored 1 gives false here, unlike
                                                // the three flags below.
                                                todo.setDeleteFlag(Boolean.parseBoolean((resultColumns[23])));
                                            }
                                        }else {
                                            todo.setDeleteFlag(false);
                                        }

                                        if (resultColumns[7] != null) {
                                            if (resultColumns[7].equalsIgnoreCase("null")) {
                                                todo.setBeneficiaryId(0);
                                            } else {
                                                todo.setBeneficiaryId(Long.parseLong(resultColumns[7]));
                                            }
                                        } else {
                                            todo.setBeneficiaryId(0);
                                        }

                                        if (resultColumns[12] != null) {
                                            if (resultColumns[12].equalsIgnoreCase("null")) {
                                                todo.setReportIncidentId(0);
                                            } else {
                                                todo.setReportIncidentId(Long.parseLong(resultColumns[12]));
                                            }
                                        } else {
                                            todo.setReportIncidentId(0);
                                        }

                                        if (resultColumns[9] != null) {
                                            if (resultColumns[9].equalsIgnoreCase("null")) {
                                                todo.setInsertFlag(false);
                                            } else {
                                                // True for true in any case or for the text 1.
                                                // Values such as 0 or false give false.
                                                todo.setInsertFlag(Boolean.parseBoolean(resultColumns[9]) || "1".equals(resultColumns[9]));
                                            }
                                        } else {
                                            todo.setInsertFlag(false);
                                        }

                                        if (resultColumns[10] != null) {
                                            if (resultColumns[10].equalsIgnoreCase("null")) {
                                                todo.setUpdateFlag(false);
                                            } else {
                                                todo.setUpdateFlag(Boolean.parseBoolean(resultColumns[10]) || "1".equals(resultColumns[10]));
                                            }
                                        } else {
                                            todo.setUpdateFlag(false);
                                        }

                                        if (resultColumns[11] != null) {
                                            if (resultColumns[11].equalsIgnoreCase("null")) {
                                                todo.setNewInsertFlag(false);
                                            } else {
                                                todo.setNewInsertFlag(Boolean.parseBoolean(resultColumns[11]) || "1".equals(resultColumns[11]));
                                            }
                                        } else {
                                            todo.setNewInsertFlag(false);
                                        }

                                        todo.setPillarId(Integer.parseInt(resultColumns[8]));
                                        return todo;
                                    }
                                });


                List<Todoo> mTempTodooList = rawResults.getResults();
                mOriginalTodooList = new ArrayList<>();

                for (Todoo todoo : mTempTodooList) {
                    // Rows without a beneficiary are dropped unless their type is 31. A kept row
                    // must also have a stress flag equal to the stored preference, compared as
                    // text. For example, a row with stress 1 becomes true and is kept only when
                    // the preference prints as true.
                    if (todoo.getBeneficiaryName().equalsIgnoreCase("Not Applicable") && todoo.getTodoTypeId() != 31) {
                        // todoo is not associated to any beneficiary, don't add to the list
                    }
                    else if(String.valueOf(todoo.getBenStressData()).equalsIgnoreCase(String.valueOf(AppPreferences.getStressedData(TodoActivity.this)))){
                        mOriginalTodooList.add(todoo);
                    }

                }

                // Starts as a full copy. FilterTodosTask later refills it from mOriginalTodooList
                // on every run.
                mTodooList = new ArrayList<>();

                for (Todoo todoo : mOriginalTodooList) {
                    mTodooList.add(todoo);
                }
            } catch (Exception e) {
                // Only these six lists are replaced when still null, which lets onPostExecute and
                // the filter call size() and iterate over them.
                e.printStackTrace();
                if (mMultiLanguageList == null) mMultiLanguageList = new ArrayList<>();
                if (mMobileMultiLanguageList == null) mMobileMultiLanguageList = new ArrayList<>();
                if (mPillarsList == null) mPillarsList = new ArrayList<>();
                if (mDueTodoStatusList == null) mDueTodoStatusList = new ArrayList<>();
                if (mOriginalTodooList == null) mOriginalTodooList = new ArrayList<>();
                if (mTodooList == null) mTodooList = new ArrayList<>();
            }
            return null;
        }

        @Override
        protected void onCancelled(Void aVoid) {
            // AsyncTask calls this instead of onPostExecute once onDestroy has cancelled the task,
            // so in that case the helper from onCreate is released here.
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mProgressDialog.dismiss();

            // Each label falls back to its own string resource when that field of the first row is
            // null. When there is no row, only the three strings get defaults and the label views
            // keep their layout text.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mActionType.setText(multiLanguage.getActiontype() != null ? multiLanguage.getActiontype() : getString(R.string.action_type));
                mFollowUpdate.setText(multiLanguage.getFollowupdate() != null ? multiLanguage.getFollowupdate() : getString(R.string.follow_up_date));
                mStrSelectPillar = multiLanguage.getSelpillar() != null ? multiLanguage.getSelpillar() : getString(R.string.select_pillar);
                mStrSelectStatus = multiLanguage.getSelectstatus() != null ? multiLanguage.getSelectstatus() : getString(R.string.select_status);
                mStrTodo = multiLanguage.getTododisplay() != null ? multiLanguage.getTododisplay() : getString(R.string.todo);
            } else {
                mStrSelectPillar = getString(R.string.select_pillar);
                mStrSelectStatus = getString(R.string.select_status);
                mStrTodo = getString(R.string.todo);
            }

            if (mMobileMultiLanguageList.size() > 0) {
                MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);
                mMemberName.setText(mobileMultiLanguage.getMembername() != null ? mobileMultiLanguage.getMembername() : getString(R.string.member_name));
                mTodoSearch.setHint(mobileMultiLanguage.getSearchtodo() != null ? mobileMultiLanguage.getSearchtodo() : getString(R.string.search_todo));
            }

            // mStrSelectPillar is set on both branches above, so the spinner adapters always get a
            // prompt text.
            PillarsSpinnerAdapter adapter = new PillarsSpinnerAdapter(TodoActivity.this, mPillarsList, mStrSelectPillar);
            mPillarFilterSpinner.setAdapter(adapter);

            DueTodoStatusSpinnerAdapter statusAdapter = new DueTodoStatusSpinnerAdapter(TodoActivity.this, mDueTodoStatusList, mStrSelectStatus);
            mStatusFilterSpinner.setAdapter(statusAdapter);

            // A STATUS_ID extra other than -1 starts the screen with a status filter. The entry
            // whose name matches the STATUS extra (case ignored) is selected at i+1, since the
            // listener treats position 0 as no filter. That selection reaches the status listener,
            // which runs FilterTodosTask.
            if (getIntent().getIntExtra("STATUS_ID", -1) != -1) {

                final String mStr_Status = getIntent().getStringExtra("STATUS");
                for (int i = 0; i < mDueTodoStatusList.size(); i++) {
                    if (mDueTodoStatusList.get(i).getName().equalsIgnoreCase(mStr_Status)) {
                        mStatusFilterSpinner.setSelection(i+1);
                        break;
                    }
                }

            } else {
                // Without the extra, both filters are -1 and every loaded row is shown.
                new FilterTodosTask().execute(-1, -1);

            }

            // Runs last so the toolbar title uses the mStrTodo set above.
            setupToolbar();
        }
    }

    /**
     * Rebuilds mTodooList from mOriginalTodooList for a pillar id and a status code, each -1 for
     * no filter, then shows the result.
     */
    private class FilterTodosTask extends AsyncTask<Integer, Void, Void> {

        @Override
        protected Void doInBackground(Integer... integers) {
            int pillarId = integers[0];
            int status = integers[1];

            // Clearing first means each run replaces the previous filter instead of narrowing it.
            // Example: (2, -1) keeps only rows with pillar id 2, while (2, 1) keeps rows with
            // pillar 2 that also pass status case 1.
            mTodooList.clear();
            for (Todoo todoo : mOriginalTodooList) {
                if (pillarId == -1 && status == -1) {
                    mTodooList.add(todoo);
                } else if (pillarId == -1) {
                    if (filterStatus(todoo, status)) mTodooList.add(todoo);
                } else if (status == -1) {
                    if (filterPillar(todoo, pillarId)) mTodooList.add(todoo);
                } else {
                    if ((filterStatus(todoo, status) && filterPillar(todoo, pillarId))) mTodooList.add(todoo);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mProgressDialog.dismiss();

            // The first completed run creates the adapter and attaches it to the list. Later runs
            // pass the refilled mTodooList and notify the adapter.
            if (mTodoListAdapter == null) {
                mTodoListAdapter = new TodoListAdapter(TodoActivity.this, mTodooList, mMultiLanguageList, mMobileMultiLanguageList);
                mTodoListView.setAdapter(mTodoListAdapter);
            } else {
                mTodoListAdapter.updateDataSet(mTodooList);
                mTodoListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Status codes: 1 keeps open items dated today or later, 2 keeps open items dated before
     * today, and 3 keeps items that are not open. Any other code matches nothing. Open means a
     * status id below 3 and a status name other than Closed or Resolved, case ignored.
     */
    private boolean filterStatus(Todoo todo, int status) {
        switch (status) {
            case 1: // Get the due todo's
                // Compares dates only. The text before T in both the item's date and the current
                // date-time is turned into a timestamp, so time of day is ignored and an item
                // dated today counts here (>=).
                if (((AppUtilities.getTimestampFromOnlyDate(todo.getDateTime().split("T")[0]) >= AppUtilities.getTimestampFromOnlyDate(AppUtilities
                        .getDateTime().split("T")[0])) && todo.getTodoStatusId() < 3) &&
                        !todo.getTodoStatus().equalsIgnoreCase("Closed") &&
                        !todo.getTodoStatus().equalsIgnoreCase("Resolved")) {
                    return true;
                } else {
                    return false;
                }
            case 2:
                // Uses the same open test as case 1, but only for dates strictly before today.
                if (((AppUtilities.getTimestampFromOnlyDate(todo.getDateTime().split("T")[0]) < AppUtilities.getTimestampFromOnlyDate(AppUtilities
                        .getDateTime().split("T")[0])) && todo.getTodoStatusId() < 3) &&
                        !todo.getTodoStatus().equalsIgnoreCase("Closed") &&
                        !todo.getTodoStatus().equalsIgnoreCase("Resolved")) {
                    return true;
                } else {
                    return false;
                }
            case 3:
                // The negation of the open test: true when the status id is 3 or more, or the name
                // is Closed or Resolved. Report incident rows always carry status id 1, so for
                // them only the name decides.
                if (todo.getTodoStatusId() < 3 && !todo.getTodoStatus().equalsIgnoreCase("Closed") &&
                        !todo.getTodoStatus().equalsIgnoreCase("Resolved")) {
                    return false;
                } else {
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean filterPillar(Todoo todo, int pillarId) {
        // An exact match on pillar id. Report incident rows carry the id joined from pillar 2.
        return todo.getPillarId() == pillarId ? true : false;
    }

    /**
     * Reads mStrTodo, so it is called only after loading has set it.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitle(mStrTodo);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow simply finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TodoActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Matches the single getHelper call in onCreate. mDbHelper is nulled afterwards so no
        // later code reuses the released helper. While the load still runs, it is cancelled and
        // releases the helper when it ends.
        if (mFetchTask.getStatus() == AsyncTask.Status.FINISHED) {
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        } else {
            // cancel(false) lets doInBackground run to its end without interruption. AsyncTask
            // then calls onCancelled instead of onPostExecute, so no views of the destroyed
            // activity are updated.
            mFetchTask.cancel(false);
        }
        super.onDestroy();
    }
}
