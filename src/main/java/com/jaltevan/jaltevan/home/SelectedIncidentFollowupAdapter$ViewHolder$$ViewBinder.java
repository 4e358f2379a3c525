/*
 * Binds the two views of a follow-up row into its holder: bind finds the title and the close
 * button by id in the row and casts each into its holder field, and unbind sets both fields back
 * to null.
 */
package com.jaltevan.jaltevan.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class SelectedIncidentFollowupAdapter$ViewHolder$$ViewBinder<T extends com.jaltevan.jaltevan.home.SelectedIncidentFollowupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mFollowUpTitle'");
    target.mFollowUpTitle = finder.castView(view, R.id.title, "field 'mFollowUpTitle'");
    // Both lookups are required, so a row layout missing either id stops binding with an error
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton'");
    target.mCloseButton = finder.castView(view, R.id.close_button, "field 'mCloseButton'");
  }

  @Override
  public void unbind(T target) {
    target.mFollowUpTitle = null;
    target.mCloseButton = null;
  }
}
