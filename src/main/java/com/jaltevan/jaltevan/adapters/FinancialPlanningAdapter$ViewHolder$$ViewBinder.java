/*
 * Looks up the financial_planning and button_delete views in a row and casts them into the two
 * fields of a FinancialPlanningAdapter.ViewHolder; unbind clears those fields again.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class FinancialPlanningAdapter$ViewHolder$$ViewBinder<T extends FinancialPlanningAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the row layout lacks the
    // id, so a layout missing either view cannot bind silently.
    view = finder.findRequiredView(source, R.id.financial_planning, "field 'financialPlanning'");
    target.financialPlanning = finder.castView(view, R.id.financial_planning, "field 'financialPlanning'");
    view = finder.findRequiredView(source, R.id.button_delete, "field 'deleteFinPlan'");
    target.deleteFinPlan = finder.castView(view, R.id.button_delete, "field 'deleteFinPlan'");
  }

  /**
   * Drops both view references; bind must run again before the holder's fields are used.
   */
  @Override public void unbind(T target) {
    target.financialPlanning = null;
    target.deleteFinPlan = null;
  }
}
