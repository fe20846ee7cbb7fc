package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Opens MIUI's permission editor for this app, where the "home screen shortcuts" permission lives.
 * open() throws on other devices or when the editor does not exist, and the caller then falls back
 * to the system app-details page.
 */
public final class SettingsOpener {
    private final Context context;

    public SettingsOpener(Context context) {
        this.context = context;
    }

    public void open() {
        // Checked first, so other makers' devices fail at once with the exception the caller's
        // fallback catches.
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new ActivityNotFoundException("No MIUI permission editor");
        }
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no activity answers the action, which reaches the
        // same fallback.
        context.startActivity(intent);
    }
}
