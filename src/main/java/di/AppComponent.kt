package di

import android.content.Context
import component.AppComponentProvider

/** Gives a screen the application's shared objects (see [AppComponentProvider]). */
object AppComponent {
    @JvmStatic
    fun get(context: Context?): AppComponentProvider.AppComponent = AppComponentProvider.of(context)

    @JvmStatic
    fun from(context: Context?): AppComponentProvider.AppComponent = AppComponentProvider.of(context)
}
