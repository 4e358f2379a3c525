/*
 * Connects the views of an inflated dialog layout to the widget fields of a DialogFreeFlow. bind
 * looks up each of ten ids in the source and assigns the view to its field, and unbind clears
 * those same ten fields. ButterKnife.bind(this, view) in the dialog runs bind, so the fields are
 * usable only after that call.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class DialogFreeFlow$$ViewBinder<T extends com.jaltevan.jaltevan.popups.DialogFreeFlow> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception that names the field when the id is missing from the
   * layout, and castView fails if the view cannot be cast to the field's type. Ids and field names
   * are paired as listed, so for example R.id.member_name fills mSerialNoLabel.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.save_button, "field 'mSaveButton'");
    target.mSaveButton = finder.castView(view, R.id.save_button, "field 'mSaveButton'");
    view = finder.findRequiredView(source, R.id.name_label, "field 'mNameLabel'");
    target.mNameLabel = finder.castView(view, R.id.name_label, "field 'mNameLabel'");
    view = finder.findRequiredView(source, R.id.phone_number_label, "field 'mPhoneNumberLabel'");
    target.mPhoneNumberLabel = finder.castView(view, R.id.phone_number_label, "field 'mPhoneNumberLabel'");
    view = finder.findRequiredView(source, R.id.member_name, "field 'mSerialNoLabel'");
    target.mSerialNoLabel = finder.castView(view, R.id.member_name, "field 'mSerialNoLabel'");
    view = finder.findRequiredView(source, R.id.status, "field 'mNameTableLabel'");
    target.mNameTableLabel = finder.castView(view, R.id.status, "field 'mNameTableLabel'");
    view = finder.findRequiredView(source, R.id.follow_up_date, "field 'mPhoneLabel'");
    target.mPhoneLabel = finder.castView(view, R.id.follow_up_date, "field 'mPhoneLabel'");
  }

  /**
   * Sets every field assigned in bind back to null so that the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.mName = null;
    target.mPhone = null;
    target.mListView = null;
    target.mSaveButton = null;
    target.mNameLabel = null;
    target.mPhoneNumberLabel = null;
    target.mSerialNoLabel = null;
    target.mNameTableLabel = null;
    target.mPhoneLabel = null;
  }
}
