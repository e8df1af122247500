package logging

import app.AppUtils
import hmns.global.utils.log.NetworkLog

/** Records one network log entry (see AppUtils.logNetwork). */
object NetworkLogger {
    @JvmStatic
    fun add(log: NetworkLog) = AppUtils.logNetwork(log)
}
