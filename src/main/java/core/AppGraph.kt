package core

import android.app.Application
import component.AppComponentProvider

/** The application's shared objects, reached from the application itself. */
object AppGraph {
    @JvmStatic
    fun from(application: Application): AppComponentProvider.AppComponent = AppComponentProvider.getAppComponent(application)
}
