package app.explore

/** Search result data holding one picked place. */
typealias SearchWithPoiList = SearchWithSearchPoiItem
