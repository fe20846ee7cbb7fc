/*
 * Shows a full-height success sheet after a shortcut has been created, then plays a short timed
 * sequence before listing follow-up items. The bitmap travels through the static sharedIcon rather
 * than the arguments, so show must set it before the view is created; the label goes through the
 * arguments. onViewCreated starts a coroutine that runs the check animation and hands the bitmap
 * to ShortcutConfig.iconSaver. The coroutine then moves the MotionLayout to its end state and
 * finally calls setupList, which fills the adapter from ShortcutConfig.iconPackLoader and the
 * fixed items.
 */
package app.shortcut.result

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import any.box.c.R
import any.box.dialog.ShortcutConfig
import app.shortcut.result.item.IconPreviewItem
import app.shortcut.result.item.ResultAdapter
import app.shortcut.result.item.ResultButtonItem
import app.shortcut.result.item.ResultImageItem
import app.sheet.SheetDialogFragment
import app.support.CommonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

class ResultFragment : SheetDialogFragment() {
    private val adapter by lazy { ResultAdapter() }

    /**
     * Filled from sharedIcon in onViewCreated; if it is null, both the saver call and the image
     * item are skipped.
     */
    private var icon: Bitmap? = null
    /**
     * Assigned in onViewCreated before the coroutine starts, which setupList relies on when it
     * reads fragment.label.
     */
    private lateinit var label: String

    override fun getSheetHeight(): Int {
        // Uses the decor view's current height, so the sheet spans the whole window.
        return requireActivity().window.decorView.height * 1
    }

    override fun useCustomHeight(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // create can return null, hence the safe call when the animation is started.
        val avd = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_anim)
        view.findViewById<AppCompatImageView>(R.id.done_icon).setImageDrawable(avd)
        icon = sharedIcon
        label = arguments?.getString("label", "") ?: ""
        view.findViewById<AppCompatTextView>(R.id.success_text).text = getString(R.string.shortcut_create_success)

        try {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("create_shortcut_success", bundle)
        } catch (ignored: Throwable) {
        }

        // Runs in the fragment's lifecycle scope, so the pending delays are cancelled when the
        // fragment is destroyed. The sequence is 300 ms, then the animation starts, then 1000 ms,
        // then the save, plus 500 ms only if the saver returned true. After that come the
        // transition, 300 ms, and the list: 1600 ms in all, or 2100 ms after a successful save.
        lifecycleScope.launch {
            delay(300)
            avd?.start()
            delay(1000)
            // With a null icon the let yields null, which is not equal to true, so no save happens
            // and the extra wait is skipped.
            if (icon?.let { ShortcutConfig.iconSaver.invoke(it, label, requireActivity() as AppCompatActivity) } == true) {
                delay(500)
            }
            requireView().findViewById<MotionLayout>(R.id.motion).transitionToEnd()
            delay(300)

            setupList(this@ResultFragment)
        }
    }

    companion object {
        /**
         * Static, so the bitmap outlives the fragment instance that receives it; each show call
         * overwrites the previous one.
         */
        var sharedIcon: Bitmap? = null

        /**
         * Shows the result sheet on the activity for a pinned icon; the bitmap goes through
         * sharedIcon and the label through the arguments.
         */
        @JvmStatic
        fun show(activity: AppCompatActivity, icon: Bitmap, label: String) {
            sharedIcon = icon
            ResultFragment().apply {
                arguments = Bundle().apply { putString("label", label) }
            }.show(activity.supportFragmentManager, "result")
        }

        // Fills the result list: the configured cards, the created icon if any, then the fixed items
        private fun setupList(fragment: ResultFragment) {
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
            // An overshoot tension of 1 makes rows spring slightly past their place as they slide
            // in.
            list.itemAnimator = SlideInUpAnimator(OvershootInterpolator(1f))
            list.layoutManager = LinearLayoutManager(fragment.requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
            list.adapter = fragment.adapter
            val icons = arrayListOf<Any>()
            // A null result from the loader adds nothing; otherwise its entries come first, ahead
            // of the image and fixed items.
            ShortcutConfig.iconPackLoader.invoke(fragment.requireContext())?.let { icons.addAll(it) }
            fragment.icon?.let { icons.add(ResultImageItem(fragment.requireContext(), it, fragment.label)) }
            icons.add(ResultButtonItem(fragment.requireContext()))
            icons.add(IconPreviewItem(fragment.requireContext()))
            // Replaces the adapter's whole list and refreshes it, then schedules the layout
            // animation for the new rows.
            fragment.adapter.items = icons
            fragment.adapter.notifyDataSetChanged()
            list.scheduleLayoutAnimation()
        }
    }
}
