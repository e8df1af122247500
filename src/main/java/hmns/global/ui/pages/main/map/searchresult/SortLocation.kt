package hmns.global.ui.pages.main.map.searchresult

/** The result pages are the sort origins (map centre, current location). */
typealias SortLocation = app.explore.SortMode
