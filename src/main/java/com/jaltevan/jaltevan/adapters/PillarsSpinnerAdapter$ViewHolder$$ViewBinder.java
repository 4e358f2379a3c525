/*
 * Assigns the PillarsSpinnerAdapter ViewHolder's spinnerItem from the row's required spinner_text
 * view during ButterKnife.bind, and sets it back to null on unbind; a missing view fails the
 * lookup.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class PillarsSpinnerAdapter$ViewHolder$$ViewBinder<T extends PillarsSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
