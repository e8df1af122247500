package favoritekind

/** The address-book slot a place is saved in. */
typealias FavoriteKind = app.main2.FavoriteType
