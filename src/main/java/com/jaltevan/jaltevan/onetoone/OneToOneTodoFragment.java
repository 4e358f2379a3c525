package com.jaltevan.jaltevan.onetoone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OneToOneTodoFragment extends Fragment{

    @Bind(R.id.todo_list)
    ListView mTodoListView;
    /**
     * Holds the most recently constructed fragment. It is null until the first construction, and
     * nothing in this class clears it.
     */
    private static OneToOneTodoFragment mInstance;
    private TodoTypeAdapter mAdapter;
    /**
     * Returns the last constructed instance, whose view may not exist yet. updateTodoList called
     * through it needs mTodoListView bound.
     */
    public static OneToOneTodoFragment getInstance() {
        return mInstance;
    }

    /**
     * This is the only write to mInstance, so each new fragment, including one the framework
     * recreates through this constructor, replaces the previous reference.
     */
    public OneToOneTodoFragment() {
        mInstance = this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_one_to_one_todo, container, false);
        // Sets mTodoListView, which onActivityCreated and updateTodoList both use, so this must
        // have run first.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the ListView an adapter with zero rows before any data arrives. It replaces any
        // adapter that updateTodoList installed earlier.
        mAdapter = new TodoTypeAdapter(new ArrayList<Todoo>());
        mTodoListView.setAdapter(mAdapter);
    }

    public void updateTodoList(List<Todoo> todoList) {
        if(mAdapter == null) {
            mAdapter = new TodoTypeAdapter(todoList);
            mTodoListView.setAdapter(mAdapter);
        } else {
            mAdapter.updateDataSet(todoList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the list it holds on every call and never copies it.
     */
    public class TodoTypeAdapter extends BaseAdapter {
        public List<Todoo> todoTypeList;
        /**
         * Built from getActivity when the adapter is constructed, so the fragment must be attached
         * to an activity at that time.
         */
        LayoutInflater inflater;
        public TodoTypeAdapter(List<Todoo> todoTypeList) {
            this.todoTypeList = todoTypeList;
            inflater = LayoutInflater.from(getActivity());

        }

        /**
         * Only swaps the reference. The ListView sees the new list only after
         * notifyDataSetChanged, which updateTodoList calls.
         */
        public void updateDataSet(List<Todoo> todoTypeList) {
            this.todoTypeList = todoTypeList;
        }

        @Override
        public int getCount() {
            // The list must not be null because size is called on it directly; an empty list gives
            // zero rows.
            return todoTypeList.size();
        }

        @Override
        public Object getItem(int position) {
            return todoTypeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row still holds its old text, but every path below sets member_name,
            // follow_up_date and status again, so no stale value stays visible.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_todo, parent, false);
            }

            // getDateTime must return a non-null string whose part before the first T holds three
            // hyphen-separated integers. A value shaped like YYYY-MM-DDThh:mm:ss gives YYYY-MM-DD
            // in dateTime[0] and year, month and day in splitDate. A month part of 03 parses to 3
            // and reaches AppUtilities.getDateString as 2. With fewer than three parts, or a part
            // that is not a number, the parsing throws.
            final String date = todoTypeList.get(position).getDateTime();
            final String[] dateTime = date.split("T");
            final String[] splitDate = dateTime[0].split("-");

            // Read on every getView call, so a language change shows on the next redraw.
            // getResources needs the fragment to be attached.
            Locale current = getResources().getConfiguration().locale;
            // Only the language part of the locale is matched, so a locale with a country, such as
            // "hi_IN", picks the same name as "hi".
            switch (current.getLanguage()){
                case "en":
                    ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getTodoName()));
                    ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getTodoStatus()));
                    break;
                case "hi":
                    ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getHnTodoName()));
                    ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getHnTodoStatus()));
                    break;
                case "kn":
                    ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getKnTodoName()));
                    ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getKnTodoStatus()));
                    break;
                case "ta":
                    ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getTaTodoName()));
                    ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getTaTodoStatus()));
                    break;
                case "te":
                    ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getTeTodoName()));
                    ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getTeTodoStatus()));
                    break;
                case "mr":
                    ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getMrTodoName()));
                    ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getMrTodoStatus()));
                    break;
                default:
                    ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getTodoName()));
                    ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getTodoStatus()));
                    break;
            }

            // For type id 29, the name view shows the document type name and the subtitle shows
            // the scheme stage name, replacing what the first switch wrote. That is why this block
            // must stay after that switch.
            if(todoTypeList.get(position).getTodoTypeId() == 29){
                switch (current.getLanguage()){
                    case "en":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getDocumentTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getSchemeStageName()));
                        break;
                    case "hi":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getHnDocumentTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getHnschemeStageName()));
                        break;
                    case "kn":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getKnDocumentTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getKnschemeStageName()));
                        break;
                    case "ta":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getTaDocumentTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getTaschemeStageName()));
                        break;
                    case "te":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getTeDocumentTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getTeschemeStageName()));
                        break;
                    case "mr":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getMrDocumentTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getMrschemeStageName()));
                        break;
                    default:
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getDocumentTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getSchemeStageName()));
                        break;
                }
            }

            // For type id 28, the name view shows the scheme type name instead. A row has a single
            // type id, so at most one of these two overrides applies.
            if(todoTypeList.get(position).getTodoTypeId() == 28){
                switch (current.getLanguage()){
                    case "en":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getSchemeTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getSchemeStageName()));
                        break;
                    case "hi":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getHnschemeTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getHnschemeStageName()));
                        break;
                    case "kn":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getKnschemeTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getKnschemeStageName()));
                        break;
                    case "ta":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getTaschemeTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getTaschemeStageName()));
                        break;
                    case "te":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getTeschemeTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getTeschemeStageName()));
                        break;
                    case "mr":
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getMrschemeTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getMrschemeStageName()));
                        break;
                    default:
                        ((TextView)convertView.findViewById(R.id.member_name)).setText(String.valueOf(todoTypeList.get(position).getSchemeTypeName()));
                        ((TextView)convertView.findViewById(R.id.follow_up_date)).setText(String.valueOf(todoTypeList.get(position).getSchemeStageName()));
                        break;
                }
            }

            // Month is passed zero-based
            ((TextView) convertView.findViewById(R.id.status)).setText(AppUtilities.getDateString(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]) - 1, Integer.parseInt(splitDate[2])));

            // Returns the same view that was filled above, whether it was recycled or newly
            // inflated.
            return convertView;
        }
    }
}
