package remoteconfig

import android.content.SharedPreferences

/** The remote-config client's settings; [metadata] holds the fetch settings, written under its lock. */
class Config(@JvmField val metadata: Metadata) {
    /** The stored fetch metadata (timeout, minimum fetch interval). */
    class Metadata(@JvmField val preferences: SharedPreferences) {
        @JvmField
        val lock = Any()

        val fetchTimeoutInSeconds: Long
            get() = synchronized(lock) { preferences.getLong("fetch_timeout_in_seconds", 60L) }

        val minimumFetchIntervalInSeconds: Long
            get() = synchronized(lock) { preferences.getLong("minimum_fetch_interval_in_seconds", 12 * 60 * 60L) }
    }
}
