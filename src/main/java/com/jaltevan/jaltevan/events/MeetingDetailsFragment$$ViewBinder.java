/*
 * Wires the views of the meeting details layout into the fragment's fields and clears them again.
 * bind looks up each id under the given source and fails with an exception naming the field if a
 * view is absent or of the wrong type. unbind nulls the same twelve fields so the fragment keeps
 * no views after teardown.
 */
package com.jaltevan.jaltevan.events;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class MeetingDetailsFragment$$ViewBinder<T extends com.jaltevan.jaltevan.events.MeetingDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first found and then cast, so a missing id and a mismatched widget type are
   * reported separately, each with the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.follow_up_required, "field 'mFollowUpRequired'");
    target.mFollowUpRequired = finder.castView(view, R.id.follow_up_required, "field 'mFollowUpRequired'");
    view = finder.findRequiredView(source, R.id.topics_label, "field 'mTopicsLabel'");
    target.mTopicsLabel = finder.castView(view, R.id.topics_label, "field 'mTopicsLabel'");
    view = finder.findRequiredView(source, R.id.follow_ups_list, "field 'mSelectedFollowUps'");
    target.mSelectedFollowUps = finder.castView(view, R.id.follow_ups_list, "field 'mSelectedFollowUps'");
    view = finder.findRequiredView(source, R.id.topics_list, "field 'mTopicsList'");
    target.mTopicsList = finder.castView(view, R.id.topics_list, "field 'mTopicsList'");
    view = finder.findRequiredView(source, R.id.pillar_types, "field 'mPillarsRadioGroup'");
    target.mPillarsRadioGroup = finder.castView(view, R.id.pillar_types, "field 'mPillarsRadioGroup'");
    view = finder.findRequiredView(source, R.id.health, "field 'mHealth'");
    target.mHealth = finder.castView(view, R.id.health, "field 'mHealth'");
    view = finder.findRequiredView(source, R.id.ssj, "field 'mSSJ'");
    target.mSSJ = finder.castView(view, R.id.ssj, "field 'mSSJ'");
    view = finder.findRequiredView(source, R.id.sp, "field 'mSP'");
    target.mSP = finder.castView(view, R.id.sp, "field 'mSP'");
    view = finder.findRequiredView(source, R.id.fs, "field 'mFS'");
    target.mFS = finder.castView(view, R.id.fs, "field 'mFS'");
    view = finder.findRequiredView(source, R.id.ids, "field 'mIDS'");
    target.mIDS = finder.castView(view, R.id.ids, "field 'mIDS'");
    // The yes_button and no_button ids feed the create and cancel fields, so the id and field
    // names of these two do not match and must be changed together.
    view = finder.findRequiredView(source, R.id.yes_button, "field 'mCreateButton'");
    target.mCreateButton = finder.castView(view, R.id.yes_button, "field 'mCreateButton'");
    view = finder.findRequiredView(source, R.id.no_button, "field 'mCancelButton'");
    target.mCancelButton = finder.castView(view, R.id.no_button, "field 'mCancelButton'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the views can be released while the
   * fragment object lives on; calling it before bind just writes nulls.
   */
  @Override public void unbind(T target) {
    target.mFollowUpRequired = null;
    target.mTopicsLabel = null;
    target.mSelectedFollowUps = null;
    target.mTopicsList = null;
    target.mPillarsRadioGroup = null;
    target.mHealth = null;
    target.mSSJ = null;
    target.mSP = null;
    target.mFS = null;
    target.mIDS = null;
    target.mCreateButton = null;
    target.mCancelButton = null;
  }
}
