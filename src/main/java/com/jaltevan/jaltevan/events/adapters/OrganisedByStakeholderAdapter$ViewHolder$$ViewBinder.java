/*
 * Connects OrganisedByStakeholderAdapter.ViewHolder to its row. bind finds the spinner_text view,
 * failing with a message that names spinnerItem if the view is absent, and stores it in
 * spinnerItem. unbind sets that field back to null.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class OrganisedByStakeholderAdapter$ViewHolder$$ViewBinder<T extends com.jaltevan.jaltevan.events.adapters.OrganisedByStakeholderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
