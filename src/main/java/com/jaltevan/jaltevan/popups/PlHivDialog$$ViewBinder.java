/*
 * Copies three views out of the inflated dialog layout into PlHivDialog's fields by resource id,
 * casting each to the field's declared type, and clears those same fields again on unbind so the
 * fragment stops holding the views.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class PlHivDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.PlHivDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.year_infection, "field 'mYearInfection'");
    target.mYearInfection = finder.castView(view, R.id.year_infection, "field 'mYearInfection'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.month_of_detection_label, "field 'mMonthOfDetection'");
    target.mMonthOfDetection = finder.castView(view, R.id.month_of_detection_label, "field 'mMonthOfDetection'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so a field added to one method must be added to the
    // other.
    target.mYearInfection = null;
    target.title = null;
    target.mMonthOfDetection = null;
  }
}
