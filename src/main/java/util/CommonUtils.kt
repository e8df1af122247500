package util

import android.content.SharedPreferences

/** Small checks and preference writes used by the debug screens. */
object CommonUtils {
    /** Throws IllegalArgumentException when the value is null. */
    @JvmStatic
    fun checkArgument(value: Any?) {
        requireNotNull(value) { "argument is null" }
    }

    /** Writes the flag at once (commit), so a following read of the file sees it. */
    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).commit()
    }
}
