package component

import android.content.Context

/** The application's shared objects for a screen (see [AppComponentProvider]). */
fun getApplicationComponent(context: Context): AppComponentProvider.AppComponent = AppComponentProvider.of(context)
