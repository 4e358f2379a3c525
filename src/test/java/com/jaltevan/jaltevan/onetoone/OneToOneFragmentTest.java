/*
 * Drives the one-to-one survey fragment under Robolectric for seeded members 101 and 102. Each
 * test opens a member through the setup rule, then taps the fragment's buttons and tabs, flushing
 * the main looper after each tap. It reaches popups as the latest alert dialog and checks what the
 * code wrote: answer rows, to-do rows and the member's progress columns. Because every tap is
 * followed by settle(), each assertion sees the screen after all posted work has run.
 */
package com.jaltevan.jaltevan.onetoone;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.ToDo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.pickDate;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode renders real pixels, which the screenshot calls need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneToOneFragmentTest {

    /**
     * A fresh setup per test gives the database, the home activity, open(id) and member(id), which
     * rereads the stored row.
     */
    @Rule
    public final OneToOneTestSetup setup = new OneToOneTestSetup();

    /**
     * These aliases let answer() take a single sequence that mixes Yes, No and Prev taps.
     */
    private static final int YES = R.id.yes_button, NO = R.id.no_button, PREV = R.id.prev_button;
    /**
     * Reassigned on each open, because opening a member again yields a new fragment instance.
     */
    private OneToOneFragment fragment;

    /** Consent: No leaves the screen and stores nothing; Yes stores it and starts at Health 1; a later visit resumes. */
    @Test
    public void consentIsAskedOnceAndTheSurveyResumesWhereItStopped() throws Exception {
        // The seed's members have consented: 102 becomes one who has not been asked yet.
        setup.db.getBeneficiaryRuntimeDao().executeRaw("UPDATE beneficiary SET consent = 0 WHERE id = ?", "102");
        // With consent at 0, opening member 102 shows the consent dialog before any question.
        fragment = setup.open(102);
        // Declining removes the fragment and leaves consent false in the database.
        ok(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(fragment.isAdded());
        assertFalse(setup.member(102).getConsent());

        // Nothing was stored after the refusal, so the dialog is asked again.
        fragment = setup.open(102);
        AlertDialog consent = dialog();
        assertEquals(fragment.getString(R.string.one_to_one_consent), ((TextView) consent.findViewById(android.R.id.message)).getText().toString());
        screenshot(consent.getWindow().getDecorView(), "onetoone-consent");
        ok(DialogInterface.BUTTON_POSITIVE);
        assertTrue(setup.member(102).getConsent());
        assertShows("Has the member had any STI symptoms in the last three months?");
        answer(YES);

        // Back leaves the screen. settle() lets the pop finish before the reopen, which must start
        // from the stored progress, one question past Health 1.
        setup.home.onBackPressed();
        settle();
        fragment = setup.open(102);
        assertShows("Has the member had an STI test in the last three months?");
    }

    /** Yes and No follow each question's action, save both answer rows and move the member's progress; Prev and the tabs jump. */
    @Test
    public void answersFollowEachActionAndMoveTheMembersProgress() throws Exception {
        fragment = setup.open(101);
        assertShows("Has the member had any STI symptoms in the last three months?");
        // Tapping the question reads it aloud, and the TextToSpeech shadow records the exact text
        // that was spoken.
        tap(R.id.question);
        assertEquals(shown(), shadowOf(fragment.textToSpeech).getLastSpokenText());

        // After answering question 1 with No, the member's progress columns read pillar 5,
        // question 2.
        answer(NO);
        assertShows("Has the member had an HIV test in the last six months?");
        assertEquals("no", answerTo(1).getAnswer());
        assertProgress(5, 2);
        // Prev then Yes overwrites the member's answer for question 1. The all-answers table keeps
        // both the "no" and the "yes" rows, hence the count of 2.
        answer(PREV);
        assertShows("Has the member had any STI symptoms in the last three months?");
        answer(YES);
        assertEquals("yes", answerTo(1).getAnswer());
        assertEquals(2, setup.db.getRuntimeAllSurveyAnswerDao().queryForEq("question_id", 1).size());
        answer(NO, NO, NO);
        assertShows("Has the member had a syphilis test?");
        answer(NO, NO, YES);
        // The positive button confirms the popup that this Yes opened, which moves the survey to
        // the next question.
        ok(DialogInterface.BUTTON_POSITIVE);
        assertShows("Does the member know where the nearest clinic is?");
        answer(NO);
        ok(DialogInterface.BUTTON_POSITIVE);
        assertShows("Has the member faced violence in the last six months?");
        // Prev followed by Yes lands back on the violence question, and that Yes replaces the
        // stored answer for question 10.
        answer(PREV, YES);
        assertShows("Has the member faced violence in the last six months?");
        assertEquals("yes", answerTo(10).getAnswer());

        // The fourth answer, Yes, opens the free-flow dialog. The loop saves two entries,
        // refetching the dialog each time because it stays the latest one shown.
        answer(NO, NO, NO, YES);
        for (String person : new String[]{"Anita", "Ravi"}) {
            ((EditText) dialog().findViewById(R.id.name)).setText(person);
            ((EditText) dialog().findViewById(R.id.phone)).setText("9876543210");
            dialog().findViewById(R.id.save_button).performClick();
        }
        ok(DialogInterface.BUTTON_POSITIVE);
        // Each saved entry becomes its own to-do row for question 13, so there are two rows with
        // distinct ids.
        List<ToDo> todos = setup.db.getToDoRuntimeDao().queryForEq("question_id", 13);
        assertEquals("Anita", todos.get(0).getName());
        assertNotEquals(todos.get(0).getId(), todos.get(1).getId());
        answer(NO);
        // This No stores phone type 3 on the member.
        assertEquals(3, (int) setup.member(101).getPhoneType());
        answer(YES);
        assertShows("Does the member need a follow-up visit?");
        answer(NO);
        assertShows("Does the member have a voter ID?");

        // The fs tab jumps straight to that pillar's first question.
        tap(R.id.fs);
        assertShows("Does the member keep all savings at home?");
        answer(NO);
        // The popup title is "FS: " plus the question, followed by the answer in capitals in
        // parentheses.
        assertEquals("FS: Does the member keep all savings at home? (NO)", ((TextView) dialog().findViewById(R.id.title)).getText().toString());
        // The month picked is kept, though it lies before today and the member had none.
        AlertDialog saving = dialog();
        // Months are zero-based here, so 4 selects May and is stored as 2025-05-20.
        pickDate(saving.findViewById(R.id.select_date), 2025, 4, 20);
        saving.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2025-05-20T00:00:00.000Z", setup.member(101).getMonthoflastsaving());
        answer(NO);
        ok(DialogInterface.BUTTON_POSITIVE);
        assertShows("Has the member opened a new savings account?");
        answer(YES);
        ok(DialogInterface.BUTTON_POSITIVE);
        answer(YES);
        ok(DialogInterface.BUTTON_POSITIVE);
        assertShows("Has the member joined a pension scheme?");
        answer(YES, YES);
        assertShows("Has the member attended a financial literacy session?");
        screenshot(fragment.getView(), "onetoone-answers");
        Beneficiary member = setup.member(101);
        // Each of the preceding Yes answers raised one counter column from none to 1.
        assertEquals(1, (int) member.getNoofinformalsavingsources());
        assertEquals(1, (int) member.getNoofformalcreditsources());
        assertEquals(1, (int) member.getNoofsavingaccounts());
        assertEquals(1, (int) member.getNoofinsuranceproducts());
        assertEquals(1, (int) member.getNoofpensionproducts());
        assertEquals(1, (int) member.getNoofinformalcreditsources());
        // After the finance answers, the progress columns read pillar 3, question 9.
        assertProgress(3, 9);
    }

    /** Free flow refuses an entry without a name, then one with a phone under 10 digits, with the code's messages. */
    @Test
    public void freeFlowRefusesAnEmptyNameAndAShortPhone() throws Exception {
        fragment = setup.open(101);
        // The ssj tab followed by No, No, No, Yes reaches the same free-flow dialog as in the test
        // above.
        tap(R.id.ssj);
        answer(NO, NO, NO, YES);
        AlertDialog freeFlow = dialog();
        EditText name = (EditText) freeFlow.findViewById(R.id.name), phone = (EditText) freeFlow.findViewById(R.id.phone);
        phone.setText("9876543210");
        freeFlow.findViewById(R.id.save_button).performClick();
        // A phone with an empty name is refused first. Fixing the name then exposes the length
        // check on the 5-digit phone.
        assertEquals("Enter the name", ShadowToast.getTextOfLatestToast());
        name.setText("Anita");
        phone.setText("98765");
        freeFlow.findViewById(R.id.save_button).performClick();
        assertEquals("Enter a 10 digit mobile number", ShadowToast.getTextOfLatestToast());
        screenshot(freeFlow.getWindow().getDecorView(), "onetoone-freeflow");
        // Neither refused entry reached the list, and the typed name stays in its field for
        // correction.
        assertEquals(0, ((ListView) freeFlow.findViewById(R.id.list_view)).getCount());
        assertEquals("Anita", name.getText().toString());
        ok(DialogInterface.BUTTON_POSITIVE);
        // Confirming with no saved entries writes no to-do row for question 13.
        assertTrue(setup.db.getToDoRuntimeDao().queryForEq("question_id", 13).isEmpty());
    }

    private void tap(int id) {
        // Every tap is followed by settle() so that dialogs and fragment changes are in place
        // before the next step.
        fragment.getView().findViewById(id).performClick();
        settle();
    }

    private void answer(int... buttons) {
        for (int button : buttons) {
            tap(button);
        }
    }

    private AlertDialog dialog() {
        // Robolectric tracks the most recently shown alert dialog, so this is always the newest
        // popup.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void ok(int button) {
        dialog().getButton(button).performClick();
        settle();
    }

    private String shown() {
        return ((TextView) fragment.getView().findViewById(R.id.question)).getText().toString();
    }

    /** The screen shows the question as the code writes it: its "?" moved behind the (here empty) scheme name. */
    private void assertShows(String question) {
        // For example, "Is it done?" is expected on screen as "Is it done  ?".
        assertEquals(question.replace("?", "") + "  ?", shown());
    }

    private SurveyAnswer answerTo(int questionId) throws Exception {
        // Reads member 101's stored answer to the given question from the per-member answer table.
        return setup.db.getRuntimeSurveyAnswerDao().queryBuilder().where().eq("beneficiary_id", 101).and().eq("question_id", questionId).queryForFirst();
    }

    /**
     * Reads the member back from the database so the check sees what was actually saved.
     */
    private void assertProgress(int pillar, int question) throws Exception {
        Beneficiary member = setup.member(101);
        assertEquals(pillar, (int) member.getCompletedPillar());
        assertEquals(question, (int) member.getCompletedQuestion());
    }
}
