/*
 * Checks the events screen's validation and save. Pressing create on an empty form shows the
 * enter_event message and writes nothing. A filled form writes one Event flagged for upload and
 * closes the screen. The spinner picks rely on the pillar, event type and field worker rows that
 * EventsTestSetup seeds.
 */
package com.jaltevan.jaltevan.events;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.Event;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsActivityTest {

    @Rule
    public final EventsTestSetup setup = new EventsTestSetup();

    @Test
    public void createsAnEventFlaggedForUploadAndRefusesAnEmptyName() throws Exception {
        // The drawer's "events" item starts the screen with a plain intent.
        EventsActivity activity = setup.start(new Intent(setup.context, EventsActivity.class), EventsActivity.class);

        // The name is still empty, so create must stop at the name check before anything reaches
        // the database.
        activity.findViewById(R.id.create_button).performClick();
        // The error is a platform AlertDialog, so ShadowAlertDialog finds it; its text sits in the
        // view with id messages.
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.enter_event), ((TextView) error.findViewById(R.id.messages)).getText().toString());
        // No Event row proves the refusal happens before the insert.
        assertTrue(setup.db.getEventRuntimeDao().queryForAll().isEmpty());
        error.dismiss();

        ((EditText) activity.findViewById(R.id.event_name)).setText("Health camp");
        ((EditText) activity.findViewById(R.id.venue)).setText("Community hall");
        ((Spinner) activity.findViewById(R.id.pillar)).setSelection(1);
        // Settling lets any work started by the pillar pick finish before the event type is
        // chosen.
        settle();
        ((Spinner) activity.findViewById(R.id.event_type)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.organised_by)).setSelection(1);
        settle();
        screenshot(activity.getWindow().getDecorView(), "events");

        activity.findViewById(R.id.create_button).performClick();

        List<Event> events = setup.db.getEventRuntimeDao().queryForAll();
        assertEquals(1, events.size());
        Event event = events.get(0);
        assertEquals("Health camp", event.getName());
        assertEquals("Community hall", event.getVenue());
        // Each spinner's position 1 yields the only seeded row of its table: pillar 2, event type
        // 7 and field worker 3.
        assertEquals(2, event.getPillarId());
        assertEquals(7, event.getEventType());
        // The organiser is kept as a string id, unlike the numeric pillar and type.
        assertEquals("3", event.getOrganisedBy());
        // The insert flag marks the new row for upload.
        assertTrue(event.getInsertFlag());
        assertTrue(activity.isFinishing());
    }
}
