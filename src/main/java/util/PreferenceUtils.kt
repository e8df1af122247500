package util

/** Small writes to the app's shared preferences (app.util.PreferenceUtils). */
typealias PreferenceUtils = app.util.PreferenceUtils
