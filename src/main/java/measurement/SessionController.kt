package measurement

import android.content.SharedPreferences
import android.os.Bundle

/**
 * Tracks the measurement session: the stored session state ([persistedConfig]), its log and the
 * logger of session events. Its methods run on one worker thread.
 */
class SessionController(
    @JvmField val host: Any,
    private val preferences: SharedPreferences,
    private val events: EventLogger,
    private val sessionTimeoutMs: Long = 30 * 60 * 1000L,
) {
    /** Where session events and user properties go. */
    interface EventLogger {
        fun setUserProperty(timestamp: Long, value: Any?, origin: String, name: String)

        fun logEvent(timestamp: Long, params: Bundle, origin: String, name: String)
    }

    /** The session's log. */
    class Log internal constructor(tag: String) {
        /** One level of it. */
        class Level internal constructor(private val priority: Int, private val tag: String) {
            fun logMessage(message: String) {
                android.util.Log.println(priority, tag, message)
            }

            fun logValue(value: Any?, message: String) {
                android.util.Log.println(priority, tag, "$message: $value")
            }
        }

        @JvmField
        val verbose = Level(android.util.Log.VERBOSE, tag)
    }

    /** The stored session state. */
    inner class PersistedConfig internal constructor() {
        inner class Flag internal constructor(private val key: String) {
            fun getFlag(): Boolean = preferences.getBoolean(key, false)
            fun setFlag(value: Boolean) = preferences.edit().putBoolean(key, value).apply()
        }

        inner class Time internal constructor(private val key: String) {
            fun getTime(): Long = preferences.getLong(key, 0L)
            fun setTime(value: Long) = preferences.edit().putLong(key, value).apply()
        }

        inner class Text internal constructor(private val key: String) {
            fun read(): String? = preferences.getString(key, null)
            fun write(value: String?) = preferences.edit().putString(key, value).apply()
        }

        @JvmField
        val startNewSession = Flag("start_new_session")

        @JvmField
        val sessionTimestamp = Time("session_timestamp")

        @JvmField
        val sessionReferrer = Text("session_referrer")

        /** Whether more than the session timeout has passed since the last recorded activity. */
        fun isSessionTimedOut(now: Long): Boolean = now - sessionTimestamp.getTime() > sessionTimeoutMs
    }

    private val config = PersistedConfig()
    private val log = Log("FA")

    @Volatile
    private var worker: Thread? = null

    @Volatile
    private var initialized = false

    /** Binds the controller to the current thread as its worker and marks it ready. */
    fun initialize() {
        worker = Thread.currentThread()
        initialized = true
    }

    fun verifyWorkerThread() {
        check(Thread.currentThread() === worker) { "Call expected from worker thread" }
    }

    fun verifyInitialized() {
        check(initialized) { "Not initialized" }
    }

    fun persistedConfig(): PersistedConfig = config

    fun logger(): Log = log

    fun eventLogger(): EventLogger = events
}
