/*
 * Binds the view with id parent_view from the source into the fragment's mParentView, and unbind
 * clears that reference. findRequiredView is given the field description to report when the view
 * is absent.
 */
package com.jaltevan.jaltevan.onetoone;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class OneToOneDataFragment$$ViewBinder<T extends OneToOneDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parent_view, "field 'mParentView'");
    target.mParentView = finder.castView(view, R.id.parent_view, "field 'mParentView'");
  }

  @Override
  public void unbind(T target) {
    target.mParentView = null;
  }
}
