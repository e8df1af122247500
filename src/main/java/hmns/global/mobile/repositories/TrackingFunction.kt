package hmns.global.mobile.repositories

import app.AppUtils
import io.reactivex.rxjava3.functions.Function

/**
 * A step of the charger, dealer, settings and destination requests, by kind: 4, 8 and 10 are the
 * error steps (onErrorResumeNext: the failure goes on as the app's error the repository's error
 * mapper makes of it, to a completable, maybe or single alike); 5 hands the dealer token on as the
 * next maybe (flatMap); every other kind passes the result on unchanged, logging the step it ended.
 */
class TrackingFunction<R : Any>(private val repository: Any?, val kind: Int) : Function<Any, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): R {
        if (kind == 4 || kind == 8 || kind == 10) {
            return mappedFailure(repository, t as Throwable) as R
        }
        if (kind == 5) {
            return io.reactivex.rxjava3.core.Maybe.just(t) as R
        }
        AppUtils.logDebug("request step $kind done: ${t.javaClass.simpleName}")
        return t as R
    }
}
