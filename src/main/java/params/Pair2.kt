package params

/** An extra handed to a started screen: its key and value. */
typealias Pair2 = Pair<String, Any?>
