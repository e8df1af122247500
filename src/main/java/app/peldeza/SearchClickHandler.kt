/*
 * Runs as the suspend handler that PoiInfoViewHolder passes to c_2.Q, acting on the holder's bound
 * item and the shared view model. In mode 0, for a Frequent, Destination or Search section, it
 * flips the matching flag, redraws the holder's icon and fires expandEvent. In mode 1, it maps
 * CarNaviSync to true and Search to false in syncTypeEvent.
 */
package app.peldeza

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import app.mainmap.LoadState
import app.mainmap.SearchListSyncType
import app.mainmap.SearchNaviSyncSectionItem
import kotlinx.coroutines.CoroutineScope

// Mode 0 toggles the expanded state of the clicked section, mode 1 emits the sync type of the item.
class SearchClickHandler(
    private val holder: PoiInfoViewHolder,
    private val mode: Int
) : suspend (CoroutineScope, View) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View) {
        when (mode) {
            0 -> {
                holder.binding.item?.let { carDataManagementViewModel: SearchNaviSyncSectionItem ->
                    when (carDataManagementViewModel.subTitleType) {
                        LoadState.Frequent -> holder.peldeZaSearchViewModel.frequentExpanded
                        LoadState.Destination -> holder.peldeZaSearchViewModel.destinationExpanded
                        LoadState.Search -> holder.peldeZaSearchViewModel.searchExpanded
                        else -> null
                    }
                }?.let { liveData: MutableLiveData<Boolean> ->
                    liveData.setValue(!liveData.getValue()!!)
                }
                // The icon redraw and expandEvent run even when no flag was flipped, for example
                // with a null item or a row of another type.
                holder.updateExpandIcon()
                holder.peldeZaSearchViewModel.expandEvent.setValue(OneShotEvent(Unit))
            }
            else -> holder.binding.item?.let { carDataManagementViewModel: SearchNaviSyncSectionItem ->
                when (carDataManagementViewModel.searchListSyncType) {
                    // Any other sync type, or a null item, posts nothing.
                    SearchListSyncType.CarNaviSync -> holder.peldeZaSearchViewModel.syncTypeEvent.setValue(
                        OneShotEvent(true)
                    )
                    SearchListSyncType.Search -> holder.peldeZaSearchViewModel.syncTypeEvent.setValue(
                        OneShotEvent(false)
                    )
                    else -> null
                }
            }
        }
    }
}
