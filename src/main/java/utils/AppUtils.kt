package utils

import android.content.Context
import prefs.ScheduleSettings
import component.AppComponentProvider

/** The log calls, the application's shared objects and a guarded run, under the name these callers import. */
object AppUtils {
    @JvmStatic
    fun logDebug(message: String?) = app.AppUtils.logDebug(message)

    @JvmStatic
    fun logWarning(message: String?, error: Throwable? = null) =
        if (error == null) app.AppUtils.logWarn(message) else app.AppUtils.logError(message, error)

    @JvmStatic
    fun getAppComponent(context: Context): AppComponentProvider.AppComponent = AppComponentProvider.getAppComponent(context)

    /** Runs the action only when the condition holds. */
    @JvmStatic
    fun runIf(condition: Boolean, action: Any) {
        if (!condition) return
        when (action) {
            is Function0<*> -> action()
            is Runnable -> action.run()
            else -> throw IllegalArgumentException("Not an action: $action")
        }
    }

    /**
     * Stores one schedule entry on the host: its kind code under its id in the "schedule_entries" preferences,
     * and the settings it was registered with under "<id>.<name>".
     */
    @JvmStatic
    fun registerEntry(host: Context, id: String, code: Int, settings: ScheduleSettings) {
        val editor = host.getSharedPreferences("schedule_entries", Context.MODE_PRIVATE).edit()
        editor.putInt(id, code)
        for ((name, value) in settings.values) {
            editor.putString("$id.$name", value)
        }
        editor.apply()
    }
}
