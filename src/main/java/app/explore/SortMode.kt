package app.explore

/** Where POI results are sorted from. */
enum class SortMode {
    SortByMapCenter,
    SortByCurrentLocation;

    /** The result tab the sort is shown in. */
    val position: Int get() = ordinal
}
