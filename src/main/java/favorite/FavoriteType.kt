package favorite

/** Kind of a favourite or recent list entry. */
typealias FavoriteType = app.map.favorite.FavoriteType
