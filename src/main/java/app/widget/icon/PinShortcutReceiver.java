/*
 * One-shot receiver for the broadcast that confirms a pinned shortcut. On receipt it records in
 * AppPrefs that a shortcut was created, then unregisters itself from the stored context. If that
 * context resolves to an AppCompatActivity, it starts ShowPinResultTask in the activity's
 * lifecycle scope with the icon and label given to the constructor.
 */
package app.widget.icon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base.util.context.ActivityUtils;
import app.core.common.prefs.AppPrefs;
import app.shortcut.result.ResultFragment;
import app.shortcut.result.ShowPinResultTask;

import kotlin.jvm.internal.Intrinsics;

public final class PinShortcutReceiver extends BroadcastReceiver {
  /**
   * Used for unregistering and for finding the activity in place of the context passed to
   * onReceive; unregisterReceiver throws IllegalArgumentException unless the receiver was
   * registered on this context.
   */
  public final Context context;
  public final Bitmap icon;
  public final String label;

  public PinShortcutReceiver(Context context, Bitmap icon, String label) {
    this.context = context;
    this.icon = icon;
    this.label = label;
  }

  @Override public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    Intrinsics.checkNotNullParameter("has_create_shortcut", "key");
    // apply writes the flag asynchronously, so the call does not block the broadcast.
    AppPrefs.prefs.edit().putBoolean("has_create_shortcut", true).apply();

    // After unregistering, repeated broadcasts no longer reach this instance, so the result is
    // shown at most once.
    this.context.unregisterReceiver(this);
    AppCompatActivity activity = ActivityUtils.getAppCompatActivity(this.context);
    if (activity != null) {
      Bitmap icon = this.icon;
      String label = this.label;
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(activity, "appCompatActivity");
      ResultFragment.Companion companion = ResultFragment.Companion;
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(label, "label");
      try {
        // launchWhenResumed holds the task until the activity is resumed; any error while
        // launching it is swallowed.
        LifecycleOwnerKt.getLifecycleScope(activity)
            .launchWhenResumed(new ShowPinResultTask(activity, companion, icon, label, null));
      } catch (Throwable ignored) {
      }
    }
  }
}
