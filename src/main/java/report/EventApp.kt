package report

/** The app's state when an event happened. */
data class EventApp(val background: Boolean?, val uiOrientation: Int)
