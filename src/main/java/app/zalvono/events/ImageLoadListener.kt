package app.zalvono.events

/** The thumbnail load listener that shows the row's image once loaded (VisibilityImageListener), under the name the map list uses. */
typealias ImageLoadListener = VisibilityImageListener
