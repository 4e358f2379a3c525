/*
 * Wires the incident type fragment's six view fields to their views by id, and clears them again.
 * bind finds each view by id in the given source through the finder. It then casts the view to the
 * field's declared type and assigns it to the target. unbind sets each of the same fields back to
 * null, so the fragment stops referring to views it no longer shows.
 */
package com.jaltevan.jaltevan.home.incident;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class IncidentTypeFragment$$ViewBinder<T extends com.jaltevan.jaltevan.home.incident.IncidentTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup comes before its cast. The quoted field name is the description the
    // finder is given for the view it expects, so a missing id or a wrong view type can be traced
    // to that field.
    view = finder.findRequiredView(source, R.id.incident_type, "field 'mIncidentTypesList'");
    target.mIncidentTypesList = finder.castView(view, R.id.incident_type, "field 'mIncidentTypesList'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
    target.mNextButton = finder.castView(view, R.id.next_button, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
    target.mPrevButton = finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
    view = finder.findRequiredView(source, R.id.incident_type_label, "field 'mIncidentTypeLabel'");
    target.mIncidentTypeLabel = finder.castView(view, R.id.incident_type_label, "field 'mIncidentTypeLabel'");
    view = finder.findRequiredView(source, R.id.severity_of_incident_label, "field 'mSeverityOfIncidentLabel'");
    target.mSeverityOfIncidentLabel = finder.castView(view, R.id.severity_of_incident_label, "field 'mSeverityOfIncidentLabel'");
    view = finder.findRequiredView(source, R.id.incident_severity_spinner, "field 'mIncidentSeveritySpinner'");
    target.mIncidentSeveritySpinner = finder.castView(view, R.id.incident_severity_spinner, "field 'mIncidentSeveritySpinner'");
  }

  @Override public void unbind(T target) {
    // Clearing all six fields here means any use of them after unbind fails with a null reference
    // rather than touching a stale view.
    target.mIncidentTypesList = null;
    target.mNextButton = null;
    target.mPrevButton = null;
    target.mIncidentTypeLabel = null;
    target.mSeverityOfIncidentLabel = null;
    target.mIncidentSeveritySpinner = null;
  }
}
