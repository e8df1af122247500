package app.common

/** An intent extra handed to a screen that is started: its key and its value. */
typealias Pair2 = Pair<String, Any?>
