/*
 * Refreshes an ItemViewHolder when invoked with a value. Mode 0 casts the value to
 * HomeRemoteItem?, binds the holder's view model into ItemBinding3, calls L(), then applies
 * ClickThrottleViewModel's current list, or an empty one. Other modes apply the passed list
 * directly.
 */
package app.main.home

import app.banner.ClickThrottleViewModel
import app.main2.HomeRemoteItem
import app.main2.MainViewModel
import app.map.search.ItemViewHolder
import app.ui.binding.ItemBinding3

class HomeListUpdater(
    private val holder: ItemViewHolder,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) = when(mode) {
        0 -> {
            o as HomeRemoteItem?

            (holder.binding as ItemBinding3).apply {
                setItem(holder.viewModel as MainViewModel)
                L()
            }

            ItemViewHolder.applyAnimationState(holder, ClickThrottleViewModel.instance.value ?: emptyList())
        }

        else -> ItemViewHolder.applyAnimationState(holder, o as List<*>)
    }
}
