package app.lanlatec.picker;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import any.box.shortcut.create.lanlatec.pack.IconPackDb;
import any.box.shortcut.create.lanlatec.pack.IconPackVersion;
import app.lanlatec.pack.model.IconPackItem;
import app.lanlatec.pack.model.IconPackItemDaoImpl;

import static org.robolectric.Shadows.shadowOf;

/** What the picker tests share: installed icon packs as the icon-pack scan leaves them (the package and its rows in the pack database), opening the picker, waiting. */
public final class PickerFixture {
    private static final List<String> installed = new ArrayList<>();

    public static void installPack(String pkg, String name, String... drawables) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        IconPackDb db = IconPackDb.Companion.getInstance();
        offMainThread(() -> db.runInTransaction(() -> {
            for (String drawable : drawables) {
                ((IconPackItemDaoImpl) db.iconPackDao()).iconInsertAdapter.insert(new IconPackItem("", "", drawable, pkg));
            }
            db.iconPackVersionDao().versionInsertAdapter.insert(new IconPackVersion(pkg, 1, drawables.length, name));
        }));
        installed.add(pkg);
    }

    public static void removePacks() {
        offMainThread(() -> {
            SupportSQLiteDatabase db = IconPackDb.Companion.getInstance().getOpenHelper().getWritableDatabase();
            for (String pkg : installed) {
                db.delete("_icon", "owner_ = ?", new Object[]{pkg});
                db.delete("_icon_version", "_pkg = ?", new Object[]{pkg});
            }
        });
        installed.clear();
    }

    /** Room refuses the main thread. */
    public static void offMainThread(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the picker the way the editor's pick_icon does. */
    public static LanlaTecFragment openPicker(FragmentActivity activity) {
        LanlaTecFragment picker = new LanlaTecFragment();
        Bundle args = new Bundle();
        args.putInt("height", 0);
        args.putString("request_key", null);
        picker.setArguments(args);
        picker.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /** Idles the main looper until the condition holds; background work runs on real threads. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }

    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(Fragment fragment, Class<T> type) {
        if (type.isInstance(fragment)) {
            return type.cast(fragment);
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
