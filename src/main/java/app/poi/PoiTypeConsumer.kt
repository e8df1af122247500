package app.poi

import app.main2.FavoriteType
import app.mainmap.SearchPoiItem

/**
 * Takes the favourite state looked up for a place: a favourite slot (navi mode) or whether the
 * place is among the stored favourites, and marks the place with it. kind only names the call site.
 */
class PoiTypeConsumer(private val poiItem: SearchPoiItem, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (value) {
            is FavoriteType -> {
                poiItem.favoriteType = value
                poiItem.isFavorite = value != FavoriteType.None && value != FavoriteType.App
            }
            is Boolean -> poiItem.isFavorite = value
        }
        return Unit
    }
}
