/*
 * Search result wrapping a ParkingPoi auto-suggest entry, returned unchanged as the result data.
 */
package app.explore

import app.place.search.ParkingPoi

data class SearchWithAutoSuggest(
    val autoSuggestData: ParkingPoi
) : SearchResultData<ParkingPoi>(autoSuggestData) {
    override fun getResultData(): Any {
        return autoSuggestData
    }
}
