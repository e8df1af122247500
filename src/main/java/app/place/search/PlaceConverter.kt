package app.place.search

import app.net.error.ServiceException
import io.reactivex.rxjava3.core.Single

/**
 * The place search of the map screens. A failed search is handed on as a ServiceException with
 * code "search.failed" (the cause kept), unless it already is one.
 */
object PlaceConverter {
    @JvmStatic
    fun toErrorFlow(error: Throwable): Single<Any> =
        Single.error(if (error is ServiceException) error else ServiceException("search.failed", error))
}
