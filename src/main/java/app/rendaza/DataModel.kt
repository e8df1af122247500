package app.rendaza

/** The hour system the app shows times in, as stored ("hour_system_type"): 0 or 1. */
typealias DataModel = Int
