package searchresult

import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultFragment

/**
 * Ends a search of the result screen that gave nothing: kind 0 (no network, the popup was closed)
 * keeps the results shown so far; kind 1 (the request failed) shows none. Both update the empty
 * state.
 */
class SearchCloseAction(private val fragment: MainMapSearchResultFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            fragment.peldeZaSearchResultViewModel.searchResults.value = emptyList()
        }
        fragment.updateEmptyState()
    }
}
