/*
 * Sends the user to the home screen, then starts one or two intents as new launcher tasks with an
 * options bundle asking for split-screen windowing. The home intent, the flags and the options are
 * all set up at once. The launch itself waits for a lifecycle observer that runs when the activity
 * stops, fires once and then removes itself.
 */
package any.splitscreeo.utils

import android.app.ActivityOptions
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.fragment.app.FragmentActivity

abstract class SplitUtils {
  companion object {
    @JvmStatic
    fun launchSplitScreen(
      activity: FragmentActivity,
      intentTop: Intent,
      intent: Intent?
    ) {
      val homeIntent = Intent(Intent.ACTION_MAIN)
      homeIntent.addCategory(Intent.CATEGORY_HOME)
      homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
      val resolveInfo = activity.baseContext.packageManager.resolveActivity(homeIntent, 0)
      if (resolveInfo != null) {
        activity.startActivity(homeIntent)
      }

      intentTop.addCategory(Intent.CATEGORY_LAUNCHER)
      intentTop.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK

      intent?.addCategory(Intent.CATEGORY_LAUNCHER)
      intent?.flags =
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK

      val options = ActivityOptions.makeBasic().toBundle()
      // windowing mode 3 is split-screen primary
      options?.putInt("android.activity.windowingMode", 3)

      options?.putInt("android:activity.splitScreenCreateMode", 1)

      val apps = mutableListOf(intentTop)
          .apply {
            // A second intent goes to index 0, so intentTop ends up last in the array, which is
            // the one startActivities puts on top.
            if (intent != null) add(0, intent)
          }
          .toTypedArray()
      // Launch the apps once this activity has stopped
      activity.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
          activity.startActivities(apps, options)
          // Removing the observer makes the launch happen on the first stop only.
          activity.lifecycle.removeObserver(this)
        }
      })
    }
  }
}
