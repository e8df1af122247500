/*
 * Maps one asynchronous result at a time onto the route edit fragment's view model or actions,
 * with the kind chosen by the caller. Kinds come in pairs: a success kind that converts and
 * publishes data, and an error kind that publishes an empty or fallback state. A cast throws
 * ClassCastException when the input type does not match the kind.
 */
package app.route

import app.charge.ProfileUtils
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import map.PoiItem
import map.SearchPoiResult

class RouteEditUpdateHandler(
    private val fragment: MapRouteEditFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Posts the list as given, with no conversion.
                val list = it as List<Nothing>
                fragment.viewModel.itemList.postValue(list)

            }
            1 -> {
                it as Throwable
                // Errors are posted as an empty list, so observers see a cleared list rather than
                // stale items.
                fragment.viewModel.itemList.postValue(emptyList())

            }
            2 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(fragment.getString(R.string.tp_077_missing_information))
                popup.setPositiveButton(R.string.common_ok_00_action, PopupActions.routeEditConfirm)
            }
            // Kinds 3 and 4 are the error handlers of the two profile chains. Both fall back to
            // observing the current POI.
            3 -> {
                it as Throwable
                fragment.observeCurrentPoi()

            }
            4 -> {
                it as Throwable
                fragment.observeCurrentPoi()

            }
            5 -> {
                // Reached from PoiListMapper in the failure path of RouteEditBindingHandler. Both
                // lists go into an empty collection without conversion.
                val pair = it as Pair<ArrayList<PoiItemEntity>, ArrayList<PoiItemEntity>>
                val stations = pair.first
                val recentStations = pair.second
                fragment.viewModel.poiCollection.value = ProfileUtils.emptyPoiCollection(stations, recentStations)

            }
            6 -> {
                // Each entity is converted with the fragment's context, so the fragment must be
                // attached.
                val entities = it as List<PoiItemEntity>
                fragment.viewModel.poiItems.value = entities.map {
                    ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), it)
                }

            }
            7 -> {
                val poi = it as PoiItem
                fragment.selectPoi(ProfileUtils.toPoiItemFromEntry(fragment.requireContext(), poi))

            }
            // Kinds 8 and 10 differ only in the exit kind passed on, and exit kinds 1 and 2 both
            // finish the activity.
            8 -> {
                val error = it as Throwable
                com.bumptech.glide.c_2.i0(fragment, error, RouteEditExitAction(fragment, 1))

            }
            9 -> {
                val poi = it as PoiItem
                fragment.selectPoi(ProfileUtils.toPoiItemFromEntry(fragment.requireContext(), poi))

            }
            10 -> {
                val error = it as Throwable
                com.bumptech.glide.c_2.i0(fragment, error, RouteEditExitAction(fragment, 2))

            }
            // Both search outcomes set searchFinished to true and searching to false. This ends
            // the search state whether it succeeded or failed.
            11 -> {
                val result = it as SearchPoiResult
                fragment.viewModel.searchResults.value = result.poiItems.map {
                    ProfileUtils.toPoiItemFromEntry(fragment.requireContext(), it)
                }
                fragment.viewModel.searchFinished.value = true
                fragment.viewModel.searching.value = false

            }
            else ->{
                it as Throwable
                // A failed search shows an empty result list rather than the previous results.
                fragment.viewModel.searchResults.value = emptyList()
                fragment.viewModel.searchFinished.value = true
                fragment.viewModel.searching.value = false

            }
        }
    }
}
