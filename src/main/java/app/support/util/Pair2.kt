package app.support.util

/** An intent extra: its key and value. */
typealias Pair2 = pairs.Pair2<String, Any?>
