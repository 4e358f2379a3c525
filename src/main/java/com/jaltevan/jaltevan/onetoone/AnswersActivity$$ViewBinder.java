/*
 * Connects AnswersActivity's two view fields to its layout for ButterKnife. bind finds each
 * required view by id in the source and casts it into its field, and unbind sets both fields to
 * null so the activity stops holding those views.
 */
package com.jaltevan.jaltevan.onetoone;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class AnswersActivity$$ViewBinder<T extends AnswersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.filter_pillar_spinner, "field 'mFilterPillarSpinner'");
    target.mFilterPillarSpinner = finder.castView(view, R.id.filter_pillar_spinner, "field 'mFilterPillarSpinner'");
    view = finder.findRequiredView(source, R.id.answers_list, "field 'mAnswersListView'");
    target.mAnswersListView = finder.castView(view, R.id.answers_list, "field 'mAnswersListView'");
  }

  @Override
  public void unbind(T target) {
    target.mFilterPillarSpinner = null;
    target.mAnswersListView = null;
  }
}
