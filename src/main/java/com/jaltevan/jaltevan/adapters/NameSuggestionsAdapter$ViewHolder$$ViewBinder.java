/*
 * Fills the suggestion row holder's spinnerItem from the row's spinner_text view, failing with the
 * field's name when that id is absent, and sets it back to null on unbind.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class NameSuggestionsAdapter$ViewHolder$$ViewBinder<T extends NameSuggestionsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
