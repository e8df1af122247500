package app.log

import app.AppUtils

fun logDebug(message: String?) = AppUtils.logDebug(message)

fun logInfoException(message: String?, error: Any?) = AppUtils.logInfoException(message, error)
