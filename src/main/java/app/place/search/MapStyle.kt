package app.place.search

/** Map engine and style the map screens draw with. */
enum class MapStyle {
    HERE_EXPLORE
}
