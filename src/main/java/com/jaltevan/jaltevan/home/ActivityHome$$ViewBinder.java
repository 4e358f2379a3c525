/*
 * Binds the home screen's layout views to the matching fields of an ActivityHome instance, and
 * unbinds them again. bind runs a fixed sequence of lookups, each a required find followed by a
 * cast to the field's declared type. unbind clears the same nine fields, so the activity no longer
 * holds its views after it is torn down.
 */
package com.jaltevan.jaltevan.home;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class ActivityHome$$ViewBinder<T extends ActivityHome> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds a view by resource id in the source and casts it to the target field's type.
   * The quoted field text goes into the error ButterKnife raises when a required view is missing,
   * so a layout without one of these ids fails here rather than later on a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'");
    target.mContentFrame = finder.castView(view, R.id.content_frame, "field 'mContentFrame'");
    view = finder.findRequiredView(source, R.id.navigation_drawer, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.navigation_drawer, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.navigation_view, "field 'mNavigationView'");
    target.mNavigationView = finder.castView(view, R.id.navigation_view, "field 'mNavigationView'");
    view = finder.findRequiredView(source, R.id.get_data_date, "field 'mTextViewGetDataDate'");
    target.mTextViewGetDataDate = finder.castView(view, R.id.get_data_date, "field 'mTextViewGetDataDate'");
    view = finder.findRequiredView(source, R.id.get_data_time, "field 'mTextViewGetDataTime'");
    target.mTextViewGetDataTime = finder.castView(view, R.id.get_data_time, "field 'mTextViewGetDataTime'");
    view = finder.findRequiredView(source, R.id.push_data_date, "field 'mTextViewPushDataDate'");
    target.mTextViewPushDataDate = finder.castView(view, R.id.push_data_date, "field 'mTextViewPushDataDate'");
    view = finder.findRequiredView(source, R.id.push_data_time, "field 'mTextViewPushDataTime'");
    target.mTextViewPushDataTime = finder.castView(view, R.id.push_data_time, "field 'mTextViewPushDataTime'");
    view = finder.findRequiredView(source, R.id.get_data, "field 'mTextViewGetData'");
    target.mTextViewGetData = finder.castView(view, R.id.get_data, "field 'mTextViewGetData'");
    view = finder.findRequiredView(source, R.id.push_data, "field 'mTextViewPushData'");
    target.mTextViewPushData = finder.castView(view, R.id.push_data, "field 'mTextViewPushData'");
  }

  /**
   * Sets each field that bind filled back to null; a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.mContentFrame = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.mTextViewGetDataDate = null;
    target.mTextViewGetDataTime = null;
    target.mTextViewPushDataDate = null;
    target.mTextViewPushDataTime = null;
    target.mTextViewGetData = null;
    target.mTextViewPushData = null;
  }
}
