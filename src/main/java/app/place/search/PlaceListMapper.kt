package app.place.search

import map.PoiItem
import map.SearchPoiResult

/**
 * The two ends of a place search run for a suggestion: kind 0 turns the places found into a
 * SearchPoiResult, kind 1 turns the search's failure into the search error flow of [engine].
 */
class PlaceListMapper(private val engine: PlaceConverter, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> when (value) {
            is SearchPoiResult -> value
            is List<*> -> SearchPoiResult(value.filterIsInstance<PoiItem>())
            else -> throw IllegalArgumentException("Not a place list: $value")
        }
        else -> engine.toErrorFlow(value as Throwable)
    }
}
