/*
 * One-shot receiver built with an icon and a label. On its broadcast it records in preferences
 * that a shortcut was created and unregisters itself from the context it holds. It then schedules
 * a result screen with the icon and label for when the activity resumes.
 */
package any.box.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.prefs.AppPrefs;
import app.base.util.context.ActivityUtils;

import app.shortcut.result.ShowPinResultTask;
import app.shortcut.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

/*
 * Marks the shortcut as created, unregisters itself and,
 * when an activity is available, shows the result once it is resumed.
 */
public final class ShortcutPinReceiver extends BroadcastReceiver {
    public final Context appContext;
    public final Bitmap icon;
    public final String label;

    public ShortcutPinReceiver(Context appContext, Bitmap icon, String label) {
        this.appContext = appContext;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // apply() writes asynchronously, so the flag may not be on disk yet when the result screen
        // runs.
        AppPrefs.prefs.edit().putBoolean("has_create_shortcut", true).apply();
        // unregisterReceiver must be called on the same context the receiver was registered with,
        // so it has to be registered through appContext; after this, no further broadcast reaches
        // it.
        appContext.unregisterReceiver(this);
        AppCompatActivity appCompatActivity = ActivityUtils.getAppCompatActivity(appContext);
        if (appCompatActivity != null) {
            ResultFragment.Companion companion = ResultFragment.Companion;
            try {
                // The task waits until the activity is RESUMED. Any Throwable from scheduling is
                // swallowed, so the flag stays saved even when no result is shown.
                LifecycleOwnerKt.getLifecycleScope(appCompatActivity).launchWhenResumed(
                        new ShowPinResultTask(appCompatActivity, companion, icon, label, null));
            } catch (Throwable ignored) {
            }
        }
    }
}
