package app.base

import android.view.View

/**
 * A list row that shows one item of its adapter's list. It is a BindingViewHolder2, so the
 * adapters that bind through that type (the status and record lists) take these rows too.
 */
abstract class BaseViewHolder(itemView: View) : BindingViewHolder2(itemView) {
    abstract override fun bind(data: Any?)
}
