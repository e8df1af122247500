package app.mqtt

import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * The answer to a remote command that arrived over MQTT, published on the manager's message
 * subject to release whoever waits for it; [DEFAULT] stands for an answer whose payload could
 * not be read.
 */
class ResultEvent : MqttMessage() {
    companion object {
        @JvmField
        val DEFAULT = ResultEvent()
    }
}
