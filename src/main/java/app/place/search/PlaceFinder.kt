package app.place.search

import android.location.Location
import com.here.sdk.core.CountryCode
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.LanguageCode
import com.here.sdk.search.Place
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchOptions
import map.PoiItem
import java.util.Locale

/**
 * The place search behind the map search requests, on the HERE search engine: places by name
 * (the nearest to [near] first, within [countries] when any are given) or the places at a point,
 * in the language of the locale given (the engine's own when no language code has it). Each place
 * becomes a PoiItem whose distance is in metres from [near]. Blocking: call it off the main thread.
 */
internal object PlaceFinder {

    private val engine by lazy { SearchEngine() }

    fun byName(query: String, near: Location?, limit: Int, countries: List<CountryCode>, locale: Locale): List<PoiItem> =
        engine.searchByText(query, near?.let { GeoCoordinates(it.latitude, it.longitude) }, countries,
            SearchOptions(LanguageCode.values().firstOrNull { it.toLocale() == locale }, limit.coerceAtLeast(1)))
            .map(::toPoi)

    fun at(latitude: Double, longitude: Double, limit: Int, locale: Locale): List<PoiItem> =
        engine.searchAt(GeoCoordinates(latitude, longitude),
            SearchOptions(LanguageCode.values().firstOrNull { it.toLocale() == locale }, limit.coerceAtLeast(1))).map(::toPoi)

    private fun toPoi(place: Place): PoiItem = PoiItem(place.id).apply {
        title = place.title
        latitude = place.coordinates.latitude
        longitude = place.coordinates.longitude
        address = place.address
        distance = place.distanceInMeters
    }
}
