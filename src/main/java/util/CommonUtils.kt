package util

import android.content.SharedPreferences
import android.net.Uri
import java.util.Calendar
import java.util.Date

/** Small helpers the debug screens, the image picker and the record queries share. */
object CommonUtils {
    /** The URI the camera was asked to write the photo to (kept in ClimateRequestFactory); read when the picker returns none. */
    @JvmStatic
    var capturedImageUri: Uri?
        get() = app.climate.ClimateRequestFactory.cameraImageUri
        set(value) {
            app.climate.ClimateRequestFactory.cameraImageUri = value
        }

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /** Reached only with a value the caller cannot handle; it never returns. */
    @JvmStatic
    fun checkArgument(value: Any?): Nothing = throw IllegalArgumentException("Unexpected argument: $value")

    /** The first millisecond of the date's day, in the device's time zone. */
    @JvmStatic
    fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** The last millisecond of the date's day, in the device's time zone. */
    @JvmStatic
    fun endOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time
}
