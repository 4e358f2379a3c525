/*
 * Connects the eleven view fields of IncidentReportedFragment to their views inside a given root,
 * and later drops them. bind looks up each id with findRequiredView, casts the result to the
 * field's declared type with castView, and assigns it. unbind sets the same eleven fields back to
 * null, so the fragment must not touch them between unbind and a fresh bind. The text passed with
 * each lookup names the field, so a failing lookup or cast can say which field it was.
 */
package com.jaltevan.jaltevan.home.incident;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class IncidentReportedFragment$$ViewBinder<T extends IncidentReportedFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root passed to ButterKnife.bind, here the inflated fragment layout. A required
   * lookup throws, naming the field, when the id is absent from source, so a bound field is never
   * left null by this method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reported_to_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.reported_to_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.incident_reported, "field 'mIncidentReported'");
    target.mIncidentReported = finder.castView(view, R.id.incident_reported, "field 'mIncidentReported'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
    target.mNextButton = finder.castView(view, R.id.next_button, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
    target.mPrevButton = finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
    view = finder.findRequiredView(source, R.id.reported_label, "field 'mReportedLabel'");
    target.mReportedLabel = finder.castView(view, R.id.reported_label, "field 'mReportedLabel'");
    view = finder.findRequiredView(source, R.id.time_to_respond_txt, "field 'mTimeToRespondLabel'");
    target.mTimeToRespondLabel = finder.castView(view, R.id.time_to_respond_txt, "field 'mTimeToRespondLabel'");
    view = finder.findRequiredView(source, R.id.yes, "field 'mInciReportYes'");
    target.mInciReportYes = finder.castView(view, R.id.yes, "field 'mInciReportYes'");
    view = finder.findRequiredView(source, R.id.no, "field 'mInciReportNo'");
    target.mInciReportNo = finder.castView(view, R.id.no, "field 'mInciReportNo'");
    view = finder.findRequiredView(source, R.id.two_hours, "field 'mTwoHours'");
    target.mTwoHours = finder.castView(view, R.id.two_hours, "field 'mTwoHours'");
    view = finder.findRequiredView(source, R.id.two_to_twenty_four, "field 'mTwoToTwenty'");
    target.mTwoToTwenty = finder.castView(view, R.id.two_to_twenty_four, "field 'mTwoToTwenty'");
    view = finder.findRequiredView(source, R.id.more_than_twenty_four, "field 'mMoreThanTwenty'");
    target.mMoreThanTwenty = finder.castView(view, R.id.more_than_twenty_four, "field 'mMoreThanTwenty'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order; from here until the next bind
   * every one of them is null.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mIncidentReported = null;
    target.mNextButton = null;
    target.mPrevButton = null;
    target.mReportedLabel = null;
    target.mTimeToRespondLabel = null;
    target.mInciReportYes = null;
    target.mInciReportNo = null;
    target.mTwoHours = null;
    target.mTwoToTwenty = null;
    target.mMoreThanTwenty = null;
  }
}
