/*
 * Runs one of two map-search actions chosen by kind: kind 0 switches the search to mode 1 and
 * sorts the results by map center, taking the detail flag from the fragment; any other kind resets
 * the search results.
 */
package app.map.actions

import android.support.v4.media.session.h_2
import app.explore.SortMode
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

class MapSortFunction(private val fragment: MainMapSearchDetailFragment, private val kind: Int) : () -> Unit {
   override fun invoke() {
      when(kind) {
         0 -> {
            fragment.searchViewModel.setSearchMode(1)
            // h_2.a must receive lastLocation before sortPoiList runs; keep this order.
            h_2.a = fragment.lastLocation
            fragment.sortPoiList(SortMode.SortByMapCenter, fragment.shouldShowDetail(), 1)
         }
         else -> {
            MainMapSearchDetailFragment.resetSearchResults(fragment)
         }
      }
   }
}
