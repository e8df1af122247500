package app.push.tasks

import Ba.AppSingleOnSubscribe
import Pa.a_2
import org.eclipse.paho.client.mqttv3.MqttException
import service.MqttConnection

/**
 * An MQTT request run when the single made from it is subscribed. Kind 0 subscribes [topics], each
 * with the QoS at the same index of [qos]; the outcome (and its network log entry) comes through
 * ActionListener's subscribe branch.
 */
class MqttRequestAction(
    private val kind: Int,
    private val connection: Any?,
    private val topics: Array<String>,
    private val qos: IntArray
) : AppSingleOnSubscribe<Any?> {

    override fun h(emitter: a_2<Any?>) {
        val client = (connection as MqttConnection).client
        try {
            client.subscribe(topics, qos, null, ActionListener(emitter, 1))
        } catch (e: MqttException) {
            emitter.b(e)
        }
    }
}
