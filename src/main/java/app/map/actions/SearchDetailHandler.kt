/*
 * Holds the search screen's callbacks in one class, with kind picking the branch. The branches
 * apply filter selections, report errors, close the activity from a popup, turn a found PoiItem
 * into a searched item, start a parking-place suggestion request, show a selected item on the UI
 * thread, merge paged results into the view model's list, and show or clear a result list. Each
 * branch casts its input to the type it expects, so an instance must only receive values of its
 * kind's type.
 */
package app.map.actions

import app.AppUtils
import app.charge.ProfileUtils
import app.selrero.SelreRoFilterList
import app.mainmap.SearchPoiItem
import app.place.search.ParkingPoi
import app.poi.subscribeSearchPoi
import app.popup.AlertDialogHelper
import map.PoiItem
import map.SearchPoiResult
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

// kind selects which of the search screen's callbacks this instance runs.
class SearchDetailHandler(private val fragment: MainMapSearchDetailFragment, private val kind: Int) : (Any?) -> Unit {
   override fun invoke(input: Any?) {
      when(kind) {
         0 -> {
            val filterList: SelreRoFilterList = input as SelreRoFilterList
            // All three selections come from one SelreRoFilterList, so station, type and speed
            // filters are set together.
            fragment.filterViewModel.filterState.stationFilter().selected.j(filterList.selreRoStationList)
            fragment.filterViewModel.filterState.typeFilter().selected.j(filterList.selreRoTypeList)
            fragment.filterViewModel.filterState.speedFilter().selected.j(filterList.selreRoChargingSpeedList)
         }
         1 -> {
            val error: Throwable = input as Throwable
            c_2.i0(fragment, error, null)
         }
         2 -> {
            fragment.requireActivity().finish()
         }
         3 -> {
            val popup: AlertDialogHelper = input as AlertDialogHelper
            popup.setMessage(2131888371)
            // The positive button gets a kind 2 handler, so confirming this popup finishes the
            // activity.
            popup.setPositiveButton(2131886457, SearchDetailHandler(fragment, 2))
         }
         4 -> {
            val poi: PoiItem? = input as PoiItem?
            if (poi != null) {
               val context = fragment.requireContext()
               val searchPoiItem: SearchPoiItem = ProfileUtils.toPoiItemFromEntry(context, poi)
               searchPoiItem.poiType = 109
               subscribeSearchPoi(fragment, searchPoiItem, fragment.searchViewModel.mapState.searchOption(), SearchPoiFunction(fragment, searchPoiItem, 2))
            }
         }
         5 -> {
            val error: Throwable = input as Throwable
            c_2.i0(fragment, error, null)
         }
         6 -> {
            val parkingPoi: ParkingPoi = input as ParkingPoi
            fragment.searchViewModel.keyword.j(parkingPoi.name)
            // The parking place's name becomes the search keyword and 402 becomes the selected poi
            // type before the suggestion request is subscribed.
            fragment.searchViewModel.mapState.selectedPoiType().j(402)
            fragment.subscribeToRequest(fragment.poiViewModel.suggestPlaces(parkingPoi))
         }
         7 -> {
            val searchPoiItem: SearchPoiItem = input as SearchPoiItem
            // The (fragment, item) argument order makes PoiRunnable take its kind 1 path, which
            // records the poi type and then shows the item or looks up its address.
            fragment.requireActivity().runOnUiThread(PoiRunnable(fragment, searchPoiItem))
         }
         8 -> {
            val result: SearchPoiResult = input as SearchPoiResult
            fragment.searchViewModel.updatePage(result.page)
            val items = ArrayList<Any?>()
            // When page is 1, the earlier items are dropped and the list holds only this
            // result's items.
            if (result.page != 1) {
               // Later pages are appended to the items already shown.
               val current = fragment.searchViewModel.poiList.d() as List<*>?
               items.addAll(current ?: emptyList())
            }

            val converted = ArrayList<Any?>()
            for (poi in result.poiItems) {
               val context = fragment.requireContext()
               converted.add(ProfileUtils.toPoiItemFromEntry(context, poi))
            }

            // Example: page 2 with 5 new items while 20 are shown yields 25 items, and page 1 with
            // 5 items yields just those 5.
            items.addAll(converted)
            fragment.searchViewModel.poiList.k(items)
         }
         9 -> {
            val list = input as List<SearchPoiItem>?
            if (!list.isNullOrEmpty()) {
               // At most the first 100 items are shown, under an empty title; a null or empty list
               // resets the results instead.
               fragment.setSearchResults("", list.take(100))
            } else {
               MainMapSearchDetailFragment.resetSearchResults(fragment)
            }
         }
         else -> {
            // Any kind above 9 is the failure path of a search: the error is logged and the
            // results are reset.
            AppUtils.logInfoException("Failed search poi", input as Throwable?)
            MainMapSearchDetailFragment.resetSearchResults(fragment)
         }
      }
   }
}
