/*
 * ButterKnife binder that looks up the two RecyclerViews in the bulk update layout and stores them
 * in the activity's package-visible fields. unbind clears those fields again.
 */
package com.jaltevan.jaltevan.events;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class BulkUpdateActivity$$ViewBinder<T extends com.jaltevan.jaltevan.events.BulkUpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the string names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.beneficiaries_list, "field 'mSelectedBeneficiaries'");
    target.mSelectedBeneficiaries = (RecyclerView) finder.castView(view, R.id.beneficiaries_list, "field 'mSelectedBeneficiaries'");
    view = finder.findRequiredView(source, R.id.follow_ups_list, "field 'mSelectedFollowUps'");
    target.mSelectedFollowUps = (RecyclerView) finder.castView(view, R.id.follow_ups_list, "field 'mSelectedFollowUps'");
  }

  @Override
  public void unbind(T target) {
    target.mSelectedBeneficiaries = null;
    target.mSelectedFollowUps = null;
  }
}
