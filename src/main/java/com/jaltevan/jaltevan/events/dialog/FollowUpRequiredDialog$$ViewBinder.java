/*
 * Looks up the required follow_ups_list view and stores it, cast to a ListView, in the dialog's
 * mFollowUpList field; unbind clears that field to null.
 */
package com.jaltevan.jaltevan.events.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class FollowUpRequiredDialog$$ViewBinder<T extends FollowUpRequiredDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.follow_ups_list, "field 'mFollowUpList'");
    target.mFollowUpList = finder.castView(view, R.id.follow_ups_list, "field 'mFollowUpList'");
  }

  @Override public void unbind(T target) {
    target.mFollowUpList = null;
  }
}
