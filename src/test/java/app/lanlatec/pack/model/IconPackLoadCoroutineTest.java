/*
 * Tests the icon-pack scan against a real apk. Before each test, a temporary folder gets a
 * manifest, an appfilter.xml mapping three components to drawables, and a values file defining
 * only two of them. aapt packages these into pack.apk, which is set as the source of an installed
 * package that answers the org.adw.launcher.THEMES intent. The tests then start MainActivity or
 * run IconPackLoadCoroutine directly, and read the IconPackDb tables _icon_version and _icon.
 * @After removes the pack's rows from both tables.
 */
package app.lanlatec.pack.model;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import any.box.shortcut.create.lanlatec.pack.IconPackDb;
import any.splitscreeo.ui.MainActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import static any.splitscreeo.TestApps.install;
import static any.splitscreeo.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IconPackLoadCoroutineTest {
    private static final String PACK = "com.example.pack";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** An icon-pack app: its apk (built with aapt) holds res/xml/appfilter.xml and two of its three drawables. */
    @Before
    public void installThePack() throws Exception {
        write("AndroidManifest.xml", "<manifest package=\"" + PACK + "\" />");
        write("res/xml/appfilter.xml", "<resources>\n"
                + "<item component=\"ComponentInfo{com.example.mail/com.example.mail.Main}\" drawable=\"mail\" />\n"
                + "<item component=\"ComponentInfo{com.example.maps/com.example.maps.Main}\" drawable=\"maps\" />\n"
                + "<item component=\"ComponentInfo{com.example.gone/com.example.gone.Main}\" drawable=\"gone\" />\n"
                + "</resources>");
        write("res/values/drawables.xml", "<resources><drawable name=\"mail\">#f36</drawable>"
                + "<drawable name=\"maps\">#3a6</drawable></resources>");
        File apk = new File(folder.getRoot(), "pack.apk");
        // Needs aapt on the PATH. Its exit code is asserted to be 0, so a failed build stops the
        // test here rather than later.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-S", "res",
                "-F", apk.getPath()).directory(folder.getRoot()).inheritIO().start();
        assertEquals(0, aapt.waitFor());

        PackageInfo pack = install(PACK, "Pack", false);
        // Pointing both source paths at the built apk makes the package's resources come from
        // pack.apk.
        pack.applicationInfo.sourceDir = apk.getPath();
        pack.applicationInfo.publicSourceDir = apk.getPath();
        // Registers an activity of the pack for the THEMES intent, so a query for that intent
        // returns the pack.
        ResolveInfo theme = new ResolveInfo();
        theme.activityInfo = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName(PACK, PACK + ".Theme"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), theme);
    }

    @After
    public void forgetThePack() {
        db().execSQL("DELETE FROM _icon WHERE owner_ = ?", new Object[]{PACK});
        db().execSQL("DELETE FROM _icon_version WHERE _pkg = ?", new Object[]{PACK});
    }

    private void write(String path, String text) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    private static SupportSQLiteDatabase db() {
        return IconPackDb.Companion.getInstance().getOpenHelper().getWritableDatabase();
    }

    private static Set<String> rows(String sql) {
        Set<String> rows = new HashSet<>();
        // Every query gets PACK as its only argument, so each SQL string passed here must contain
        // exactly one placeholder.
        try (Cursor cursor = db().query(sql, new Object[]{PACK})) {
            while (cursor.moveToNext()) {
                // Columns are joined with '|', for example
                // "mail|com.example.mail|com.example.mail.Main".
                StringBuilder row = new StringBuilder(cursor.getString(0));
                for (int i = 1; i < cursor.getColumnCount(); i++) {
                    row.append('|').append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    @Test
    public void startingTheAppStoresTheIconsOfAnInstalledPack() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();

        waitFor("the pack's version row", () -> !rows("SELECT _pkg FROM _icon_version WHERE _pkg = ?").isEmpty());
        // The count is 2, not 3: the "gone" entry has no drawable in the apk, and the expected row
        // counts only mail and maps.
        assertEquals(new HashSet<>(Arrays.asList(PACK + "|7|2|Pack")),
                rows("SELECT _pkg, _version, _count, _name FROM _icon_version WHERE _pkg = ?"));
        // Only components whose drawable exists in the apk get an _icon row.
        assertEquals(new HashSet<>(Arrays.asList("mail|com.example.mail|com.example.mail.Main",
                        "maps|com.example.maps|com.example.maps.Main")),
                rows("SELECT drawable_, pkg_, activity_ FROM _icon WHERE owner_ = ?"));
    }

    @Test
    public void aPackWhoseVersionIsStoredIsSkipped() throws Exception {
        // A stored row whose version equals the one the first test expects (7) should make the
        // coroutine leave the pack alone.
        db().execSQL("INSERT INTO _icon_version VALUES (?, 7, 2, 'Pack')", new Object[]{PACK});

        // Runs the coroutine to completion on the IO dispatcher, blocking the test thread; null is
        // its constructor argument as given.
        BuildersKt.runBlocking(Dispatchers.getIO(), new IconPackLoadCoroutine(null));

        // Nothing in _icon shows that the drawables were not read again.
        assertTrue(rows("SELECT drawable_ FROM _icon WHERE owner_ = ?").isEmpty());
    }

    @Test
    public void anUpdatedPackIsStoredWithItsNewVersion() throws Exception {
        // A stored version of 6, lower than the expected 7, must be replaced.
        db().execSQL("INSERT INTO _icon_version VALUES (?, 6, 2, 'Pack')", new Object[]{PACK});

        BuildersKt.runBlocking(Dispatchers.getIO(), new IconPackLoadCoroutine(null));

        assertEquals(new HashSet<>(Arrays.asList(PACK + "|7|2|Pack")),
                rows("SELECT _pkg, _version, _count, _name FROM _icon_version WHERE _pkg = ?"));
    }
}
