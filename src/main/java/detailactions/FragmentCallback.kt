package detailactions

import app.explore.SortMode
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

/**
 * Steps of the search detail screen run later: kind 0 (once a location is at hand after the list
 * was scrolled) sorts the results again with the current sort mode; kind 1 (a search request
 * failed) shows the empty result.
 */
class FragmentCallback(private val fragment: MainMapSearchDetailFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val sortBy = fragment.searchViewModel().mapState.getSortMode().d() as SortMode? ?: SortMode.SortByMapCenter
                fragment.sortPoiList(sortBy, fragment.isCameraMoved(), 1)
            }
            else -> MainMapSearchDetailFragment.showEmptyResult(fragment)
        }
    }
}
