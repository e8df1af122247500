package app.map.detail

/** What the end of the station result list offers: the next page, or a new search here. */
enum class SearchListState {
    LOAD_MORE,
    SEARCH_AGAIN
}
