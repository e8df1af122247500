package app.graphics

/** The colour lookup of the map screens is the app's shared one. */
typealias ColorResolver = color.ColorResolver
