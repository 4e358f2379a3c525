/*
 * Binds the views of an ApplyForSchemeActivity layout to that activity's fields through
 * ButterKnife, and unbinds them. bind finds twenty views by resource id in the given source, casts
 * most of them to the type of the field they fill, and assigns them to the target. unbind nulls
 * those twenty fields again. Nothing is stored in the binder itself, so a single instance works
 * for any target. Callers must finish bind before the activity uses the fields.
 */
package com.jaltevan.jaltevan.home;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * Restricted by its type bound to ApplyForSchemeActivity and its subclasses, whose bound fields
 * must be accessible from this package.
 */
public class ApplyForSchemeActivity$$ViewBinder<T extends com.jaltevan.jaltevan.home.ApplyForSchemeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the fields in order with no rollback. An exception from any lookup or cast ends
   * the call, leaving earlier fields bound and later ones untouched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw rather than hand back null, with the quoted field
    // text in the message. castView then converts to the field's type and reports a wrong widget
    // type using that same text.
    view = finder.findRequiredView(source, R.id.team_member_textview, "field 'mSelectMembers'");
    target.mSelectMembers = finder.castView(view, R.id.team_member_textview, "field 'mSelectMembers'");
    view = finder.findRequiredView(source, R.id.scheme_type_spinner, "field 'mSchemeTypeSpinner'");
    target.mSchemeTypeSpinner = finder.castView(view, R.id.scheme_type_spinner, "field 'mSchemeTypeSpinner'");
    view = finder.findRequiredView(source, R.id.stage_spinner, "field 'mStageSpinner'");
    target.mStageSpinner = finder.castView(view, R.id.stage_spinner, "field 'mStageSpinner'");
    view = finder.findRequiredView(source, R.id.response_spinner, "field 'mResponseSpinner'");
    target.mResponseSpinner = finder.castView(view, R.id.response_spinner, "field 'mResponseSpinner'");
    view = finder.findRequiredView(source, R.id.reason_for_delay_spinner, "field 'mDelaySpinner'");
    target.mDelaySpinner = finder.castView(view, R.id.reason_for_delay_spinner, "field 'mDelaySpinner'");
    view = finder.findRequiredView(source, R.id.rejection_reason_spinner, "field 'mRejectionReasonSpinner'");
    target.mRejectionReasonSpinner = finder.castView(view, R.id.rejection_reason_spinner, "field 'mRejectionReasonSpinner'");
    // Stored as the raw View without casting, so this field and the next three accept any kind of
    // view found at their ids.
    view = finder.findRequiredView(source, R.id.response_received, "field 'mResponseReceivedView'");
    target.mResponseReceivedView = view;
    view = finder.findRequiredView(source, R.id.rejection_reason, "field 'mRejectionReasonView'");
    target.mRejectionReasonView = view;
    view = finder.findRequiredView(source, R.id.reason_for_delay, "field 'mReasonForDelay'");
    target.mReasonForDelay = view;
    view = finder.findRequiredView(source, R.id.date, "field 'mDateView'");
    target.mDateView = view;
    view = finder.findRequiredView(source, R.id.follow_up_date, "field 'mFollowUpDate'");
    target.mFollowUpDate = finder.castView(view, R.id.follow_up_date, "field 'mFollowUpDate'");
    view = finder.findRequiredView(source, R.id.create_button, "field 'mCreateButton'");
    target.mCreateButton = finder.castView(view, R.id.create_button, "field 'mCreateButton'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton'");
    target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
    view = finder.findRequiredView(source, R.id.member_label, "field 'mMemberLabel'");
    target.mMemberLabel = finder.castView(view, R.id.member_label, "field 'mMemberLabel'");
    // The scheme label is found under scheme_label, an id that the document binder also looks up.
    view = finder.findRequiredView(source, R.id.scheme_label, "field 'mSchemeLabel'");
    target.mSchemeLabel = finder.castView(view, R.id.scheme_label, "field 'mSchemeLabel'");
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
   * Sets every field filled by bind back to null so the activity no longer references the views;
   * the fields stay null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.mSelectMembers = null;
    target.mSchemeTypeSpinner = null;
    target.mStageSpinner = null;
    target.mResponseSpinner = null;
    target.mDelaySpinner = null;
    target.mRejectionReasonSpinner = null;
    target.mResponseReceivedView = null;
    target.mRejectionReasonView = null;
    target.mReasonForDelay = null;
    target.mDateView = null;
    target.mFollowUpDate = null;
    target.mCreateButton = null;
    target.mCancelButton = null;
    target.mMemberLabel = null;
    target.mSchemeLabel = null;
    target.mStageLabel = null;
    target.mResponseReceiveLabel = null;
    target.mReasonForDelayLabel = null;
    target.mReasonForRejectionLabel = null;
    target.mFolloupDateLabel = null;
  }
}
