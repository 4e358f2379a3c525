/*
 * Without a pull, opens the learning screen from the home drawer, waits for its list to fill in
 * the background, and checks that featured items come first. It then filters by a tag typed in
 * capitals and checks that tapping an item starts a view intent for that item's URL.
 */
package com.jaltevan.jaltevan.home;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jaltevan.jaltevan.RobolectricSupport.screenshot;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearningActivityTest {

    /**
     * No pull is needed for learnings; the home screen is still opened because choose taps its
     * drawer.
     */
    @Rule
    public final HomeTestSetup setup = new HomeTestSetup(false);

    /**
     * The stand-in's learnings for the user's language show featured first, then videos, then
     * documents, each under its own name; a tag finds its item, and a tap asks to view its URL.
     */
    @Test
    public void learningsListFeaturedFirstFindByTagAndOpenTheUrl() throws Exception {
        final LearningActivity learning = setup.choose(R.id.learning, LearningActivity.class);
        final ListView list = learning.mLearningListView;
        // The list fills in the background, so the test polls the number of laid-out rows.
        setup.waitFor(() -> list.getChildCount() == 3);
        assertEquals("Know your rights", name(list, 0));
        assertEquals("Clinic visits", name(list, 1));
        assertEquals("Saving a little each week", name(list, 2));
        screenshot(learning.getWindow().getDecorView(), "learning");

        // The capitalised search still finds its item, so the tag match ignores case.
        learning.mLearningSearch.setText("MONEY");
        setup.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.Name).performClick();
        Intent view = shadowOf(learning).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/learning/2", view.getDataString());
    }

    private static String name(ListView list, int row) {
        // Reads laid-out children, so it only works for rows on screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.Name)).getText().toString();
    }
}
