package app.util

/** The driving-range display helpers (the range item of the map's range circle) under the name the map tab uses; they are [util.AppUtils]'s. */
typealias RangeDisplayUtils = util.AppUtils
