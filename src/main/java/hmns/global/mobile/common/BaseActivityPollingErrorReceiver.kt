/*
 * Reacts to polling-error broadcasts for one BaseActivity by showing the Throwable serialized in
 * the intent, but only when the app's top activity class is exactly this activity's class. Every
 * live BaseActivity registers its own receiver, so that check keeps it to a single screen. A null
 * context, null intent, missing extra or finishing activity ends it silently.
 */
package hmns.global.mobile.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import hmns.global.mobile.application.MyApplication
import logging.LogManager
import app.actions.ActionLambda

class BaseActivityPollingErrorReceiver(private val activity: BaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: run {
            LogManager.d("context is null.")
            return
        }
        val topActivity = (context.applicationContext as MyApplication).topActivityClass
        LogManager.d("topActivity = $topActivity, this@BaseActivity.javaClass = ${activity.javaClass}")
        if (topActivity != activity.javaClass) {
            // do nothing..
        } else {
            intent?.let { intent ->
                if (activity.isFinishing) return
                val error = intent.getSerializableExtra("BR_EXTRA_SERIALIZATION_ERROR") as? Throwable ?: return
                // The end action gets the error, the top class and the activity.
                activity.showError(error, ActionLambda(0, error, topActivity, activity))
            }
        }
    }
}
