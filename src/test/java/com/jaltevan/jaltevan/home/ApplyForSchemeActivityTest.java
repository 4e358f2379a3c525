/*
 * Tests the scheme application screen in the same way as the document one, with document_flag
 * false rows and type-28 to-dos. apply opens the screen for a member, picks a scheme position,
 * always picks stage position 3 and taps create; schemes lists that member's scheme rows. The
 * first test checks which eligibility message each refused application shows. The second applies,
 * then edits the stage from the to-do list.
 */
package com.jaltevan.jaltevan.home;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.ToDo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyForSchemeActivityTest {

    @Rule
    public final HomeTestSetup setup = new HomeTestSetup();

    /** Opens the screen as the Landing member options do, picks the scheme and the stage "Applied" and taps create. */
    private ApplyForSchemeActivity apply(long member, int scheme) {
        Intent intent = new Intent(setup.context, ApplyForSchemeActivity.class).putExtra("BENEFICIARY_ID", member);
        ApplyForSchemeActivity activity = setup.start(ApplyForSchemeActivity.class, intent);
        ((Spinner) activity.findViewById(R.id.scheme_type_spinner)).setSelection(scheme);
        ((Spinner) activity.findViewById(R.id.stage_spinner)).setSelection(3);
        settle();
        activity.findViewById(R.id.create_button).performClick();
        settle();
        return activity;
    }

    private List<SchemeMaster> schemes(long member) throws Exception {
        return setup.db.getSchemeMasterRuntimeDao().queryBuilder().where().eq("member_id", member).and().eq("document_flag", false).query();
    }

    @Test
    public void showsTheFirstEligibilityCheckThatFails() throws Exception {
        // Seed schemes 2 - 4 each ask for one more thing than the members (30, single, not PLHIV) have.
        ApplyForSchemeActivity activity = apply(102, 2);
        // Each refusal toasts only the first check that fails. Scheme 2 fails on typology for
        // member 102, but member 101 passes that check and fails on age instead.
        assertEquals(activity.mStrTypologyNotmatch, setup.toast());
        activity = apply(101, 2);
        assertEquals(activity.mStrAgeNotmatch, setup.toast());
        activity = apply(101, 3);
        assertEquals(activity.mStrHealthStatusNotMatch, setup.toast());
        activity = apply(101, 4);
        assertEquals(activity.mStrSocialStatusNotMatch, setup.toast());
        // All four attempts were refused, so member 101 still has just the one scheme row it
        // started with.
        assertEquals(1, schemes(101).size());
    }

    @Test
    public void appliesForASchemeAndEditsItFromItsTodo() throws Exception {
        ApplyForSchemeActivity activity = apply(102, 1);
        screenshot(activity.getWindow().getDecorView(), "apply_for_scheme");
        // A successful create finishes the screen.
        assertTrue(activity.isFinishing());
        SchemeMaster master = schemes(102).get(0);
        assertEquals("3", master.getStage());
        ToDo todo = setup.db.getToDoRuntimeDao().queryForEq("todo_type", 28).get(0);
        // The type-28 to-do links to the scheme row through its report-incident id.
        assertEquals(master.getId(), todo.getReportIncidentId());

        activity = setup.start(ApplyForSchemeActivity.class, setup.tapTodo(todo.getId()));
        assertEquals("Priya Rani", ((TextView) activity.findViewById(R.id.team_member_textview)).getText().toString());
        // Reopened from its to-do, the screen restores the saved scheme and stage positions.
        assertEquals(1, ((Spinner) activity.findViewById(R.id.scheme_type_spinner)).getSelectedItemPosition());
        assertEquals(3, ((Spinner) activity.findViewById(R.id.stage_spinner)).getSelectedItemPosition());
        ((Spinner) activity.findViewById(R.id.stage_spinner)).setSelection(7);
        settle();
        activity.findViewById(R.id.create_button).performClick();
        settle();

        assertEquals("7", schemes(102).get(0).getStage());
        todo = setup.db.getToDoRuntimeDao().queryForEq("id", todo.getId()).get(0);
        assertEquals(7, todo.getStage());
        // As with documents, stage 7 sets the to-do's status to 3.
        assertEquals(3, todo.getStatus());
    }
}
