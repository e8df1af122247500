package app.mainmap

/** Tab of the map search list, in tab order. */
enum class SearchListType {
    History,
    Favorite,
    FavoriteStation
}
