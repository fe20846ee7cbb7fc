package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Opens the screen where this app's permissions are granted: MIUI's permission editor (where the
 * "home screen shortcuts" permission lives), else the system app-details page. open() throws when
 * the screen does not exist, so callers can fall back.
 */
public final class SettingsOpener {
    private final Context context;

    public SettingsOpener(Context context) {
        this.context = context;
    }

    public void open() {
        Intent intent;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", context.getPackageName());
        } else {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
