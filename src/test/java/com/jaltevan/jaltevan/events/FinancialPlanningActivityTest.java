/*
 * Walks the financial planning screen for seeded member 101. It creates a plan through the add
 * dialog and checks the instalment that calculate fills in for each seeded product. It then opens
 * the screen the save restarts and edits the plan from its list. The database is read after each
 * save, which proves the edit changed the one row rather than adding a second.
 */
package com.jaltevan.jaltevan.events;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.FinancialPlanning;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinancialPlanningActivityTest {

    @Rule
    public final EventsTestSetup setup = new EventsTestSetup();

    @Test
    public void makesAPlanFromTheCalculatedInstallmentThenEditsIt() throws Exception {
        // The member's "financial_planning" option passes the member's id.
        Intent intent = new Intent(setup.context, FinancialPlanningActivity.class).putExtra("BENEFICIARY_ID", 101L);
        // start settles, so the member lookup by the BENEFICIARY_ID extra has filled the header
        // before the name is read.
        FinancialPlanningActivity activity = setup.start(intent, FinancialPlanningActivity.class);
        assertEquals("Meena", ((TextView) activity.findViewById(R.id.member_name)).getText().toString());

        activity.findViewById(R.id.add_financial_plan).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) setup.latestDialog();
        ((Spinner) dialog.findViewById(R.id.financial_goals)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.time_in_year)).setSelection(1);
        ((EditText) dialog.findViewById(R.id.edittext_targetamount)).setText("120000");
        dialog.findViewById(R.id.button_calculate).performClick();
        settle();
        ((Spinner) dialog.findViewById(R.id.product_chosen)).setSelection(2);
        settle();
        // Piggy bank: 120000 over 12 months.
        assertEquals("10000", ((EditText) dialog.findViewById(R.id.installment)).getText().toString());
        ((Spinner) dialog.findViewById(R.id.product_chosen)).setSelection(1);
        settle();
        screenshot(dialog.getWindow().getDecorView(), "financial_planning_dialog");
        // Create saves the plan and finishes this screen.
        dialog.findViewById(R.id.create_button).performClick();

        List<FinancialPlanning> plans = setup.db.getRuntimeFinancialPlanningDao().queryForAll();
        assertEquals(1, plans.size());
        FinancialPlanning plan = plans.get(0);
        // The member id comes from the intent extra; goal, target and product come from the
        // dialog.
        assertEquals(101L, plan.getMemberid().longValue());
        assertEquals(1, plan.getFinancialgoal().intValue());
        assertEquals(120000, plan.getTargetamount().intValue());
        // Rate 12 is taken as 1% a month. 1.01^12 is about 1.126825, so 1200 / 0.126825 is about
        // 9461.8, which is cut to 9461.
        assertEquals(1, plan.getProductchosen().intValue());
        // Recurring deposit at 12%: 120000 * 0.01 / (1.01^12 - 1), cut to a whole number.
        assertEquals(9461, plan.getInstallment().intValue());
        assertTrue(plan.getInsertFlag());
        assertTrue(activity.isFinishing());

        // The screen restarts itself; the plan is listed there and opens for editing.
        FinancialPlanningActivity listed = setup.start(shadowOf(activity).getNextStartedActivity(), FinancialPlanningActivity.class);
        // The restarted screen lists the single saved plan at row 0.
        ListView list = (ListView) listed.findViewById(R.id.listView);
        // performItemClick with the row's view drives the list's click listener, which opens the
        // edit dialog.
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
        AlertDialog edit = (AlertDialog) setup.latestDialog();
        ((EditText) edit.findViewById(R.id.edittext_targetamount)).setText("240000");
        // Calculate is pressed again so the instalment follows the new target; the product stays
        // the 12% one.
        edit.findViewById(R.id.button_calculate).performClick();
        settle();
        screenshot(listed.getWindow().getDecorView(), "financial_planning");
        edit.findViewById(R.id.create_button).performClick();

        plans = setup.db.getRuntimeFinancialPlanningDao().queryForAll();
        assertEquals(1, plans.size());
        assertEquals(240000, plans.get(0).getTargetamount().intValue());
        // Doubling the target doubles the exact instalment to about 18923.6, cut to 18923, and the
        // size check above shows the plan was updated in place.
        assertEquals(18923, plans.get(0).getInstallment().intValue());
        // Saving an edit also closes the screen.
        assertTrue(listed.isFinishing());
    }
}
