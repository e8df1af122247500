package app.util

/** util.AppUtils under the name these callers use for scheduleDelayedTask. */
typealias TaskScheduler = util.AppUtils
