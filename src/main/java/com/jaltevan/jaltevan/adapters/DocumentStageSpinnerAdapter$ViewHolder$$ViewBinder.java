package com.jaltevan.jaltevan.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jaltevan.jaltevan.R;

public class DocumentStageSpinnerAdapter$ViewHolder$$ViewBinder<T extends DocumentStageSpinnerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
