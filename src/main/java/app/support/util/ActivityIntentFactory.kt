package app.support.util

import android.content.Context
import android.content.Intent

/** Builds the intent that opens an activity with the given extras (empty slots are skipped). */
object ActivityIntentFactory {
    @JvmStatic
    fun buildIntent(ctx: Context, activityClass: Class<*>?, params: Array<out Pair<String, Any?>?>): Intent =
        CommonUtils.buildIntent(ctx, activityClass, params.filterNotNull().toTypedArray())
}
