package app.explore

/** The result list map's callbacks (one class, under the name the result adapter hands them by). */
typealias MapCallback = SearchSelectionCallback
