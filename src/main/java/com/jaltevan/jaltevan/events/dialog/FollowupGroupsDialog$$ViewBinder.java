/*
 * Connects FollowupGroupsDialog's mFollowUpList field to the follow_ups_list view in an inflated
 * layout on bind, and sets that field back to null on unbind.
 */
package com.jaltevan.jaltevan.events.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class FollowupGroupsDialog$$ViewBinder<T extends FollowupGroupsDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the layout lacks the id, so the field
    // is never left unbound.
    view = finder.findRequiredView(source, R.id.follow_ups_list, "field 'mFollowUpList'");
    target.mFollowUpList = finder.castView(view, R.id.follow_ups_list, "field 'mFollowUpList'");
  }

  @Override public void unbind(T target) {
    target.mFollowUpList = null;
  }
}
