package app.remote

import hmns.global.ui.pages.main.remote.edit.UxMainRemoteEditFragment
import app.map.favorite.FavoriteAdapter
import app.remote.model.RemoteItem

/**
 * One class serves two callbacks, chosen by index. Index 0 receives the span count as an Int, and
 * any other index receives the loaded item list.
 */
class RemoteEditPositionLambda(
    val fragment: UxMainRemoteEditFragment,
    val viewModel: FavoriteAdapter,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val position = value as Int
                // Both fields take the same value, so the adapter's offset in absolutePosition
                // matches the number of slots the fragment places.
                fragment.spanCount = position
                viewModel.favoriteViewType = position
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (value as List<RemoteItem>).also {
                    // The list may hold fewer than spanCount items. With 3 slots and 10 items the
                    // adapter gets the last 7; with fewer items than slots it gets none.
                    fragment.onItemsLoaded(it)
                    // The adapter only shows the items after the ones placed by the fragment itself
                    viewModel.submitList(it.takeLast((it.size - fragment.spanCount).coerceAtLeast(0)))
                }
            }
        }
    }
}
