package J1

/** The app's location source (getInstance, listener, start, stop), under the name the home screen imports. */
typealias EventBusHolder = location.EventEditor
