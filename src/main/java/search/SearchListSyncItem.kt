package search

/** The search screen's lists (recent, favourites, registered points, charging stations) under the name the list observers cast them to. */
typealias SearchListSyncItem = app.mainmap.UxSearchNaviSyncItem
