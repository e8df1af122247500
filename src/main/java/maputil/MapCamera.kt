package maputil

/** The map camera helpers (util.AppUtils: moveCamera), under the name the dash-cam player uses. */
typealias MapCamera = util.AppUtils
