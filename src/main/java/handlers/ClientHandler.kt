package handlers

import android.util.Log
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttMessage

/** Kind 4: receives the messages of a topic subscribed on [client] and logs them. */
class ClientHandler(@JvmField val kind: Int, private val client: MqttAndroidClient) : IMqttMessageListener {

    override fun messageArrived(topic: String, message: MqttMessage) {
        Log.d("MQTT", "${client.clientId}: message on $topic (${message.payload.size} bytes)")
    }
}
