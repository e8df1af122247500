package logging

/** The app's log facade under the name these callers use. */
typealias AppUtils = app.AppUtils
