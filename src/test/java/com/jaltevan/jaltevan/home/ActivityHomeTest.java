/*
 * Drives the signed-in, pulled home screen and checks what it shows and where each control leads:
 * the drawer header, the two sync labels, the toolbar badges, the three pie charts behind the
 * chart spinner and the broadcast list. The pie is tapped by working out touch coordinates on its
 * ring, and every tap or click is followed by settle so queued UI work and held AsyncTasks finish
 * before anything is asserted. assertOneToOne checks the fragment on top and then pops it, so the
 * next step in the same test starts from the dashboard again. text and assertOneToOne are
 * package-visible because the other home tests reuse them.
 */
package com.jaltevan.jaltevan.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.todo.TodoActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityHomeTest {

    /**
     * The single-argument constructor opens the home screen, and true also runs the first pull;
     * the rule builds a fresh backend and database before each test and tears them down after it.
     */
    @Rule
    public final HomeTestSetup setup = new HomeTestSetup(true);

    @Test
    public void dashboardShowsTheUserTheBadgesAndTheThreeChartsOfThePulledRows() throws Exception {
        ActivityHome home = setup.home;
        assertEquals("Worker", text(home.mNavigationView.getHeaderView(0), R.id.username));
        assertEquals("asha@example.org", text(home.mNavigationView.getHeaderView(0), R.id.email));
        assertEquals(home.getResources().getColor(R.color.color_green), home.mTextViewGetData.getCurrentTextColor());
        assertEquals(home.getResources().getColor(R.color.chart_red), home.mTextViewPushData.getCurrentTextColor());
        // To-do 202 is past its date and open; two of the three events are to come and pulled.
        assertEquals("1", text(home.findViewById(R.id.action_todo), R.id.actionbar_notifcation_textview));
        assertEquals("2", text(home.findViewById(R.id.action_broadcast_messages), R.id.actionbar_notifcation_textview));

        Spinner charts = (Spinner) home.findViewById(R.id.kp_spinner);
        PieChart pie = (PieChart) home.findViewById(R.id.chart1);
        // Vulnerability: member 102 (index 0) is least, 101 (index 2) less vulnerable: the upper half.
        assertValues(pie, 1, 1, 0, 0);
        screenshot(home.getWindow().getDecorView(), "home-dashboard");
        // At 270 degrees clockwise from the right the point is straight above the centre, so
        // whichever slice is drawn at the top is tapped; here that opens the dialog listing the
        // members of that slice.
        tap(pie, 270);
        ListView members = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.vulnerable_list);
        // Clicking the first row of that list must open the one-to-one screen for member 101.
        members.performItemClick(members.getChildAt(0), 0, 0);
        settle();
        assertOneToOne(home, 101);

        // Position 1 of the chart spinner swaps the pie's data in place, so the same chart object
        // now holds the two overdue-chart values.
        charts.setSelection(1);
        settle();
        assertValues(pie, 1, 1);
        tap(pie, 270);
        Intent overdue = shadowOf(home).getNextStartedActivity();
        assertEquals(TodoActivity.class.getName(), overdue.getComponent().getClassName());
        // The tapped slice carries its status id and label into the to-do list, which filters on
        // them.
        assertEquals(1, overdue.getIntExtra("STATUS_ID", -1));
        assertEquals("Overdue", overdue.getStringExtra("STATUS"));

        // Position 2 is the chart that also shows a count of members not met, read from the decor
        // view because that count lives outside the pie.
        charts.setSelection(2);
        settle();
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.member_not_met_count));
        home.findViewById(R.id.members_not_met).performClick();
        AlertDialog notMet = ShadowAlertDialog.getLatestAlertDialog();
        members = (ListView) notMet.findViewById(R.id.vulnerable_list);
        // Only one member is counted as not met, so the dialog lists exactly that one row.
        assertEquals(1, members.getCount());
        members.performItemClick(members.getChildAt(0), 0, 0);
        settle();
        assertOneToOne(home, 102);
    }

    @Test
    public void theToolbarsBroadcastItemListsThePulledEventsByDate() throws Exception {
        // The click goes to the badge icon inside the toolbar item's action view, which is the
        // view that carries the listener.
        setup.home.findViewById(R.id.action_broadcast_messages).findViewById(R.id.badge_icon).performClick();
        settle();
        AlertDialog broadcasts = ShadowAlertDialog.getLatestAlertDialog();
        screenshot(broadcasts.getWindow().getDecorView(), "home-broadcasts");
        ListView list = (ListView) broadcasts.findViewById(R.id.broadcast_list);
        assertEquals(2, list.getCount());
        // Rows are ordered by date, so the March event comes before the other one.
        assertEquals("Legal aid camp", text(list.getChildAt(0), R.id.broadcast_title));
        assertEquals("Mar", text(list.getChildAt(0), R.id.month));
        assertEquals("Health camp", text(list.getChildAt(1), R.id.broadcast_title));
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no view
     * under the parent has that id.
     */
    static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Fails first on a differing entry count, then on the first value that differs at all, since
     * the delta is zero; for example, assertValues(pie, 1, 1, 0, 0) needs exactly four entries.
     */
    private static void assertValues(PieChart pie, float... values) {
        List<Entry> entries = pie.getData().getDataSet().getYVals();
        assertEquals(values.length, entries.size());
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], entries.get(i).getVal(), 0f);
        }
    }

    /** Taps the ring of the pie (square, centred at the top of the view) at this angle, clockwise from the right. */
    private static void tap(PieChart pie, double degrees) {
        // When the legend is on, it is taken to use 20 dp per x label, and that height is
        // subtracted before the radius is worked out.
        int legend = pie.getLegend().isEnabled() ? pie.getData().getXVals().size() : 0;
        // Example: width 400, height 500, four labels at density 1 give min(400, 500 − 80) / 2 =
        // 200.
        float radius = Math.min(pie.getWidth(), pie.getHeight() - legend * 20f * pie.getResources().getDisplayMetrics().density) / 2f;
        float x = pie.getWidth() / 2f + (float) (0.9 * radius * Math.cos(Math.toRadians(degrees)));
        // With r = 200 at 270 degrees, x = 200 + 0 = 200 and y = 200 − 180 = 20, which is 0.9 r
        // from the centre, inside the ring and clear of its outer edge.
        float y = radius + (float) (0.9 * radius * Math.sin(Math.toRadians(degrees)));
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same place and time make a zero-length tap, which the chart
        // reads as a selection rather than a drag.
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The one-to-one screen is on top, for this member. */
    static void assertOneToOne(ActivityHome home, long member) {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // The last fragment the manager returns is taken as the one showing.
        Fragment top = fragments.get(fragments.size() - 1);
        assertTrue(top instanceof OneToOneFragment);
        assertTrue(top.isVisible());
        assertEquals(member, top.getArguments().getLong("BENEFICIARY_ID"));
        // Popping the back stack restores the dashboard, so a later tap in the same test is not
        // made under the one-to-one screen.
        home.getSupportFragmentManager().popBackStackImmediate();
    }
}
