package app.mqtt.client

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * The MQTT session's paho client (ServiceBundle kind 1, its delegate) as the unsubscribe step of
 * the session's teardown reaches it.
 */
class MqttClientCore(val client: MqttAndroidClient) {

    /** Sends one unsubscribe request for all of [topics]; [listener] hears its outcome. */
    fun unsubscribe(topics: Array<String>, listener: IMqttActionListener): IMqttToken =
        client.unsubscribe(topics, null, listener)
}
