package app.place.search

import app.net.error.ServiceException
import hmns.global.server.model.base.Distance
import hmns.global.server.model.base.DistanceUnitType
import io.reactivex.rxjava3.core.Single

/**
 * The place search of the map screens. A failed search is handed on as a ServiceException with
 * code "search.failed" (the cause kept), unless it already is one.
 */
object PlaceConverter {
    @JvmStatic
    fun toErrorFlow(error: Throwable): Single<Any> =
        Single.error(if (error is ServiceException) error else ServiceException("search.failed", error))

    /** A straight-line distance in metres (Location.distanceTo) as the km the search results show. */
    @JvmStatic
    fun convert(meters: Double): Double =
        Distance(meters, DistanceUnitType.UNIT_METER).changeDistanceByUnit(DistanceUnitType.UNIT_KM)
}
