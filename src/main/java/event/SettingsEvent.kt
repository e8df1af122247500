package event

import androidx.lifecycle.C_2

/** The process-wide signal that the app's settings were (re)applied; the main screen posts it after loading them. */
class SettingsEvent : C_2<Any?>() {
    companion object {
        @JvmField
        val sInstance = SettingsEvent()
    }
}
