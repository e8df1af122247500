package home

/** Where the home screen's lists are kept in order (app.selrero.ListOrderUtil). */
typealias HomeSettingsStore = app.selrero.ListOrderUtil
