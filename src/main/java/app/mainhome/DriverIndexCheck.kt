package app.mainhome

import app.zalvono.callbacks.MessageFormatter
import app.net.error.ServiceException
import hmns.global.server.model.profile.DriverIndex

/**
 * Passes the pair (a Pair, or mb.f_2 for the file size check) through unchanged, so the next
 * stage receives the original pair and not the DriverIndex.
 */
class DriverIndexCheck(
    val pair: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {


    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val driverIndex = o as DriverIndex
                // Any non-zero index, negative ones included, aborts the chain.
                if (driverIndex.index != 0) {
                    throw ServiceException("driver.index.link", MessageFormatter.format(driverIndex.index, "driver index link "))
                } else {
                    return pair
                }
            }

            else -> {
                return pair
            }
        }
    }
}
