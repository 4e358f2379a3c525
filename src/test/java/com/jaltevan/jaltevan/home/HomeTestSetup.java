package com.jaltevan.jaltevan.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.ListView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.RobolectricSupport;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.services.SyncInService;
import com.jaltevan.jaltevan.services.SyncTestHelper;
import com.jaltevan.jaltevan.todo.TodoActivity;
import com.jaltevan.stub.BackendStub;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static com.jaltevan.jaltevan.RobolectricSupport.holdAsyncTasks;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the home tests: the stand-in, fw1 signed in on the login screen, a first pull
 * (unless pull is false), AsyncTasks run as a device runs them, after the screen is up, and, when
 * asked for, the home screen as the login screen opens it; a rule, so each test starts and ends
 * with it.
 */
public class HomeTestSetup extends ExternalResource {

    public final Application context = RuntimeEnvironment.getApplication();
    public JaltevanSqliteDbHelper db;
    BackendStub stub;
    public ActivityHome home;
    private Intent homeIntent;
    private final boolean pull;
    private final boolean openHome;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Signed in and pulled; each test starts its screens. */
    public HomeTestSetup() {
        this(true, false);
    }

    /** Signed in, pulled if pull is true, and the home screen opened. */
    HomeTestSetup(boolean pull) {
        this(pull, true);
    }

    private HomeTestSetup(boolean pull, boolean openHome) {
        this.pull = pull;
        this.openHome = openHome;
    }

    @Override
    protected void before() throws Exception {
        stub = RobolectricSupport.startStub();
        db = RobolectricSupport.db();
        SyncTestHelper.signIn("fw1", "fw1pass");
        if (pull) {
            SyncTestHelper.run(SyncInService.class);
        }
        holdAsyncTasks();
        homeIntent = shadowOf(context).getNextStartedActivity();
        if (openHome) {
            openHome();
        }
    }

    /** Starts the home screen as the login screen asked for, its loading done. */
    public ActivityHome openHome() {
        return home = start(ActivityHome.class, homeIntent);
    }

    /** Starts the activity with the app's intent, then lets its loading task finish. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = RobolectricSupport.start(type, intent);
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Taps the drawer item and starts the screen it asked for. */
    <T extends Activity> T choose(int itemId, Class<T> type) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        return start(type, shadowOf(context).getNextStartedActivity());
    }

    void waitFor(Callable<Boolean> done) throws Exception {
        assertTrue("timed out", RobolectricSupport.waitFor(30000, done));
    }

    /** Opens the to-do list as the toolbar's to-do item does. */
    public TodoActivity todoList() {
        return start(TodoActivity.class, new Intent(context, TodoActivity.class));
    }

    /** The list's row of the to-do (or incident) with this id, or null. */
    public Todoo todoRow(TodoActivity list, long id) {
        ListView rows = (ListView) list.findViewById(R.id.todo_list);
        for (int i = 0; i < rows.getCount(); i++) {
            if (((Todoo) rows.getItemAtPosition(i)).getTodoId() == id) {
                return (Todoo) rows.getItemAtPosition(i);
            }
        }
        return null;
    }

    /** Taps that row in the to-do list and gives the intent the list starts. */
    public Intent tapTodo(long id) {
        TodoActivity list = todoList();
        ListView rows = (ListView) list.findViewById(R.id.todo_list);
        Todoo row = todoRow(list, id);
        rows.performItemClick(null, list.mTodoListAdapter.getFilteredTodos().indexOf(row), 0);
        return shadowOf(list).getNextStartedActivity();
    }

    /** The text of the latest toast. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        // A screen or popup a test leaves open may still hold the helper: it is closed here, or
        // the next test would get this one, whose database file is gone.
        while (ReflectionHelpers.getStaticField(OpenHelperManager.class, "helper") != null) {
            OpenHelperManager.releaseHelper();
        }
        try {
            stub.stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
