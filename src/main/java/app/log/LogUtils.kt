package app.log

/** The app's log facade under the name these callers use. */
typealias LogUtils = app.AppUtils
