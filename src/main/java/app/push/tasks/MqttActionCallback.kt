package app.push.tasks

import io.reactivex.rxjava3.core.SingleEmitter
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * Hands the outcome of an MQTT action to the single waiting for it: success with the action's
 * token, failure with its error (a missing cause becomes an Exception). kind 2 is the unsubscribe
 * of CallbackHandler.start; every kind reports the same way.
 */
class MqttActionCallback(private val emitter: SingleEmitter<Any>, private val kind: Int) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken) {
        emitter.onSuccess(asyncActionToken)
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        emitter.onError(exception ?: Exception("MQTT action failed"))
    }
}
