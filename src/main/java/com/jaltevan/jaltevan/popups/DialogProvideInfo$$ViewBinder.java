/*
 * Connects the extra_info and title views of an inflated layout to the matching fields of a
 * DialogProvideInfo, and clears them again in unbind.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class DialogProvideInfo$$ViewBinder<T extends com.jaltevan.jaltevan.popups.DialogProvideInfo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws, naming the field, if the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.extra_info, "field 'mExtraInfo'");
    target.mExtraInfo = finder.castView(view, R.id.extra_info, "field 'mExtraInfo'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.mExtraInfo = null;
    target.title = null;
  }
}
