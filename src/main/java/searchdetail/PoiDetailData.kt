package searchdetail

/** The "searchResultData" extra for one picked place; it is [app.explore.SearchWithSearchPoiItem]. */
typealias PoiDetailData = app.explore.SearchWithSearchPoiItem
