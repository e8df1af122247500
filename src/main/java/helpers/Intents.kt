package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import intents.IntentHelper

/** Intents for the app's screens with one extra per key-value pair (see intents.IntentHelper). */
object Intents {
    @JvmStatic
    fun createIntent(context: Context, activity: Class<out Activity>, vararg extras: Pair<String, Any?>): Intent =
        IntentHelper.createIntent(context, activity, extras)

    @JvmStatic
    fun startActivity(context: Context, activity: Class<out Activity>, vararg extras: Pair<String, Any?>) =
        IntentHelper.startActivity(context, activity, extras)
}
