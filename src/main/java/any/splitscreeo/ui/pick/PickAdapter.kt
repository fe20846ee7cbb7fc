package any.splitscreeo.ui.pick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import any.box.c.R
import app.database.AppBean
import com.bumptech.glide.Glide

/**
 * The picker's rows: an installed app's icon and its label with the search matches marked. A tap
 * sends the app's package back under the "app" result key and closes the picker.
 */
class PickAdapter(private val fragment: AppPickFragment) :
    PagingDataAdapter<AppBean, PickAdapter.Holder>(AppDiff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val label: TextView = view.findViewById(R.id.label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.picker_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet. Such a row is left as it
        // was, unbound.
        val app = getItem(position) ?: return
        // The marked label is preferred, and the plain label is used when the row has no search
        // marks.
        holder.label.text = app.styledLabel ?: app.label
        Glide.with(holder.icon).load("pkg:" + app.pkg).into(holder.icon)
        // The listener is reset on every bind, so a recycled row always sends the package it
        // currently shows.
        holder.itemView.setOnClickListener {
            fragment.setFragmentResult("app", bundleOf("app" to app.pkg))
            fragment.dismiss()
        }
    }

    /** The same package is the same row; a new search's marks count as a change. */
    object AppDiff : DiffUtil.ItemCallback<AppBean>() {
        override fun areItemsTheSame(oldItem: AppBean, newItem: AppBean) = oldItem.pkg == newItem.pkg

        override fun areContentsTheSame(oldItem: AppBean, newItem: AppBean) =
            oldItem == newItem && oldItem.styledLabel == newItem.styledLabel
    }
}
