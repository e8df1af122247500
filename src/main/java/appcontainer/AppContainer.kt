package appcontainer

import android.app.Application
import android.content.Context
import app.dispatch.ServiceBundle

/**
 * What the error follow-ups read from a context: the application bundle's settings, under the name
 * they take them by (navigator).
 */
class AppContainer private constructor(@JvmField val navigator: Any?) {
    companion object {
        @JvmStatic
        fun from(context: Context): AppContainer =
            AppContainer(ServiceBundle.getInstance(context.applicationContext as Application).settings)
    }
}
