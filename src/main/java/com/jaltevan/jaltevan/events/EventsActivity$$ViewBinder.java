/*
 * Connects the views of the event-creation layout to the fields of EventsActivity, and disconnects
 * them again. bind looks up each of fourteen ids in the source and requires each one to exist. It
 * then casts the view to the type of the matching field and assigns it. unbind sets those same
 * fields back to null. bind must run before the activity reads any of these fields, which
 * EventsActivity arranges through ButterKnife.bind in onCreate.
 */
package com.jaltevan.jaltevan.events;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class EventsActivity$$ViewBinder<T extends EventsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a view by id and then casts it. The quoted text names the
   * field, so a missing id or a view of the wrong type can be traced to the field it was meant
   * for. The order of the pairs does not matter, because each pair writes a different field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.event_name, "field 'mEventEditText'");
    target.mEventEditText = finder.castView(view, R.id.event_name, "field 'mEventEditText'");
    view = finder.findRequiredView(source, R.id.venue, "field 'mVenueEditText'");
    target.mVenueEditText = finder.castView(view, R.id.venue, "field 'mVenueEditText'");
    view = finder.findRequiredView(source, R.id.select_date, "field 'mSelectDate'");
    target.mSelectDate = finder.castView(view, R.id.select_date, "field 'mSelectDate'");
    view = finder.findRequiredView(source, R.id.pillar, "field 'mPillarsSpinner'");
    target.mPillarsSpinner = finder.castView(view, R.id.pillar, "field 'mPillarsSpinner'");
    view = finder.findRequiredView(source, R.id.event_type, "field 'mEventTypesSpinner'");
    target.mEventTypesSpinner = finder.castView(view, R.id.event_type, "field 'mEventTypesSpinner'");
    view = finder.findRequiredView(source, R.id.organised_by, "field 'mOrganisedBySpinner'");
    target.mOrganisedBySpinner = finder.castView(view, R.id.organised_by, "field 'mOrganisedBySpinner'");
    view = finder.findRequiredView(source, R.id.event_label, "field 'mEventLabel'");
    target.mEventLabel = finder.castView(view, R.id.event_label, "field 'mEventLabel'");
    view = finder.findRequiredView(source, R.id.venue_label, "field 'mVenueLabel'");
    target.mVenueLabel = finder.castView(view, R.id.venue_label, "field 'mVenueLabel'");
    view = finder.findRequiredView(source, R.id.date_label, "field 'mDateLabel'");
    target.mDateLabel = finder.castView(view, R.id.date_label, "field 'mDateLabel'");
    view = finder.findRequiredView(source, R.id.pillar_label, "field 'mPillarLabel'");
    target.mPillarLabel = finder.castView(view, R.id.pillar_label, "field 'mPillarLabel'");
    view = finder.findRequiredView(source, R.id.event_type_label, "field 'mEventTypeLabel'");
    target.mEventTypeLabel = finder.castView(view, R.id.event_type_label, "field 'mEventTypeLabel'");
    view = finder.findRequiredView(source, R.id.organised_by_label, "field 'mOrganisedByLabel'");
    target.mOrganisedByLabel = finder.castView(view, R.id.organised_by_label, "field 'mOrganisedByLabel'");
    // Create and cancel are bound as TextView fields. The activity still attaches their click
    // handlers through findViewById on the same ids.
    view = finder.findRequiredView(source, R.id.create_button, "field 'mCreateButton'");
    target.mCreateButton = finder.castView(view, R.id.create_button, "field 'mCreateButton'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton'");
    target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the target no longer holds references to the
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mEventEditText = null;
    target.mVenueEditText = null;
    target.mSelectDate = null;
    target.mPillarsSpinner = null;
    target.mEventTypesSpinner = null;
    target.mOrganisedBySpinner = null;
    target.mEventLabel = null;
    target.mVenueLabel = null;
    target.mDateLabel = null;
    target.mPillarLabel = null;
    target.mEventTypeLabel = null;
    target.mOrganisedByLabel = null;
    target.mCreateButton = null;
    target.mCancelButton = null;
  }
}
