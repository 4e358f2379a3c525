/*
 * Looks up the champions dialog's title and list views by id in the inflated layout and assigns
 * them to its fields, failing on a missing or wrongly typed view. unbind clears both fields.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * ChampionsDialog$$ViewBinder binding views to variables
 * @see ButterKnife.ViewBinder
 */
public class ChampionsDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.ChampionsDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.champions_list, "field 'mChampionsList'");
    target.mChampionsList = (ListView) finder.castView(view, R.id.champions_list, "field 'mChampionsList'");
  }

  /**
   * Nulling both fields stops the dialog from holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.mChampionsList = null;
  }
}
