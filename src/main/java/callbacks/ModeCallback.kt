package callbacks

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException

/** Kind 2: disconnects [client] and completes once the broker confirmed it. */
class ModeCallback(@JvmField val kind: Int, private val client: MqttAndroidClient) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            client.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(token: IMqttToken?) {
                    emitter.onComplete()
                }

                override fun onFailure(token: IMqttToken?, error: Throwable) {
                    emitter.tryOnError(error)
                }
            })
        } catch (e: MqttException) {
            emitter.tryOnError(e)
        }
    }
}
