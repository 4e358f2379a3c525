/*
 * Binds and unbinds the activity's content frame: bind looks up the required view with id
 * content_frame in the given source and casts it into mContentFrame, and unbind sets that field
 * back to null.
 */
package com.jaltevan.jaltevan.home.incident;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class ReportIncidentActivity$$ViewBinder<T extends com.jaltevan.jaltevan.home.incident.ReportIncidentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'");
    target.mContentFrame = finder.castView(view, R.id.content_frame, "field 'mContentFrame'");
  }

  @Override public void unbind(T target) {
    target.mContentFrame = null;
  }
}
