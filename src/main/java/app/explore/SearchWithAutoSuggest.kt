package app.explore

import app.place.search.ParkingPoi

data class SearchWithAutoSuggest(
    val autoSuggestData: ParkingPoi
) : SearchResultData(autoSuggestData) {
    override fun getResultData(): Any {
        return autoSuggestData
    }
}
