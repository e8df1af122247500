package searchresult

import app.mainmap.SearchPoiItem
import detailactions.sharePlace
import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultFragment

/**
 * Follow-ups on one place of the search result screen: kind 0 (its favourite was changed) shows
 * the results again so its row follows; kind 1 (sharing is on) shares the place.
 */
class SearchRefreshAction(
    private val fragment: MainMapSearchResultFragment,
    private val poi: SearchPoiItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.peldeZaSearchResultViewModel.searchResults.value =
                fragment.peldeZaSearchResultViewModel.searchResults.value
            else -> sharePlace(fragment, poi)
        }
    }
}
