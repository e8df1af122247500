package core

/** Gives a screen the application's shared objects (di.AppUtils). */
typealias AppUtils = di.AppUtils
