package events

/** Posted on the app's event bus when the screens showing server data should reload it. */
data class RefreshEvent(val value: Any?)
