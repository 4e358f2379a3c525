/*
 * Connects the date dialog's five views to its fields by resource id and clears them again. bind
 * finds each required view and casts it to the field's type, and unbind sets the same five fields
 * to null.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class DateForIdDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.DateForIdDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail. The message names the field.
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.reference, "field 'mReferenceNo'");
    target.mReferenceNo = finder.castView(view, R.id.reference, "field 'mReferenceNo'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.date_label, "field 'mDateLabel'");
    target.mDateLabel = finder.castView(view, R.id.date_label, "field 'mDateLabel'");
    view = finder.findRequiredView(source, R.id.reference_label, "field 'mReferenceLabel'");
    target.mReferenceLabel = finder.castView(view, R.id.reference_label, "field 'mReferenceLabel'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references means the target no longer holds views after unbinding.
    target.mDate = null;
    target.mReferenceNo = null;
    target.title = null;
    target.mDateLabel = null;
    target.mReferenceLabel = null;
  }
}
