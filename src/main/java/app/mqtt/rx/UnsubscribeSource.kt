package app.mqtt.rx

import Pa.a_2
import app.mqtt.client.MqttClientCore
import app.push.tasks.ActionListener
import org.eclipse.paho.client.mqttv3.MqttException

/**
 * The task of a single (Pa.b_2 kind 0) that unsubscribes [topics] in one request through [core]:
 * the request's token is the value, a refused request (or one the client throws on) the error.
 * [kind] 0 is the session teardown's unsubscribe, the only one there is.
 */
class UnsubscribeSource(
    val kind: Int,
    private val core: MqttClientCore,
    private val topics: Array<String>
) : Ba.AppSingleOnSubscribe<Any?> {

    override fun h(emitter: a_2<Any?>) {
        try {
            // ActionListener type 2 reports an unsubscribe outcome to the emitter.
            core.unsubscribe(topics, ActionListener(emitter, 2))
        } catch (e: MqttException) {
            emitter.b(e)
        }
    }
}
