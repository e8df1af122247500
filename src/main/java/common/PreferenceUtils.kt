package common

import android.content.SharedPreferences

/** Writes to the app's shared preferences. */
object PreferenceUtils {
    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
