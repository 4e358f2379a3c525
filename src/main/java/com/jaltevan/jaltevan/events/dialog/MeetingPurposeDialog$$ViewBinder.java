/*
 * Stores the follow_ups_list ListView found in the source as the dialog's mFollowUpList, and sets
 * that field back to null on unbind.
 */
package com.jaltevan.jaltevan.events.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class MeetingPurposeDialog$$ViewBinder<T extends MeetingPurposeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when follow_ups_list is absent, naming mFollowUpList in the error.
    view = finder.findRequiredView(source, R.id.follow_ups_list, "field 'mFollowUpList'");
    target.mFollowUpList = finder.castView(view, R.id.follow_ups_list, "field 'mFollowUpList'");
  }

  @Override public void unbind(T target) {
    target.mFollowUpList = null;
  }
}
