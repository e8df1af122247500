package app.mainmap

/**
 * Section a list row heads: in the recent list frequent places, destinations or searches; in the
 * favourite list favourites, recent places or registered points.
 */
enum class LoadState {
    None,
    Frequent,
    Destination,
    Search,
    Favorite,
    Recent,
    RegistPoint
}
