/*
 * Connects the dialog's annotated view fields to its inflated layout: bind looks up each id in the
 * source view and casts it to the field's widget type, and unbind clears the same five fields. The
 * dialog triggers bind through ButterKnife.bind, so the fields are usable only after that call.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * ApplicationFlowDialog$$ViewBinder binding views to variables
 * @see ButterKnife.ViewBinder
 */
public class ApplicationFlowDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.ApplicationFlowDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id stops binding with an error that names the field from
    // the description string, and castView likewise reports a view of the wrong type.
    view = (View) finder.findRequiredView(source, R.id.stage_spinner, "field 'mStageSpinner'");
    target.mStageSpinner = (Spinner) finder.castView(view, R.id.stage_spinner, "field 'mStageSpinner'");
    view = (View) finder.findRequiredView(source, R.id.scheme_document_spinner, "field 'mSchemeDocumentSpinner'");
    target.mSchemeDocumentSpinner = (Spinner) finder.castView(view, R.id.scheme_document_spinner, "field 'mSchemeDocumentSpinner'");
    view = (View) finder.findRequiredView(source, R.id.follow_up_date, "field 'mFollowUpDate'");
    target.mFollowUpDate = (EditText) finder.castView(view, R.id.follow_up_date, "field 'mFollowUpDate'");
    view = (View) finder.findRequiredView(source, R.id.member_name, "field 'mMemberNames'");
    target.mMemberNames = (EditText) finder.castView(view, R.id.member_name, "field 'mMemberNames'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    // Clearing every bound reference lets the target drop its widgets once it is unbound.
    target.mStageSpinner = null;
    target.mSchemeDocumentSpinner = null;
    target.mFollowUpDate = null;
    target.mMemberNames = null;
    target.title = null;
  }
}
