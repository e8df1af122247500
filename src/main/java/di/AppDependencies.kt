package di

import android.content.Context
import component.AppComponentProvider as Components

/** Gives a screen the application's shared objects (see [Components]). */
object AppDependencies {
    @JvmStatic
    fun from(context: Context?): Components.AppComponent = Components.of(context)
}
