package any.splitscreeo.utils

import android.app.ActivityOptions
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.fragment.app.FragmentActivity

/**
 * LifecycleObserver that launches one or two intents into split screen.
 * Add this observer to the LifecycleOwner that will be launching the split screen. When it stops,
 * the home screen is shown and the given intents are launched in split screen shortly after.
 */
class SplitScreenLaunchObserver(
    private val activity: FragmentActivity,
    private val intentTop: Intent,
    private val intent: Intent?
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // Home is started only if some activity resolves it; otherwise the split launch still goes
        // ahead without it.
        val resolveInfo = activity.baseContext.packageManager.resolveActivity(homeIntent, 0)
        if (resolveInfo != null) {
            activity.startActivity(homeIntent)
        }

        val handler = Handler()
        // The launch waits 500 ms after stopping so the home screen can come up first; this
        // observer is never removed, so every later stop repeats the whole sequence.
        handler.postDelayed({
            startInSplitScreen(intentTop, intent, activity)
        }, 500)
    }

    companion object {
        /**
         * Utility method to launch an intent or two into split screen.
         */
        @JvmStatic
        fun startInSplitScreen(
            intentTop: Intent,
            intent: Intent?,
            activity: FragmentActivity
        ) {
            intentTop.addCategory(Intent.CATEGORY_LAUNCHER)
            // MULTIPLE_TASK with NEW_TASK makes each launch start a new task even if one for the
            // same activity already exists.
            intentTop.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK

            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
            intent?.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK

            val options = ActivityOptions.makeBasic().toBundle()
            // windowing mode 3 is split-screen primary
            options?.putInt("android.activity.windowingMode", 3)
            // The existing comment's reading of windowing mode 3 is taken as given; create mode
            // here is 0, while SplitUtils passes 1.
            options?.putInt("android:activity.splitScreenCreateMode", 0)

            activity.startActivities(
                mutableListOf(intentTop)
                    .apply {
                        // The optional intent goes first in the array, so intentTop is launched
                        // last and ends up on top of the task stack.
                        if (intent != null) add(0, intent)
                    }
                    .toTypedArray(), options
            )

            // The launching activity finishes after handing off, leaving only the split pair.
            activity.finish()
        }
    }
}
