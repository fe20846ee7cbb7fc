package any.splitscreeo;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import any.box.c.R;
import any.splitscreeo.ui.MainActivity;
import app.search2.CreateShortcutFragment;
import app.search2.SplitDialogFragment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the tests: installed apps in Robolectric's package manager, waiting, the split sheet. */
public final class TestApps {
    private TestApps() {
    }

    /** Installs an app with the given label and a plain icon, and if asked a launcher activity {@code pkg.Main}. */
    public static PackageInfo install(String pkg, String label, boolean launchable) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = 7;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel gives the app its label without needing a string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        packageManager.installPackage(info);
        // The OR forces full alpha so the icon is always opaque. The low 24 bits of the hash pick
        // the colour, so a hash of 0x12345678 gives 0xff345678.
        packageManager.setApplicationIcon(pkg, new ColorDrawable(0xff000000 | pkg.hashCode()));
        if (launchable) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            packageManager.addActivityIfNotPresent(main);
            // Launcher queries match only MAIN together with LAUNCHER. Without this filter the app
            // is installed but cannot be launched.
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addIntentFilterForActivity(main, filter);
        }
        return info;
    }

    /** Runs the main looper (and its clock) until the background work makes {@code done} true. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // This is a wall-clock limit of 15 s. fail() throws, which ends the loop.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // idleFor moves the paused looper's clock 50 ms forward so delayed posts run. The
            // sleep gives background threads real time to finish their work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Runs work on another thread and waits for it: Room refuses the main thread. */
    public static void offMainThread(Runnable work) {
        // An exception thrown by work ends only that thread. join() still returns normally.
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting is turned into a test failure.
            throw new AssertionError(e);
        }
    }

    /** The first fragment of that class in the activity, at any depth. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Searches depth first in manager order: a fragment's children are searched before its next
     * sibling. Returns null when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The slots fragment inside the split sheet that MainActivity shows. */
    public static CreateShortcutFragment splitSheet(MainActivity activity) {
        // Only top-level fragments are checked, and the first SplitDialogFragment wins. The cast
        // throws if R.id.content holds another fragment type, and the result is null if it holds
        // none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SplitDialogFragment) {
                return (CreateShortcutFragment) fragment.getChildFragmentManager().findFragmentById(R.id.content);
            }
        }
        throw new AssertionError("no split sheet");
    }

    /** The labels of the rows a list shows. */
    public static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        // Only rows currently attached as children are read, in layout order, so rows scrolled out
        // of view are missing. Every row needs a TextView with R.id.label.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            labels.add(((TextView) row.findViewById(R.id.label)).getText().toString());
        }
        return labels;
    }
}
