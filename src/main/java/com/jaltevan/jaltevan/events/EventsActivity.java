/*
 * Presents a form for creating an event and stores it in the local database. onCreate binds the
 * views, takes a database helper, shows a non-cancellable progress dialog and starts a background
 * load of translated captions, pillars, field workers and event types. When that load ends,
 * captions and message strings are filled in, the three spinners receive adapters and the toolbar
 * is set up. Choosing a pillar starts a second load that replaces the event types with those of
 * that pillar. The create button checks the three text fields, builds an Event from the form,
 * inserts it and closes the screen, while mDestroyed stops either load from touching views after
 * destruction.
 */
package com.jaltevan.jaltevan.events;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.EventTypeSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.FieldWorkersSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.PillarsSpinnerAdapter;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Event;
import com.jaltevan.jaltevan.modals.EventType;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EventsActivity extends AppCompatActivity {

    //UI refs
    @Bind(R.id.event_name)
    EditText mEventEditText;
    @Bind(R.id.venue)
    EditText mVenueEditText;
    @Bind(R.id.select_date)
    EditText mSelectDate;
    @Bind(R.id.pillar)
    Spinner mPillarsSpinner;
    @Bind(R.id.event_type)
    Spinner mEventTypesSpinner;
    @Bind(R.id.organised_by)
    Spinner mOrganisedBySpinner;
    @Bind(R.id.event_label)
    TextView mEventLabel;
    @Bind(R.id.venue_label)
    TextView mVenueLabel;
    @Bind(R.id.date_label)
    TextView mDateLabel;
    @Bind(R.id.pillar_label)
    TextView mPillarLabel;
    @Bind(R.id.event_type_label)
    TextView mEventTypeLabel;
    @Bind(R.id.organised_by_label)
    TextView mOrganisedByLabel;
    @Bind(R.id.create_button)
    TextView mCreateButton;
    @Bind(R.id.cancel_button)
    TextView mCancelButton;

    /**
     * Obtained in onCreate and released in onDestroy; the create button uses it to reach the event
     * DAO.
     */
    JaltevanSqliteDbHelper mDbHelper;
    /**
     * Filled on a background thread by the two load tasks, and read on the UI thread in their
     * onPostExecute and in the create handler. Each spinner maps position p to index p - 1 of its
     * list.
     */
    private List<MultiLanguage> mMultiLanguageList;
    private List<Pillar> mPillarsList;
    private List<FieldWorker> mFieldWorkersList;
    private List<EventType> mEventTypesList;
    private ProgressDialog mProgressDialog;
    /**
     * Set in onDestroy so that a load finishing later returns before dismissing the dialog or
     * setting adapters.
     */
    private boolean mDestroyed;
    /**
     * Message and caption strings, taken from the first translation row when one exists and from
     * string resources otherwise. They stay null until the first load completes.
     */
    String mStrCreate;
    String mStrEvents;
    String mStrCancel;
    String mStrEnterEvent;
    String mStrEnterVenue;
    String mStrSelectDate;
    String mStrSelectPillar;
    String mStrSelectEventType;
    String mStrSelectFW;
    String mStrOk;
    /**
     * The date in the form stored on the event, kept alongside the display text in mSelectDate.
     * Both are set together, first for today and then by the picker.
     */
    String mStrSelectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);

        // Must come before any use of the view fields.
        ButterKnife.bind(this);

        mDbHelper = OpenHelperManager.getHelper(this, JaltevanSqliteDbHelper.class);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setCancelable(false);
        // Because the dialog cannot be cancelled, the user cannot use the form until the first
        // load dismisses it.
        mProgressDialog.show();

        new FetchDetailsFromDbTask().execute();

        mPillarsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint row, so selecting it starts no query, and this includes
                // the selection the spinner makes when its adapter is set. For example, position 3
                // looks up mPillarsList.get(2).
                if (position != 0) {
                    mProgressDialog.setMessage(getString(R.string.fetching_data));
                    mProgressDialog.show();
                    // fetch event types of the selected pillar from db
                    new FetchEventTypesForPillar().execute(mPillarsList.get(position - 1).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // default to today's date
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero based and is passed as is to both helpers, as the picker callback
        // also does, so both paths hand AppUtilities the same convention.
        mSelectDate.setText(AppUtilities.getDateString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        mStrSelectedDate = AppUtilities.getDateWithTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(EventsActivity.this, mDateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.setCancelable(false);
                // The minimum is one second before now, so past days cannot be picked while today
                // still can.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);
                datePicker.show();
            }
        });

        mEventTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        findViewById(R.id.create_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and only the first empty field is reported. Pillar,
                // event type and organiser are optional and stay unset when their spinner is on
                // the hint row.
                if (mEventEditText.getText().toString().equals("")) {
                    AppUtilities.errorDialog(EventsActivity.this, mStrEnterEvent, mStrOk);
                } else if (mVenueEditText.getText().toString().equals("")) {
                    AppUtilities.errorDialog(EventsActivity.this, mStrEnterVenue, mStrOk);
                } else if (mSelectDate.getText().toString().equals("")) {
                    AppUtilities.errorDialog(EventsActivity.this, mStrSelectDate, mStrOk);
                } else {
                    Event event = new Event();
                    event.setName(mEventEditText.getText().toString());
                    event.setVenue(mVenueEditText.getText().toString());
                    event.setDateTime(mStrSelectedDate);
                    // spinner position 0 is the "select" hint
                    if (mPillarsSpinner.getSelectedItemPosition() > 0) {
                        // The index is position minus one, which matches only while the list is
                        // the one the adapter was built from.
                        event.setPilarId(mPillarsList.get(mPillarsSpinner.getSelectedItemPosition() - 1).getId());
                    }
                    if (mEventTypesSpinner.getSelectedItemPosition() > 0) {
                        // mEventTypesList may have been replaced by the per-pillar load. That load
                        // also rebuilds this spinner's adapter, so position and list stay in step.
                        event.setEvenType(mEventTypesList.get(mEventTypesSpinner.getSelectedItemPosition() - 1).getId());
                    }
                    if (mOrganisedBySpinner.getSelectedItemPosition() > 0) {
                        event.setOrganisedBy(String.valueOf(mFieldWorkersList.get(mOrganisedBySpinner.getSelectedItemPosition() - 1).getId()));
                    }
                    event.setLastModifiedTime(getDateTime());
                    // The stored user name is parsed as an integer; a non-numeric value throws
                    // NumberFormatException before the event is saved.
                    event.setLastModifiedBy(Integer.parseInt(AppPreferences.getUserName(EventsActivity.this)));
                    event.setInsertFlag(true);
                    // The record id is the current time in milliseconds.
                    event.setId(System.currentTimeMillis());
                    try {
                        RuntimeExceptionDao<Event, Integer> eventDao = mDbHelper.getEventRuntimeDao();
                        eventDao.create(event);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // Runs after the insert, including when a SQLException was caught and printed.
                    EventsActivity.this.finish();
                }
            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventsActivity.this.finish();
            }
        });
    }

    /**
     * Called only from the first load's onPostExecute, because the title comes from mStrEvents,
     * which is set there.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mStrEvents);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the helper taken in onCreate. OpenHelperManager counts acquisitions, so every
        // getHelper needs one releaseHelper.
        OpenHelperManager.releaseHelper();
        mDbHelper = null;
        mDestroyed = true;
        super.onDestroy();
    }

    private String getDateTime() {
        // Produces a UTC timestamp with millisecond precision and a literal Z suffix. The US
        // locale keeps the digits from being localized.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Loads all rows of four tables off the UI thread, then applies them on the UI thread.
     */
    private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageRuntimeDao;
            RuntimeExceptionDao<Pillar, Integer> pillarsRuntimeDao;
            RuntimeExceptionDao<FieldWorker, Integer> fieldWorkerRuntimeDao;
            RuntimeExceptionDao<EventType, Integer> eventsRuntimeDao;
            // Takes its own helper reference and releases it in finally, so the acquisition count
            // stays balanced even if a query throws.
            JaltevanSqliteDbHelper dbHelper = OpenHelperManager.getHelper(EventsActivity.this, JaltevanSqliteDbHelper.class);
            try {
                multiLanguageRuntimeDao = dbHelper.getMultiLanguageRuntimeDao();
                // Results go straight into activity fields. onPostExecute reads them after
                // doInBackground returns, an order that AsyncTask guarantees.
                mMultiLanguageList = multiLanguageRuntimeDao.queryForAll();

                pillarsRuntimeDao = dbHelper.getPillarExceptionDao();
                mPillarsList = pillarsRuntimeDao.queryForAll();

                fieldWorkerRuntimeDao = dbHelper.getFieldWorkerRuntimeDao();
                mFieldWorkersList = fieldWorkerRuntimeDao.queryForAll();

                eventsRuntimeDao = dbHelper.getEventTypeRuntimeDao();
                mEventTypesList = eventsRuntimeDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                OpenHelperManager.releaseHelper();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // After onDestroy the views and dialog must not be touched, so nothing is applied.
            if (mDestroyed) {
                return;
            }
            mProgressDialog.dismiss();
            // Only the first translation row is used, and each caption falls back to its string
            // resource when that column is null. With no rows, the view captions keep their layout
            // text and only the message strings come from resources.
            if (mMultiLanguageList.size() > 0) {
                MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                mEventLabel.setText(multiLanguage.getEventheader() != null ? multiLanguage.getEventheader() : getString(R.string.event));
                mVenueLabel.setText(multiLanguage.getVenue() != null ? multiLanguage.getVenue() : getString(R.string.venue));
                mDateLabel.setText(multiLanguage.getDate() != null ? multiLanguage.getDate() : getString(R.string.date));
                mPillarLabel.setText(multiLanguage.getPillar() != null ? multiLanguage.getPillar() : getString(R.string.pillar));
                mEventTypeLabel.setText(multiLanguage.getEventtype() != null ? multiLanguage.getEventtype() : getString(R.string.event_type));
                mOrganisedByLabel.setText(multiLanguage.getOrganizedby() != null ? multiLanguage.getOrganizedby() : getString(R.string.organized_by));

                mEventEditText.setHint(multiLanguage.getEventname() != null ? multiLanguage.getEventname() : getString(R.string.select_event));
                mVenueEditText.setHint(multiLanguage.getEntervenue() != null ? multiLanguage.getEntervenue() : getString(R.string.enter_venue));
                mSelectDate.setHint(multiLanguage.getSeldate() != null ? multiLanguage.getSeldate() : getString(R.string.select_date));

                mCreateButton.setText(multiLanguage.getCreate() != null ? multiLanguage.getCreate() : getString(R.string.create));
                mCancelButton.setText(multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel));

                mStrCreate = multiLanguage.getCreate() != null ? multiLanguage.getCreate() : getString(R.string.create);
                // The screen title uses the header column with R.string.events as fallback, while
                // the event label above falls back to R.string.event.
                mStrEvents = multiLanguage.getEventheader() != null ? multiLanguage.getEventheader() : getString(R.string.events);
                mStrCancel = multiLanguage.getCancel() != null ? multiLanguage.getCancel() : getString(R.string.cancel);
                mStrEnterEvent = multiLanguage.getEntereventname() != null ? multiLanguage.getEntereventname() : getString(R.string.enter_event);
                mStrEnterVenue = multiLanguage.getEntervenue() != null ? multiLanguage.getEntervenue() : getString(R.string.enter_venue);
                mStrSelectDate = multiLanguage.getSeldate() != null ? multiLanguage.getSeldate() : getString(R.string.select_date);
                mStrSelectFW = multiLanguage.getSelfw() != null ? multiLanguage.getSelfw() : getString(R.string.select_fw);
                mStrSelectPillar = multiLanguage.getSelpillar() != null ? multiLanguage.getSelpillar() : getString(R.string.select_pillar);
                mStrSelectEventType = multiLanguage.getSeleventtype() != null ? multiLanguage.getSeleventtype() : getString(R.string.select_event_type);
                mStrOk = multiLanguage.getOk() != null ? multiLanguage.getOk() : getString(R.string.ok);

            } else {
                mStrCreate = getString(R.string.create);
                mStrEvents = getString(R.string.events);
                mStrCancel = getString(R.string.cancel);
                mStrEnterEvent = getString(R.string.enter_event);
                mStrEnterVenue = getString(R.string.enter_venue);
                mStrSelectDate = getString(R.string.select_date);
                mStrSelectFW = getString(R.string.select_fw);
                mStrSelectPillar = getString(R.string.select_pillar);
                mStrSelectEventType = getString(R.string.select_event_type);
                mStrOk = getString(R.string.ok);
            }
            // Each adapter receives its list and a hint text. The create handler relies on the
            // hint occupying position 0.
            PillarsSpinnerAdapter pillarsSpinnerAdapter = new PillarsSpinnerAdapter(EventsActivity.this, mPillarsList, mStrSelectPillar);
            mPillarsSpinner.setAdapter(pillarsSpinnerAdapter);

            FieldWorkersSpinnerAdapter fieldWorkersSpinnerAdapter = new FieldWorkersSpinnerAdapter(EventsActivity.this, mFieldWorkersList, mStrSelectFW);
            mOrganisedBySpinner.setAdapter(fieldWorkersSpinnerAdapter);

            EventTypeSpinnerAdapter eventTypeSpinnerAdapter = new EventTypeSpinnerAdapter(EventsActivity.this, mEventTypesList, mStrSelectEventType);
            mEventTypesSpinner.setAdapter(eventTypeSpinnerAdapter);

            setupToolbar();
        }
    }

    /**
     * Updates the shown date and the stored form together, so the saved value matches what the
     * user sees.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            mSelectDate.setText(AppUtilities.getDateString(year, monthOfYear, dayOfMonth));
            mStrSelectedDate = AppUtilities.getDateWithTimestamp(year, monthOfYear, dayOfMonth);
        }
    };

    /**
     * Reloads the event types for one pillar, given its id as the single argument, and rebuilds
     * the event-type spinner.
     */
    private class FetchEventTypesForPillar extends AsyncTask<Integer, Void, Void> {

        @Override
        protected Void doInBackground(Integer... integers) {
            Integer pillarId = integers[0];
            RuntimeExceptionDao<EventType, Integer> eventRuntimeDao;
            JaltevanSqliteDbHelper dbHelper = OpenHelperManager.getHelper(EventsActivity.this, JaltevanSqliteDbHelper.class);
            try {
                eventRuntimeDao = dbHelper.getEventTypeRuntimeDao();
                // Selects the event types whose pillar_id column equals the id, replacing the full
                // list loaded earlier.
                mEventTypesList = eventRuntimeDao.queryBuilder().where().eq("pillar_id", pillarId).query();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                OpenHelperManager.releaseHelper();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (mDestroyed) {
                return;
            }
            mProgressDialog.dismiss();
            // Setting a new adapter moves the event-type spinner back to its hint row, so a type
            // chosen under the previous pillar is dropped.
            EventTypeSpinnerAdapter eventTypeSpinnerAdapter = new EventTypeSpinnerAdapter(EventsActivity.this, mEventTypesList, mStrSelectEventType);
            mEventTypesSpinner.setAdapter(eventTypeSpinnerAdapter);
        }
    }
}
