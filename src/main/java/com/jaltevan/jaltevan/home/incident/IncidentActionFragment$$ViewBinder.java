/*
 * Binds each view field of IncidentActionFragment to its view in the inflated layout, and clears
 * those fields again when unbinding. For each id, bind finds the view under source with
 * findRequiredView and casts it to the field's declared type. unbind sets every field that bind
 * assigns back to null.
 */
package com.jaltevan.jaltevan.home.incident;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class IncidentActionFragment$$ViewBinder<T extends com.jaltevan.jaltevan.home.incident.IncidentActionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Only the cast result is kept on target, so nothing
    // here outlives the call.
    View view;
    // The fragment's onActivityCreated reads these fields at once, so every id listed here must
    // exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.action_types, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.action_types, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.case_status, "field 'mCaseStatusSpinner'");
    target.mCaseStatusSpinner = finder.castView(view, R.id.case_status, "field 'mCaseStatusSpinner'");
    view = finder.findRequiredView(source, R.id.date, "field 'mClosureDate'");
    target.mClosureDate = finder.castView(view, R.id.date, "field 'mClosureDate'");
    view = finder.findRequiredView(source, R.id.selected_follow_ups, "field 'mSelectedFollowUps'");
    target.mSelectedFollowUps = finder.castView(view, R.id.selected_follow_ups, "field 'mSelectedFollowUps'");
    view = finder.findRequiredView(source, R.id.select_date, "field 'mFollowUpDate'");
    target.mFollowUpDate = finder.castView(view, R.id.select_date, "field 'mFollowUpDate'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
    target.mNextButton = finder.castView(view, R.id.next_button, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
    target.mPrevButton = finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
    view = finder.findRequiredView(source, R.id.referred_label, "field 'mRefferedLabel'");
    target.mRefferedLabel = finder.castView(view, R.id.referred_label, "field 'mRefferedLabel'");
    view = finder.findRequiredView(source, R.id.current_status_label, "field 'mCurrentStatusLabel'");
    target.mCurrentStatusLabel = finder.castView(view, R.id.current_status_label, "field 'mCurrentStatusLabel'");
    view = finder.findRequiredView(source, R.id.date_of_closure_label, "field 'mDateOfClosureLabel'");
    target.mDateOfClosureLabel = finder.castView(view, R.id.date_of_closure_label, "field 'mDateOfClosureLabel'");
    view = finder.findRequiredView(source, R.id.follow_up_required_label, "field 'mFollowupRequiredLabel'");
    target.mFollowupRequiredLabel = finder.castView(view, R.id.follow_up_required_label, "field 'mFollowupRequiredLabel'");
    view = finder.findRequiredView(source, R.id.follow_up_required, "field 'mFollowupRequired'");
    target.mFollowupRequired = finder.castView(view, R.id.follow_up_required, "field 'mFollowupRequired'");
    view = finder.findRequiredView(source, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
    target.mFollowUpDateLabel = finder.castView(view, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mCaseStatusSpinner = null;
    target.mClosureDate = null;
    target.mSelectedFollowUps = null;
    target.mFollowUpDate = null;
    target.mNextButton = null;
    target.mPrevButton = null;
    target.mRefferedLabel = null;
    target.mCurrentStatusLabel = null;
    target.mDateOfClosureLabel = null;
    target.mFollowupRequiredLabel = null;
    target.mFollowupRequired = null;
    target.mFollowUpDateLabel = null;
  }
}
