/*
 * Checks that the member options dialog, reached from the home search or from a member's name in
 * the to-do list, opens each of its screens for member 102. OPTIONS and SCREENS are parallel
 * arrays: the button at index i must start the activity at index i. assertOpens taps an option in
 * the latest dialog, checks that the dialog closes and that the intent names the right screen and
 * member, then starts that screen and checks it did not finish at once. One-to-one opens the
 * fragment inside home when chosen from the search, but starts a new home screen when chosen from
 * the to-do list.
 */
package com.jaltevan.jaltevan.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.events.FinancialPlanningActivity;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.member.AddMemberActivity;
import com.jaltevan.jaltevan.todo.TodoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.jaltevan.jaltevan.RobolectricSupport.pickSuggestion;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberOptionsTest {

    @Rule
    public final HomeTestSetup setup = new HomeTestSetup(true);

    /**
     * Order matters: an option added here needs its screen at the same index in SCREENS.
     */
    private static final int[] OPTIONS = {R.id.report_incident, R.id.apply_for_scheme, R.id.apply_for_document, R.id.edit_beneficiary, R.id.financial_planning};
    private static final Class<?>[] SCREENS = {ReportIncidentActivity.class, ApplyForSchemeActivity.class, ApplyForDocumentActivity.class, AddMemberActivity.class, FinancialPlanningActivity.class};

    @Test
    public void theSearchAndAToDoRowsMemberOpenEachOptionForThatMember() throws Exception {
        ActivityHome home = setup.home;
        AutoCompleteTextView search = (AutoCompleteTextView) home.findViewById(R.id.beneficiary_search);
        // The "Pri" suggestion is member 102, and picking it opens the options dialog.
        pickSuggestion(search, "Pri");
        screenshot(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "home-member-options");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.one_to_one).performClick();
        settle();
        ActivityHomeTest.assertOneToOne(home, 102);
        for (int i = 0; i < OPTIONS.length; i++) {
            // Each option closes the dialog, so the suggestion is picked again on every pass to
            // reopen it.
            pickSuggestion(search, "Pri");
            assertOpens(home, OPTIONS[i], SCREENS[i], 102);
        }

        // A to-do row's member name, in the list the toolbar's to-do badge opens.
        home.findViewById(R.id.action_todo).findViewById(R.id.badge_icon).performClick();
        Activity todos = RobolectricSupport.start(TodoActivity.class, shadowOf(home).getNextStartedActivity()).get();
        settle();
        ListView rows = (ListView) todos.findViewById(R.id.todo_list);
        int row = 0;
        // Rows are built with getView rather than read from laid-out children, so the member's row
        // is found even if it is not on screen.
        while (!"Priya Rani".equals(ActivityHomeTest.text(rows.getAdapter().getView(row, null, rows), R.id.member_name))) {
            row++;
        }
        for (int i = 0; i < OPTIONS.length; i++) {
            // A freshly built row is clicked on each pass, because each option closes the dialog
            // and a new one is needed.
            rows.getAdapter().getView(row, null, rows).findViewById(R.id.member_name).performClick();
            assertOpens(todos, OPTIONS[i], SCREENS[i], 102);
        }
        // One-to-one starts a new home screen for the member, which opens it there.
        rows.getAdapter().getView(row, null, rows).findViewById(R.id.member_name).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.one_to_one).performClick();
        Intent again = shadowOf(todos).getNextStartedActivity();
        assertEquals(102, again.getLongExtra("TODO_BENEFICIARY_ID", -1));
        ActivityHome memberHome = RobolectricSupport.start(ActivityHome.class, again).get();
        settle();
        ActivityHomeTest.assertOneToOne(memberHome, 102);
    }

    /** Taps the option in the dialog that shows, and starts the screen it asks for. */
    private static void assertOpens(Activity from, int option, Class<?> screen, long member) {
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        options.findViewById(option).performClick();
        // Choosing an option must close the dialog before the screen starts.
        assertFalse(options.isShowing());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(member, intent.getLongExtra("BENEFICIARY_ID", -1));
        Activity shown = RobolectricSupport.start(screen.asSubclass(Activity.class), intent).get();
        settle();
        // A screen that closes itself in onCreate, for example on a member it cannot load, would
        // fail here.
        assertFalse(shown.isFinishing());
    }
}
