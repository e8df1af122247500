package app.preference

/** The application's shared objects for a screen (its settings), under the name the settings pages use. */
typealias PreferenceHelper = app.component.AppComponent
