package app.shortcut.result.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import any.box.sheet.SheetViewHolder
import any.box.shortcut.create.result.model.ResultItem
import app.sheet.SheetAdapter

/**
 * Result list: every item is a card that brings its own view, so each position is its own view
 * type.
 */
class ResultAdapter : SheetAdapter<Any>() {

    /**
     * Position as view type lets onCreateViewHolder find its card through viewType, and a holder
     * never serves another card.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = (items[viewType] as ResultItem).lazyView.value
        // A card's view is built once; a holder made again for it takes it from the old one.
        (view.parent as? ViewGroup)?.removeView(view)
        // Inflated without a parent, a card takes the full width and own height its layout's root asks for.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return SheetViewHolder(view)
    }

    /**
     * Nothing to bind: each card filled its own view when it was built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
