package com.jaltevan.jaltevan.todo;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class TodoGroupMeetDialog$$ViewBinder<T extends TodoGroupMeetDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id in source, which for this dialog is the inflated layout, and fails if
   * any id is absent because every binding uses findRequiredView; the quoted field name is the
   * description used in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.todo_list_spinner, "field 'mTodoSpinner'");
    // castView converts the found View to the field's declared type, here Spinner, so a layout
    // element of another type fails at this point rather than when the dialog first uses the
    // field.
    target.mTodoSpinner = finder.castView(view, R.id.todo_list_spinner, "field 'mTodoSpinner'");
    view = finder.findRequiredView(source, R.id.status_spinner, "field 'mStatusSpinner'");
    target.mStatusSpinner = finder.castView(view, R.id.status_spinner, "field 'mStatusSpinner'");
    view = finder.findRequiredView(source, R.id.follow_up_date, "field 'mSelectDate'");
    target.mSelectDate = finder.castView(view, R.id.follow_up_date, "field 'mSelectDate'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.group_name, "field 'mGroupName'");
    target.mGroupName = finder.castView(view, R.id.group_name, "field 'mGroupName'");
    view = finder.findRequiredView(source, R.id.organized_by, "field 'mOrganizedBySpinner'");
    target.mOrganizedBySpinner = finder.castView(view, R.id.organized_by, "field 'mOrganizedBySpinner'");
    view = finder.findRequiredView(source, R.id.follow_ups_list, "field 'mSelectedFollowUps'");
    target.mSelectedFollowUps = finder.castView(view, R.id.follow_ups_list, "field 'mSelectedFollowUps'");
    view = finder.findRequiredView(source, R.id.topics_list, "field 'mTopicsList'");
    target.mTopicsList = finder.castView(view, R.id.topics_list, "field 'mTopicsList'");
    // The remaining bindings cover the TextView labels whose text onCreateDialog replaces with
    // translated captions.
    view = finder.findRequiredView(source, R.id.todotype_label, "field 'mTodoTypeLabel'");
    target.mTodoTypeLabel = finder.castView(view, R.id.todotype_label, "field 'mTodoTypeLabel'");
    view = finder.findRequiredView(source, R.id.select_status_label, "field 'mSelectstatusLabel'");
    target.mSelectstatusLabel = finder.castView(view, R.id.select_status_label, "field 'mSelectstatusLabel'");
    view = finder.findRequiredView(source, R.id.date_label, "field 'mDateLabel'");
    target.mDateLabel = finder.castView(view, R.id.date_label, "field 'mDateLabel'");
    view = finder.findRequiredView(source, R.id.name_label, "field 'mNameLabel'");
    target.mNameLabel = finder.castView(view, R.id.name_label, "field 'mNameLabel'");
    view = finder.findRequiredView(source, R.id.organised_by_label, "field 'mOrganisedByLabel'");
    target.mOrganisedByLabel = finder.castView(view, R.id.organised_by_label, "field 'mOrganisedByLabel'");
    view = finder.findRequiredView(source, R.id.topics_label, "field 'mTopicsLabel'");
    target.mTopicsLabel = finder.castView(view, R.id.topics_label, "field 'mTopicsLabel'");
    view = finder.findRequiredView(source, R.id.follow_up_required_label, "field 'mFollowUpRequiredLabel'");
    target.mFollowUpRequiredLabel = finder.castView(view, R.id.follow_up_required_label, "field 'mFollowUpRequiredLabel'");
    view = finder.findRequiredView(source, R.id.follow_up_date_label, "field 'mFollowUpDateLabel'");
    target.mFollowUpDateLabel = finder.castView(view, R.id.follow_up_date_label, "field 'mFollowUpDateLabel'");
  }

  /**
   * Nulls the same sixteen fields that bind assigns, so the target stops referring to those views.
   */
  @Override public void unbind(T target) {
    target.mTodoSpinner = null;
    target.mStatusSpinner = null;
    target.mSelectDate = null;
    target.mDate = null;
    target.mGroupName = null;
    target.mOrganizedBySpinner = null;
    target.mSelectedFollowUps = null;
    target.mTopicsList = null;
    target.mTodoTypeLabel = null;
    target.mSelectstatusLabel = null;
    target.mDateLabel = null;
    target.mNameLabel = null;
    target.mOrganisedByLabel = null;
    target.mTopicsLabel = null;
    target.mFollowUpRequiredLabel = null;
    target.mFollowUpDateLabel = null;
  }
}
