/*
 * A base bottom sheet dialog whose subclasses change its behaviour by overriding isFullscreen,
 * isEdgeToEdge and getSheetHeight. onCreateDialog sets window flags from those switches and
 * registers a show listener, and getTheme picks the matching theme. When the dialog appears,
 * expandBottomSheet resizes the sheet and opens it fully. onViewCreated logs a show event and, for
 * edge-to-edge sheets, turns off fitsSystemWindows across the dialog's views.
 */
package app.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import any.box.c.R
import app.support.CommonUtils
import app.ui.window.EdgeToEdgeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.view.ViewCompat

open class SheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion runs from the show listener, once the dialog's sheet view can be found.
        dialog.setOnShowListener { onShowDialog(dialog, it) }
        if (!isFullscreen()) {
            // Only fullscreen sheets keep the dimmed background.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        if (isEdgeToEdge()) {
            // Let the sheet's window draw behind the status and navigation bars
            dialog.window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Replaces any existing system UI flags with LAYOUT_STABLE alone.
                decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView?.apply {
                    // Asks for dark navigation bar buttons.
                    ViewCompat.getWindowInsetsController(this)?.let { it.isAppearanceLightNavigationBars = true }
                    EdgeToEdgeUtils.setEdgeToEdge(this, true)
                }
            }
        }
        return dialog
    }

    override fun getTheme(): Int {
        // Edge-to-edge sheets use the AnySheetDialog style; others keep the default theme.
        return if (isEdgeToEdge()) R.style.AnySheetDialog else super.getTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // runCatching keeps an analytics failure from stopping the view setup below.
        runCatching {
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).run {
                logEvent("fm_show", Bundle().apply {
                    putString(
                        "screen_name",
                        this@SheetDialogFragment.javaClass.simpleName
                    )
                    putString(
                        "screen_class",
                        this@SheetDialogFragment.javaClass.simpleName
                    )
                })
            }
        }

        // Without clearing fitsSystemWindows on the container, the decor view and all its
        // descendants, system bar insets would return as padding and undo the edge-to-edge window.
        if (isEdgeToEdge()) {
            dialog?.findViewById<FrameLayout>(R.id.container)
                ?.setFitsSystemWindows(false)
            dialog?.window?.decorView?.let {
                it.setFitsSystemWindows(false)
                if (it is ViewGroup) {
                    CommonUtils.forEachDescendant(it) {
                        it.setFitsSystemWindows(false)
                    }
                }
            }
        }
    }

    open fun isFullscreen() = false
    open fun isEdgeToEdge() = false
    open fun isExpanded() = false
    open fun useCustomHeight() = false

    open fun getSheetHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    private fun onShowDialog(dialog: Dialog, dialogInterface: DialogInterface) {
        expandBottomSheet((dialog as BottomSheetDialog))
    }

    open fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // The show listener can run after the fragment is detached; in that case nothing is
        // changed.
        if (!this.isAdded) {
            return
        }

        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val height = getSheetHeight()
        // Only positive heights are applied. The default MATCH_PARENT is negative and leaves the
        // sheet's height as laid out, while a value of 600 sets it to 600 pixels.
        if (height > 0) layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
        // Opens the sheet fully rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
