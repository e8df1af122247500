package app.map.viewmodel

/** The route editor's route point list adapter, under the name its routePoints observer builds it by. */
typealias RouteEditListAdapter = RouteListAdapter

/** The route editor's sectioned history list adapter, under the name the sync list observer casts it to. */
typealias RouteEditRecentAdapter = MultiTypeListAdapter
