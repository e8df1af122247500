package util

import android.app.Activity
import android.content.Context
import intents.IntentHelper

/** Starts one of the app's screens with one extra per key-value pair (see intents.IntentHelper). */
object ActivityLauncher {
    @JvmStatic
    fun start(context: Context, activity: Class<out Activity>, extras: Array<out Pair<String, Any?>>) =
        IntentHelper.startActivity(context, activity, extras)
}
