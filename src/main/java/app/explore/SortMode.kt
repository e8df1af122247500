package app.explore

/** Where POI results are sorted from. */
enum class SortMode {
    SortByMapCenter,
    SortByCurrentLocation
}
