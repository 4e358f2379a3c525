/*
 * Fills the ReasonForDelayAdapter ViewHolder's spinnerItem with the row's spinner_text view when
 * ButterKnife.bind runs, and nulls it on unbind; a row without that view fails the required
 * lookup.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class ReasonForDelayAdapter$ViewHolder$$ViewBinder<T extends ReasonForDelayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
