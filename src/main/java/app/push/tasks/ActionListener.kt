/*
 * Adapts the outcome of an asynchronous MQTT action to a two-method callback, with actionType
 * choosing the branch: 0 is logged as disconnect, 1 as subscribe and any other value as
 * unsubscribe. Each branch logs first, then passes the token to callback.a on success or the
 * throwable to callback.b on failure.
 */
package app.push.tasks

import Pa.a_2
import app.AppUtils
import app.LogDirection
import hmns.global.utils.log.NetworkLog
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import java.util.Date

/**
 * actionType is fixed at construction, so one instance reports for one kind of action; a listener
 * built with 5 or -1 takes the unsubscribe branch.
 */
class ActionListener(
    val callback: a_2<Any?>,
    val actionType: Int
) : IMqttActionListener {
    /**
     * In every branch a null throwable is replaced by Exception("Unknown"), so b never receives
     * null.
     */
    override fun onFailure(asyncActionToken: IMqttToken, e: Throwable?) {
        when (actionType) {
            0 -> {
                AppUtils.logError("disconnect onFailure")
                callback.b(e ?: Exception("Unknown"))
            }
            1 -> {
                AppUtils.logError("subscribe onFailure")
                // Only subscribe outcomes also write a network log entry, stamped with the current
                // time and marked as a response.
                AppUtils.logNetwork(
                    NetworkLog(
                        "subscribeTopicResponse",
                        "MQTT",
                        "topic subscribe onFailure",
                        LogDirection.Res,
                        Date()
                    )
                )
                callback.b(e ?: Exception("Unknown"))
            }
            else -> {
                AppUtils.logError("unsubscribe onFailure")
                callback.b(e ?: Exception("Unknown"))
            }
        }
    }

    override fun onSuccess(asyncActionToken: IMqttToken) {
        when (actionType) {
            0 -> {
                AppUtils.logInfo("disconnect onSuccess")
                callback.a(asyncActionToken)
            }
            1 -> {
                AppUtils.logInfo("subscribe onSuccess")
                AppUtils.logNetwork(
                    NetworkLog(
                        "subscribeTopicResponse",
                        "MQTT",
                        "topic subscribe onSuccess",
                        LogDirection.Res,
                        Date()
                    ),
                )
                callback.a(asyncActionToken)
            }
            else -> {
                AppUtils.logInfo("unsubscribe onSuccess")
                callback.a(asyncActionToken)
            }
        }
    }

}
