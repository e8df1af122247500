package mainflow

/** The home tab follow-up the main screen runs for a push (mode 15 and above: vehicle status again). */
typealias MainHomeAction = app.mainhome.MainHomeActions
