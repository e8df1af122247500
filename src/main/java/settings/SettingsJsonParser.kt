package settings

import clock.TimeProvider
import org.json.JSONObject
import settingsdata.AppSettings

/** Builds the app's settings from their JSON form, stamped with the time the provider gives. */
interface SettingsJsonParser {
    fun buildFromJson(timeProvider: TimeProvider, s: JSONObject?): AppSettings
}
