package helpers

import android.content.Context
import app.charge.PollingPreferences

/** Hands out the shared debug preferences (the same instance app.charge.AppHelper gives). */
object AppHelper {
    @JvmStatic
    fun getInstance(context: Context): PollingPreferences =
        PollingPreferences.instance ?: synchronized(PollingPreferences::class.java) {
            PollingPreferences.instance ?: PollingPreferences(context.applicationContext).also {
                PollingPreferences.instance = it
            }
        }
}
