/*
 * Retry checks for polling: kind 0 judges each error against startTime, and other kinds route a
 * flow's errors to a kind 0 copy with the same startTime.
 */
package app.viewmodel6

import app.net.error.ServiceException
import app.support.util.CommonUtils
import java.util.concurrent.TimeUnit

class PollingRetry(
    private val startTime: Long,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val t = p1 as Throwable
                // Give up once polling has run longer than 145 seconds
                if (System.currentTimeMillis() - startTime > 145 * 1000) {
                    throw ServiceException("unknown.server.error", "SVM Not Response. App Timeout")
                } else if (!CommonUtils.hasErrorCode("need.polling.no.data", t)) {
                    throw t
                }
                t
            }
            else -> La.X_2(p1 as Ba.AppFlowable<*>, RxFunction(PollingRetry(startTime, 0), 12), 0)
                .c(5L, TimeUnit.SECONDS)
        }
    }
}
