package util

import app.AppUtils

/** Top-level forms of the AppUtils log calls, for the callers that import them alone. */
fun logDebug(message: String?) = AppUtils.logDebug(message)

fun logVerbose(message: String?) = AppUtils.logVerbose(message)
