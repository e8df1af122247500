/*
 * Keeps the calendar settings list as one Gson JSON string in private shared preferences, behind a
 * lazily created process-wide instance. Saving null removes the key. Loading returns null when the
 * key is absent or its JSON fails to parse.
 */
package app.calendar2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import settings.CalendarSetting

class CalendarSettingsStore(application: Application) {
    companion object {
        @Volatile
        @JvmField
        var INSTANCE: CalendarSettingsStore? = null

        fun getInstance(application: Application): CalendarSettingsStore =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: CalendarSettingsStore(application).also { INSTANCE = it }
            }
    }

    private val preferences: SharedPreferences =
        application.getSharedPreferences("calendar_shared_preferences", Context.MODE_PRIVATE)

    fun loadCalendarSettings(): List<CalendarSetting>? {
        val json = preferences.getString("KEY_CALENDAR_SETTING", null)
        return try {
            json?.let {
                val type = TypeToken.getParameterized(ArrayList::class.java, CalendarSetting::class.java).type
                Gson().fromJson<List<CalendarSetting>>(it, type)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun saveCalendarSettings(list: List<CalendarSetting>?) {
        if (list != null) {
            val json = Gson().toJson(list)
            // commit writes synchronously on the calling thread, and its result is ignored.
            preferences.edit().putString("KEY_CALENDAR_SETTING", json).commit()
        } else {
            preferences.edit().remove("KEY_CALENDAR_SETTING").commit()
        }
    }
}
