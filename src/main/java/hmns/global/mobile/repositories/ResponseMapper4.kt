package hmns.global.mobile.repositories

import hmns.global.server.model.base.BaseResponse
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a server response for one call; kind names the call. A BaseResponse gives its data, and a
 * value that is not wrapped (the second step of a two-step mapping, such as kind 14) is handed on
 * as it is; kind 29 turns the monthly report list into its months' dates (yyyyMM). Built with a
 * step function, each item becomes the completable that the function returns for it.
 */
class ResponseMapper4(private val step: ((Any) -> Any)?, private val kind: Int) : Function<Any, Any> {

    constructor(kind: Int) : this(null, kind)

    override fun apply(t: Any): Any {
        step?.let { return it(t) as CompletableSource }
        // Kind 23 (a surround-view capture request) gives the request's msgId, by which its result is polled.
        if (kind == 23 && t is BaseResponse<*>) return requireNotNull(t.msgId) { "The response carries no msgId." }
        if (kind == 29 && t is hmns.global.server.model.mhr.VehicleMonthlyReportHistoryPayload) {
            return t.monthlyReportList.orEmpty().mapNotNull { com.bumptech.glide.e_2.b0(it.monthlyReportMonth, "yyyyMM") }
        }
        return if (t is BaseResponse<*>) requireNotNull(t.data) { "The response carries no data." } else t
    }
}
