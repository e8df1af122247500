package service

import app.AppUtils
import app.LogDirection
import hmns.global.utils.log.NetworkLog
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import java.util.Date

/** An MQTT client with the options it connects with. */
class MqttConnection(@JvmField val client: MqttAndroidClient, @JvmField var connectOptions: MqttConnectOptions) {

    companion object {
        /** Adds [message] to the network log as an MQTT request. */
        @JvmStatic
        fun log(message: String) {
            AppUtils.logNetwork(NetworkLog("connect", "MQTT", message, LogDirection.Req, Date()))
        }
    }
}
