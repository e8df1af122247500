package app.viewmodel6

import hmns.global.mobile.dao.entity.map.PoiItemEntity
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

/**
 * Shapes the stored POI lists for the search and route screens: as a map step (kind 1) the
 * favourite rows as a list of entities; as a zip step (kind 2) the recent and the favourite rows
 * side by side (first recent, second favourites).
 */
class SearchUiState(val kind: Int) : Function<Any, List<PoiItemEntity>>,
    BiFunction<Any, Any, Pair<List<PoiItemEntity>, List<PoiItemEntity>>> {

    override fun apply(rows: Any): List<PoiItemEntity> = entities(rows)

    override fun apply(recent: Any, favorites: Any): Pair<List<PoiItemEntity>, List<PoiItemEntity>> =
        Pair(entities(recent), entities(favorites))

    /** The stored rows (FavoritePoi or RecentPoi, as the POI queries give them) as entities. */
    private fun entities(rows: Any): List<PoiItemEntity> = (rows as List<*>).mapNotNull { row ->
        when (row) {
            is PoiItemEntity -> row
            is app.poi.entity.FavoritePoi -> row.toEntity()
            is app.poi.entity.RecentPoi -> row.toEntity()
            else -> null
        }
    }
}
