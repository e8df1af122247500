package app.map.favorite

/**
 * The favourite-edit row kinds that get their own look in the list: [TYPE_SP] is a saved charging
 * station place (its title and address share one text size, and it has the station icon).
 */
object FavoriteListType2 {
    @JvmField
    val TYPE_SP = FavoriteType.FavoriteStation
}
