package mapcamera

/** Camera moves on a map fragment (util.AppUtils.moveCamera). */
typealias CameraUtils = util.AppUtils
