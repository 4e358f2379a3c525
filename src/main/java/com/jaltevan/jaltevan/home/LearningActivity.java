/*
 * Shows a searchable list of learning items fetched over the network for the logged-in user.
 * onCreate binds the views, starts fetchLearnings, loads the user record from the database and
 * wires the search box to the adapter's filter. The asynchronous response parses the JSON body,
 * ranks and sorts the items, then creates the LearningListAdapter on first arrival or refreshes it
 * afterwards. The adapter calls openVideo when an item's name, thumbnail or type icon is tapped.
 * onDestroy raises mDestroyed, cancels the call and dismisses the progress dialog, so late
 * callbacks return without touching the finished activity.
 */
package com.jaltevan.jaltevan.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.member.AddMemberActivity;
import com.jaltevan.jaltevan.modals.Learning;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.network.JaltevanNetworkServices;
import com.jaltevan.jaltevan.network.RetrofitHelper;
import com.jaltevan.jaltevan.network.ToStringConverterFactory;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningActivity extends AppCompatActivity{

    @Bind(R.id.learning_list)
    ListView mLearningListView;

    /**
     * Stays null until the first successful response, which is why the search watcher checks it.
     */
    public LearningListAdapter mLearningListAdapter;
    @Bind(R.id.learning_search)
    EditText mLearningSearch;

    /**
     * Holds the parsed list, which is sorted in place and handed to the adapter as the same
     * object.
     */
    List<Learning> mLearningList;
    List<Learning> mFilteredLearningList;
    User mUser;
    ProgressDialog mProgressDialog;
    /**
     * Kept so onDestroy can cancel the request while it is still pending.
     */
    Call<String> mLearningsCall;
    boolean mDestroyed;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning);
        // Binding must come before any use of mLearningListView or mLearningSearch below.
        ButterKnife.bind(this);
        setupToolbar();
        // The request is only enqueued here, and the list stays empty until onResponse runs later.
        fetchLearnings();


        try{

            // OrmLite counts each getHelper call, and the releaseHelper in onDestroy balances this
            // one. The helper is stored in AddMemberActivity's static field rather than in a field
            // of this activity.
            AddMemberActivity.mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);
            RuntimeExceptionDao<User, Integer> userDao = AddMemberActivity.mDbHelper.getUserRuntimeDao();


            // Matches the id column against the value stored as the logged user name.
            // queryForFirst gives null when no row matches, and any exception is printed with
            // mUser left null.
            mUser = userDao.queryBuilder()
                    .where().eq("id", AppPreferences.getLoggedUserName(this)).queryForFirst();

        }
        catch (Exception e){
            e.printStackTrace();
        }


        mLearningListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // A tap only refreshes mFilteredLearningList from the adapter; opening an item
                // happens through the adapter's own click listeners.
                mFilteredLearningList=mLearningListAdapter.getFilteredLearnings();

            }
        });

        mLearningSearch.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {


            }

            @Override
            public void afterTextChanged(Editable s)
            {

                // Text typed before the first response is not applied when the adapter is later
                // created, because the filter only runs on the next edit.
                if(mLearningListAdapter!=null) {
                    mLearningListAdapter.getFilter().filter(s.toString());
                }
            }
        });



    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.learning));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }





    public void setListHeight(String Type){


    }

    private void fetchLearnings() {
        // Not cancelable, so the user waits until a response or failure dismisses it; the
        // reference is also kept in mProgressDialog for onDestroy.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.fetching_data));
        progressDialog.show();
        mProgressDialog = progressDialog;
        JaltevanNetworkServices jaltevanNetworkServices = RetrofitHelper.getInstance().getJaltevanNetworkService(
                new ToStringConverterFactory());
        // The language preference is wrapped in % on both sides, while the user id, false and the
        // "id DESC" order string are passed unchanged.
        final Call<String> getLearningsCall = jaltevanNetworkServices
                .getLearnings(AppPreferences.getUserId(this),
                        "%"+AppPreferences.getPrefUserLanguage(this)+"%",false,"id DESC");
        mLearningsCall = getLearningsCall;
        getLearningsCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                // Returning early keeps a response that arrives after onDestroy from touching
                // dismissed dialogs or released views.
                if (mDestroyed) {
                    return;
                }
                try {
                    // Dismissed before parsing, so a null or unparseable body, which lands in the
                    // catch below, still clears the dialog and leaves the list empty.
                    progressDialog.dismiss();
                    Gson gson = new Gson();
                    String json = response.body();
                    ArrayList<Learning> learnings = gson.fromJson(json, new TypeToken<ArrayList<Learning>>() {
                    }.getType());

                    mLearningList = learnings;


                    // Featured items first, then videos, then documents
                    for(int i = 0; i<mLearningList.size();i++) {
                        // Non-featured type "1" gets 2, non-featured type "2" gets 3, and every
                        // other item gets 1; for example type "2" with featured "yes" gets 1. A
                        // null type always throws here, and a null featured value throws for types
                        // "1" and "2". The catch then ends the handler before the adapter is set.
                        if (mLearningList.get(i).getType().equalsIgnoreCase("1") && mLearningList.get(i).getFeatured().equalsIgnoreCase("no")) {
                            mLearningList.get(i).setPriority(2);
                        } else if (mLearningList.get(i).getType().equalsIgnoreCase("2") && mLearningList.get(i).getFeatured().equalsIgnoreCase("no")) {
                            mLearningList.get(i).setPriority(3);
                        } else {mLearningList.get(i).setPriority(1);}

                    }
                    // Collections.sort is stable, so items of equal priority keep the order they
                    // arrived in, which was requested as id DESC.
                    Collections.sort(mLearningList, new Comparator<Learning>()
                    {
                        @Override
                        public int compare(Learning lhs, Learning rhs) {
                            return lhs.getPriority().compareTo(rhs.getPriority());
                        }

                    });

                    // Later responses reuse the adapter. updateDataSet resets both of its lists,
                    // so any active search filter is dropped until the search text changes.
                    if(mLearningListAdapter==null){
                        mLearningListAdapter = new LearningListAdapter(LearningActivity.this,mLearningList,"Learning");
                        mLearningListView.setAdapter(mLearningListAdapter);}
                    else {
                        mLearningListAdapter.updateDataSet(mLearningList);
                        mLearningListAdapter.notifyDataSetChanged();
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Throwable t) {
                if (mDestroyed) {
                    return;
                }
                progressDialog.dismiss();
                Toast.makeText(LearningActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Set first, so a callback already queued when cancel runs still returns early.
        mDestroyed = true;
        if (mLearningsCall != null) {
            mLearningsCall.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Balances the getHelper call made in onCreate.
        OpenHelperManager.releaseHelper();
        super.onDestroy();
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it. Failures such as no matching app
     * are printed, and the screen stays as it is.
     */
    public void openVideo(String URL){
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
            startActivity(browserIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }





}
