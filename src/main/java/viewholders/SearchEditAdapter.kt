package viewholders

/** The favourites delete list's adapter under the name the dispatcher uses. */
typealias SearchEditAdapter = app.map.favorite.SearchEditAdapter
