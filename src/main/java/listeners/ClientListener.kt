package listeners

import android.util.Log
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/** Kind 4: logs the outcome of an action (subscribe, publish) on [client]. */
class ClientListener(@JvmField val kind: Int, private val client: MqttAndroidClient) : IMqttActionListener {

    override fun onSuccess(token: IMqttToken?) {
        Log.d("MQTT", "${client.clientId}: ${token?.topics?.joinToString() ?: ""} done")
    }

    override fun onFailure(token: IMqttToken?, error: Throwable) {
        Log.w("MQTT", "${client.clientId}: ${token?.topics?.joinToString() ?: ""} failed", error)
    }
}
