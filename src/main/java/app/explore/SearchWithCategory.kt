/*
 * Search result wrapping a PoiCategory, returned unchanged as the result data.
 */
package app.explore

import app.mainmap.PoiCategory

data class SearchWithCategory(
    val categoryData: PoiCategory
) : SearchResultData<PoiCategory>(categoryData) {
    override fun getResultData(): Any {
        return categoryData
    }
}
