package injection

import android.content.Context
import component.AppComponentProvider as Components

/** Gives a screen the application's shared objects (see [Components]). */
object BaseInjection {
    @JvmStatic
    fun getAppComponent(context: Context?): Components.AppComponent = Components.of(context)
}
