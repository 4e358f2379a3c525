/*
 * Copies views out of an inflated layout into the fields of a LandingFragment, and clears those
 * fields again. bind looks up each view in source by resource id through the finder, casts it to
 * the field's declared type where that type is narrower than View, and assigns it. unbind sets the
 * same fourteen fields to null, so the fragment stops holding views from that layout. bind has to
 * run before any fragment code reads these fields.
 */
package com.jaltevan.jaltevan.home;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.github.mikephil.charting.charts.PieChart;

public class LandingFragment$$ViewBinder<T extends com.jaltevan.jaltevan.home.LandingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable holds each looked-up view until it is cast and stored. The next lookup
    // reuses it.
    View view;
    // Every lookup is required. The quoted field description is the text the finder reports if the
    // id is not found under source, or if the view found there has the wrong type.
    view = finder.findRequiredView(source, R.id.beneficiary_search, "field 'mBeneficiarySearch'");
    target.mBeneficiarySearch = (AutoCompleteTextView) finder.castView(view, R.id.beneficiary_search, "field 'mBeneficiarySearch'");
    view = finder.findRequiredView(source, R.id.chart1, "field 'pieChart1'");
    target.pieChart1 = (PieChart) finder.castView(view, R.id.chart1, "field 'pieChart1'");
    view = finder.findRequiredView(source, R.id.kp_spinner, "field 'mKpSpinner'");
    target.mKpSpinner = (Spinner) finder.castView(view, R.id.kp_spinner, "field 'mKpSpinner'");
    view = finder.findRequiredView(source, R.id.broadcast_messages, "field 'mBroadcastMessages'");
    target.mBroadcastMessages = (LinearLayout) finder.castView(view, R.id.broadcast_messages, "field 'mBroadcastMessages'");
    view = finder.findRequiredView(source, R.id.apply_for_scheme, "field 'mApplyForScheme'");
    // The four shortcut fields are declared as plain View, so the found view is stored as is, with
    // no cast step.
    target.mApplyForScheme = view;
    view = finder.findRequiredView(source, R.id.apply_for_document, "field 'mApplyForDocument'");
    target.mApplyForDocument = view;
    view = finder.findRequiredView(source, R.id.report_incident, "field 'mReportIncident'");
    target.mReportIncident = view;
    view = finder.findRequiredView(source, R.id.one_to_one, "field 'mOneToOne'");
    target.mOneToOne = view;
    view = finder.findRequiredView(source, R.id.members_not_met, "field 'mMemberNotMet'");
    target.mMemberNotMet = (LinearLayout) finder.castView(view, R.id.members_not_met, "field 'mMemberNotMet'");
    view = finder.findRequiredView(source, R.id.member_not_met_count, "field 'mMemberNotMetCount'");
    target.mMemberNotMetCount = (TextView) finder.castView(view, R.id.member_not_met_count, "field 'mMemberNotMetCount'");
    view = finder.findRequiredView(source, R.id.one_to_one_label, "field 'mOneToOneLabel'");
    target.mOneToOneLabel = (TextView) finder.castView(view, R.id.one_to_one_label, "field 'mOneToOneLabel'");
    view = finder.findRequiredView(source, R.id.report_incident_label, "field 'mRILabel'");
    target.mRILabel = (TextView) finder.castView(view, R.id.report_incident_label, "field 'mRILabel'");
    view = finder.findRequiredView(source, R.id.apply_for_scheme_label, "field 'mAFSLabel'");
    target.mAFSLabel = (TextView) finder.castView(view, R.id.apply_for_scheme_label, "field 'mAFSLabel'");
    view = finder.findRequiredView(source, R.id.apply_for_document_label, "field 'mAFDLabel'");
    target.mAFDLabel = (TextView) finder.castView(view, R.id.apply_for_document_label, "field 'mAFDLabel'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any fragment code that reads one of these fields gets null until bind runs
    // again.
    target.mBeneficiarySearch = null;
    target.pieChart1 = null;
    target.mKpSpinner = null;
    target.mBroadcastMessages = null;
    target.mApplyForScheme = null;
    target.mApplyForDocument = null;
    target.mReportIncident = null;
    target.mOneToOne = null;
    target.mMemberNotMet = null;
    target.mMemberNotMetCount = null;
    target.mOneToOneLabel = null;
    target.mRILabel = null;
    target.mAFSLabel = null;
    target.mAFDLabel = null;
  }
}
