/*
 * Connects the incident report fragment's fields to views in its inflated layout, and releases
 * them again. bind looks up each view by its resource id in the source and casts it to the type of
 * the matching field. unbind clears the same ten fields. bind must run before the fragment touches
 * any of these fields, and after unbind they are null again.
 */
package com.jaltevan.jaltevan.home.incident;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * The type parameter lets one binder fill any subclass of IncidentReportFragment, because every
 * field is reached through target.
 */
public class IncidentReportFragment$$ViewBinder<T extends IncidentReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_date, "field 'mSelectDate'");
    // castView converts the found view to whatever type the target field declares, for example
    // EditText for mSelectDate, so a mismatched view type fails here rather than at first use.
    target.mSelectDate = finder.castView(view, R.id.select_date, "field 'mSelectDate'");
    view = finder.findRequiredView(source, R.id.select_members, "field 'mSelectMembers'");
    target.mSelectMembers = finder.castView(view, R.id.select_members, "field 'mSelectMembers'");
    view = finder.findRequiredView(source, R.id.selected_members_list, "field 'mSelectedMembersList'");
    target.mSelectedMembersList = finder.castView(view, R.id.selected_members_list, "field 'mSelectedMembersList'");
    view = finder.findRequiredView(source, R.id.multiple_members, "field 'mMultipleMembersRadioGroup'");
    target.mMultipleMembersRadioGroup = finder.castView(view, R.id.multiple_members, "field 'mMultipleMembersRadioGroup'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
    target.mNextButton = finder.castView(view, R.id.next_button, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
    target.mPrevButton = finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
    view = finder.findRequiredView(source, R.id.when_did_happen_label, "field 'mWhenDidHappen'");
    target.mWhenDidHappen = finder.castView(view, R.id.when_did_happen_label, "field 'mWhenDidHappen'");
    view = finder.findRequiredView(source, R.id.multiple_members_label, "field 'mMultiplePeople'");
    target.mMultiplePeople = finder.castView(view, R.id.multiple_members_label, "field 'mMultiplePeople'");
    view = finder.findRequiredView(source, R.id.member_yes, "field 'mMultiplePeopleYes'");
    target.mMultiplePeopleYes = finder.castView(view, R.id.member_yes, "field 'mMultiplePeopleYes'");
    view = finder.findRequiredView(source, R.id.member_no, "field 'mMultiplePeopleNo'");
    target.mMultiplePeopleNo = finder.castView(view, R.id.member_no, "field 'mMultiplePeopleNo'");
  }

  @Override
  public void unbind(T target) {
    target.mSelectDate = null;
    target.mSelectMembers = null;
    target.mSelectedMembersList = null;
    target.mMultipleMembersRadioGroup = null;
    target.mNextButton = null;
    target.mPrevButton = null;
    target.mWhenDidHappen = null;
    target.mMultiplePeople = null;
    target.mMultiplePeopleYes = null;
    target.mMultiplePeopleNo = null;
  }
}
