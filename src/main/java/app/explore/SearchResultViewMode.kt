package app.explore

/** Whether the search result screen shows plain results or the favourite stations. */
enum class SearchResultViewMode {
    Normal,
    FavoriteStation
}
