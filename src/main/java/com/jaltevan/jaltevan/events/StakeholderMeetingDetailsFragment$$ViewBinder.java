/*
 * Binds the stakeholder meeting details fragment's view fields to views in a layout through
 * ButterKnife. bind looks up each required view by resource id in the source and casts it into the
 * matching field on the target. unbind later clears those same fields so the fragment stops
 * holding on to the views. The text passed with each lookup names the field, and ButterKnife puts
 * it in the error when a view is missing or has the wrong type.
 */
package com.jaltevan.jaltevan.events;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class StakeholderMeetingDetailsFragment$$ViewBinder<T extends StakeholderMeetingDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails if the id is absent from the source, then
   * castView converts the view to the field's declared type, so a RecyclerView id bound to a
   * TextView field fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.follow_ups_list, "field 'mSelectedFollowUps'");
    target.mSelectedFollowUps = finder.castView(view, R.id.follow_ups_list, "field 'mSelectedFollowUps'");
    view = finder.findRequiredView(source, R.id.selected_meeting_purpose, "field 'mSelectedMeetingPurpose'");
    target.mSelectedMeetingPurpose = finder.castView(view, R.id.selected_meeting_purpose, "field 'mSelectedMeetingPurpose'");
    view = finder.findRequiredView(source, R.id.purpose_of_meeting, "field 'mPurposeOfMeeting'");
    target.mPurposeOfMeeting = finder.castView(view, R.id.purpose_of_meeting, "field 'mPurposeOfMeeting'");
    view = finder.findRequiredView(source, R.id.purpose_of_meeting_label, "field 'mPurposeOfMeetingLabel'");
    target.mPurposeOfMeetingLabel = finder.castView(view, R.id.purpose_of_meeting_label, "field 'mPurposeOfMeetingLabel'");
    view = finder.findRequiredView(source, R.id.follow_up_required, "field 'mFollowupRequired'");
    target.mFollowupRequired = finder.castView(view, R.id.follow_up_required, "field 'mFollowupRequired'");
    view = finder.findRequiredView(source, R.id.follow_up_required_label, "field 'mFollowupRequiredLabel'");
    target.mFollowupRequiredLabel = finder.castView(view, R.id.follow_up_required_label, "field 'mFollowupRequiredLabel'");
    view = finder.findRequiredView(source, R.id.create_button, "field 'mCreateButton'");
    target.mCreateButton = finder.castView(view, R.id.create_button, "field 'mCreateButton'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton'");
    target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
  }

  /**
   * Nulls exactly the eight fields assigned in bind; a field added there must also be cleared
   * here, or the fragment keeps a reference to the destroyed view.
   */
  @Override public void unbind(T target) {
    target.mSelectedFollowUps = null;
    target.mSelectedMeetingPurpose = null;
    target.mPurposeOfMeeting = null;
    target.mPurposeOfMeetingLabel = null;
    target.mFollowupRequired = null;
    target.mFollowupRequiredLabel = null;
    target.mCreateButton = null;
    target.mCancelButton = null;
  }
}
