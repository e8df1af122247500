/*
 * Runs a one-shot reverse geocode of an Android Location through PlaceSearchObservable and returns
 * the outcome as an RxJava Single. The searchEngine field is resolved once, when the object is
 * initialized, and only the HERE map type yields a value.
 */
package app.place.search

import android.content.Context
import android.location.Location
import app.binding2.EvreZaSdkUtils
import app.evreza.MultiFunctionAdapter
import app.filepreview.DefaultLocaleHolder
import app.mapsearch.PlaceSearchObservable
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.LanguageCode
import com.here.sdk.search.SearchOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

object ReverseGeocoder {

    @JvmField
    val searchEngine = if (AppConfig.isHereMap) {
        PlaceConverter
    } else {
        throw IllegalStateException("Unknown Map type")
    }

    @JvmStatic
    fun reverseGeocode(context: Context?, location: Location): Single<*> {
        val code: LanguageCode = EvreZaSdkUtils.toLanguageCode(DefaultLocaleHolder.locale)
        val search = PlaceSearchObservable()
        search.prepare()
        search.searchType = PlaceSearchObservable.TYPE_AT_COORDINATES
        val options = SearchOptions()
        search.searchOptions = options
        options.languageCode = code
        // A limit of one item fits singleOrError below, which fails when the source emits nothing
        // or more than one item.
        options.maxItems = 1
        search.coordinates = GeoCoordinates(location.latitude, location.longitude)
        // Each result is mapped by MultiFunctionAdapter(15). Any error, including one raised by
        // singleOrError, is handed to MultiFunctionAdapter(17) to supply a replacement Single.
        return search.map(MultiFunctionAdapter(15) as Function<Any, Any>)
            .singleOrError()
            .onErrorResumeNext(MultiFunctionAdapter(17) as Function<Throwable, SingleSource<Any>>)
    }
}
