package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that shows one item of its adapter's list. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: Any?)
}
