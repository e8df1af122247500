package app.intent

import android.content.Context
import android.content.Intent
import app.support.util.CommonUtils

/** Screen intents with their extras (the values go in by type, see CommonUtils.buildIntent). */
object IntentFactory {
    @JvmStatic
    fun createIntent(context: Context, activityClass: Class<*>, vararg params: Pair<String, Any?>): Intent =
        CommonUtils.buildIntent(context, activityClass, params)

    @JvmStatic
    @JvmName("createIntentOf")
    fun createIntent(context: Context, activityClass: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        CommonUtils.buildIntent(context, activityClass, params)

    @JvmStatic
    fun create(context: Context, activityClass: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        CommonUtils.buildIntent(context, activityClass, params)
}
