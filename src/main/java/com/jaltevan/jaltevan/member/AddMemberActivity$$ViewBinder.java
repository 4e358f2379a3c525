/*
 * Finds the required content_frame view in the given source and casts it into the target's
 * mContentFrame field; unbind clears that field so the activity no longer holds the view.
 */
package com.jaltevan.jaltevan.member;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class AddMemberActivity$$ViewBinder<T extends com.jaltevan.jaltevan.member.AddMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'");
    target.mContentFrame = finder.castView(view, R.id.content_frame, "field 'mContentFrame'");
  }

  @Override public void unbind(T target) {
    target.mContentFrame = null;
  }
}
