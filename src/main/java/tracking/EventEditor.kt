package tracking

/** The app's location source; the same class as location.EventEditor. */
typealias EventEditor = location.EventEditor
