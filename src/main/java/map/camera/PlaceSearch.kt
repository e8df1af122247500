package map.camera

import android.location.Location
import app.place.search.PlaceFinder
import com.here.sdk.core.CountryCode
import com.here.sdk.core.LanguageCode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import map.SearchPoiResult
import java.util.Locale

/**
 * A place search by text, run when subscribed: emits one SearchPoiResult (the places found, the
 * nearest to [center] first, at most [limit]) and completes, or fails with the search's error.
 */
class PlaceSearch : Observable<Any>() {
    var query: String? = null
    var limit: Int = DEFAULT_LIMIT
    var center: Location? = null
    var countryCodes: List<CountryCode> = emptyList()
    var languageCode: LanguageCode? = null
    /** When set, only places within [RADIUS_METERS] of the centre are kept. */
    var nearbyOnly: Boolean = false

    /** Back to a search for nothing, anywhere, in the phone's language. */
    fun initDefaults() {
        query = null
        limit = DEFAULT_LIMIT
        center = null
        countryCodes = emptyList()
        languageCode = null
        nearbyOnly = false
    }

    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.fromCallable<Any> {
            val text = query
            val places = if (text.isNullOrBlank()) emptyList() else
                PlaceFinder.byName(text, center, limit, countryCodes, languageCode?.toLocale() ?: Locale.getDefault())
            val kept = if (nearbyOnly && center != null) places.filter { it.distance <= RADIUS_METERS } else places
            SearchPoiResult(kept.take(limit))
        }.subscribe(observer)
    }

    companion object {
        const val DEFAULT_LIMIT = 20
        const val RADIUS_METERS = 50_000.0

        @JvmStatic
        fun create(location: Location, keyword: String, countryCodes: List<CountryCode>, languageCode: LanguageCode, nearbyOnly: Boolean): PlaceSearch =
            PlaceSearch().apply {
                initDefaults()
                this.query = keyword
                this.center = location
                this.countryCodes = countryCodes
                this.languageCode = languageCode
                this.nearbyOnly = nearbyOnly
            }
    }
}
