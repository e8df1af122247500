package app.action

import android.view.View
import app.mainmap.MainMapViewModel
import app.mainmap.SearchPoiItem
import app.remote.RemoteEditViewHolder

/**
 * A click in a list row, handled by the row's view-model; [kind] picks what the click means.
 * 9: a favourite slot of the map's favourites row was tapped; the place goes to the map as the
 * chosen favourite (MainMapViewModel.postFavorite).
 */
class HolderAction(
    private val kind: Int,
    private val holder: RemoteEditViewHolder,
    private val item: Any?
) : (View) -> Any? {

    override fun invoke(view: View): Any? {
        when (kind) {
            9 -> (holder.viewModel as MainMapViewModel).postFavorite(item as SearchPoiItem)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
