package app.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens the app the way a tapped push notification does: its launcher screen is started, with the
 * notification's link (when there is one) as the intent's data and its extras.
 */
class PushNotificationCallback private constructor() {

    /**
     * Starts the launcher screen. [link] (null: none) becomes the intent's data, [newTask] starts
     * it on a fresh task with the old one cleared, [extras] (null: none) go along.
     */
    fun launch(context: Context, link: String?, newTask: Boolean, extras: Bundle?) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        link?.let { intent.data = Uri.parse(it) }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    companion object {
        private val instance = PushNotificationCallback()

        @JvmStatic
        fun getInstance(): PushNotificationCallback = instance
    }
}
