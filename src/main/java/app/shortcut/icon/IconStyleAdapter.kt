/*
 * Binds each CreateIconBean style to an IconView preview. On a tap it copies the style into the
 * activity's LanlaTecViewModel through updateIcon, so observers of previewData, such as
 * IconPreviewItem, redraw. items, selectedIcon and tint are set from outside, and the adapter
 * raises no change notice of its own when they change.
 */
package app.shortcut.icon

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import any.box.c.R
import any.box.sheet.SheetViewHolder
import any.box.shortcut.LanlaTecViewModel
import any.box.shortcut.create.IconView
import any.box.shortcut.database.create.CreateIconBean
import any.box.shortcut.updateIcon
import app.base.util.context.ActivityUtils
import com.bumptech.glide.Glide

/**
 * Grid of ready-made styles, each drawn with the icon being edited (selectedIcon, tinted when tint
 * is set). A tap applies the style's colours, scale, mask and border to the shared icon state.
 */
class IconStyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<CreateIconBean>()
    var selectedIcon = ""
    var tint = false

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with no parent, so the row root's layout attributes are not applied and the
        // RecyclerView supplies default params.
        return SheetViewHolder(View.inflate(parent.context, R.layout.item_icon_style, null))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val style = items[position]
        val iconView = (holder as SheetViewHolder).containerView.findViewById<IconView>(R.id.icon)
        iconView.setIconScale(style.scale)
        iconView.setMaskId(style.mask_id)
        // The preview's mask scale is fixed at 1, whatever the style holds.
        iconView.setMaskScale(1f)
        iconView.setBorderSize(style.border)
        iconView.setIconColor(style.color)
        iconView.setMaskColor(style.bg_color)
        iconView.setBorderColor(style.border_color)
        iconView.setTintAble(tint)
        Glide.with(iconView).load(selectedIcon).into(iconView)
        iconView.setOnClickListener { onStyleClick(it, style) }
    }

    private fun onStyleClick(view: View, style: CreateIconBean) {
        // Returns quietly when the row's context wraps no AppCompatActivity, since the shared
        // model is scoped to that activity.
        val activity = ActivityUtils.getAppCompatActivity(view.context) ?: return
        ViewModelProvider(activity).get(LanlaTecViewModel::class.java).updateIcon {
            scale = style.scale
            iconTint = style.color
            maskColor = style.bg_color
            setMask(style.mask_id)
            // The style's border becomes softness and its border_color becomes highlightColor, the
            // same values the preview drew with setBorderSize and setBorderColor.
            softness = style.border
            highlightColor = style.border_color
        }
    }
}
