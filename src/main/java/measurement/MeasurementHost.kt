package measurement

import java.util.concurrent.ConcurrentHashMap

/** Whether measurement runs at all, and its configuration switches (per app id, else for all apps). */
class MeasurementHost {
    /** Configuration switches. */
    class Config {
        private val overrides = ConcurrentHashMap<String, Boolean>()

        fun set(appId: String?, flag: MeasurementFlags, value: Boolean) {
            overrides[(appId ?: "") + "/" + flag.key] = value
        }

        fun isFlagEnabled(appId: String?, flag: MeasurementFlags): Boolean =
            overrides[(appId ?: "") + "/" + flag.key]
                ?: overrides["/" + flag.key]
                ?: flag.defaultValue
    }

    @JvmField
    val config = Config()

    @Volatile
    private var enabled = true

    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
