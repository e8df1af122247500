package component

import android.content.Context
import component.AppComponentProvider

/** Gives a screen the application's shared objects (see [AppComponentProvider]). */
object AppComponents {
    @JvmStatic
    fun from(context: Context?): AppComponentProvider.AppComponent = AppComponentProvider.of(context)
}
