/*
 * Tests the document application screen, opened for member 101 as the member options open it.
 * apply picks the document, stage and response spinner positions and taps create, and document
 * fetches the member's one document row (document_flag true), failing if there is not exactly one.
 * The first test checks that a missing stage is refused, that a valid application stores a
 * scheme-master row with a linked type-29 to-do and closes the screen, and that a repeat is
 * refused. The second test reopens the application from the to-do list, changes the stage and
 * checks that both rows follow.
 */
package com.jaltevan.jaltevan.home;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.todo.TodoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyForDocumentActivityTest {

    @Rule
    public final HomeTestSetup setup = new HomeTestSetup();

    /** Opens the screen as the Landing member options do for member 101, picks these rows and taps create. */
    private ApplyForDocumentActivity apply(int document, int stage, int response) {
        Intent intent = new Intent(setup.context, ApplyForDocumentActivity.class).putExtra("BENEFICIARY_ID", 101L);
        ApplyForDocumentActivity activity = setup.start(ApplyForDocumentActivity.class, intent);
        ((Spinner) activity.findViewById(R.id.document_type_spinner)).setSelection(document);
        ((Spinner) activity.findViewById(R.id.stage_spinner)).setSelection(stage);
        // The response is set only after the stage selection has been handled, so whatever the
        // screen does on a stage change happens before it.
        settle();
        ((Spinner) activity.findViewById(R.id.response_spinner)).setSelection(response);
        settle();
        activity.findViewById(R.id.create_button).performClick();
        settle();
        return activity;
    }

    private SchemeMaster document(long member) throws Exception {
        List<SchemeMaster> masters = setup.db.getSchemeMasterRuntimeDao().queryBuilder().where()
                .eq("member_id", member).and().eq("document_flag", true).query();
        // Exactly one row is required, which also proves that a refused repeat adds no second row.
        assertEquals(1, masters.size());
        return masters.get(0);
    }

    @Test
    public void appliesForADocumentOnceForAMember() throws Exception {
        // Stage position 0 does not count as a chosen stage, so create only toasts and stores
        // nothing.
        ApplyForDocumentActivity refused = apply(1, 0, 0);
        assertEquals(refused.mStrSelectStage, setup.toast());

        ApplyForDocumentActivity activity = apply(1, 3, 0);
        screenshot(activity.getWindow().getDecorView(), "apply_for_document");
        SchemeMaster master = document(101);
        assertEquals(1, master.getSchemeId());
        // The stage is stored as the text of the spinner position, so position 3 becomes "3".
        assertEquals("3", master.getStage());
        ToDo todo = setup.db.getToDoRuntimeDao().queryForEq("todo_type", 29).get(0);
        // The to-do points back at the document row through its report-incident id, which is how
        // the to-do list finds the application again.
        assertEquals(master.getId(), todo.getReportIncidentId());
        assertEquals(101, todo.getBeneficiaryId());
        // Applying also rewrites the member's last meeting date, so it no longer equals the seeded
        // value.
        assertNotEquals("2025-01-01T10:00:00.000Z", setup.db.getBeneficiaryRuntimeDao().queryForEq("id", 101L).get(0).getLastMeetingDate());
        assertTrue(activity.isFinishing());

        // Same document, stage and response for the same member.
        ApplyForDocumentActivity again = apply(1, 3, 0);
        assertEquals(again.mStrDocumentAlreadyAdded, setup.toast());
        document(101);
    }

    @Test
    public void editsTheApplicationFromItsTodo() throws Exception {
        apply(2, 4, 1);
        ToDo todo = setup.db.getToDoRuntimeDao().queryForEq("todo_type", 29).get(0);

        // Going through the to-do list checks the intent that list builds, not one made by the
        // test.
        ApplyForDocumentActivity activity = setup.start(ApplyForDocumentActivity.class, setup.tapTodo(todo.getId()));
        // The reopened screen shows the member's name and restores all three spinner positions
        // saved by apply(2, 4, 1).
        assertEquals("Lakshmi Devi", ((TextView) activity.findViewById(R.id.team_member_textview)).getText().toString());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.document_type_spinner)).getSelectedItemPosition());
        assertEquals(4, ((Spinner) activity.findViewById(R.id.stage_spinner)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) activity.findViewById(R.id.response_spinner)).getSelectedItemPosition());
        screenshot(activity.getWindow().getDecorView(), "edit_document");

        ((Spinner) activity.findViewById(R.id.stage_spinner)).setSelection(7);
        settle();
        activity.findViewById(R.id.create_button).performClick();
        settle();

        // The edit updates the existing row; document still finds exactly one.
        assertEquals("7", document(101).getStage());
        todo = setup.db.getToDoRuntimeDao().queryForEq("id", todo.getId()).get(0);
        assertEquals(7, todo.getStage());
        // At stage 7 the to-do's status becomes 3, and its stage is kept as a number, not text.
        assertEquals(3, todo.getStatus());
        // Saving an edit sends the user back to the to-do list.
        assertEquals(TodoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
