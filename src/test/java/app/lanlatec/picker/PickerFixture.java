/*
 * Keeps a static list of the packages added by installPack, so removePacks deletes exactly their
 * _icon and _icon_version rows. Both the list and the pack database outlive a single test, so
 * tests call removePacks in @After.
 */
package app.lanlatec.picker;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import any.box.shortcut.create.lanlatec.pack.IconPackDb;
import any.box.shortcut.create.lanlatec.pack.IconPackVersion;
import any.splitscreeo.TestApps;
import app.lanlatec.pack.model.IconPackItem;
import app.lanlatec.pack.model.IconPackItemDaoImpl;

import static org.robolectric.Shadows.shadowOf;

/** What the picker tests share: installed icon packs as the icon-pack scan leaves them (the package and its rows in the pack database), opening the picker. */
public final class PickerFixture {
    /**
     * Shared by every test in the JVM and emptied only by removePacks.
     */
    private static final List<String> installed = new ArrayList<>();

    public static void installPack(String pkg, String name, String... drawables) {
        TestApps.install(pkg, name, false);
        IconPackDb db = IconPackDb.Companion.getInstance();
        // The writes run off the main thread inside one transaction, so a pack's item rows and its
        // version row appear together.
        TestApps.offMainThread(() -> db.runInTransaction(() -> {
            for (String drawable : drawables) {
                ((IconPackItemDaoImpl) db.iconPackDao()).iconInsertAdapter.insert(new IconPackItem("", "", drawable, pkg));
            }
            // Version 1, with the count equal to the number of drawables given; a call with no
            // drawables stores a count of 0 and no item rows.
            db.iconPackVersionDao().versionInsertAdapter.insert(new IconPackVersion(pkg, 1, drawables.length, name));
        }));
        installed.add(pkg);
    }

    public static void removePacks() {
        TestApps.offMainThread(() -> {
            SupportSQLiteDatabase db = IconPackDb.Companion.getInstance().getOpenHelper().getWritableDatabase();
            for (String pkg : installed) {
                db.delete("_icon", "owner_ = ?", new Object[]{pkg});
                db.delete("_icon_version", "_pkg = ?", new Object[]{pkg});
            }
        });
        // The list is cleared after the deletes, so a second call does nothing.
        installed.clear();
    }

    /** Opens the picker the way the editor's pick_icon does. */
    public static LanlaTecFragment openPicker(FragmentActivity activity) {
        LanlaTecFragment picker = new LanlaTecFragment();
        Bundle args = new Bundle();
        args.putInt("height", 0);
        args.putString("request_key", null);
        picker.setArguments(args);
        picker.show(activity.getSupportFragmentManager(), "");
        // Idling runs the dialog's pending transaction, so the picker has a view when it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }
}
