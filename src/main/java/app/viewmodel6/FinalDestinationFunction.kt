/*
 * Maps a final destination value to the vehicle API call chosen by type, passing each response
 * through the push repository's error transformer first. CREATE ends as a completable wrapper, and
 * REMOVE maps the response with ResponseMapper. Any type other than CREATE and REMOVE, not only
 * UPDATE, maps the response and then runs a TrackingFunction on the result.
 */
package app.viewmodel6

import app.net.adapter.MapperFunction
import app.rx.completable.CompletableSourceWrapper
import Pa.g as FlatMapSingle
import hmns.global.mobile.repositories.ResponseMapper
import hmns.global.mobile.repositories.TrackingFunction

class FinalDestinationFunction(
        val owner: SettingsViewModel2,
        val type: Int
) : (String) -> Any {

    override fun invoke(t: String): Any {
        return when (type) {
            CREATE -> {
                val repository = owner.pushRepository
                val response = repository.vehicleApi.createFinalDestination(t)
                val resumed = FlatMapSingle(response, MapperFunction(repository.errorTransformer, 3), 2)
                // CREATE yields a completable rather than a single, so callers must handle its
                // result differently from the other two branches.
                CompletableSourceWrapper(4, resumed)
            }
            REMOVE -> {
                val repository = owner.pushRepository
                val response = repository.vehicleApi.removeFinalDestination(t)
                val resumed = FlatMapSingle(response, MapperFunction(repository.errorTransformer, 3), 2)
                FlatMapSingle(resumed, ResponseMapper(21), 1)
            }
            else -> {
                val repository = owner.pushRepository
                val response = repository.vehicleApi.updateFinalDestination(t)
                val resumed = FlatMapSingle(response, MapperFunction(repository.errorTransformer, 3), 2)
                val mapped = FlatMapSingle(resumed, ResponseMapper(17), 1)
                FlatMapSingle(mapped, TrackingFunction<Any>(repository, 6), 1)
            }
        }
    }

    companion object {
        const val CREATE = 0
        const val REMOVE = 1
        const val UPDATE = 2
    }
}
