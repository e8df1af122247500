package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that binds the item its adapter hands it. */
abstract class BindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: Any?)
}
