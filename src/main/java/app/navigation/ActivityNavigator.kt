package app.navigation

import android.content.Context
import app.support.util.CommonUtils

/** Opens a screen with its intent extras (CommonUtils.startActivity). */
object ActivityNavigator {
    @JvmStatic
    fun go(context: Context, activityClass: Class<*>, params: Array<out Pair<String, Any?>>) {
        CommonUtils.startActivity(context, activityClass, params)
    }
}
