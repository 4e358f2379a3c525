/*
 * Binds four views of a broadcast row into BroadcastAdapter.ViewHolder fields and nulls them on
 * unbind. Two names differ between view id and field: broadcast_title fills title, and location
 * fills venue.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class BroadcastAdapter$ViewHolder$$ViewBinder<T extends com.jaltevan.jaltevan.adapters.BroadcastAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout lacking any of these ids is reported using the field
    // description given.
    view = finder.findRequiredView(source, R.id.day, "field 'day'");
    target.day = finder.castView(view, R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.month, "field 'month'");
    target.month = finder.castView(view, R.id.month, "field 'month'");
    view = finder.findRequiredView(source, R.id.broadcast_title, "field 'title'");
    target.title = finder.castView(view, R.id.broadcast_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.location, "field 'venue'");
    target.venue = finder.castView(view, R.id.location, "field 'venue'");
  }

  @Override public void unbind(T target) {
    target.day = null;
    target.month = null;
    target.title = null;
    target.venue = null;
  }
}
