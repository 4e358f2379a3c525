/*
 * Copies the four views of an answer row into an AnswersAdapter ViewHolder, and clears them again.
 * bind looks up each id under the given source, casts the view to the field's type and stores it;
 * findRequiredView raises an error when a view is missing, and the quoted field name only labels
 * that error. unbind sets the same four fields back to null.
 */
package com.jaltevan.jaltevan.onetoone.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class AnswersAdapter$ViewHolder$$ViewBinder<T extends AnswersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_answer, "field 'linearlayoutAnswer'");
    target.linearlayoutAnswer = finder.castView(view, R.id.linear_answer, "field 'linearlayoutAnswer'");
    view = finder.findRequiredView(source, R.id.question, "field 'question'");
    target.question = finder.castView(view, R.id.question, "field 'question'");
    view = finder.findRequiredView(source, R.id.answer, "field 'answer'");
    target.answer = finder.castView(view, R.id.answer, "field 'answer'");
    view = finder.findRequiredView(source, R.id.last_modified_time, "field 'lastModifiedTime'");
    target.lastModifiedTime = finder.castView(view, R.id.last_modified_time, "field 'lastModifiedTime'");
  }

  @Override public void unbind(T target) {
    target.linearlayoutAnswer = null;
    target.question = null;
    target.answer = null;
    target.lastModifiedTime = null;
  }
}
