/*
 * Binds the dialog's view fields for ButterKnife. `bind` looks up each required view in `source`
 * by its resource id and casts it into the matching field of `target`, and `unbind` sets the same
 * fields back to null. `bind` has to run before the dialog reads any of these fields, which is why
 * the dialog calls ButterKnife.bind right after inflating its layout.
 */
package com.jaltevan.jaltevan.todo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * Type-specific binder for the dialog; `T` lets it bind a subclass of the dialog without further
 * casts at the call site.
 */
public class TodoStakeHolderMeetDialog$$ViewBinder<T extends TodoStakeHolderMeetDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Works in find-then-cast pairs that reuse one `view` local. `findRequiredView` fails when the
   * id is missing from `source`, so every listed id must exist in the inflated layout. `castView`
   * returns the view typed as the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, so a missing or wrongly typed view produces an error that
    // points to the field that could not be filled.
    view = finder.findRequiredView(source, R.id.todo_list_spinner, "field 'mTodoSpinner'");
    target.mTodoSpinner = finder.castView(view, R.id.todo_list_spinner, "field 'mTodoSpinner'");
    view = finder.findRequiredView(source, R.id.status_spinner, "field 'mStatusSpinner'");
    target.mStatusSpinner = finder.castView(view, R.id.status_spinner, "field 'mStatusSpinner'");
    view = finder.findRequiredView(source, R.id.follow_up_date, "field 'mSelectDate'");
    target.mSelectDate = finder.castView(view, R.id.follow_up_date, "field 'mSelectDate'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.stakeholdertype, "field 'mStakeholderTypeName'");
    target.mStakeholderTypeName = finder.castView(view, R.id.stakeholdertype, "field 'mStakeholderTypeName'");
    view = finder.findRequiredView(source, R.id.organizedby, "field 'mOrganizedBySpinner'");
    target.mOrganizedBySpinner = finder.castView(view, R.id.organizedby, "field 'mOrganizedBySpinner'");
    view = finder.findRequiredView(source, R.id.purposeofmeeting, "field 'mEditPurposeOfMeeting'");
    target.mEditPurposeOfMeeting = finder.castView(view, R.id.purposeofmeeting, "field 'mEditPurposeOfMeeting'");
    // This id is cast to a RecyclerView, not a plain View or TextView, so the layout must declare
    // a RecyclerView here.
    view = finder.findRequiredView(source, R.id.follow_up_required, "field 'mSelectedFollowUps'");
    target.mSelectedFollowUps = finder.castView(view, R.id.follow_up_required, "field 'mSelectedFollowUps'");
    // The remaining pairs fill the TextView labels whose text the dialog later replaces with
    // translated strings.
    view = finder.findRequiredView(source, R.id.todotype_label, "field 'mTodoTypeLabel'");
    target.mTodoTypeLabel = finder.castView(view, R.id.todotype_label, "field 'mTodoTypeLabel'");
    view = finder.findRequiredView(source, R.id.select_status_label, "field 'mSelectStatusLabel'");
    target.mSelectStatusLabel = finder.castView(view, R.id.select_status_label, "field 'mSelectStatusLabel'");
    view = finder.findRequiredView(source, R.id.date_label, "field 'mDateLabel'");
    target.mDateLabel = finder.castView(view, R.id.date_label, "field 'mDateLabel'");
    view = finder.findRequiredView(source, R.id.stakeholder_type_label, "field 'mStakeholderTypeLabel'");
    target.mStakeholderTypeLabel = finder.castView(view, R.id.stakeholder_type_label, "field 'mStakeholderTypeLabel'");
    view = finder.findRequiredView(source, R.id.organised_by_label, "field 'mOrganisedByLabel'");
    target.mOrganisedByLabel = finder.castView(view, R.id.organised_by_label, "field 'mOrganisedByLabel'");
    view = finder.findRequiredView(source, R.id.purpose_of_meeting_label, "field 'mPurposeOfMeetingLabel'");
    target.mPurposeOfMeetingLabel = finder.castView(view, R.id.purpose_of_meeting_label, "field 'mPurposeOfMeetingLabel'");
    view = finder.findRequiredView(source, R.id.follow_up_required_label, "field 'mFollowUpRequiredLabel'");
    target.mFollowUpRequiredLabel = finder.castView(view, R.id.follow_up_required_label, "field 'mFollowUpRequiredLabel'");
    view = finder.findRequiredView(source, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
    target.mFollowUpDateLabel = finder.castView(view, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
  }

  /**
   * Clears the sixteen fields that `bind` set, so the target no longer holds the views once the
   * binding ends.
   */
  @Override public void unbind(T target) {
    target.mTodoSpinner = null;
    target.mStatusSpinner = null;
    target.mSelectDate = null;
    target.mDate = null;
    target.mStakeholderTypeName = null;
    target.mOrganizedBySpinner = null;
    target.mEditPurposeOfMeeting = null;
    target.mSelectedFollowUps = null;
    target.mTodoTypeLabel = null;
    target.mSelectStatusLabel = null;
    target.mDateLabel = null;
    target.mStakeholderTypeLabel = null;
    target.mOrganisedByLabel = null;
    target.mPurposeOfMeetingLabel = null;
    target.mFollowUpRequiredLabel = null;
    target.mFollowUpDateLabel = null;
  }
}
