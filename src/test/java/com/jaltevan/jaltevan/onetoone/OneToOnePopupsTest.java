/*
 * Exercises the popups that one-to-one answers open, the Data and To-do tabs, and the
 * previous-answers screen, at a fixed 360x720dp size. Before each test, member 101 is opened and
 * today's date is formatted as the app formats dates. walkTo answers each question on the side its
 * code sends onward, reading the private current question by reflection, until the wanted text
 * shows. Popups are found by comparing the latest dialog before and after a tap. Checks read back
 * Beneficiary columns, answer and to-do rows, and the intents started for result.
 */
package com.jaltevan.jaltevan.onetoone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.home.ApplyForDocumentActivity;
import com.jaltevan.jaltevan.home.ApplyForSchemeActivity;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.util.AppUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.pickDate;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The popups the one-to-one answers open, the Data and To-do tabs, previous answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class OneToOnePopupsTest {

    /**
     * Supplies the database, the home activity, open(id) and member(id) for each test.
     */
    @Rule
    public OneToOneTestSetup setup = new OneToOneTestSetup();
    private OneToOneFragment screen;
    /**
     * The value a popup stores when its date is saved without being changed.
     */
    private String today;

    @Before
    public void openMember() {
        screen = setup.open(101);
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, and so is the month argument used by pickDate further
        // down.
        today = AppUtilities.getDateWithTimestamp(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String question() {
        return text(screen.getView(), R.id.question);
    }

    private void tap(View parent, int id) {
        parent.findViewById(id).performClick();
        settle();
    }

    /** Answers the question on screen; the popup it opens, or null. */
    private AlertDialog answer(boolean yes) {
        // Identity comparison means a tap that opens no new dialog returns null.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(screen.getView(), yes ? R.id.yes_button : R.id.no_button);
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before ? (AlertDialog) latest : null;
    }

    /** Answers the side that goes on to the next question until the one that starts with the text. */
    private void walkTo(String start) {
        // The bound of 12 stops the walk if the text never appears. The assertion after the loop
        // then fails with the question shown on screen as its message.
        for (int i = 0; i < 12 && !question().startsWith(start); i++) {
            SurveyQuestion current = ReflectionHelpers.getField(screen, "mCurrentQuestion");
            // Answers Yes when Yes leads to the next question, and No otherwise.
            answer(current.getYesAction().equals("nextquestion"));
        }
        assertTrue(question(), question().startsWith(start));
    }

    /** Answers yes and sets the date in the popup that opens; the popup, not yet saved. */
    private AlertDialog answerWithDate(int field, int year, int month, int day) {
        AlertDialog popup = answer(true);
        pickDate(popup.findViewById(field), year, month, day);
        return popup;
    }

    private void save(AlertDialog popup) {
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Checks the screen the answer handed over to is for this member, and comes back from it. */
    private Intent comeBack(Class<? extends Activity> screenType) {
        // Takes the intent started for result, checks its class and member extra, then returns
        // RESULT_CANCELED to the home activity as if the user backed out. The intent is returned
        // for further extra checks.
        Intent started = shadowOf(setup.home).getNextStartedActivityForResult().intent;
        assertEquals(screenType.getName(), started.getComponent().getClassName());
        assertEquals(101, started.getLongExtra("BENEFICIARY_ID", 0));
        shadowOf(setup.home).receiveResult(started, Activity.RESULT_CANCELED, null);
        settle();
        return started;
    }

    private Beneficiary member() throws Exception {
        return setup.member(101);
    }

    @Test
    public void healthAndSsjPopupsSaveTheirColumnsAndMoveOn() throws Exception {
        walkTo("Has the member had an STI test");
        // Month 2 is March, stored as 2025-03-10.
        save(answerWithDate(R.id.select_date, 2025, 2, 10));
        assertEquals("2025-03-10T00:00:00.000Z", member().getmonthOfLastStiTest());
        walkTo("Has the member had an HIV test");
        // Saving without picking a date stores today.
        save(answer(true));
        assertEquals(today, member().getmonthOfLastHivTest());
        walkTo("Is the member living with HIV");
        // Month 0 is January, giving 2024-01-05 as the month of detection.
        save(answerWithDate(R.id.year_infection, 2024, 0, 5));
        assertTrue(member().isPlHiv());
        assertEquals("2024-01-05T00:00:00.000Z", member().getMonthOfDetection());
        walkTo("Is the member on ART treatment");
        // No on the ART question writes a to-do for question 37 with type 30.
        save(answer(false));
        List<ToDo> todos = setup.db.getToDoRuntimeDao().queryBuilder().where().eq("question_id", 37).query();
        assertEquals(30, todos.get(0).getTodoType());
        walkTo("Has the member had a syphilis test");
        save(answer(true));
        assertEquals(today, member().getSyphillisDate());
        walkTo("Does the member need condoms");
        AlertDialog popup = answer(true);
        ((EditText) popup.findViewById(R.id.condoms_asked)).setText("10");
        save(popup);
        // A save without a provided count is refused with a toast, and the question stays. That is
        // why the next Yes opens a fresh popup.
        assertEquals("Condoms provided cannot be empty", ShadowToast.getTextOfLatestToast());
        popup = answer(true);
        ((EditText) popup.findViewById(R.id.condoms_asked)).setText("10");
        ((EditText) popup.findViewById(R.id.condoms_provided)).setText("8");
        save(popup);
        // Each count is stored as "date:count".
        assertEquals(today + ":10", member().getCondomsAsked());
        assertEquals(today + ":8", member().getCondomsProvided());
        // Prev shows the condoms question again, its popup with the last entry's date kept
        tap(screen.getView(), R.id.prev_button);
        popup = answer(true);
        assertEquals("8", ((EditText) popup.findViewById(R.id.condoms_provided)).getText().toString());
        screenshot(popup.getWindow().getDecorView(), "onetoone-condoms");
        save(popup);
        // The second save appends another "date:count" entry after a comma instead of replacing
        // the first.
        assertEquals(today + ":10," + today + ":10", member().getCondomsAsked());

        tap(screen.getView(), R.id.ssj);
        walkTo("Has the member faced violence");
        answer(true);
        // Yes on a violence question starts incident reporting for result. comeBack returns to the
        // survey, which moves on.
        comeBack(ReportIncidentActivity.class);
        walkTo("Has anyone the member knows faced violence");
        answer(true);
        comeBack(ReportIncidentActivity.class);
        walkTo("Does the member know a community champion");
        popup = answer(true);
        // The list's first row shows the seeded champion.
        assertEquals("Priya Rani", text(((ListView) popup.findViewById(R.id.champions_list)).getChildAt(0), R.id.name));
        save(popup);
        walkTo("Does the member have a smartphone");
        popup = answer(true);
        // Choosing a phone without internet stores phone type 1.
        popup.findViewById(R.id.phone_without_internet).performClick();
        save(popup);
        assertEquals(Integer.valueOf(1), member().getPhoneType());
        walkTo("Does the member need legal support");
    }

    @Test
    public void idsAndFinancePopupsSaveTheirColumnsAndMoveOn() throws Exception {
        tap(screen.getView(), R.id.sp);
        walkTo("Does the member want to apply for a voter ID");
        answer(true);
        // The voter ID question passes document id 1 to the document screen.
        assertEquals(1, comeBack(ApplyForDocumentActivity.class).getIntExtra("DOCUMENT_ID", 0));
        walkTo("Does the member get an old age pension");
        AlertDialog popup = answerWithDate(R.id.date, 2025, 4, 20);
        ((EditText) popup.findViewById(R.id.reference)).setText("P-9");
        save(popup);
        // Looked up by question 20 alone, so this is the first such row in the table.
        SurveyAnswer pension = setup.db.getRuntimeSurveyAnswerDao().queryBuilder().where().eq("question_id", 20).queryForFirst();
        assertEquals("2025-05-20T00:00:00.000Z", pension.getAvailedDate());
        assertEquals("P-9", pension.getReferenceNo());
        assertEquals(1, pension.getDocumentId());
        walkTo("Does the member need help with another scheme or document");
        answer(true).findViewById(R.id.scheme).performClick();
        comeBack(ApplyForSchemeActivity.class);

        // A remittance the member already has stays through the literacy popup's save.
        setup.db.getBeneficiaryRuntimeDao().executeRaw("UPDATE beneficiary SET remitance = ? WHERE id = ?", "1", "101");
        walkTo("Has the member attended a financial literacy session");
        popup = answer(true);
        // Only saving and pension are ticked, so insurance is stored false.
        popup.findViewById(R.id.check_saving).performClick();
        popup.findViewById(R.id.check_pension).performClick();
        save(popup);
        walkTo("Has the member made a financial plan");
        popup = answer(true);
        popup.findViewById(R.id.check_insurance).performClick();
        save(popup);
        Beneficiary member = member();
        assertTrue(member.getSavings() && member.getPension() && !member.getInsurance() && member.getRemitance());
        assertTrue(member.getFinPlanInsurance() && !member.getFinPlanSavings());
    }

    @Test
    public void dataAndTodoTabsShowWhatThePillarsRowsGive() throws Exception {
        // findViewById returns the first matching view in the pager's tree, so each id here reads
        // the first page that holds it.
        View tabs = screen.getView().findViewById(R.id.view_pager);
        assertEquals("1800000001", text(tabs, R.id.facility_helpline));
        assertEquals("NO", text(tabs, R.id.plhiv_status));
        // The to-do fields show the pillar's next to-do and its date in "dd MMM yyyy" form.
        assertEquals("Follow up visit", text(tabs, R.id.member_name));
        assertEquals("01 Feb 2030", text(tabs, R.id.status));
        walkTo("Has the member had an STI test");
        save(answerWithDate(R.id.select_date, 2025, 2, 10));
        // The Data tab refreshes after the save and shows the new month as "Mar 2025".
        assertEquals("Mar 2025", text(tabs, R.id.text_month_of_last_sti_test));

        // Switching to ssj replaces the tab contents with that pillar's incidents, events and
        // to-do.
        tap(screen.getView(), R.id.ssj);
        assertEquals("1", text(tabs, R.id.no_of_incidents));
        ListView events = (ListView) tabs.findViewById(R.id.dataList);
        assertEquals(1, events.getCount());
        assertEquals("Legal aid camp/Court hall", text(events.getChildAt(0), R.id.name));
        assertEquals("Report incident", text(tabs, R.id.member_name));
        assertEquals("01 Apr 2030", text(tabs, R.id.status));
        screenshot(setup.home.getWindow().getDecorView(), "onetoone-tabs");

        tap(screen.getView(), R.id.sp);
        walkTo("Does the member have a voter ID");
        AlertDialog popup = answerWithDate(R.id.date, 2025, 4, 20);
        ((EditText) popup.findViewById(R.id.reference)).setText("V-1");
        save(popup);
        // The document tab shows the saved document name, reference and date.
        assertEquals("Voter ID", text(tabs, R.id.document));
        assertEquals("V-1", text(tabs, R.id.reference_number));
        assertEquals("20 May 2025", text(tabs, R.id.date));
    }

    @Test
    public void previousAnswersShowTheMembersAnswersByPillarAndOpenTheirDetail() throws Exception {
        walkTo("Has the member had an HIV test");
        save(answerWithDate(R.id.select_date, 2025, 2, 10));
        tap(screen.getView(), R.id.ssj);
        walkTo("Has the member faced violence");
        answer(false);
        // Previous answers starts the answers screen, not for result, carrying the member id.
        tap(screen.getView(), R.id.radioButton_prevAns);
        Intent intent = shadowOf(setup.home).getNextStartedActivity();
        assertEquals(101, intent.getLongExtra("BENEFICIARY_ID", 0));
        // Built from the started intent, so it loads the same member's answers.
        AnswersActivity answers = RobolectricSupport.start(AnswersActivity.class, intent).get();
        settle();
        ListView list = (ListView) answers.findViewById(R.id.answers_list);
        // All four answers given so far are listed before any filter is applied.
        assertEquals(4, list.getCount());
        ((Spinner) answers.findViewById(R.id.filter_pillar_spinner)).setSelection(2);
        settle();
        assertEquals(1, list.getCount());
        assertTrue(text(list.getChildAt(0), R.id.question).startsWith("Has the member faced violence"));
        assertEquals("Answer : NO", text(list.getChildAt(0), R.id.answer));
        ((Spinner) answers.findViewById(R.id.filter_pillar_spinner)).setSelection(5);
        settle();
        screenshot(answers.getWindow().getDecorView(), "onetoone-answers");
        assertEquals(3, list.getCount());
        assertEquals("Answer : YES", text(list.getChildAt(2), R.id.answer));
        // Clicking that row opens its popup with the stored date shown as "Mar 2025" and the date
        // field disabled.
        list.performItemClick(list.getChildAt(2), 2, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(text(detail.getWindow().getDecorView(), R.id.title).startsWith("Has the member had an HIV test"));
        assertEquals("Mar 2025", text(detail.getWindow().getDecorView(), R.id.select_date));
        assertFalse(detail.findViewById(R.id.select_date).isEnabled());
    }
}
