package app.ui.drawable

/** Loads a drawable resource (see app.util.DrawableLoader). */
typealias DrawableLoader = app.util.DrawableLoader
