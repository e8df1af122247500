package location

/** The app's location updates (one listener, started and stopped by the screens): EventEditor. */
typealias LocationTracker = EventEditor
