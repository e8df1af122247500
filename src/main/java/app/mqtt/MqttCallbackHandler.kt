/*
 * Receives Paho client callbacks on behalf of the MQTT manager. It logs connection events,
 * restarts the manager's step sequence after a qualifying reconnect or security failure, and turns
 * incoming messages into events. Each message is logged as formatted JSON and matched to a known
 * topic. It is then parsed according to the topic's kind and ordinal. Vehicle status is stored
 * through the room store on the main-looper scheduler. Vehicle responses and online state go to
 * the status and error subjects. Remote-control replies go to the message subject, but only while
 * the topic is expected. State shared with the manager includes its pending subscriptions, current
 * step, connection state, disposable cache and composite disposable.
 */
package app.mqtt

import android.content.Context
import android.content.SharedPreferences

import actions.DeferredAction

import app.LogDirection
import app.binding.AppUtils
import app.charge.DateHolder
import app.mainhome.ErrorLogCallback
import app.viewmodel6.MapActionFunction
import app.viewmodel6.ResultMapper

import hmns.global.server.model.mqtt.MQTTRcCheckResponse
import hmns.global.server.model.mqtt.MQTTRcHeaderResponse
import hmns.global.server.model.mqtt.MQTTRemoteConnResponse
import hmns.global.server.model.mqtt.MQTTVehicleConnectionResponse
import hmns.global.server.model.mqtt.MQTTVehicleResponse
import hmns.global.server.model.vehiclestatus.RenewalRecentCarStatusResponse

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.MqttSecurityException

class MqttCallbackHandler(val service: MqttManager, val context: Context) : MqttCallbackExtended {
    override fun connectComplete(reconnect: Boolean, serverURI: String) {
        if (reconnect) {
            // Both values are logged before the check below, so the log shows why a restart did or
            // did not happen.
            val connected = service.isConnected
            val subscribed = service.pendingSubscriptions.isEmpty() == false
            MqttManager.logMqtt(
                service,
                "connectComplete $serverURI",
                "[MQTT Reconnect] Complete. connected = $connected, subscribed = $subscribed",
                LogDirection.Res
            )
            // A restart needs a live connection and a non-empty pending-subscription list. It is
            // also skipped while the manager is in `DISCONNECT_PRE_STEP`, so a reconnect during
            // that step does not start the sequence again.
            if (service.isConnected && service.pendingSubscriptions.isEmpty() == false) {
                // subscription 끝난 이후에 up-front 실행
                if (service.currentStep!=ConnectionStep.DISCONNECT_PRE_STEP)
                {
                    service.startStep()
                }
            }
        } else {
            MqttManager.logMqtt(service, "connectComplete $serverURI", "[MQTT Connect] Complete.", LogDirection.Res)
        }
    }

    override fun connectionLost(cause: Throwable?) {
        MqttManager.logMqtt(service, "connectionLost", "[MQTT Disconnected] $cause", LogDirection.Res)
        // The state is reset on every loss, whatever the cause.
        service.connectionState = ConnectionState.NONE
        // Only a security exception with reason code 5 restarts the steps. Any other cause,
        // including null, only logs and resets the state.
        if (cause is MqttSecurityException) {
            val e = cause as MqttSecurityException
            if (e.getReasonCode() == 5) {
                service.startStep()
            }
        }
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {
        MqttManager.logMqtt(service, "deliveryComplete", "[MQTT Publish Success]", LogDirection.Req)
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        // The payload is decoded with the platform default charset and parsed here only to build
        // the log line. It is decoded again below for the typed parsers.
        val jsonElement = AppUtils.parseJsonString(String(message.payload)).body()
        val gsonBuilder = Y4.JsonConverterBuilder()
        gsonBuilder.l = true
        val formattedJson = gsonBuilder.a().h(jsonElement)
        MqttManager.logMqtt(
            service,
            "messageArrived",
            "[MQTT MessageArrived] $topic, $formattedJson",
            LogDirection.Res
        )
        val payload = String(message.payload)
        // Messages on topics the manager does not map are logged and otherwise dropped.
        val mqttTopic = service.getTopic(topic)
        if (mqttTopic != null) {
            val prefs = service.prefs
            val pool = service.stateHolder
            // 1: vehicle topics, 2: remote-control topics
            when (mqttTopic.kind) {
                // Vehicle topics are handled by ordinal: 0 is a status snapshot, 1 is a command
                // response and 2 is connection state. Other ordinals are ignored.
                1 -> when (mqttTopic.ordinal) {
                    0 -> {
                        // A null result from the parser drops the message without any event.
                        val status = pool.getValue<RenewalRecentCarStatusResponse>(RenewalRecentCarStatusResponse::class.java, payload)
                        if (status != null) {
                            // The EV flag is true only when `app_mode` is exactly "EV5" and the
                            // vehicle type is "EV". A missing `app_mode` reads as "" and gives
                            // false.
                            val toVehicleStatus = status.convertToSDMRecentCarStatusResponse(
                                prefs.getVehicleType(),
                                prefs.getDriverPosition(),
                                (prefs.preferences as SharedPreferences).getString("app_mode", "") == "EV5"
                                        && prefs.getVehicleType() == "EV",
                                prefs.isCcuCcs2ProtocolActive
                            )
                            val lastUpdated = DateHolder.lastUpdated
                            val time = toVehicleStatus.getTime()
                            // The snapshot is stored only if it is newer than
                            // `DateHolder.lastUpdated`, or if either time is missing. For example,
                            // after an update at 10:00, a 10:05 snapshot is stored and a 09:55 one
                            // is skipped.
                            if (time == null || lastUpdated == null || time.after(lastUpdated)) {
                                val roomStore = service.roomStore
                                val session = roomStore.devicePusher.current()
                                // The store runs as a completable observed on the main-looper
                                // scheduler. Its disposable is added to the manager's composite
                                // disposable. `ErrorLogCallback` and `DeferredAction` receive the
                                // two outcomes.
                                val storeFunction = ResultMapper(MapActionFunction(2, roomStore, toVehicleStatus), 29)
                                val storeCompletable = Ka.a_2(5, session, storeFunction)
                                val scheduler = Ca.MainLooperSchedulers.a()
                                val observed: Ba.b_2 = Ka.h_2(storeCompletable, scheduler, 1)
                                val disposable = observed.j(ErrorLogCallback(15), DeferredAction(16, context, service))
                                service.compositeDisposable.a(disposable)
                            }
                        }
                    }

                    1 -> {
                        val vehicleResponse = pool.getValue<MQTTVehicleResponse>(MQTTVehicleResponse::class.java, payload)
                        if (vehicleResponse != null) {
                            // A null code or message is replaced with "", so subscribers always
                            // get non-null strings.
                            service.statusSubject.onNext(
                                VehicleResponseEvent(
                                    vehicleResponse.responseCode ?: "",
                                    vehicleResponse.responseMessage ?: ""
                                )
                            )
                        }
                    }

                    2 -> {
                        val connectionResponse = pool.getValue<MQTTVehicleConnectionResponse>(MQTTVehicleConnectionResponse::class.java, payload)
                        if (connectionResponse != null) {
                            // Any state other than exactly "ONLINE", including null, is reported
                            // as offline.
                            service.errorSubject.onNext(
                                VehicleOnlineEvent(connectionResponse.state == "ONLINE")
                            )
                        }
                    }

                    else -> {}
                }

                2 -> {
                    // topics 3, 5 and 6 are only answered while a disposable for them is still held
                    var handled = true
                    // Ordinals 3, 5 and 6 with no cache entry are dropped. Ordinals 4 and 7 are
                    // emitted even without one. For example, an ordinal-4 reply arriving with an
                    // empty cache still produces an event.
                    if (!service.cache.containsKey(mqttTopic)) {
                        val ordinal = mqttTopic.ordinal
                        if (ordinal == 3 || ordinal == 5 || ordinal == 6) {
                            handled = false
                        }
                    }
                    (service.cache.remove(mqttTopic) as io.reactivex.rxjava3.disposables.Disposable?)?.dispose()

                    if (handled) {
                        // The event stays DEFAULT when the payload fails to parse, so a handled
                        // topic always emits. A parsed reply emits a new `ResultEvent`. Ordinals
                        // 3, 6 and 7 share the header response type.
                        var e: ResultEvent = ResultEvent.DEFAULT
                        when (mqttTopic.ordinal) {
                            3 -> {
                                val rcResponse = pool.getValue<MQTTRcHeaderResponse>(MQTTRcHeaderResponse::class.java, payload)
                                if (rcResponse != null) {
                                    e = ResultEvent()
                                }
                            }

                            4 -> {
                                val rcResponse = pool.getValue<MQTTRemoteConnResponse>(MQTTRemoteConnResponse::class.java, payload)
                                if (rcResponse != null) {
                                    e = ResultEvent()
                                }
                            }

                            5 -> {
                                val rcStatusResp = pool.getValue<MQTTRcCheckResponse>(MQTTRcCheckResponse::class.java, payload)
                                if (rcStatusResp != null) {
                                    e = ResultEvent()
                                }
                            }

                            6 -> {
                                val rcResponse =
                                    pool.getValue<MQTTRcHeaderResponse>(MQTTRcHeaderResponse::class.java, payload)
                                if (rcResponse != null) {
                                    e = ResultEvent()
                                }
                            }

                            7 -> {
                                val remoteStopResponse =
                                    pool.getValue<MQTTRcHeaderResponse>(MQTTRcHeaderResponse::class.java, payload)
                                if (remoteStopResponse != null) {
                                    e = ResultEvent()
                                }
                            }

                            else -> {}
                        }
                        // Exactly one event is emitted per handled reply, including for unmapped
                        // ordinals, which emit DEFAULT.
                        service.messageSubject.onNext(e)
                    }
                }

                else -> {}
            }
        }
    }
}
