/*
 * Turns one value into another according to kind, and as a (Any?) -> Any? it can be the function
 * that ResponseMapper3's (function, kind) constructor wraps. Most kinds treat the input as a
 * Throwable and return what the repository's ErrorMapper.mapError makes of it. Kind 5 unpacks a
 * successful POI-data response instead, and kind 7 returns a DeferredSource rather than a mapped
 * error. The repository must be a NaviProfileManager or a CpwRepository. Any other object gives a
 * null mapper, and the cast to ErrorMapper then fails on the first error.
 */
package hmns.global.mobile.repositories

import app.net.error.ErrorMapper
import errors.ErrorTask
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import app.support2.NaviProfileManager
import reactive.DeferredSource

class ResponseErrorHandler(val repository: Any, val kind: Int) : ((Any?) -> Any?) {

    /** The repository's error mapper: a profile manager's or a CPW repository's. */
    private val Any.errorMapper: Any?
        get() = when (this) {
            is NaviProfileManager -> errorMapper
            is app.cpw.CpwRepository -> errorMapper
            else -> null
        }

    /**
     * Kinds 0–4, 6 and 8–15, and any unlisted kind, all run the same mapping, so a kind only needs
     * its own branch when it behaves differently. A non-Throwable input to these branches throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            1 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            2 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            3 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            4 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            5 -> {
                // Kind 5 expects a BaseResponse whose data is a GetNaviPoiDataResponse. It calls
                // fillMissingNames on that same payload for each of the three favorite keys in
                // turn, and returns the payload, not the wrapper.
                val response = p1 as BaseResponse<*>
                val payload = response.data as GetNaviPoiDataResponse
                NaviProfileManager.fillMissingNames(payload, "addressbookFavorite1")
                NaviProfileManager.fillMissingNames(payload, "addressbookFavorite2")
                NaviProfileManager.fillMissingNames(payload, "addressbookFavorite3")
                return payload
            }
            6 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            7 -> {
                val mapper = repository.errorMapper as ErrorMapper
                // Kind 7 does not call mapError here. It hands the mapper and throwable to an
                // ErrorTask and returns a DeferredSource built from it, so the caller gets a
                // source object instead of a mapped value.
                val task = ErrorTask(mapper, p1 as Throwable, 2)
                return DeferredSource(task, 1)
            }
            8 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            9 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            10 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            11 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            12 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            13 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            14 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            15 -> {
                return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
            }
            else -> return (repository.errorMapper as ErrorMapper).mapError(p1 as Throwable)
        }
    }

}
