package app.place.search

import map.PoiItem
import java.io.Serializable

/**
 * One auto-suggest entry of the map search: the text shown ([name]), the text a search for it
 * runs with ([searchText]) and the place itself when the suggestion already is one ([poi]).
 */
data class ParkingPoi(
    val name: String,
    val searchText: String = name,
    val poi: PoiItem? = null
) : Serializable
