package hmns.global.ui.pages.main.map

/** The list the map search opens on. */
typealias SearchListType = app.mainmap.SearchListType
