/*
 * Binds the perpetrator screen's views into the fragment: bind finds the list view, the next and
 * previous buttons and the header label by id and casts each into its field, and unbind nulls all
 * four fields.
 */
package com.jaltevan.jaltevan.home.incident;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class IncidentDetailsFragment$$ViewBinder<T extends com.jaltevan.jaltevan.home.incident.IncidentDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing one of these ids makes binding fail with an
    // error.
    view = finder.findRequiredView(source, R.id.perperator_type, "field 'mPerparatorType'");
    target.mPerparatorType = finder.castView(view, R.id.perperator_type, "field 'mPerparatorType'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
    target.mNextButton = finder.castView(view, R.id.next_button, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
    target.mPrevButton = finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
    view = finder.findRequiredView(source, R.id.perpetrator_details_label, "field 'mPerpetratorDetailsLabel'");
    target.mPerpetratorDetailsLabel = finder.castView(view, R.id.perpetrator_details_label, "field 'mPerpetratorDetailsLabel'");
  }

  @Override
  public void unbind(T target) {
    target.mPerparatorType = null;
    target.mNextButton = null;
    target.mPrevButton = null;
    target.mPerpetratorDetailsLabel = null;
  }
}
