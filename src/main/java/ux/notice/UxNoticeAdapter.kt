/*
 * Binds notice rows in a RecyclerView in two forms, chosen by the viewType passed at construction.
 * Type 0 makes each row host a nested list driven by its own type-1 adapter, while other types
 * make single notice rows bound to the shared view model and lifecycle owner. The two forms diff
 * with RemoteItemDiffCallback under different settings. Rows arrive only through w or setItems,
 * which both submit a new list for diffing, and each bound item goes to its holder's bind method.
 */
package ux.notice

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zalvono.callbacks.MessageFormatter
import app.zalvono.events.RemoteItemDiffCallback
import app.base.BindingViewHolder
import app.base.DividerItemDecoration
import app.dispatch.LiveDataBinder
import app.ui.binding.ListBinding2
import app.ui.binding.NoticeBinding
import app.viewholder.ListViewHolder

/**
 * This viewType is separate from RecyclerView's per-row viewType parameter. onCreateViewHolder
 * ignores that parameter and uses this field, so every row of one adapter has the same layout.
 */
class UxNoticeAdapter(
    private val viewModel: UxNoticeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewType: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(RemoteItemDiffCallback(if (viewType == 1) 28 else 26)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val owner = lifecycleOwner
        val uxNoticeViewModel = viewModel
        return when (this.viewType) {
            0 -> {
                // Kind 0 builds a row that hosts a nested adapter of kind 1
                val inflater = LiveDataBinder.inflaterOf(parent, "parent")
                val listBinding2: ListBinding2 = DataBindingUtil.inflate(inflater, 2131558810, parent, false)
                // The nested adapter shares the view model and owner, so taps on inner rows reach
                // the same view model; it is handed to the holder together with the binding.
                val uxNoticeAdapter = UxNoticeAdapter(uxNoticeViewModel, owner, 1)
                val recyclerView = listBinding2.recyclerView
                recyclerView.adapter = uxNoticeAdapter
                // The divider drawable is loaded through the nested RecyclerView's own context.
                recyclerView.addItemDecoration(DividerItemDecoration(MessageFormatter.drawableOf(recyclerView, "getContext(...)", 2131231892), 0, 0, 12))
                ListViewHolder(listBinding2, uxNoticeAdapter)
            }

            else -> {
                val inflater = LiveDataBinder.inflaterOf(parent, "parent")
                val noticeBinding: NoticeBinding = DataBindingUtil.inflate(inflater, 2131558809, parent, false)
                ListViewHolder(noticeBinding, uxNoticeViewModel, owner)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val bindingHolder = holder as BindingViewHolder
        val item = getItem(position)
        bindingHolder.bind(item)
    }

    /** Shows [items] (submitList under the name the notice list observer calls). */
    fun w(items: List<Any?>) = submitList(items)

    /** Replaces the nested list's rows with a notice's entries. */
    fun setItems(items: List<*>?) = submitList(items?.filterNotNull())
}
