package scheduling

import android.content.Context

/** Registers schedule entries with [host]; the settings they are stored with come from the provider. */
class EntryScheduler(@JvmField val host: Context, private val provider: SettingsProvider) {

    /** Gives the settings in force at the time of the call. */
    fun interface SettingsProvider {
        fun current(): Any?
    }

    fun settingsProvider(): SettingsProvider = provider
}
