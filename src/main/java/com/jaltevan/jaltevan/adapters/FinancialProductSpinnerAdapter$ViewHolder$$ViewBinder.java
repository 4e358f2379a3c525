/*
 * Looks up the spinner_text view in a row, casts it into
 * FinancialProductSpinnerAdapter.ViewHolder.spinnerItem, and clears that field on unbind.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class FinancialProductSpinnerAdapter$ViewHolder$$ViewBinder<T extends FinancialProductSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A row layout without spinner_text makes findRequiredView fail, and the message names
    // 'spinnerItem'.
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
