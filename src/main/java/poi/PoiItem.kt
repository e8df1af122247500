package poi

/** A search result point of interest under the short name the action dispatcher uses; it is [app.mainmap.SearchPoiItem], the type every reader of the "poiItem" extra and of selectedPoi casts to. */
typealias PoiItem = app.mainmap.SearchPoiItem
