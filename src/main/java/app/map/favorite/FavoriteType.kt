package app.map.favorite

/**
 * Kind of an entry in the favourite and recent lists. Callers rely on the ordinals: FavoriteHome,
 * FavoriteOffice and Favorite1..3 are 3 to 7 (the slots synced with the car's navigation),
 * RegistPoint is 8 and FavoriteStation 10.
 */
enum class FavoriteType {
    None,
    RecentSearch,
    RecentDestination,
    FavoriteHome,
    FavoriteOffice,
    Favorite1,
    Favorite2,
    Favorite3,
    RegistPoint,
    RecentFavorite,
    FavoriteStation,
    Favorite,
    Destination,
    Search
}
