package app.mapsearch

import app.place.search.PlaceFinder
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.search.SearchOptions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import map.SearchPoiResult
import java.util.Locale

/**
 * A place search run when subscribed; emits one SearchPoiResult and completes. [searchType]
 * [TYPE_AT_COORDINATES] finds the places at [coordinates] (reverse geocoding), any other type finds
 * places named [query] near [coordinates]. [searchOptions] give the language and the most places.
 */
class PlaceSearchObservable : Observable<Any>() {
    var searchType: Int = TYPE_BY_TEXT
    var searchOptions: SearchOptions? = null
    var coordinates: GeoCoordinates? = null
    var query: String? = null

    /** Clears the request before it is filled in. */
    fun prepare() {
        searchType = TYPE_BY_TEXT
        searchOptions = null
        coordinates = null
        query = null
    }

    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.fromCallable<Any> {
            val locale = searchOptions?.languageCode?.toLocale() ?: Locale.getDefault()
            val limit = searchOptions?.maxItems ?: DEFAULT_LIMIT
            val at = coordinates
            val places = if (searchType == TYPE_AT_COORDINATES) {
                if (at == null) throw IllegalStateException("A search at coordinates needs coordinates")
                PlaceFinder.at(at.latitude, at.longitude, limit, locale)
            } else {
                val text = query
                if (text.isNullOrBlank()) emptyList() else PlaceFinder.byName(text, at?.let {
                    android.location.Location("").apply { latitude = it.latitude; longitude = it.longitude }
                }, limit, emptyList(), locale)
            }
            SearchPoiResult(places)
        }.subscribe(observer)
    }

    companion object {
        const val TYPE_BY_TEXT = 1
        const val TYPE_AT_COORDINATES = 2
        const val DEFAULT_LIMIT = 20
    }
}
