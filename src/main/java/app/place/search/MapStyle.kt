package app.place.search

/** The map engine the app draws its maps with. */
enum class MapStyle {
    HERE_EXPLORE
}
