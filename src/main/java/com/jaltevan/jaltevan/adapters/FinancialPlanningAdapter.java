/*
 * Shows FinancialPlanning rows, each labelled with its linked FinancialGoal's name in the device
 * language and carrying a delete button. getView reuses row views through a ViewHolder kept as the
 * view tag. It looks up the goal through a database helper that is fetched on first use and kept
 * in mDbHelper, then sets a click listener on the delete button. A click flags the plan's row as
 * deleted in the database, removes it from the list given to the constructor and refreshes the
 * list. That list is held by reference, so the caller's list shrinks too.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.FinancialGoal;
import com.jaltevan.jaltevan.modals.FinancialPlanning;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.util.List;
import java.util.Locale;

public class FinancialPlanningAdapter extends BaseAdapter {

    /**
     * getCount and getItem read this list directly and the delete listener removes from it by
     * index, so it must be a mutable list that supports remove(int).
     */
    private List<FinancialPlanning> mBroadcastList;
    private Context mContext;
    /**
     * Stays null until the first getView; every row's delete listener then shares this one helper.
     */
    JaltevanSqliteDbHelper mDbHelper;

    public FinancialPlanningAdapter(Context context, List<FinancialPlanning> eventList) {
        mContext = context;
        mBroadcastList = eventList;
    }

    @Override
    public int getCount() {
        return mBroadcastList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBroadcastList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so rows can't be told apart by id; use the position and getItem
        // instead.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and its holder is stored as the
        // tag so later binds of that view skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_financial_planning, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final FinancialPlanning financialPlanning = (FinancialPlanning) getItem(position);

        try {
            // The helper is fetched on the first bind and reused. The delete listener below reads mDbHelper, so
            // this assignment must come before any click.
            if (mDbHelper == null) {
                mDbHelper = OpenHelperManager.getHelper(mContext, JaltevanSqliteDbHelper.class);
            }
            RuntimeExceptionDao<FinancialGoal, Integer> financialProductDao = mDbHelper.getRuntimeFinancialGoalDao();

            // Matches the goal whose id equals the plan's financialgoal value. If no goal matches,
            // this bind clears the label.
            FinancialGoal mfinancialProduct = financialProductDao.queryBuilder().where().eq("id", financialPlanning.getFinancialgoal())
                    .queryForFirst();

            if (mfinancialProduct != null) {
                Locale current = mContext.getResources().getConfiguration().locale;
                // Only the language part of the locale is matched, so a locale with a country, such
                // as "hi_IN", picks the same name as "hi".
                switch (current.getLanguage()) {
                    case "en":
                        holder.financialPlanning.setText(mfinancialProduct.getName());
                        break;
                    case "hi":
                        holder.financialPlanning.setText(mfinancialProduct.getHnname());
                        break;
                    case "kn":
                        holder.financialPlanning.setText(mfinancialProduct.getKnname());
                        break;
                    case "ta":
                        holder.financialPlanning.setText(mfinancialProduct.getTaname());
                        break;
                    case "te":
                        holder.financialPlanning.setText(mfinancialProduct.getTename());
                        break;
                    case "mr":
                        holder.financialPlanning.setText(mfinancialProduct.getMrname());
                        break;
                    default:
                        holder.financialPlanning.setText(mfinancialProduct.getName());

                }
            } else {
                // The label is cleared explicitly because a recycled view would otherwise still
                // show the goal name of the row it last showed.
                holder.financialPlanning.setText("");
            }

            // Each bind replaces the listener the recycled button had before, so a click acts on
            // the plan and position captured in this bind.
            holder.deleteFinPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        RuntimeExceptionDao<FinancialPlanning, Integer> financialPlanningDao = mDbHelper.getRuntimeFinancialPlanningDao();

                        UpdateBuilder<FinancialPlanning, Integer> updateMasterBuilder = financialPlanningDao.updateBuilder();

                        // Soft delete: mark the row instead of removing it
                        updateMasterBuilder.where().eq("id", financialPlanning.getId());
                        updateMasterBuilder.updateColumnValue("delete_flag", true);

                        // update_flag is set only when both insert flags are false. For example,
                        // insertFlag false and newInsertFlag false write delete_flag and
                        // update_flag as true, while insertFlag true writes delete_flag alone.
                        if (!financialPlanning.getInsertFlag() && !financialPlanning.getNewInsertFlag()) {
                            updateMasterBuilder
                                    .updateColumnValue("update_flag", true);
                        }

                        // Nothing is written until this call, which runs one UPDATE on the rows
                        // whose id equals this plan's id.
                        updateMasterBuilder.update();

                        // The row leaves the in-memory list only after update() returns without
                        // throwing, so a failed update leaves the row on screen.
                        mBroadcastList.remove(position);
                        notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.financial_planning)
        public TextView financialPlanning;
        @Bind(R.id.button_delete)
        public TextView deleteFinPlan;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
