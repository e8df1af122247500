package intents

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Intents for the app's screens, with one extra per key-value pair (built by a8.f_2). */
object IntentHelper {
    /** An intent for [activity] with one extra per pair in [extras]. */
    @JvmStatic
    fun createIntent(context: Context, activity: Class<out Activity>, extras: Array<out Any?>): Intent =
        a8.f_2.g(context, activity, extras)

    /** Starts [activity] with one extra per pair in [extras]. */
    @JvmStatic
    fun startActivity(context: Context, activity: Class<out Activity>, extras: Array<out Any?>) {
        a8.f_2.t(context, activity, extras)
    }
}

/** An intent for [activity] with one extra per key-value pair. */
fun buildIntent(context: Context, activity: Class<out Activity>, vararg extras: Pair<String, Any?>): Intent =
    a8.f_2.g(context, activity, extras)

/** The same with the extras handed over as an array. */
@JvmName("buildIntentFromArray")
fun buildIntent(context: Context, activity: Class<out Activity>, extras: Array<out Pair<String, Any?>>): Intent =
    a8.f_2.g(context, activity, extras)
