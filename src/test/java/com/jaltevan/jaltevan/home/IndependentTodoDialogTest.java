/*
 * Starts from the home drawer's add-to-do item and walks through its two dialogs: a member picker,
 * then the to-do form. It checks that pressing done with no member, and saving with no type, each
 * show an error dialog and write nothing. It then checks that a complete "Refer to counsellor"
 * to-do is saved for the chosen member with its date, contact fields and insert flag. done presses
 * the positive button of the latest alert dialog, and errorMessage reads the latest one and
 * dismisses it so that a later getLatestAlertDialog returns the next dialog.
 */
package com.jaltevan.jaltevan.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.ToDo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.pickDate;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndependentTodoDialogTest {

    @Rule
    public final HomeTestSetup setup = new HomeTestSetup(true);

    @Test
    public void addsAToDoForTheChosenMemberFlaggedForUploadAndRefusesNoMemberOrType() throws Exception {
        ActivityHome home = setup.home;
        // The row count is kept so the refused save can be shown to have written nothing.
        long before = setup.db.getToDoRuntimeDao().countOf();
        home.mNavigationView.getMenu().performIdentifierAction(R.id.add_todo, 0);
        settle();
        // Done with no member chosen brings up the error dialog instead of the form.
        done();
        assertEquals(home.mStrSelectMemberName, errorMessage());

        home.mNavigationView.getMenu().performIdentifierAction(R.id.add_todo, 0);
        settle();
        ListView members = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.beneficiaries_list);
        // The row at index 1 of the picker is member 102, as the saved row confirms later.
        members.getChildAt(1).findViewById(R.id.spinner_text).performClick();
        done();
        // The form is a dialog fragment registered under the tag "TAG", so it is found by that tag
        // to reach its dialog.
        IndependentTodoDialog todo = (IndependentTodoDialog) home.getSupportFragmentManager().findFragmentByTag("TAG");
        Dialog dialog = todo.getDialog();
        dialog.findViewById(R.id.save_button).performClick();
        assertEquals(todo.mStrSelectTodoType, errorMessage());
        assertEquals(before, setup.db.getToDoRuntimeDao().countOf());

        // "Refer to counsellor" (35) asks for a name and a phone number.
        ((Spinner) dialog.findViewById(R.id.todo_list_spinner)).setSelection(2);
        // The selection listener runs before the fields are filled, so the name and phone inputs
        // this type uses are in place.
        settle();
        ((EditText) dialog.findViewById(R.id.editTextName)).setText("Dr Mehta");
        ((EditText) dialog.findViewById(R.id.editTextPhone)).setText("9811111111");
        // Ten days from today, so the follow-up date lies in the future whenever the test runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        pickDate(dialog.findViewById(R.id.follow_up_date), day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        screenshot(dialog.getWindow().getDecorView(), "home-add-todo");
        dialog.findViewById(R.id.save_button).performClick();
        settle();

        assertFalse(dialog.isShowing());
        List<ToDo> made = setup.db.getToDoRuntimeDao().queryBuilder().where().eq("todo_type", 35).query();
        assertEquals(1, made.size());
        ToDo row = made.get(0);
        assertEquals(102, row.getBeneficiaryId());
        assertEquals(1, row.getStatus());
        // Type 35 is saved under pillar 5 and status 1.
        assertEquals(5, row.getPillarId());
        // %tF gives year-month-day in the device's calendar, so the stored value is the picked day
        // at midnight with a Z suffix, not a converted instant.
        assertEquals(String.format("%tF", day) + "T00:00:00.000Z", row.getDateTime());
        assertEquals(11, row.getLastModifiedBy());
        assertEquals("Dr Mehta", row.getName());
        assertEquals("9811111111", row.getPhone());
        // The insert flag marks the new row to be sent up on the next push.
        assertTrue(row.getInsertFlag());
    }

    private static void done() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static String errorMessage() {
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        String message = ActivityHomeTest.text(error.getWindow().getDecorView(), R.id.messages);
        // Dismissing the error dialog leaves the next dialog as the latest, so later lookups do
        // not return this one.
        error.dismiss();
        return message;
    }
}
