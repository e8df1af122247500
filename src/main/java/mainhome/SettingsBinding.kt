package mainhome

/** The status tab's argument-less actions ([app.mainhome.MainStatusAction]) under the name the tab builds them by. */
typealias SettingsBinding = app.mainhome.MainStatusAction
