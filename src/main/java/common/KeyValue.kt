package common

/** An intent extra: its key and its value. */
typealias KeyValue = Pair<String, Any?>
