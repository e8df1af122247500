package rxerrors

import app.bridge.PlatformAdapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The steps the API call adapter adds to every call: kind 0 passes each response on; kinds 1 to 5
 * turn a failed call's HTTP error into the app's server error (PlatformAdapter.transformError) and
 * fail the stream with it, as a flowable (1), observable (2), maybe (3), single (4) or
 * completable (5).
 */
class ErrorHandler<T : Any, R : Any>(private val owner: Any?, private val kind: Int) : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R {
        if (kind == 0) return value as R
        val error = PlatformAdapter.transformError(value as Throwable)
        return when (kind) {
            1 -> Flowable.error<Any>(error)
            2 -> Observable.error<Any>(error)
            3 -> Maybe.error<Any>(error)
            4 -> Single.error<Any>(error)
            else -> Completable.error(error)
        } as R
    }
}
