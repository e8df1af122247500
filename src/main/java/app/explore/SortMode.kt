package app.explore

import hmns.global.mobile.R

/** Where POI results are sorted from; [titleRes] is the sort row's label. */
enum class SortMode(val titleRes: Int) {
    SortByMapCenter(R.string.sort_by_map_center),
    SortByCurrentLocation(R.string.sort_by_current_location);

    /** The result tab the sort is shown in. */
    val position: Int get() = ordinal
}
