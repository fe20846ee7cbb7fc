package app.market;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens an app's store page (also called UrlLauncher.launchUrl / download by the pack settings):
 * in the Play Store app when it can take the link, otherwise in any app that can.
 */
public final class MarketLauncher {
    private MarketLauncher() {
    }

    /** The store page of a package. */
    public static String link(String pkg) {
        // The package name goes in as given; for example, "a.one" gives the link ending in
        // "?id=a.one".
        return "https://play.google.com/store/apps/details?id=" + pkg;
    }

    public static void install(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Callers may pass a non-activity context, which needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A copy of the same view intent, flags and link included, pinned to the Play Store
        // package.
        Intent store = new Intent(intent).setPackage("com.android.vending");
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept default-category launches.
        if (!packageManager.queryIntentActivities(store, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            context.startActivity(store);
        } else if (intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent);
        }
    }
}
