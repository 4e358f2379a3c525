/*
 * Connects the list view and search field of a LearningActivity layout to the activity's fields on
 * bind, and clears both fields on unbind.
 */
package com.jaltevan.jaltevan.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class LearningActivity$$ViewBinder<T extends com.jaltevan.jaltevan.home.LearningActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // lacking either view stops binding right away.
    view = finder.findRequiredView(source, R.id.learning_list, "field 'mLearningListView'");
    target.mLearningListView = finder.castView(view, R.id.learning_list, "field 'mLearningListView'");
    view = finder.findRequiredView(source, R.id.learning_search, "field 'mLearningSearch'");
    target.mLearningSearch = finder.castView(view, R.id.learning_search, "field 'mLearningSearch'");
  }

  @Override
  public void unbind(T target) {
    target.mLearningListView = null;
    target.mLearningSearch = null;
  }
}
