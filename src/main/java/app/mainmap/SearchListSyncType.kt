package app.mainmap

/** Source of a search-list section: the car's navigation, the app, or neither. */
enum class SearchListSyncType {
    None,
    CarNaviSync,
    AppSync,
    NeedToNaviSync,
    Search
}
