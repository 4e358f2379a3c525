/*
 * Looks up the required spinner_text view in a row and stores it, cast to its field type, in the
 * ViewHolder's spinnerItem field; unbind sets that field back to null.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class StakeholderTypeSpinnerAdapter$ViewHolder$$ViewBinder<T extends StakeholderTypeSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
