package app.base.util.notice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Takes the user to this app's page in the system settings, where a permission the app was refused
 * can be granted. It starts from any context, the application's included.
 */
public final class PermissionDialog {
    private final Context context;

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public void show() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Needed because the context may be the application's, which has no task of its own for
        // the settings page to join.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
