/*
 * Connects StakeholderMeetingFollowupDialog's mFollowUpList field to the follow_ups_list view in
 * an inflated layout, and sets it back to null on unbind.
 */
package com.jaltevan.jaltevan.events.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class StakeholderMeetingFollowupDialog$$ViewBinder<T extends StakeholderMeetingFollowupDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.follow_ups_list, "field 'mFollowUpList'");
    target.mFollowUpList = finder.castView(view, R.id.follow_ups_list, "field 'mFollowUpList'");
  }

  @Override public void unbind(T target) {
    target.mFollowUpList = null;
  }
}
