package app.map.favorite

/**
 * The case numbers of the favourite label's when, by FavoriteType ordinal: the five navigation
 * slots are cases 1 to 5 and a registered point is case 6, whose row shows no label container;
 * every other type is 0 (shown).
 */
object StatusTypeSwitchMap {
    @JvmField
    val favoriteTypeMap: IntArray = IntArray(FavoriteType.values().size).also { cases ->
        listOf(
            FavoriteType.FavoriteHome,
            FavoriteType.FavoriteOffice,
            FavoriteType.Favorite1,
            FavoriteType.Favorite2,
            FavoriteType.Favorite3,
            FavoriteType.RegistPoint
        ).forEachIndexed { index, type -> cases[type.ordinal] = index + 1 }
    }
}
