package searchresult

import android.support.v4.media.session.h_2
import app.explore.SortMode
import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultFragment

/**
 * Searches again for what the result screen was opened for, around the location the sort mode
 * names (the current location, or else the map centre).
 */
class SearchLocationAction(
    private val fragment: MainMapSearchResultFragment,
    private val sortMode: SortMode,
    val page: Int
) : () -> Unit {
    override fun invoke() {
        fragment.location = if (sortMode == SortMode.SortByCurrentLocation) h_2.b else h_2.a
        fragment.dispatchResultData(
            SearchResultObserver(fragment, 3),
            SearchResultObserver(fragment, 4),
            SearchResultObserver(fragment, 5)
        )
    }
}
