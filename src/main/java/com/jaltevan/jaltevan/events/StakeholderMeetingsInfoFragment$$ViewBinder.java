/*
 * Connects the views of the fragment's layout to the fragment's fields using ButterKnife's
 * view-binder form. bind looks up each required view by id in the source and casts it to the
 * field's type. unbind sets the same eleven fields back to null.
 */
package com.jaltevan.jaltevan.events;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * T may be the fragment or any subclass of it, so this one binder fills the fields declared on
 * StakeholderMeetingsInfoFragment for all of them.
 */
public class StakeholderMeetingsInfoFragment$$ViewBinder<T extends StakeholderMeetingsInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so every
    // one of these ids must exist in the inflated layout. castView then checks the view against
    // the field's declared type; for example, R.id.organised_by must be a Spinner.
    view = finder.findRequiredView(source, R.id.selected_stakeholder_type, "field 'mSelectedStakeholderType'");
    target.mSelectedStakeholderType = finder.castView(view, R.id.selected_stakeholder_type, "field 'mSelectedStakeholderType'");
    view = finder.findRequiredView(source, R.id.stakeholder_type, "field 'mStakeholderTypeSpinner'");
    target.mStakeholderTypeSpinner = finder.castView(view, R.id.stakeholder_type, "field 'mStakeholderTypeSpinner'");
    view = finder.findRequiredView(source, R.id.stakeholder_type_label, "field 'mStakeholderTypeLabel'");
    target.mStakeholderTypeLabel = finder.castView(view, R.id.stakeholder_type_label, "field 'mStakeholderTypeLabel'");
    view = finder.findRequiredView(source, R.id.district_label, "field 'mDistrictLabel'");
    target.mDistrictLabel = finder.castView(view, R.id.district_label, "field 'mDistrictLabel'");
    view = finder.findRequiredView(source, R.id.town_label, "field 'mTownLabel'");
    target.mTownLabel = finder.castView(view, R.id.town_label, "field 'mTownLabel'");
    view = finder.findRequiredView(source, R.id.date_label, "field 'mDateLabel'");
    target.mDateLabel = finder.castView(view, R.id.date_label, "field 'mDateLabel'");
    view = finder.findRequiredView(source, R.id.organised_by_label, "field 'mOrganizedByLabel'");
    target.mOrganizedByLabel = finder.castView(view, R.id.organised_by_label, "field 'mOrganizedByLabel'");
    view = finder.findRequiredView(source, R.id.select_date, "field 'mSelectDate'");
    target.mSelectDate = finder.castView(view, R.id.select_date, "field 'mSelectDate'");
    view = finder.findRequiredView(source, R.id.town, "field 'mTownAutoCompleteText'");
    target.mTownAutoCompleteText = finder.castView(view, R.id.town, "field 'mTownAutoCompleteText'");
    view = finder.findRequiredView(source, R.id.district, "field 'mDistrictAutoCompleteText'");
    target.mDistrictAutoCompleteText = finder.castView(view, R.id.district, "field 'mDistrictAutoCompleteText'");
    view = finder.findRequiredView(source, R.id.organised_by, "field 'mOrganisedBySpinner'");
    target.mOrganisedBySpinner = finder.castView(view, R.id.organised_by, "field 'mOrganisedBySpinner'");
  }

  /**
   * Clearing the fields drops the fragment's references to its views. After this call, any use of
   * them throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mSelectedStakeholderType = null;
    target.mStakeholderTypeSpinner = null;
    target.mStakeholderTypeLabel = null;
    target.mDistrictLabel = null;
    target.mTownLabel = null;
    target.mDateLabel = null;
    target.mOrganizedByLabel = null;
    target.mSelectDate = null;
    target.mTownAutoCompleteText = null;
    target.mDistrictAutoCompleteText = null;
    target.mOrganisedBySpinner = null;
  }
}
