/*
 * Binds the row's spinner_text view into the spinnerItem field of a
 * BeneficiarySpinnerAdapter.ViewHolder, and clears that field on unbind.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class BeneficiarySpinnerAdapter$ViewHolder$$ViewBinder<T extends com.jaltevan.jaltevan.adapters.BeneficiarySpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description is passed so that a missing or mistyped view can be reported by the
    // field name.
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
