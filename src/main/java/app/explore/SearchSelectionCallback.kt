/*
 * No-argument callback on a SearchResultAdapter: id 0 redraws the marker for the selected row, id
 * 1 shows the map and sets isMapReady, and any other id clears isMapReady.
 */
package app.explore

import androidx.recyclerview.widget.RecyclerView
import app.mainmap.SearchPoiItem

class SearchSelectionCallback(
    val owner: SearchResultAdapter,
    val callbackId: Int
) : () -> Unit {
    override fun invoke() {
        when (callbackId) {
            0 -> {
                owner.selectViewHolder.run {
                    owner.selectViewHolder?.let {
                        // A null holder or a NO_POSITION result skips the marker, so a row that is
                        // being removed or rebound draws nothing.
                        if (it.d() != RecyclerView.NO_POSITION) {
                            it.showMarker(
                                owner.getItemAt(owner.selectViewHolder?.d(
                                ) ?: 0) as SearchPoiItem
                            )
                        }
                    }
                }
            }
            1 -> {
                owner.viewModel.mapVisible.j(true)
                owner.viewModel.isMapReady = true
            }
            else -> {
                owner.viewModel.isMapReady = false
            }
        }
    }
}
