/*
 * Connects PhoneTypeDialog's title, radio group and two radio buttons to views found by id in an
 * inflated layout, and unbind sets all four fields back to null.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class PhoneTypeDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.PhoneTypeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source lacks this id; the quoted text names the field in that
    // failure and in castView's type-mismatch error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.phone_without_internet, "field 'phone_without_internet'");
    target.phone_without_internet = finder.castView(view, R.id.phone_without_internet, "field 'phone_without_internet'");
    view = finder.findRequiredView(source, R.id.phone_with_internet, "field 'phone_with_internet'");
    target.phone_with_internet = finder.castView(view, R.id.phone_with_internet, "field 'phone_with_internet'");
  }

  /**
   * After this, each of the four fields reads null until bind runs again, so the dialog no longer
   * keeps the views reachable.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.radioGroup = null;
    target.phone_without_internet = null;
    target.phone_with_internet = null;
  }
}
