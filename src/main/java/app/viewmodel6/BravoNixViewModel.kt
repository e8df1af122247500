/*
 * Builds the reactive requests for one streaming service. Both request methods fail early with a
 * "persistence.invalid.data" error when the bundle has no cinemoApi. Otherwise they take a token
 * from musicRepository, run it through a Cinemo token step and then through the error mapper's
 * common handler. Every path, the failing one included, ends with a PushRequestFunction.
 * getStreamingServiceIds reads the chosen service ids from shared preferences.
 */
package app.viewmodel6

import android.app.Application
import android.content.SharedPreferences
import app.dispatch.ServiceBundle
import app.livetracking.PushRequestFunction
import app.net.error.ErrorMapper
import io.reactivex.rxjava3.core.Single
import app.rx.errors.ErrorSingles
import Pa.g as FlatMapSingle
import hmns.global.mobile.repositories.CinemoTokenFetcher
import hmns.global.mobile.repositories.CinemoTokenHandler
import hmns.global.mobile.repositories.RepositoryRxFunction

class BravoNixViewModel(application: Application) : BaseViewModel(application) {

    val musicRepository = ServiceBundle(services, 11)

    /** The streaming service repository under the name the edit steps read it by. */
    val repository: ServiceBundle get() = musicRepository

    fun playMusicStream(genre: String?): FlatMapSingle {
        val repository = musicRepository
        val source: Single<*> = if (repository.cinemoApi == null) {
            ErrorSingles.fail<Any>("persistence.invalid.data", "Not Support BravoNix Cinemo.")
        } else {
            val token = repository.getToken()
            val fetched = FlatMapSingle(token,
                    RepositoryRxFunction(18, CinemoTokenFetcher(repository, genre, 1)), 0)
            val errorTransformer = repository.errorTransformer as ErrorMapper
            FlatMapSingle(fetched, RepositoryRxFunction(19, errorTransformer::common), 2)
        }
        // Applied to the failing source as well, so callers get the same final step whether or not
        // cinemoApi exists.
        return FlatMapSingle(source, PushRequestFunction(26), 1)
    }

    fun setStreamingEnabled(enabled: Boolean): FlatMapSingle {
        val repository = musicRepository
        val source: Single<*> = if (repository.cinemoApi == null) {
            ErrorSingles.fail<Any>("persistence.invalid.data", "Not Support BravoNix Cinemo.")
        } else {
            // Enabling forces a fresh token through refreshToken, while disabling reuses the
            // current one from getToken.
            val token = if (enabled) repository.refreshToken() else repository.getToken()
            val handled = FlatMapSingle(token,
                    RepositoryRxFunction(15, CinemoTokenHandler(repository, 1)), 0)
            val errorTransformer = repository.errorTransformer as ErrorMapper
            FlatMapSingle(handled, RepositoryRxFunction(16, errorTransformer::common), 2)
        }
        return FlatMapSingle(source, PushRequestFunction(25), 1)
    }

    fun getStreamingServiceIds(): ArrayList<Int> {
        // Example: a stored "1,abc,3" gives [1, 3] and a missing key gives [0]. A stored "1, 2"
        // gives only [1], because " 2" with its leading space does not parse and is dropped.
        return (appSetting.preferences as SharedPreferences).getString("music_streaming_services",
                "0")!!.split(",").asSequence()
                .map {
                    it.toIntOrNull()
                }.filterNotNull().toCollection(ArrayList())
    }
}
