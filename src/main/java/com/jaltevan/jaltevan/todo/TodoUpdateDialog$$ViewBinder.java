package com.jaltevan.jaltevan.todo;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class TodoUpdateDialog$$ViewBinder<T extends com.jaltevan.jaltevan.todo.TodoUpdateDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps. The view is looked up by id in source, then cast to the
   * field's declared type. The quoted field name only describes which field failed if a lookup or
   * cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.todo_list_spinner, "field 'mTodoSpinner'");
    target.mTodoSpinner = (Spinner) finder.castView(view, R.id.todo_list_spinner, "field 'mTodoSpinner'");
    view = (View) finder.findRequiredView(source, R.id.status_spinner, "field 'mStatusSpinner'");
    target.mStatusSpinner = (Spinner) finder.castView(view, R.id.status_spinner, "field 'mStatusSpinner'");
    view = (View) finder.findRequiredView(source, R.id.follow_up_date, "field 'mSelectDate'");
    target.mSelectDate = (EditText) finder.castView(view, R.id.follow_up_date, "field 'mSelectDate'");
    view = (View) finder.findRequiredView(source, R.id.todotype_label, "field 'mTodoTypeLabel'");
    target.mTodoTypeLabel = (TextView) finder.castView(view, R.id.todotype_label, "field 'mTodoTypeLabel'");
    view = (View) finder.findRequiredView(source, R.id.select_status_label, "field 'mSelectStatusLabel'");
    target.mSelectStatusLabel = (TextView) finder.castView(view, R.id.select_status_label, "field 'mSelectStatusLabel'");
    view = (View) finder.findRequiredView(source, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
    target.mFollowUpDateLabel = (TextView) finder.castView(view, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
  }

  /**
   * Sets the same six fields back to null so the target no longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.mTodoSpinner = null;
    target.mStatusSpinner = null;
    target.mSelectDate = null;
    target.mTodoTypeLabel = null;
    target.mSelectStatusLabel = null;
    target.mFollowUpDateLabel = null;
  }
}
