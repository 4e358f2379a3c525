/*
 * Connects the fields of BulkUpdatesSelectedFollowupsAdapter.ViewHolder to views in its row. bind
 * finds the title and close button by id and casts them into mFollowUpTitle and mCloseButton,
 * failing with a message that names the field if a view is absent. unbind sets both fields back to
 * null.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class BulkUpdatesSelectedFollowupsAdapter$ViewHolder$$ViewBinder<T extends com.jaltevan.jaltevan.events.adapters.BulkUpdatesSelectedFollowupsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mFollowUpTitle'");
    target.mFollowUpTitle = finder.castView(view, R.id.title, "field 'mFollowUpTitle'");
    view = finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton'");
    target.mCloseButton = finder.castView(view, R.id.close_button, "field 'mCloseButton'");
  }

  @Override public void unbind(T target) {
    target.mFollowUpTitle = null;
    target.mCloseButton = null;
  }
}
