package poi

/** The category a category search is run for (the "searchResultData" of SearchWithCategory). */
typealias SearchResultItem = app.mainmap.PoiCategory
