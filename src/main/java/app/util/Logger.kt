package app.util

/** The app's log facade under the name these callers use. */
typealias Logger = app.AppUtils
