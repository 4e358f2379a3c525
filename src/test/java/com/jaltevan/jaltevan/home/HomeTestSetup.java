package com.jaltevan.jaltevan.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import static com.jaltevan.jaltevan.RobolectricSupport.holdAsyncTasks;
import static com.jaltevan.jaltevan.RobolectricSupport.settle;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the home screen tests: fw1 signed in and the pull done against the stand-in,
 * AsyncTasks run as a device runs them, after the screen is up; a rule, so each test starts and
 * ends with it.
 */
public class HomeTestSetup extends ExternalResource {

    public final Context context = RuntimeEnvironment.getApplication();
    public JaltevanSqliteDbHelper db;
    private BackendStub stub;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        stub = RobolectricSupport.startStub();
        db = RobolectricSupport.db();
        SyncTestHelper.signIn("fw1", "fw1pass");
        SyncTestHelper.run(SyncInService.class);
        holdAsyncTasks();
    }

    /** Starts the activity with the app's intent, then lets its loading task finish. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = RobolectricSupport.start(type, intent);
        controllers.add(controller);
        settle();
        return controller.get();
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
        OpenHelperManager.releaseHelper();
        try {
            stub.stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
