/*
 * Connects the given MqttManager with the access token from the supplied credentials, running as a
 * task. Mode 0 first logs the rebuild and closes the manager's current Android client, so it needs
 * an existing client. Any other mode connects straight away, for when there is no client to close.
 */
package app.mqtt

import android.content.Context
import app.LogDirection
import app.vehicle.model.AccessToken
import org.eclipse.paho.android.service.MqttAndroidClient

// Creates a new MQTT client; mode 0 closes the current one first.
class ClientRebuildTask(
    private val state: MqttManager,
    private val context: Context,
    private val credentials: AccessToken,
    private val mode: Int,
) : Fa.a_2 {

    override fun run() {
        when (mode) {
            0 -> {
                val manager = state
                MqttManager.logMqtt(
                    manager,
                    "Create MqttClient",
                    "MqttClient close and create New MqttClient",
                    LogDirection.Res,
                )
                // A missing client fails here with the same exception a lateinit read raises,
                // before anything is closed or connected.
                val holder = manager.mqttClient
                    ?: throw UninitializedPropertyAccessException("lateinit property mqttClient has not been initialized")
                (holder.client as MqttAndroidClient).close()
                val token = credentials.accessToken
                MqttManager.connect(manager, context, token)
            }
            else -> {
                val token = credentials.accessToken
                MqttManager.connect(state, context, token)
            }
        }
    }
}
