package actions

import android.content.Context
import android.content.Intent
import app.mqtt.MqttManager
import hmns.global.mobile.pages.widget.CarStatusWidget
import hmns.global.server.model.mqtt.MQTTHostResponse
import hmns.global.server.model.mqtt.MQTTRegisterResponse
import remote.VehicleCommandEventBus

/**
 * A step of the MQTT session run when its request completes; [kind] selects it:
 * - 16: a new vehicle status was stored, so the open remote screens (through
 *   VehicleCommandEventBus) and the status widget are told to refresh;
 * - 17: the broker host answer is kept (the broker as JSON under "mqttHostInfo", the pre-step tid
 *   under "mqttPreStepTid"), which connect and the pre-step requests read back;
 * - 18: the client id the registration gave is kept under "mobileClientId", the MQTT client id
 *   and user name.
 */
class DeferredAction(val kind: Int, private val first: Any?, private val second: Any?) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            16 -> {
                val context = first as Context
                VehicleCommandEventBus.bus.k(System.currentTimeMillis())
                val refresh = Intent(context, CarStatusWidget::class.java)
                refresh.action = "ACTION_WIDGET_REFRESH_CAR_STATUS"
                context.sendBroadcast(refresh)
            }
            17 -> {
                val manager = first as MqttManager
                val host = second as MQTTHostResponse
                manager.prefs.putSecureString("mqttHostInfo", Y4.l_2().j(host.mqttBrokerResponse))
                manager.prefs.putSecureString("mqttPreStepTid", host.tid)
            }
            18 -> {
                val manager = first as MqttManager
                val register = second as MQTTRegisterResponse
                manager.prefs.putSecureString("mobileClientId", register.clientId)
            }
        }
    }
}
