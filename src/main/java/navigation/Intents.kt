package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

/** An intent from this context for [activity] with one extra per key-value pair (built by a8.f_2). */
fun Context.buildIntent(activity: Class<out Activity>, vararg extras: Pair<String, Any?>): Intent =
    a8.f_2.g(this, activity, extras)

/** Opens [activity] from this context with one extra per key-value pair. */
fun Context.startActivityWithParams(activity: Class<out Activity>, vararg extras: Pair<String, Any?>) {
    startActivity(buildIntent(activity, *extras))
}
