package measurement

/** The switches of the session tracker's configuration, each with the value used when none is set. */
class MeasurementFlags private constructor(@JvmField val key: String, @JvmField val defaultValue: Boolean) {
    companion object {
        /** Mark a session started in the background ("_aib"). */
        @JvmField
        val SESSION_BACKGROUND = MeasurementFlags("session_background", true)

        /** Log the session's referrer ("_ssr") when one is stored. */
        @JvmField
        val SESSION_REFERRER = MeasurementFlags("session_referrer", true)
    }
}
