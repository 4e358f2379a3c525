package com.jaltevan.jaltevan.todo;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class TodoFreeFlowDialog$$ViewBinder<T extends TodoFreeFlowDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view must be present in source: findRequiredView fails when the id is missing, and the
   * quoted field name appears in that failure message. castView then converts the plain View to
   * the field's declared type, such as Spinner, EditText or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.todo_list_spinner, "field 'mTodoSpinner'");
    target.mTodoSpinner = finder.castView(view, R.id.todo_list_spinner, "field 'mTodoSpinner'");
    view = finder.findRequiredView(source, R.id.status_spinner, "field 'mStatusSpinner'");
    target.mStatusSpinner = finder.castView(view, R.id.status_spinner, "field 'mStatusSpinner'");
    view = finder.findRequiredView(source, R.id.editTextName, "field 'mName'");
    target.mName = finder.castView(view, R.id.editTextName, "field 'mName'");
    view = finder.findRequiredView(source, R.id.editTextPhone, "field 'mPhoneNumber'");
    target.mPhoneNumber = finder.castView(view, R.id.editTextPhone, "field 'mPhoneNumber'");
    view = finder.findRequiredView(source, R.id.follow_up_date, "field 'mSelectDate'");
    target.mSelectDate = finder.castView(view, R.id.follow_up_date, "field 'mSelectDate'");
    view = finder.findRequiredView(source, R.id.todotype_label, "field 'mTodoTypeLabel'");
    target.mTodoTypeLabel = finder.castView(view, R.id.todotype_label, "field 'mTodoTypeLabel'");
    view = finder.findRequiredView(source, R.id.name_label, "field 'mNameLabel'");
    target.mNameLabel = finder.castView(view, R.id.name_label, "field 'mNameLabel'");
    view = finder.findRequiredView(source, R.id.phone_number_label, "field 'mPhoneNumberLabel'");
    target.mPhoneNumberLabel = finder.castView(view, R.id.phone_number_label, "field 'mPhoneNumberLabel'");
    view = finder.findRequiredView(source, R.id.select_status_label, "field 'mSelectStatus'");
    target.mSelectStatus = finder.castView(view, R.id.select_status_label, "field 'mSelectStatus'");
    view = finder.findRequiredView(source, R.id.follow_up_date_label, "field 'mFollowUpDateLabel'");
    target.mFollowUpDateLabel = finder.castView(view, R.id.follow_up_date_label, "field 'mFollowUpDateLabel'");
  }

  /**
   * Nulls exactly the fields that bind set, so a bind followed by unbind leaves no view references
   * on the target.
   */
  @Override public void unbind(T target) {
    target.mTodoSpinner = null;
    target.mStatusSpinner = null;
    target.mName = null;
    target.mPhoneNumber = null;
    target.mSelectDate = null;
    target.mTodoTypeLabel = null;
    target.mNameLabel = null;
    target.mPhoneNumberLabel = null;
    target.mSelectStatus = null;
    target.mFollowUpDateLabel = null;
  }
}
