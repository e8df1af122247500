package app.prefs

/** The shared-preference writes (app.util.PreferenceUtils) under the name the settings screen uses. */
typealias PrefsUtils = app.util.PreferenceUtils
