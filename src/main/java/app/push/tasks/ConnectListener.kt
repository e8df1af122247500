/*
 * Reports the result of an MQTT broker connect attempt to a two-method callback and logs each
 * outcome through MultiTypeHolder. Success passes the token to a, and failure passes the throwable
 * to b, except for one reason code that is sent to a.
 */
package app.push.tasks

import Pa.a_2
import app.support2.MultiTypeHolder
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException

class ConnectListener(
    val logger: MultiTypeHolder,
    val callback: a_2<Any?>
) : IMqttActionListener {
    override fun onFailure(asyncActionToken: IMqttToken, e: Throwable?) {
        val isMqttErr = e is MqttException
        // For an MqttException the logged code is its reason code, otherwise it is the message; a
        // null throwable prints as null.
        val code = if (isMqttErr) (e as MqttException).reasonCode else e?.message
        val logTag = "onFailure to broker server connect. : $code"
        MultiTypeHolder.log(logTag)
        val cb = callback

        // Reason code 32100 is logged as already connected and handled as success, so the caller
        // receives the token instead of an error.
        if (isMqttErr && (e as MqttException).reasonCode == 32100) {
            val text = "onFailure to broker server already connect."
            MultiTypeHolder.log(text)
            cb.a(asyncActionToken)
        } else {
            cb.b(e ?: Exception("Unknown"))
        }
    }

    override fun onSuccess(asyncActionToken: IMqttToken) {
        MultiTypeHolder.log("onSuccess to broker server connect.")
        callback.a(asyncActionToken)
    }
}
