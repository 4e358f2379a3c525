/*
 * Connects FinancialPlanningDialog's title text view and five check boxes to views in an inflated
 * layout. bind looks up each id in source and casts the view to the field's type, and unbind
 * clears the same six fields so the dialog stops holding those views.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class FinancialPlanningDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.FinancialPlanningDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted text names the
    // field in that failure; castView uses the same text if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.check_saving, "field 'saving'");
    target.saving = finder.castView(view, R.id.check_saving, "field 'saving'");
    view = finder.findRequiredView(source, R.id.check_insurance, "field 'insurance'");
    target.insurance = finder.castView(view, R.id.check_insurance, "field 'insurance'");
    view = finder.findRequiredView(source, R.id.check_pension, "field 'pension'");
    target.pension = finder.castView(view, R.id.check_pension, "field 'pension'");
    view = finder.findRequiredView(source, R.id.check_credit, "field 'credit'");
    target.credit = finder.castView(view, R.id.check_credit, "field 'credit'");
    view = finder.findRequiredView(source, R.id.check_remitance, "field 'remitance'");
    target.remitance = finder.castView(view, R.id.check_remitance, "field 'remitance'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.saving = null;
    target.insurance = null;
    target.pension = null;
    target.credit = null;
    target.remitance = null;
  }
}
