package app.mainhome

/** The home tab's follow-ups ([MainHomeActions]) under the name the service popup runs them by. */
typealias MainHomeCallbacks = MainHomeActions
