package app.shortcut.result.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import any.box.c.R
import any.box.shortcut.LanlaTecViewModel
import any.box.shortcut.create.IconView
import any.box.shortcut.create.result.model.ResultItem
import app.base.util.context.ActivityUtils
import com.bumptech.glide.Glide

/**
 * Card that previews the icon being made: it draws the shared icon state of the activity and
 * follows its changes.
 */
class IconPreviewView(context: Context) : ResultItem(context) {

    override fun createView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_icon_preview, null)
        val iconView = view.findViewById<IconView>(R.id.icon_view)
        val activity = ActivityUtils.getAppCompatActivity(context) ?: return view
        ViewModelProvider(activity).get(LanlaTecViewModel::class.java).previewData.observe(activity) { p ->
            iconView.setIconScale(p.scale)
            iconView.setMaskId(p.mask)
            iconView.setMaskScale(p.alpha)
            iconView.setBorderSize(p.softness)
            iconView.setIconColor(p.iconTint)
            iconView.setMaskColor(p.maskColor)
            iconView.setBorderColor(p.highlightColor)
            iconView.setTintAble(p.tinted)
            Glide.with(iconView).load(p.label).into(iconView)
        }
        return view
    }
}
