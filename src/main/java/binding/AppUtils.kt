package binding

/** The screens' app helpers under this package's name (getAppComponent and the rest are util.AppUtils'). */
typealias AppUtils = util.AppUtils
