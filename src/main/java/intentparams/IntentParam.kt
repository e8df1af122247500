package intentparams

/** One extra of a screen's start intent, name to value: [pairs.Pair2]. */
typealias IntentParam = pairs.Pair2<String, Any?>
