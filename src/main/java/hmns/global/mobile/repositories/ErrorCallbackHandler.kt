/*
 * Passes a Throwable to the store's eventSink, cast to ErrorMapper, through toSingleDefault and
 * returns that result; every mode value makes the same call.
 */
package hmns.global.mobile.repositories

import app.net.error.ErrorMapper
import app.support2.StationInfoStore
import kotlin.jvm.internal.Lambda

class ErrorCallbackHandler(
    val service: StationInfoStore,
    val mode: Int
) : Lambda<Any?>(1), (Throwable) -> Any? {
    override fun invoke(e: Throwable): Any? = when (mode) {
        0 -> (service.eventSink as ErrorMapper).toSingleDefault(e)
        1 -> (service.eventSink as ErrorMapper).toSingleDefault(e)
        else -> (service.eventSink as ErrorMapper).toSingleDefault(e)
    }
}
