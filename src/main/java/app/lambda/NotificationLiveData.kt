/*
 * Turns local broadcasts about push events into values posted to observers. The init block builds
 * the receiver with this object so the receiver can pass each message back through postMessage.
 * onActive registers that receiver with the app's LocalBroadcastManager for seven push actions and
 * onInactive unregisters it, so broadcasts are only received between those two calls. One shared
 * instance lives in the companion and must be assigned before sInstance is read.
 */
package app.lambda

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import hmns.global.mobile.push.`NotificationLiveData$NotificationBroadcastReceiver`
import hmns.global.server.model.push.PushMessage

class NotificationLiveData(context: Context) : androidx.lifecycle.z_2<Any?>() {

    companion object {
        /**
         * Stays null until assigned; reading sInstance before then throws NullPointerException
         * from the !! operator.
         */
        @JvmField
        var instance: NotificationLiveData? = null

        /** The application's instance (made in MyApplication.onCreate), as the screens read it. */
        @JvmStatic
        val sInstance: NotificationLiveData get() = instance!!
    }

    val broadcastManager: LocalBroadcastManager
    val receiver: `NotificationLiveData$NotificationBroadcastReceiver`

    init {
        broadcastManager = LocalBroadcastManager.getInstance(context)
        receiver = `NotificationLiveData$NotificationBroadcastReceiver`(this)
    }

    override fun onActive() {
        // A push action reaches the receiver only if its string is added to this filter.
        val filter = IntentFilter().apply {
            addAction("broadcast.action.PUSH_HAS_NEW_PUSH")
            addAction("broadcast.action.PUSH_HAS_NEW_SALESFORCE_PUSH")
            addAction("broadcast.action.PUSH_VALET_MODE_HOME_MAIN")
            addAction("broadcast.action.PUSH_VEHICLE_STATUS_CHANGED")
            addAction("broadcast.action.PUSH_DRIVER_ACCOUNT_RESULT")
            addAction("broadcast.action.PUSH_MOVE_TOSELECT_VEHICLE")
            addAction("broadcast.action.PUSH_CLEAR_MESSAGE")
        }
        broadcastManager.registerReceiver(receiver, filter)
    }

    /** The receiver hands each push message here; observers get it on the main thread. */
    fun postMessage(message: PushMessage?) {
        postValue(message)
    }

    override fun onInactive() {
        broadcastManager.unregisterReceiver(receiver)
    }
}
