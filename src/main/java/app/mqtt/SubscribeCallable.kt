/*
 * Runs one MQTT manager step per kind and reads and replaces the manager's shared state. Kind 0
 * sets buffer options, rebuilds the topic set from stored identifiers and returns a wrapped
 * subscribe request. Kind 1 picks a tail of the EmptyAction constants from the connection and
 * pending state. Kind 2 releases client resources and marks the connection NONE, and any other
 * kind emits an error state and swaps in a new connected subject.
 */
package app.mqtt

import app.AppUtils
import app.LogDirection
import app.binding2.EvreZaSdkUtils
import app.collections.ArrayUtils
import app.collections.CollectionUtils
import app.push.tasks.MqttRequestAction
import app.push.tasks.MqttTopic
import app.reactive.ResultWrapper
import app.rx.SubscribeSource
import state.StateSubject
import hmns.global.utils.log.NetworkLog
import java.util.Date
import java.util.concurrent.Callable
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions

class SubscribeCallable(val owner: MqttManager, val kind: Int) : Callable<Any?> {
    @Throws(Exception::class)
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val client = owner.mqttClient
                (client.third as MqttAndroidClient).setBufferOpts(owner.lazyScheduler.value as DisconnectedBufferOptions?)

                // Reached only when topics is non-empty and pendingSubscriptions contains all of
                // them.
                if (!owner.topics.isEmpty()) {
                    val pendingTopics = owner.pendingSubscriptions
                    if (pendingTopics.containsAll(owner.topics)) {
                        // Only a null check is left here
                        owner.registeredTopics!!
                    }
                }

                // The status and connection topics are built from the stored vehicleId, and the
                // response topic from mobileClientId.
                val statusTopic: String = MqttTopic.VEHICLE_STATUS.format(owner.prefs.getDecryptedString("vehicleId"))
                val resTopic: String = MqttTopic.VEHICLE_RES.format(owner.prefs.getDecryptedString("mobileClientId"))
                val connectionTopic: String =
                    MqttTopic.VEHICLE_CONNECTION.format(owner.prefs.getDecryptedString("vehicleId"))

                val finalTopics: Set<String> = EvreZaSdkUtils.setOf(statusTopic, resTopic, connectionTopic)
                // owner.topics is replaced before the request is built, so a later call checks
                // pending subscriptions against these topics.
                owner.topics = finalTopics
                val subscribedTopics = CollectionUtils.joinToString(finalTopics, null, null, null, null, 63)
                val subscriptionMessage = "[MQTT Subscribe Request]: topic($subscribedTopics)"
                AppUtils.logDebug(subscriptionMessage)
                AppUtils.logNetwork(
                    NetworkLog(
                        "subscribeTopicRequest",
                        "MQTT",
                        subscriptionMessage,
                        LogDirection.Req,
                        Date()
                    )
                )

                val topicArray = finalTopics.toTypedArray()
                // One QoS 1 entry per topic, so both arrays have the same length.
                val qos = IntArray(finalTopics.size) { 1 }
                val subscribeAction = MqttRequestAction(0, owner.mqttClient.rxClient, topicArray, qos)
                val subscribeSource = SubscribeSource(0, subscribeAction)
                // Returns the subscribe request built on the client's rxClient, wrapped in
                // SubscribeSource and ResultWrapper.
                return ResultWrapper(4, subscribeSource)
            }

            1 -> {
                val conState = owner.isConnected2()
                val hasPending =
                    conState && !owner.pendingSubscriptions.isEmpty()

                // hasTopics is true only when connected with nothing pending, so the three start
                // indexes below are exclusive.
                val hasTopics = !hasPending && owner.isConnected2()

                // Start index 0 keeps all EmptyAction constants, 1 drops the first and 2 drops the
                // first two; for example, connected with nothing pending gives 1.
                val resetActions = ArrayUtils.copyOfRange(
                    if (hasPending) 0 else if (hasTopics) 1 else 2,
                    EmptyAction.values().size,
                    EmptyAction.values()
                ) as Array<EmptyAction?>

                return resetActions
            }

            2 -> {
                // The client may not have been set up yet
                val client = try {
                    owner.mqttClient
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                (client?.third as MqttAndroidClient?)?.unregisterResources()
                // The state is reset to NONE even when the client was never set up.
                owner.connectionState = ConnectionState.NONE
                return Unit
            }

            else -> {
                val errorState = EmptyState.INSTANCE
                owner.errorSubject.onNext(errorState)
                val subj = StateSubject()
                // Anyone still holding the previous connectedSubject keeps that instance and does
                // not see emissions from the new one.
                owner.connectedSubject = subj
                return Unit
            }
        }
    }
}
