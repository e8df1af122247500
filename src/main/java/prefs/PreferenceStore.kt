package prefs

/** The settings store under the name the digital key code uses. */
typealias PreferenceStore = app.settings.AppSettings
