package app.shortcut.result.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import any.box.c.R
import any.box.shortcut.LanlaTecViewModel
import any.box.shortcut.create.IconView
import any.box.shortcut.create.result.model.ResultItem
import any.box.shortcut.showIconState
import app.base.util.context.ActivityUtils

/**
 * Card that previews the icon being made: it draws the shared icon state of the activity and
 * follows its changes.
 */
class IconPreviewItem(context: Context) : ResultItem(context) {

    override fun createView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_icon_preview, null)
        val iconView = view.findViewById<IconView>(R.id.icon_view)
        // Without an AppCompatActivity, the icon view is returned unobserved and never follows the
        // state.
        val activity = ActivityUtils.getAppCompatActivity(context) ?: return view
        // Observed with the activity as owner, so it follows the activity's lifetime rather than
        // the card's.
        ViewModelProvider(activity).get(LanlaTecViewModel::class.java).previewData.observe(activity) { showIconState(iconView, it) }
        return view
    }
}
