/*
 * Wraps one SharedPreferences file, private to the app and chosen by constructor: an Application
 * opens polling_shared_preferences and a Context opens DEBUGGING_PREFERENCE_NAME. getInstance
 * keeps one shared instance built with the Context constructor.
 */
package app.charge

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

public class PollingPreferences {
    val prefs: SharedPreferences

    /** [prefs] under the name the schedule store reads. */
    val preferences: SharedPreferences get() = prefs

    constructor(application: Application) {
        prefs = application.getSharedPreferences("polling_shared_preferences", Context.MODE_PRIVATE)
    }

    constructor(context: Context) {
        prefs = context.getSharedPreferences("DEBUGGING_PREFERENCE_NAME", Context.MODE_PRIVATE)
    }

    companion object {
        @Volatile
        var instance: PollingPreferences? = null

        /** The debugging preferences, made on first use. */
        @JvmStatic
        fun getInstance(context: Context): PollingPreferences =
            instance ?: synchronized(this) {
                // The second null check under the lock stops two threads from each building an
                // instance. An Application passed to getInstance still opens the debugging file,
                // because its static type here is Context.
                instance ?: PollingPreferences(context).also { instance = it }
            }
    }
}
