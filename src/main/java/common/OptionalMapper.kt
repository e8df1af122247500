package common

/** The push registration's logging step after the device was linked (ErrorLogCallback kind 3, as registerDevice uses it). */
typealias OptionalMapper = app.mainhome.ErrorLogCallback
