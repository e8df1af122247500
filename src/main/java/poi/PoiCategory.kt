package poi

/** The map search's POI categories under the name the category lists use; it is the one [app.mainmap.PoiCategory]. */
typealias PoiCategory = app.mainmap.PoiCategory
