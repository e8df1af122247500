package security

import android.os.Build

/** The phone's platform as sent with an authentication request. */
class DeviceInfo private constructor() {
    companion object {
        private val instance = DeviceInfo()

        /** The operating system and its version, e.g. "Android 13". */
        @JvmField
        val platform: Any = "Android ${Build.VERSION.RELEASE}"

        @JvmStatic
        fun getInstance(): DeviceInfo = instance
    }
}
