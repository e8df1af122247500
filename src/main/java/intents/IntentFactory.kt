package intents

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Intents for the app's screens under the name the map search uses (see [buildIntent]). */
object IntentFactory {
    /** An intent for [activity] with one extra per key-value pair. */
    @JvmStatic
    fun createIntent(context: Context, activity: Class<out Activity>, vararg extras: Pair<String, Any?>): Intent =
        buildIntent(context, activity, *extras)
}
