package map.camera

import android.location.Location
import app.place.search.PlaceFinder
import com.here.sdk.core.CountryCode
import com.here.sdk.core.LanguageCode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The suggestions for what the user is typing, run when subscribed: emits one list of the places
 * whose names match [words] (nearest to [location] first, at most [LIMIT]) and completes.
 */
class SearchRequest(
    private val location: Location,
    private val words: String,
    private val countryCodes: List<CountryCode>,
    private val languageCode: LanguageCode
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.fromCallable<Any> {
            PlaceFinder.byName(words, location, LIMIT, countryCodes, languageCode.toLocale())
        }.subscribe(observer)
    }

    companion object {
        const val LIMIT = 10
    }
}
