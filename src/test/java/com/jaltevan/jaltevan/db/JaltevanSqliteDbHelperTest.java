/*
 * Checks the schema that JaltevanSqliteDbHelper builds under Robolectric. The first test reads the
 * helper's own source and collects each table named by a createTable call in onCreate. It then
 * asserts that a freshly opened database has every one of them. The second test drops a column and
 * rewinds the stored version to 12, then reopens the file to prove the upgrade puts the column
 * back.
 */
package com.jaltevan.jaltevan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JaltevanSqliteDbHelperTest {

    /**
     * onCreate stops at the first table that fails, so every table it lists must be there.
     */
    @Test
    public void freshDatabaseHasEveryTableOnCreateLists() throws Exception {
        String source = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/jaltevan/jaltevan/db/JaltevanSqliteDbHelper.java")), StandardCharsets.UTF_8);
        // Only the text between the onCreate and onUpgrade signatures is kept, so createTable
        // calls made during upgrade are not counted; substring throws if onUpgrade were declared
        // first.
        String onCreate = source.substring(source.indexOf("public void onCreate("), source.indexOf("public void onUpgrade("));
        List<String> expected = new ArrayList<>();
        // Group 1 is the class name, and lowercasing it assumes each table takes its class's name
        // in lower case, as ORMLite does by default.
        Matcher m = Pattern.compile("createTable\\(connectionSource, (\\w+)\\.class\\)").matcher(onCreate);
        while (m.find()) {
            expected.add(m.group(1).toLowerCase());
        }
        // Guards the regex itself: if the call were spelled differently, expected would shrink and
        // the missing-table check would pass with nothing to check.
        assertEquals(63, expected.size());

        JaltevanSqliteDbHelper helper = new JaltevanSqliteDbHelper(RuntimeEnvironment.getApplication());
        Set<String> tables = new HashSet<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        helper.close();

        List<String> missing = new ArrayList<>(expected);
        // Only expected tables are looked for; extra tables such as Android's own metadata table
        // are ignored.
        missing.removeAll(tables);
        assertTrue("missing tables: " + missing, missing.isEmpty());
    }

    /**
     * A version 12 file that already has the first of the version 12 columns still gets the
     * others when the app opens it.
     */
    @Test
    public void upgradeAddsTheColumnsAfterOneTheFileAlreadyHas() throws Exception {
        JaltevanSqliteDbHelper helper = new JaltevanSqliteDbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removing dropdown_five leaves a file that has earlier version 12 columns but lacks this
        // later one.
        db.execSQL("ALTER TABLE `beneficiary` DROP COLUMN `dropdown_five`");
        // Rewinding the stored version makes the next open run the upgrade from 12; closing first
        // forces the new helper to reopen the file.
        db.setVersion(12);
        helper.close();

        helper = new JaltevanSqliteDbHelper(RuntimeEnvironment.getApplication());
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT * FROM `beneficiary`", null);
        // getColumnIndex gives -1 for an absent column, so this passes only if the upgrade added
        // dropdown_five back.
        assertTrue(cursor.getColumnIndex("dropdown_five") >= 0);
        cursor.close();
        helper.close();
    }
}
