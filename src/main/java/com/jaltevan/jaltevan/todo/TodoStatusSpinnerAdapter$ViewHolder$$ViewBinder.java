package com.jaltevan.jaltevan.todo;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class TodoStatusSpinnerAdapter$ViewHolder$$ViewBinder<T extends TodoStatusSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when item_spinner has no spinner_text view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  /**
   * Drops the view reference held by the holder.
   */
  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
