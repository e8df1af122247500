package app.place.search

import map.PoiItem
import map.SearchPoiResult

/**
 * What the map search makes of a place search's answer: [FIRST_PLACE] the first place found (null
 * when none), [SUGGESTIONS] the places as auto-suggest entries.
 */
enum class SuggestionMapper : (Any?) -> Any? {
    FIRST_PLACE {
        override fun invoke(result: Any?): Any? = places(result).firstOrNull()
    },
    SUGGESTIONS {
        override fun invoke(result: Any?): Any? = places(result).map { place ->
            val title = place.title ?: place.address
            ParkingPoi(title, title, place)
        }
    };

    abstract override fun invoke(result: Any?): Any?

    internal fun places(result: Any?): List<PoiItem> = when (result) {
        is SearchPoiResult -> result.poiItemList
        is List<*> -> result.filterIsInstance<PoiItem>()
        is PoiItem -> listOf(result)
        null -> emptyList()
        else -> throw IllegalArgumentException("Not a place search result: ${result.javaClass.name}")
    }
}
