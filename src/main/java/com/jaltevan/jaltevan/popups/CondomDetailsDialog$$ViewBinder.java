/*
 * Connects the views in the condom details dialog's layout to the dialog's fields, and clears
 * those fields again. When the dialog calls ButterKnife.bind(this, view), bind runs: it looks up
 * each of the seven required views by resource id and casts it into the matching field. unbind
 * sets the same seven fields back to null.
 */
package com.jaltevan.jaltevan.popups;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class CondomDetailsDialog$$ViewBinder<T extends com.jaltevan.jaltevan.popups.CondomDetailsDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source. The quoted field name is
    // included in that failure message.
    view = finder.findRequiredView(source, R.id.date_provided, "field 'mDateProvided'");
    // castView converts the view to the field's declared type, here an EditText or a TextView.
    target.mDateProvided = finder.castView(view, R.id.date_provided, "field 'mDateProvided'");
    view = finder.findRequiredView(source, R.id.condoms_asked, "field 'mAsked'");
    target.mAsked = finder.castView(view, R.id.condoms_asked, "field 'mAsked'");
    view = finder.findRequiredView(source, R.id.condoms_provided, "field 'mProvided'");
    target.mProvided = finder.castView(view, R.id.condoms_provided, "field 'mProvided'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.no_of_condoms_asked_label, "field 'mNoOfCondomsAsked'");
    target.mNoOfCondomsAsked = finder.castView(view, R.id.no_of_condoms_asked_label, "field 'mNoOfCondomsAsked'");
    view = finder.findRequiredView(source, R.id.no_of_condoms_provided_label, "field 'mNoOfCondomsProvided'");
    target.mNoOfCondomsProvided = finder.castView(view, R.id.no_of_condoms_provided_label, "field 'mNoOfCondomsProvided'");
    view = finder.findRequiredView(source, R.id.date_provided_label, "field 'mDateProvidedLabel'");
    target.mDateProvidedLabel = finder.castView(view, R.id.date_provided_label, "field 'mDateProvidedLabel'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references stops the target from holding on to views after unbinding.
    target.mDateProvided = null;
    target.mAsked = null;
    target.mProvided = null;
    target.title = null;
    target.mNoOfCondomsAsked = null;
    target.mNoOfCondomsProvided = null;
    target.mDateProvidedLabel = null;
  }
}
