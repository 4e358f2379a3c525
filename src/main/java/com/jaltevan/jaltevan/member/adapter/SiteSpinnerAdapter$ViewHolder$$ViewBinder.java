package com.jaltevan.jaltevan.member.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class SiteSpinnerAdapter$ViewHolder$$ViewBinder<T extends SiteSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with a message naming spinnerItem if the row has no spinner_text view.
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    // Drops the view reference so the holder no longer keeps the row.
    target.spinnerItem = null;
  }
}
