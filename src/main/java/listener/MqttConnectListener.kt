package listener

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import service.MqttConnection

/** Reports the outcome of an MQTT connect to [emitter]: the connection on success, the error on failure. */
class MqttConnectListener(private val connection: MqttConnection, private val emitter: Pa.a_2<Any?>) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        MqttConnection.log("Mqtt connect success")
        emitter.a(connection)
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        MqttConnection.log("Mqtt connect failure " + exception?.message)
        emitter.b(exception ?: Exception("Unknown"))
    }
}
