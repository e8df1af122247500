package app.map.viewmodel

/** The route editor's favourite list adapter, under the name the list observers cast it to. */
typealias RouteEditFavoriteAdapter = mapedit.FavoriteListAdapter
