package logging

import app.AppUtils

fun logDebug(message: String?) = AppUtils.logDebug(message)

fun logInfo(message: String?, detail: String? = null) = AppUtils.logInfo(message, detail)

fun logInfoException(message: String?, error: Any?) = AppUtils.logInfoException(message, error)
