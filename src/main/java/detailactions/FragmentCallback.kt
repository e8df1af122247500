package detailactions

import app.explore.SortMode
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

/**
 * Steps of the search detail screen run later: kind 0 (once a location is at hand after the list
 * was scrolled) sorts the results by the current location; kind 1 (a search request
 * failed) shows the empty result.
 */
class FragmentCallback(private val fragment: MainMapSearchDetailFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.sortPoiList(SortMode.SortByCurrentLocation, false, 1)
            else -> MainMapSearchDetailFragment.showEmptyResult(fragment)
        }
    }
}
