/*
 * Copies the title and close-button views of a selected-purpose row into its view holder's fields,
 * and clears them again on unbind.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class SelectedMeetingPurposeAdapter$ViewHolder$$ViewBinder<T extends SelectedMeetingPurposeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up and cast to the field's type. A missing view fails with the quoted field
   * description instead of leaving the field null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mFollowUpTitle'");
    target.mFollowUpTitle = finder.castView(view, R.id.title, "field 'mFollowUpTitle'");
    view = finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton'");
    target.mCloseButton = finder.castView(view, R.id.close_button, "field 'mCloseButton'");
  }

  /**
   * Nulling both fields leaves the holder with no references to its row's views.
   */
  @Override public void unbind(T target) {
    target.mFollowUpTitle = null;
    target.mCloseButton = null;
  }
}
