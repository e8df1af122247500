package mapfocus

/** Puts the current-position marker on a map fragment (util.AppUtils.moveMapToMarker). */
typealias MapFocusUtils = util.AppUtils
