/*
 * Looks up each widget of the meeting-info layout by its resource id inside the given source and
 * stores it, cast to its widget type, in the matching package-visible field of the fragment, while
 * unbind clears those same fields. bind has to run on an inflated layout before any of the fields
 * are used, and unbind drops the view references so the fragment keeps no views from a layout it
 * no longer shows.
 */
package com.jaltevan.jaltevan.events;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class MeetingInfoFragment$$ViewBinder<T extends MeetingInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description text passed with each id names the target field, so if a view is absent or has
   * the wrong type, the error says which field failed instead of leaving it null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first requires the id to exist in source and then casts it, so
    // select_date must be an EditText in the layout or the cast step fails.
    view = (View) finder.findRequiredView(source, R.id.select_date, "field 'mSelectDate'");
    target.mSelectDate = (EditText) finder.castView(view, R.id.select_date, "field 'mSelectDate'");
    view = (View) finder.findRequiredView(source, R.id.members_attending_meeting, "field 'mSelectMembers'");
    target.mSelectMembers = (TextView) finder.castView(view, R.id.members_attending_meeting, "field 'mSelectMembers'");
    view = (View) finder.findRequiredView(source, R.id.meeting_organized_by, "field 'mMeetingOrganizedBySpinner'");
    target.mMeetingOrganizedBySpinner = (Spinner) finder.castView(view, R.id.meeting_organized_by, "field 'mMeetingOrganizedBySpinner'");
    view = (View) finder.findRequiredView(source, R.id.selected_members_list, "field 'mSelectedMembersList'");
    target.mSelectedMembersList = (RecyclerView) finder.castView(view, R.id.selected_members_list, "field 'mSelectedMembersList'");
    view = (View) finder.findRequiredView(source, R.id.name_label, "field 'mNameLabel'");
    target.mNameLabel = (TextView) finder.castView(view, R.id.name_label, "field 'mNameLabel'");
    view = (View) finder.findRequiredView(source, R.id.date_label, "field 'mDateLabel'");
    target.mDateLabel = (TextView) finder.castView(view, R.id.date_label, "field 'mDateLabel'");
    view = (View) finder.findRequiredView(source, R.id.organized_by_label, "field 'mOrganizedByLabel'");
    target.mOrganizedByLabel = (TextView) finder.castView(view, R.id.organized_by_label, "field 'mOrganizedByLabel'");
    view = (View) finder.findRequiredView(source, R.id.members_attending_label, "field 'mMembersAttendingLabel'");
    target.mMembersAttendingLabel = (TextView) finder.castView(view, R.id.members_attending_label, "field 'mMembersAttendingLabel'");
    // The group_name view is bound as an EditText into mGroupNameLabel, and the fragment sets its
    // hint rather than its text.
    view = (View) finder.findRequiredView(source, R.id.group_name, "field 'mGroupNameLabel'");
    target.mGroupNameLabel = (EditText) finder.castView(view, R.id.group_name, "field 'mGroupNameLabel'");
  }

  /**
   * Nulls the same nine fields that bind fills, so any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.mSelectDate = null;
    target.mSelectMembers = null;
    target.mMeetingOrganizedBySpinner = null;
    target.mSelectedMembersList = null;
    target.mNameLabel = null;
    target.mDateLabel = null;
    target.mOrganizedByLabel = null;
    target.mMembersAttendingLabel = null;
    target.mGroupNameLabel = null;
  }
}
