/*
 * A card showing a given bitmap and label, filled once when lazyView first builds the view.
 */
package app.shortcut.result.item

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import any.box.c.R
import any.box.shortcut.create.result.model.ResultItem

/**
 * Card with the icon that was just pinned and its label.
 */
class ResultImageItem(context: Context, private val icon: Bitmap, private val label: String) :
    ResultItem(context) {

    override fun createView(): View {
        // Inflated with no parent; ResultAdapter sets the row's layout params when it places the
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_result_image, null)
        view.findViewById<ImageView>(R.id.image).setImageBitmap(icon)
        view.findViewById<TextView>(R.id.label).text = label
        return view
    }
}
