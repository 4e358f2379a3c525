/*
 * Checks that the boot broadcast starts LocationDetailsService and that the service writes the
 * device's last known position to field worker 11: first on the BackendStub's fieldworkers rows,
 * then, after another pull, in the local fieldworker table. setUp takes the application context, a
 * started stub and the ORMLite helper; tearDown releases the helper and stops the stub. The boot
 * helper seeds the shadowed LocationManager, calls MyBroadcastReceiver by hand, and builds the
 * service from the intent the receiver started.
 */
package com.jaltevan.jaltevan.services;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jaltevan.jaltevan.RobolectricSupport.db;
import static com.jaltevan.jaltevan.RobolectricSupport.startStub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationDetailsServiceTest {

    private Context context;
    private BackendStub stub;
    private JaltevanSqliteDbHelper helper;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        stub = startStub();
        helper = db();
    }

    @After
    public void tearDown() throws Exception {
        // OpenHelperManager closes the helper that db() took once its use count drops to zero.
        OpenHelperManager.releaseHelper();
        stub.stop();
    }

    @Test
    public void bootBroadcastStoresTheLastKnownLocationOnTheFieldWorkersRowAndOnTheServer() throws Exception {
        SyncTestHelper.signIn("fw1", "fw1pass");
        // The pull stores the FieldWorker row on the device; the second test shows that without it
        // the service sends nothing.
        SyncTestHelper.run(SyncInService.class);
        boot();

        // The upload may finish after boot returns, so the test polls the stub's row for up to 30
        // s; Gson only counts a JsonPrimitive string as equal to another string, so the latitude
        // must arrive as the text "17.385".
        assertTrue(RobolectricSupport.waitFor(30000, () -> new JsonPrimitive("17.385").equals(fieldWorker11().get("latitude"))));
        assertEquals("78.4867", fieldWorker11().get("longitude").getAsString());
        // A second pull copies the server's updated row back into the local fieldworker table,
        // which the raw query reads.
        SyncTestHelper.run(SyncInService.class);

        Cursor row = helper.getReadableDatabase().rawQuery("SELECT latitude, longitude FROM fieldworker WHERE id = ?", new String[]{"11"});
        row.moveToFirst();
        assertEquals("17.385", row.getString(0));
        assertEquals("78.4867", row.getString(1));
        row.close();
    }

    /** Before the first pull the device has no FieldWorker row: the service sends nothing and stops. */
    @Test
    public void bootBeforeTheFirstPullSendsNothing() throws Exception {
        SyncTestHelper.signIn("fw1", "fw1pass");
        // deepCopy keeps a snapshot that later changes to the returned row cannot alter.
        JsonObject before = fieldWorker11().deepCopy();
        boot();
        assertEquals(before, fieldWorker11());
    }

    /** Sets the device's last known location, sends the boot broadcast and runs the service it starts. */
    private void boot() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(17.385);
        location.setLongitude(78.4867);
        // Robolectric's LocationManager shadow returns this Location from getLastKnownLocation for
        // the GPS provider.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        new MyBroadcastReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationDetailsService.class.getName(), started.getComponent().getClassName());
        // Runs the service's create, onStartCommand and onDestroy in turn on the test thread.
        Robolectric.buildService(LocationDetailsService.class, started).create().startCommand(0, 1).destroy();
    }

    private JsonObject fieldWorker11() {
        for (JsonObject row : stub.rows("fieldworkers")) {
            if (row.get("id").getAsInt() == 11) {
                return row;
            }
        }
        // Fails the test when the stub has no row with id 11, instead of returning null.
        throw new AssertionError("no field worker 11");
    }
}
