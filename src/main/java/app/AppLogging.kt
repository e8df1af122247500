package app

import hmns.global.utils.log.NetworkLog

/** Top-level forms of the AppUtils log calls, for the callers that import them alone. */
fun logError(message: String?) = AppUtils.logError(message)

fun logNetwork(networkLog: NetworkLog) = AppUtils.logNetwork(networkLog)
