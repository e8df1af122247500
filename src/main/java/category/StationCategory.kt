package category

/** The station categories the settings store: the map search's point-of-interest categories. */
typealias StationCategory = app.mainmap.PoiCategory
