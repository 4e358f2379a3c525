/*
 * Wires the views of an ApplyForDocumentActivity layout into that activity's fields with
 * ButterKnife, and releases them again. bind looks up twenty views by resource id in the source,
 * casts most of them to their field's type and stores them on the target. unbind sets the same
 * twenty fields back to null. The binder keeps no state of its own, so one instance can serve any
 * target. bind must run before the activity reads these fields.
 */
package com.jaltevan.jaltevan.home;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * The type bound limits targets to ApplyForDocumentActivity or a subclass, and each field written
 * below must be reachable from this package.
 */
public class ApplyForDocumentActivity$$ViewBinder<T extends com.jaltevan.jaltevan.home.ApplyForDocumentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Assigns fields one by one in source order. If a lookup or cast throws, the method stops there:
   * fields already assigned keep their new views, and later ones keep whatever they held before.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // field text goes into that error message. castView then casts the view to the field's
    // declared type and reports a mismatch with the same text.
    view = finder.findRequiredView(source, R.id.team_member_textview, "field 'mSelectMembers'");
    target.mSelectMembers = finder.castView(view, R.id.team_member_textview, "field 'mSelectMembers'");
    view = finder.findRequiredView(source, R.id.document_type_spinner, "field 'mDocumentTypeSpinner'");
    target.mDocumentTypeSpinner = finder.castView(view, R.id.document_type_spinner, "field 'mDocumentTypeSpinner'");
    view = finder.findRequiredView(source, R.id.stage_spinner, "field 'mStageSpinner'");
    target.mStageSpinner = finder.castView(view, R.id.stage_spinner, "field 'mStageSpinner'");
    view = finder.findRequiredView(source, R.id.response_spinner, "field 'mResponseSpinner'");
    target.mResponseSpinner = finder.castView(view, R.id.response_spinner, "field 'mResponseSpinner'");
    view = finder.findRequiredView(source, R.id.rejection_reason_spinner, "field 'mRejectionReasonSpinner'");
    target.mRejectionReasonSpinner = finder.castView(view, R.id.rejection_reason_spinner, "field 'mRejectionReasonSpinner'");
    view = finder.findRequiredView(source, R.id.reason_for_delay_spinner, "field 'mDelaySpinner'");
    target.mDelaySpinner = finder.castView(view, R.id.reason_for_delay_spinner, "field 'mDelaySpinner'");
    // These four fields take the found view with no cast, so their declared type accepts a plain
    // View, and any widget at that id will do.
    view = finder.findRequiredView(source, R.id.response_received, "field 'mResponseReceivedView'");
    target.mResponseReceivedView = view;
    view = finder.findRequiredView(source, R.id.rejection_reason, "field 'mRejectionReasonView'");
    target.mRejectionReasonView = view;
    view = finder.findRequiredView(source, R.id.date, "field 'mDateView'");
    target.mDateView = view;
    view = finder.findRequiredView(source, R.id.reason_for_delay, "field 'mReasonForDelay'");
    target.mReasonForDelay = view;
    view = finder.findRequiredView(source, R.id.follow_up_date, "field 'mFollowUpDate'");
    target.mFollowUpDate = finder.castView(view, R.id.follow_up_date, "field 'mFollowUpDate'");
    view = finder.findRequiredView(source, R.id.create_button, "field 'mCreateButton'");
    target.mCreateButton = finder.castView(view, R.id.create_button, "field 'mCreateButton'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton'");
    target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
    view = finder.findRequiredView(source, R.id.member_label, "field 'mMemberLabel'");
    target.mMemberLabel = finder.castView(view, R.id.member_label, "field 'mMemberLabel'");
    // The document label is looked up under the scheme_label id.
    view = finder.findRequiredView(source, R.id.scheme_label, "field 'mDocumentLabel'");
    target.mDocumentLabel = finder.castView(view, R.id.scheme_label, "field 'mDocumentLabel'");
    view = finder.findRequiredView(source, R.id.stage_label, "field 'mStageLabel'");
    target.mStageLabel = finder.castView(view, R.id.stage_label, "field 'mStageLabel'");
    view = finder.findRequiredView(source, R.id.response_receive_label, "field 'mResponseReceiveLabel'");
    target.mResponseReceiveLabel = finder.castView(view, R.id.response_receive_label, "field 'mResponseReceiveLabel'");
    view = finder.findRequiredView(source, R.id.reason_for_delay_label, "field 'mReasonForDelayLabel'");
    target.mReasonForDelayLabel = finder.castView(view, R.id.reason_for_delay_label, "field 'mReasonForDelayLabel'");
    view = finder.findRequiredView(source, R.id.reason_for_rejection_label, "field 'mReasonForRejectionLabel'");
    target.mReasonForRejectionLabel = finder.castView(view, R.id.reason_for_rejection_label, "field 'mReasonForRejectionLabel'");
    view = finder.findRequiredView(source, R.id.followup_date_label, "field 'mFolloupDateLabel'");
    target.mFolloupDateLabel = finder.castView(view, R.id.followup_date_label, "field 'mFolloupDateLabel'");
  }

  /**
   * Clears every field that bind assigns, so the target drops its view references; reading any of
   * them afterwards gives null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mSelectMembers = null;
    target.mDocumentTypeSpinner = null;
    target.mStageSpinner = null;
    target.mResponseSpinner = null;
    target.mRejectionReasonSpinner = null;
    target.mDelaySpinner = null;
    target.mResponseReceivedView = null;
    target.mRejectionReasonView = null;
    target.mDateView = null;
    target.mReasonForDelay = null;
    target.mFollowUpDate = null;
    target.mCreateButton = null;
    target.mCancelButton = null;
    target.mMemberLabel = null;
    target.mDocumentLabel = null;
    target.mStageLabel = null;
    target.mResponseReceiveLabel = null;
    target.mReasonForDelayLabel = null;
    target.mReasonForRejectionLabel = null;
    target.mFolloupDateLabel = null;
  }
}
