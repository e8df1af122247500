package extras

/** One extra of an intent the app builds: its key and value (CommonUtils.buildIntent). */
typealias IntentExtra = pairs.Pair2<String, Any?>
