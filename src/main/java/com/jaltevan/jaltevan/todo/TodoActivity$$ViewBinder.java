package com.jaltevan.jaltevan.todo;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class TodoActivity$$ViewBinder<T extends TodoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure. Each lookup is followed by castView to the assigned field's type.
    view = finder.findRequiredView(source, R.id.todo_list, "field 'mTodoListView'");
    target.mTodoListView = finder.castView(view, R.id.todo_list, "field 'mTodoListView'");
    view = finder.findRequiredView(source, R.id.filter_pillar_spinner, "field 'mPillarFilterSpinner'");
    target.mPillarFilterSpinner = finder.castView(view, R.id.filter_pillar_spinner, "field 'mPillarFilterSpinner'");
    view = finder.findRequiredView(source, R.id.filter_status_spinner, "field 'mStatusFilterSpinner'");
    target.mStatusFilterSpinner = finder.castView(view, R.id.filter_status_spinner, "field 'mStatusFilterSpinner'");
    view = finder.findRequiredView(source, R.id.todo_search, "field 'mTodoSearch'");
    target.mTodoSearch = finder.castView(view, R.id.todo_search, "field 'mTodoSearch'");
    view = finder.findRequiredView(source, R.id.member_name_label, "field 'mMemberName'");
    target.mMemberName = finder.castView(view, R.id.member_name_label, "field 'mMemberName'");
    view = finder.findRequiredView(source, R.id.action_type_label, "field 'mActionType'");
    target.mActionType = finder.castView(view, R.id.action_type_label, "field 'mActionType'");
    view = finder.findRequiredView(source, R.id.followup_date_label, "field 'mFollowUpdate'");
    target.mFollowUpdate = finder.castView(view, R.id.followup_date_label, "field 'mFollowUpdate'");
  }

  /**
   * Drops only the target's references to the views. The views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.mTodoListView = null;
    target.mPillarFilterSpinner = null;
    target.mStatusFilterSpinner = null;
    target.mTodoSearch = null;
    target.mMemberName = null;
    target.mActionType = null;
    target.mFollowUpdate = null;
  }
}
