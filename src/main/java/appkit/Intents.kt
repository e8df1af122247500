package appkit

import android.app.Activity
import android.content.Context
import android.content.Intent

/** An intent for [activity] with one extra per key-value pair (built by a8.f_2). */
fun buildIntent(context: Context, activity: Class<out Activity>, vararg extras: Pair<String, Any?>): Intent =
    a8.f_2.g(context, activity, extras)

/** Starts [activity] from this activity with one extra per key-value pair. */
fun Activity.startActivityWithParams(activity: Class<out Activity>, vararg extras: Pair<String, Any?>) {
    startActivity(buildIntent(this, activity, *extras))
}
