package com.jaltevan.jaltevan.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared helpers. Dates are stored as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (GMT) and shown in the display
 * forms below. Month arguments are zero-based, as DatePicker and Calendar give them.
 */
public class AppUtilities {

    private static final String STORED_FORM = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Language codes in the order the models list their names (name, hn, te, ta, kn, mr); a
     * language id n picks entry n - 1, anything else English.
     */
    private static final String[] LANGUAGE_CODES = {"en", "hi", "te", "ta", "kn", "mr"};

    public static void errorDialog(Context context, String message, String okLabel) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_error, null);
        TextView txtViewMessage = (TextView) view.findViewById(R.id.messages);
        txtViewMessage.setText(message);
        builder.setPositiveButton(okLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setView(view);
        builder.show();
    }

    /**
     * Tells that the action named by title needs a network connection.
     */
    public static void multiplefaDialog(Context context, String title) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage("No network connection.");
        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Now, in the stored form.
     */
    public static String getDateTime() {
        return storedFormat().format(new Date());
    }

    /**
     * The given day in the stored form, e.g. (2024, 2, 5) gives "2024-03-05T00:00:00.000Z".
     */
    public static String getDateWithTimestamp(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02dT00:00:00.000Z", year, month + 1, day);
    }

    /**
     * Display date, e.g. "05 Mar 2024".
     */
    public static String getDateString(int year, int month, int day) {
        return display("dd MMM yyyy", year, month, day);
    }

    /**
     * Display date of a "yyyy-MM-dd" string or a stored timestamp.
     */
    public static String getDateString(String date) {
        return reformat(date, "dd MMM yyyy");
    }

    /**
     * Display month and year, e.g. "Mar 2024".
     */
    public static String getMonthYearString(int year, int month, int day) {
        return display("MMM yyyy", year, month, day);
    }

    public static String getMonthYearString(String date) {
        return reformat(date, "MMM yyyy");
    }

    /**
     * The date part of a stored timestamp, for display in local time.
     */
    public static String getOnlyDateString(String timestamp) {
        return formatLocal(timestamp, "dd MMM yyyy");
    }

    /**
     * The time part of a stored timestamp, for display in local time.
     */
    public static String getOnlyTimeString(String timestamp) {
        return formatLocal(timestamp, "hh:mm a");
    }

    public static String getDateWithTimeString(String timestamp) {
        return formatLocal(timestamp, "dd MMM yyyy hh:mm a");
    }

    /**
     * Milliseconds of a stored timestamp; 0 when it can't be read.
     */
    public static long getTimestampFromDate(String timestamp) {
        Date date = parseStored(timestamp);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Milliseconds of a "yyyy-MM-dd" date at midnight GMT; 0 when it can't be read.
     */
    public static long getTimestampFromOnlyDate(String date) {
        Date parsed = parseDay(date);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * A "yyyy-MM-dd" date in the stored form.
     */
    public static String getTimestampWithDate(String date) {
        Date parsed = parseDay(date);
        return parsed == null ? date : storedFormat().format(parsed);
    }

    public static String getLanguageCodeFromId(Context context, String languageId) {
        try {
            int id = Integer.parseInt(languageId.trim());
            if (id >= 1 && id <= LANGUAGE_CODES.length) {
                return LANGUAGE_CODES[id - 1];
            }
        } catch (RuntimeException e) {
            // no or unknown id: English
        }
        return LANGUAGE_CODES[0];
    }

    /**
     * Sets the locale of the context's resources to the language code.
     */
    public static void setLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Copies the app's database file to the top of external storage.
     */
    public static void writeDbToSdCard(Context context) throws IOException {
        File db = context.getDatabasePath(JaltevanSqliteDbHelper.DATABASE_NAME);
        File copy = new File(Environment.getExternalStorageDirectory(), JaltevanSqliteDbHelper.DATABASE_NAME);
        InputStream in = new FileInputStream(db);
        try {
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    private static SimpleDateFormat storedFormat() {
        SimpleDateFormat format = new SimpleDateFormat(STORED_FORM, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    private static String display(String pattern, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    /**
     * The "yyyy-MM-dd" part of a date or timestamp, read as a GMT day.
     */
    private static Date parseDay(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(date.split("T")[0].trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String reformat(String date, String pattern) {
        Date parsed = parseDay(date);
        if (parsed == null) {
            return date;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(parsed);
    }

    private static Date parseStored(String timestamp) {
        if (timestamp == null) {
            return null;
        }
        try {
            return storedFormat().parse(timestamp);
        } catch (ParseException e) {
            return parseDay(timestamp);
        }
    }

    private static String formatLocal(String timestamp, String pattern) {
        Date parsed = parseStored(timestamp);
        return parsed == null ? timestamp : new SimpleDateFormat(pattern, Locale.US).format(parsed);
    }
}
