/*
 * Exercises AddMemberActivity's four-step member form against a seeded database. setUp holds async
 * tasks, opens the helper and seeds reference data; tearDown destroys any started activity and
 * releases the helper. The helpers act on the newest step in mContentFrame, and each interaction
 * settles the main looper. The tests add a member through all steps, edit a seeded member, copy
 * server data to the clipboard as JSON, refuse bad basic-step input, and recreate on the first
 * step.
 */
package com.jaltevan.jaltevan.member;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.BeneficiaryData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.db;
import static com.jaltevan.jaltevan.RobolectricSupport.holdAsyncTasks;
import static com.jaltevan.jaltevan.RobolectricSupport.pickDate;
import static com.jaltevan.jaltevan.RobolectricSupport.pickSuggestion;
import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AddMemberActivityTest {

    private Context context;
    private JaltevanSqliteDbHelper db;
    private ActivityController<AddMemberActivity> controller;

    @Before
    public void setUp() throws Exception {
        holdAsyncTasks();
        context = RuntimeEnvironment.getApplication();
        db = db();
        // Seeds reference data into the same database the activity reads.
        MemberTestData.seed(context, db);
    }

    @After
    public void tearDown() {
        // The controller is null when a test never started the form. Otherwise the activity is
        // destroyed before the helper is released.
        if (controller != null) controller.pause().stop().destroy();
        OpenHelperManager.releaseHelper();
    }

    /** As the home toolbar's new-member action and the search options start it. */
    private AddMemberActivity start(Long beneficiaryId) {
        Intent intent = new Intent(context, AddMemberActivity.class);
        // Without an id the form starts empty, for adding a member. With an id it loads that
        // member, for editing.
        if (beneficiaryId != null) intent.putExtra("BENEFICIARY_ID", beneficiaryId);
        controller = RobolectricSupport.start(AddMemberActivity.class, intent);
        settle();
        return controller.get();
    }

    /** The step on top: each step is added over the last one in content_frame. */
    private static View top(AddMemberActivity activity) {
        ViewGroup frame = activity.mContentFrame;
        // The last child is the newest step, since each step is added over the previous one.
        return frame.getChildAt(frame.getChildCount() - 1);
    }

    private static void type(View step, int id, String text) {
        ((EditText) step.findViewById(id)).setText(text);
    }

    private static void select(View step, int id, int position) {
        ((Spinner) step.findViewById(id)).setSelection(position);
        settle();
    }

    private static int selected(View step, int id) {
        return ((Spinner) step.findViewById(id)).getSelectedItemPosition();
    }

    private static String text(View step, int id) {
        return ((TextView) step.findViewById(id)).getText().toString();
    }

    private static void click(View step, int id) {
        step.findViewById(id).performClick();
        settle();
    }

    private static String errorMessage() {
        // Reads the latest alert's messages text without dismissing the alert.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(R.id.messages)).getText().toString();
    }

    private void seedMember(boolean consent) {
        // Gson parses this unquoted JSON leniently. Only consent varies between tests, and id 1001
        // is what start loads.
        Beneficiary member = new Gson().fromJson("{id:1001,fullname:'Meena Kumari',nickname:'Meena',age:25,"
                + "dob:'2000-04-10T00:00:00.000Z',maritalstatus:1,phonenumber:'9000000001',site:21,hotspot:'Railway station',"
                + "town:31,tiid:'TI-1',typology:'FSW',gender:2,startofsexwork:'2016-06-01T00:00:00.000Z',paidmember:true,championapproved:true,"
                + "text_one:'Lotus',dropdown_one:'Other',dynamicmember:false,consent:" + consent + "}", Beneficiary.class);
        try {
            db.getBeneficiaryRuntimeDao().create(member);
        } catch (java.sql.SQLException e) {
            // The checked SQLException is rethrown unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void addMember_fourStepsSaveOneNewRowFlaggedForUpload() throws Exception {
        AddMemberActivity activity = start(null);
        // Dates are built from the current year so the expected age stays 30 in any year.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        View step = top(activity);
        type(step, R.id.full_name, "Asha Devi");
        // The month is 0-based, so 3 is April. The form derives age 30 from year - 30.
        pickDate(step.findViewById(R.id.dob), year - 30, 3, 10);
        assertEquals("30", text(step, R.id.age));
        assertEquals("10 Apr " + (year - 30), text(step, R.id.dob));
        // Marital position 2 is stored as 2.
        select(step, R.id.marital_status, 2);
        type(step, R.id.phone_number, "9876543210");
        screenshot(activity.getWindow().getDecorView(), "add_member_1_basic");
        click(step, R.id.next_button);

        step = top(activity);
        // Site position 2 is stored as 22, and the edit test shows stored site 21 at position 1.
        select(step, R.id.site, 2);
        // Typing "Bus" picks the "Bus stand" suggestion, and "Mand" picks the town stored as 32.
        pickSuggestion((AutoCompleteTextView) step.findViewById(R.id.hotspot), "Bus");
        pickSuggestion((AutoCompleteTextView) step.findViewById(R.id.town), "Mand");
        type(step, R.id.tl_id, "TI-7");
        screenshot(activity.getWindow().getDecorView(), "add_member_2_facility");
        click(step, R.id.next_button);

        step = top(activity);
        select(step, R.id.typology, 2);
        // With typology position 2, stored as "FSW", gender is already at position 2.
        assertEquals(2, selected(step, R.id.gender));
        // Eleven years and nine months after the birth date is short of the twelve years asked.
        pickDate(step.findViewById(R.id.sex_work_start), year - 18, 0, 15);
        click(step, R.id.next_button);
        // Still three steps: the refusal alert shows instead of a fourth step.
        assertEquals(3, activity.mContentFrame.getChildCount());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // January 15 of year - 10 is nineteen years and nine months after the April 10 birth date,
        // so this start is accepted.
        pickDate(step.findViewById(R.id.sex_work_start), year - 10, 0, 15);
        screenshot(activity.getWindow().getDecorView(), "add_member_3_health");
        click(step, R.id.next_button);

        step = top(activity);
        click(step, R.id.paid_yes);
        click(step, R.id.proposed);
        type(step, R.id.text_one, "Rose group");
        select(step, R.id.dropdown_one, 2);
        screenshot(activity.getWindow().getDecorView(), "add_member_4_membership");
        // Done saves the row, shows the toast and finishes the activity.
        click(step, R.id.done_button);

        List<Beneficiary> rows = db.getBeneficiaryRuntimeDao().queryForAll();
        // Exactly one row, so the seed held no members and the save added one.
        assertEquals(1, rows.size());
        Beneficiary b = rows.get(0);
        assertEquals("Asha Devi", b.getFullName());
        // No nickname was typed, yet "Asha", the first word of the full name, is stored.
        assertEquals("Asha", b.getNickName());
        assertEquals(30, b.getAge());
        // Dates are stored as midnight UTC ISO strings, with month index 3 written as 04.
        assertEquals((year - 30) + "-04-10T00:00:00.000Z", b.getDob());
        assertEquals(2, b.getMaritalStatus());
        assertEquals("9876543210", b.getPhoneNumber());
        assertEquals(22, b.getSite());
        assertEquals("Bus stand", b.getHotspot());
        assertEquals(32, b.getTown());
        assertEquals("TI-7", b.getTiId());
        assertEquals("FSW", b.getTypology());
        assertEquals(2, b.getGender());
        // Month index 0 is written as 01.
        assertEquals((year - 10) + "-01-15T00:00:00.000Z", b.getStartOfSexWork());
        assertTrue(b.isPaidMember());
        assertTrue(b.getChampionProposed());
        assertEquals("Rose group", b.getTextOne());
        // Dropdown position 2 is stored as "Vendor"; the edit test shows "Other" at position 3.
        assertEquals("Vendor", b.getDropdownOne());
        // insertFlag and editFlag both mark the new row for upload.
        assertEquals(Boolean.TRUE, b.getInsertFlag());
        assertEquals(Boolean.TRUE, b.getEditFlag());
        assertEquals(context.getString(R.string.member_added_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editMember_stepsShowStoredValuesAndChangeIsSavedForUpdate() throws Exception {
        seedMember(false);
        AddMemberActivity activity = start(1001L);

        View step = top(activity);
        assertEquals("Meena Kumari", text(step, R.id.full_name));
        assertEquals("25", text(step, R.id.age));
        // The stored ISO date is shown as "10 Apr 2000", and the age as the stored 25.
        assertEquals("10 Apr 2000", text(step, R.id.dob));
        assertEquals(1, selected(step, R.id.marital_status));
        assertEquals("9000000001", text(step, R.id.phone_number));
        type(step, R.id.phone_number, "9000000009");
        screenshot(activity.getWindow().getDecorView(), "edit_member_1_basic");
        click(step, R.id.next_button);

        step = top(activity);
        assertEquals(1, selected(step, R.id.site));
        assertEquals("Railway station", text(step, R.id.hotspot));
        // Town 31 is shown by its name, "Mysore".
        assertEquals("Mysore", text(step, R.id.town));
        assertEquals("TI-1", text(step, R.id.tl_id));
        screenshot(activity.getWindow().getDecorView(), "edit_member_2_facility");
        click(step, R.id.next_button);

        step = top(activity);
        assertEquals(2, selected(step, R.id.typology));
        assertEquals(2, selected(step, R.id.gender));
        // The start of sex work is shown as month and year only.
        assertEquals("Jun 2016", text(step, R.id.sex_work_start));
        screenshot(activity.getWindow().getDecorView(), "edit_member_3_health");
        click(step, R.id.next_button);

        step = top(activity);
        assertEquals("Lotus", text(step, R.id.text_one));
        assertEquals(3, selected(step, R.id.dropdown_one));
        assertTrue(((RadioButton) step.findViewById(R.id.paid_yes)).isChecked());
        screenshot(activity.getWindow().getDecorView(), "edit_member_4_membership");
        click(step, R.id.done_button);

        List<Beneficiary> rows = db.getBeneficiaryRuntimeDao().queryForAll();
        assertEquals(1, rows.size());
        Beneficiary b = rows.get(0);
        assertEquals(1001L, b.getId());
        assertEquals("9000000009", b.getPhoneNumber());
        assertEquals("Meena Kumari", b.getFullName());
        // Untouched fields keep their stored values, including site 21 and championapproved.
        assertEquals(21, b.getSite());
        assertEquals("2016-06-01T00:00:00.000Z", b.getStartOfSexWork());
        assertTrue(b.getChampionApproved());
        // An edit sets updateFlag rather than insertFlag, and editFlag too.
        assertEquals(Boolean.TRUE, b.getUpdateFlag());
        assertEquals(Boolean.TRUE, b.getEditFlag());
        assertEquals(context.getString(R.string.member_updated_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyData_putsTheMembersServerDataOnTheClipboardAsJson() throws Exception {
        // The member is seeded with consent true and a matching server-data row, and the copy area
        // shows.
        seedMember(true);
        db.getBeneficiaryDataRuntimeDao().create(new Gson().fromJson(
                "{id:1001,fullName:'Meena Kumari',tiid:'TI-1',site:'North site'}", BeneficiaryData.class));
        AddMemberActivity activity = start(1001L);

        View step = top(activity);
        assertEquals(View.VISIBLE, step.findViewById(R.id.ll_copy_data).getVisibility());
        screenshot(activity.getWindow().getDecorView(), "copy_data");
        click(step, R.id.copy_data);

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String json = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        BeneficiaryData copied = new Gson().fromJson(json, BeneficiaryData.class);
        // The round trip through Gson must give back the same string, so the clipboard holds
        // exactly Gson's serialisation of the row.
        assertEquals(json, new Gson().toJson(copied));
        // The JSON is passed as the message, so a failure prints it.
        assertTrue(json, json.contains("\"fullName\":\"Meena Kumari\"") && json.contains("\"id\":1001"));
        assertEquals(context.getString(R.string.copy_data_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void basicStep_refusesOneWordNameAndAgeFive() throws Exception {
        AddMemberActivity activity = start(null);
        View step = top(activity);
        type(step, R.id.full_name, "Asha");
        // The age is typed directly, with no date of birth picked.
        type(step, R.id.age, "30");
        select(step, R.id.marital_status, 1);
        click(step, R.id.next_button);
        assertEquals(context.getString(R.string.name_two_words), errorMessage());
        // The one-word name is refused, and no second step is added.
        assertEquals(1, activity.mContentFrame.getChildCount());

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        type(step, R.id.full_name, "Asha Devi");
        // Age 5 is refused with the difference_age message.
        type(step, R.id.age, "5");
        click(step, R.id.next_button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.difference_age), errorMessage());
        assertEquals(1, activity.mContentFrame.getChildCount());
        screenshot(dialog.getWindow().getDecorView(), "age_refused");
    }

    @Test
    public void basicStep_rotatedKeepsOneStepThatBackLeaves() throws Exception {
        start(null);
        // Recreated on the first step, as on rotation.
        controller.recreate();
        settle();
        AddMemberActivity activity = controller.get();
        assertEquals(1, activity.mContentFrame.getChildCount());
        // Back on the only step finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
