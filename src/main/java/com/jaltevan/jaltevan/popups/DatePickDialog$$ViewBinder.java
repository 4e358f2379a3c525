/*
 * Connects the dialog's two view fields to views found by id in the layout passed as source, and
 * clears them again on unbind.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class DatePickDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.DatePickDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source view, so both ids must exist in
    // that layout; castView then checks that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.select_date, "field 'mSelectDate'");
    target.mSelectDate = (EditText) finder.castView(view, R.id.select_date, "field 'mSelectDate'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.mSelectDate = null;
    target.title = null;
  }
}
