package app.main2

/**
 * Which favourite slot a POI on the home and map screens fills. The order is relied on by ordinal:
 * Reg is 0 and Home, Office, Fav1..Fav3 are 3 to 7 (see app.poi.PoiSaveTask).
 */
enum class FavoriteType {
    Reg,
    None,
    App,
    Home,
    Office,
    Fav1,
    Fav2,
    Fav3
}
