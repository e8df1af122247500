package app.binding

import android.app.Application
import android.content.Context
import app.dispatch.ServiceBundle
import component.AppComponentProvider

/**
 * The application's shared objects seen from a context (component.AppComponentProvider). A
 * fragment's context is read as it is; a null one (detached fragment) throws NullPointerException.
 */
val Context?.appComponent: AppComponentProvider.AppComponent
    get() = AppComponentProvider.getAppComponent(this!!)

/** The application's service bundle, whose settings slot the screens read. */
object SettingsProvider {
    @JvmStatic
    fun get(context: Context): ServiceBundle = ServiceBundle.getInstance(context.applicationContext as Application)
}
