package search

/** The place category a search was started with: [app.mainmap.PoiCategory]. */
typealias SearchCategory = app.mainmap.PoiCategory
