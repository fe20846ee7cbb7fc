/*
 * Checks that starting MainActivity rewrites the _app table to exactly the launchable installed
 * apps. A stale row is inserted first, then one launchable and one non-launchable package are
 * installed. The expected set holds the launchable app and this app itself, so the stale row and
 * the non-launchable package must both be gone. Rows are compared as "pkg|label|version" strings,
 * and @After empties the table.
 */
package app.init;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import any.splitscreeo.database.app.AppDatabase;
import any.splitscreeo.ui.MainActivity;

import static any.splitscreeo.TestApps.install;
import static any.splitscreeo.TestApps.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppSyncCoroutineTest {

    @After
    public void emptyTheAppTable() {
        // Cleanup runs through the open helper, so it does not depend on Room's DAO layer.
        table().execSQL("DELETE FROM _app");
    }

    /** The app database, read beside Room's own main-thread check. */
    private static SupportSQLiteDatabase table() {
        return AppDatabase.companion.getInstance().getOpenHelper().getWritableDatabase();
    }

    private static Set<String> appTable() {
        Set<String> rows = new HashSet<>();
        try (Cursor cursor = table().query("SELECT pkg_, label_, version_ FROM _app")) {
            while (cursor.moveToNext()) {
                // Each row becomes one string, for example "com.example.mail|Mail|7", so a set
                // comparison checks every column at once.
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getInt(2));
            }
        }
        return rows;
    }

    @Test
    public void resumingTheMainScreenFillsTheAppTableWithTheLaunchableApps() throws Exception {
        // A row with no matching installed package; the sync must delete it.
        table().execSQL("INSERT INTO _app VALUES (?, ?, ?)", new Object[]{"com.example.removed", "Removed", 1});
        install("com.example.mail", "Mail", true);
        install("com.example.service", "Service", false);

        Robolectric.buildActivity(MainActivity.class).setup();

        Set<String> expected = new HashSet<>(Arrays.asList("com.example.mail|Mail|7", "any.splitscreeo|Split Screen|0"));
        // The sync finishes some time after setup(), so the table is polled until it matches; the
        // assert then states the result.
        waitFor("the app table", () -> appTable().equals(expected));
        assertEquals(expected, appTable());
    }
}
