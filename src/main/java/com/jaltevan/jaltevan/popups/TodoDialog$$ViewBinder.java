package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class TodoDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.TodoDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field and goes into the message raised when the id is not
    // found in the source.
    view = finder.findRequiredView(source, R.id.todo, "field 'mTodo'");
    target.mTodo = finder.castView(view, R.id.todo, "field 'mTodo'");
    view = finder.findRequiredView(source, R.id.status_spinner, "field 'mStatusSpinner'");
    // castView returns the type inferred from mStatusSpinner, so a view of another class under
    // this id fails at the cast.
    target.mStatusSpinner = finder.castView(view, R.id.status_spinner, "field 'mStatusSpinner'");
    view = finder.findRequiredView(source, R.id.follow_up_date, "field 'mFollowUpDate'");
    target.mFollowUpDate = finder.castView(view, R.id.follow_up_date, "field 'mFollowUpDate'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.todotype_label, "field 'mTodoTypeLabel'");
    target.mTodoTypeLabel = finder.castView(view, R.id.todotype_label, "field 'mTodoTypeLabel'");
    view = finder.findRequiredView(source, R.id.select_status_label, "field 'mSelectStatusLabel'");
    target.mSelectStatusLabel = finder.castView(view, R.id.select_status_label, "field 'mSelectStatusLabel'");
    view = finder.findRequiredView(source, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
    target.mFollowUpDateLabel = finder.castView(view, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
  }

  @Override
  public void unbind(T target) {
    // Must list the same fields as bind; a field left out here keeps its view after unbinding.
    target.mTodo = null;
    target.mStatusSpinner = null;
    target.mFollowUpDate = null;
    target.title = null;
    target.mTodoTypeLabel = null;
    target.mSelectStatusLabel = null;
    target.mFollowUpDateLabel = null;
  }
}
