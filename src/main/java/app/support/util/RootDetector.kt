package app.support.util

import android.content.Context

/**
 * The emoji font loader's start-up holder (DispatchRunnable kind 2): the context the downloadable
 * emoji font config is made from.
 */
class RootDetector(context: Context) {
    val context: Context = context.applicationContext ?: context
}
