package app.map.detail

/** Footer of the search result list: search again, see more, or none. */
enum class DetailState {
    Off,
    SeeMore,
    SearchAgain
}
