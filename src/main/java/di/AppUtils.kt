package di

import android.content.Context
import component.AppComponentProvider as Components

/** Gives a screen the application's shared objects (see [Components]). */
object AppUtils {
    @JvmStatic
    fun getAppComponent(context: Context?): Components.AppComponent = Components.of(context)

    @JvmStatic
    fun getInstance(context: Context?): Components.AppComponent = getAppComponent(context)

    @JvmStatic
    fun appComponent(context: Context?): Components.AppComponent = getAppComponent(context)
}
