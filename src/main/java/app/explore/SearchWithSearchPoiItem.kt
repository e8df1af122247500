/*
 * Search result wrapping one SearchPoiItem, returned unchanged as the result data.
 */
package app.explore

import app.mainmap.SearchPoiItem

data class SearchWithSearchPoiItem(val searchPoiList: SearchPoiItem) : SearchResultData<SearchPoiItem>(searchPoiList) {
    override fun getResultData(): Any {
        return searchPoiList
    }
}
