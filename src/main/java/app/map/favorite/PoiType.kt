package app.map.favorite

/** Kind of a favourite or recent list entry. */
typealias PoiType = FavoriteType
