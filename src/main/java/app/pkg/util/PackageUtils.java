/*
 * Holds the app's PackageManager, captured once when the class is first loaded, and resolves a
 * package name to its user-visible app label.
 */
package app.pkg.util;

import android.content.pm.PackageManager;

import app.support.CommonUtils;

public abstract class PackageUtils {
    public static final PackageManager PACKAGE_MANAGER;

    static {
        PackageManager packageManager = CommonUtils.getAppContext().getPackageManager();
        PACKAGE_MANAGER = packageManager;
    }

    public static final String getAppLabel(PackageManager manager, String pkg) {
        try {
            // An unknown package raises NameNotFoundException, which is rethrown unchecked; the
            // lookup uses the manager passed in, not PACKAGE_MANAGER.
            return manager.getApplicationLabel(manager.getApplicationInfo(pkg, 128)).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
