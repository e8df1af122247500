/*
 * Shows four-screen items as cards in a paging list, each row inflating InfoCardBinding2 with the
 * shared view model and lifecycle owner. Binding compares each item with the one above it to set
 * header and grouping flags before passing it to the binding. Of the fetch hooks, only the
 * unknown-total one does anything.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.diff.ItemDiffCallback
import app.ui.binding.InfoCardBinding2

class FourScreenAdapter(uxFourScreenViewModel: FourScreenViewModel, val lifecycleOwner: LifecycleOwner) :
    PagingAdapter<FourScreenItem>(ItemDiffCallback<FourScreenItem>(17)) {
    val viewModel = uxFourScreenViewModel

    override fun canLoadMore(): Boolean {
        return false
    }

    override fun onFetchMoreServer(position: Int) {

    }

    override fun onFetchMoreLocal(position: Int) {

    }

    override fun onFetchMoreUnknownTotal(position: Int) {
        viewModel.selected.k(position)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FourScreenViewHolder(InfoCardBinding2.inflate(inflater, parent, false), viewModel, lifecycleOwner)
    }


    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val group = getItem(position)
        // The flags are written into the item itself and nothing here sets them back to true. Row
        // 0 keeps whatever flags it already has.
        if (position > 0) {
            val previous = getItem(position - 1)
            // an item that continues the previous item's group shows no header of its own
            if (group.group == previous.group) {
                group.showHeader = false
            }
            if (!group.showHeader) {
                // For example, the same group as the row above clears the header, so sameGroup is
                // true. Different groups with the header already off gives false.
                group.sameGroup = group.group == previous.group
            }
        }
        (holder as FourScreenViewHolder).binding.setViewModel(group)

        holder.binding.divider.setVisibility(if (position == 0) View.GONE else View.VISIBLE)
    }
}
