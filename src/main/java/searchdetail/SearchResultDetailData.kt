package searchdetail

/** The "searchResultData" extra for a category search; it is [app.explore.SearchWithCategory]. */
typealias SearchResultDetailData = app.explore.SearchWithCategory
