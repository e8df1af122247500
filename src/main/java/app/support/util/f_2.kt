package app.support.util

import android.content.Context

/** Opens an activity with the given extras. */
object f_2 {
    @JvmStatic
    fun t(ctx: Context, activityClass: Class<*>?, params: Array<out Pair<String, Any?>>) =
        ctx.startActivity(CommonUtils.buildIntent(ctx, activityClass, params))
}
