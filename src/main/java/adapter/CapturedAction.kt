package adapter

/**
 * A step that runs with the values captured where it was made ([first], [second], [third]); [kind]
 * picks the work.
 *
 *  - 23: after a station request failed in demo or offline mode, gets the station data version
 *    stored on the device (first: context, second: the station store, third: the request's error).
 *    With stored station data the screen goes on with it (Unit); with none, the request's error
 *    stands.
 */
class CapturedAction(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        23 -> {
            val storedVersion = value as String?
            if (storedVersion.isNullOrEmpty()) {
                throw third as Throwable
            }
            Unit
        }
        else -> throw IllegalStateException("CapturedAction kind $kind")
    }
}
