/*
 * Fills a DueTodoStatusSpinnerAdapter.ViewHolder's spinnerItem from the source's R.id.spinner_text
 * view, and clears it again on unbind.
 */
package com.jaltevan.jaltevan.todo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class DueTodoStatusSpinnerAdapter$ViewHolder$$ViewBinder<T extends DueTodoStatusSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when that id is absent, and the quoted string names the field in the
    // error.
    view = (View) finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
    target.spinnerItem = (TextView) finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
  }

  @Override public void unbind(T target) {
    target.spinnerItem = null;
  }
}
