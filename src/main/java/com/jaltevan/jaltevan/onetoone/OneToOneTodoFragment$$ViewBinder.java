package com.jaltevan.jaltevan.onetoone;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class OneToOneTodoFragment$$ViewBinder<T extends OneToOneTodoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.todo_list, "field 'mTodoListView'");
    target.mTodoListView = (ListView) finder.castView(view, R.id.todo_list, "field 'mTodoListView'");
  }

  @Override public void unbind(T target) {
    target.mTodoListView = null;
  }
}
