package component

import android.app.Application
import android.content.Context
import app.dispatch.ServiceBundle
import app.settings.AppSettings

/**
 * Gives a screen the application's shared objects. They live in the application's ServiceBundle,
 * which keeps the AppSettings in its fifth slot.
 */
object AppComponentProvider {

    @JvmStatic
    fun getAppComponent(context: Context): AppComponent =
        AppComponent(ServiceBundle.getInstance(context.applicationContext as Application))

    /** A screen's context may be passed as it is; it is null only once the screen is detached. */
    @JvmStatic
    fun get(context: Context?): AppComponent = of(context)

    /** The same for a screen's context, which is null only once the screen is detached. */
    @JvmStatic
    fun of(context: Context?): AppComponent =
        getAppComponent(requireNotNull(context) { "context is null" })

    /** The application's bundle seen under the names the screens ask for. */
    class AppComponent(val bundle: ServiceBundle) {
        val appSetting: AppSettings
            get() = bundle.fifth as AppSettings

        val appSettings: AppSettings
            get() = appSetting

        val setting: AppSettings
            get() = appSetting

        fun appSetting(): AppSettings = appSetting

        val preferences: AppSettings
            get() = appSetting

        val settings: AppSettings
            get() = appSetting

        /** The settings store as the digital key code reads it. */
        val preferenceStore: AppSettings
            get() = appSetting
    }
}
