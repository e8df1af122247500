/*
 * Runs the MQTT connection and pre-step flow as one function object whose invoke runs a different
 * step for each mode and casts its input to the type that step expects. Steps chain by creating
 * new handlers with other modes over the same MqttManager and Context. Mode 3 reacts to MQTT
 * connection states, mode 5 to connection steps, mode 7 to ConnectionState pre-steps, mode 4 to
 * failures, and the fallback mode to PreStepState results. All steps read and write the manager's
 * shared fields and subjects, such as autoReconnect, connected, currentStep and connectionState,
 * so the order in which steps run decides what later steps see.
 */
package app.mqtt

import android.content.Context
import api.ServiceHubApi
import app.LogDirection
import app.zalvono.callbacks.BackgroundTask
import app.zalvono.callbacks.MessageFormatter
import app.cache.MqttHostCache
import support.ConsumerAdapter
import app.evreza.MultiCallback
import app.ev.viewmodel.SwitchCallback
import app.functions.MapperFunction
import app.logDebug
import app.logError
import app.logInfo
import app.logNetwork
import app.map.viewmodel.ActionCallback
import app.notification.action.PopupActionFunction
import app.poi.ValueCallable
import app.push.tasks.IidResolver
import app.rxbridge.MaybeSwitchFunction
import service.MqttConnection
import app.vehicle.model.AccessToken
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.FunctionAdapter
import hmns.global.mobile.repositories.FunctionBridge
import hmns.global.mobile.repositories.MqttResponseMapper
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.utils.log.NetworkLog
import java.util.Date
import org.eclipse.paho.client.mqttv3.MqttSecurityException

// One step of the MQTT connection pipeline, selected by [mode].
class MqttConnectionHandler(
    private val state: MqttManager,
    private val context: Context,
    private val mode: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The expected type of value depends on mode, and a wrong type fails at the cast with a
     * ClassCastException. Modes that only cause side effects return Unit. The other modes return
     * whatever the chained call builds.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 builds connect options from the context and this token and stores them on
                // the existing client's rx connection. It is reached through mode 1, which
                // supplies the stored token.
                val grant = value as AccessToken
                val manager = state
                val token = grant.accessToken
                // A client must already exist. Without one, this throws the same exception as an
                // unset lateinit property.
                val mqttStack = manager.mqttClient
                    ?: throw UninitializedPropertyAccessException("lateinit property mqttClient has not been initialized")
                val opts = manager.buildConnectOptions(context, token)
                (mqttStack.rxClient as MqttConnection).connectOptions = opts
                return Unit
            }
            1 -> {
                // Mode 1 ignores its input. It reads the stored token, which must be present, and
                // hands it to a mode-0 handler, so the connect options are rebuilt with the stored
                // token.
                val manager = state
                return Pa.e_2(
                    manager.dataStore.accessTokenOrFail(),
                    ConsumerAdapter(MqttConnectionHandler(manager, context, 0), 18),
                    2
                )
            }
            2 -> {
                val grant = value as AccessToken
                val manager = state
                // An existing client is disconnected and rebuilt; otherwise a new one is created
                return if (manager.hasClient()) {
                    // The mode-0 rebuild task reads mqttClient and throws if it is unset. It is
                    // therefore used only on this branch, where hasClient() reported a client and
                    // the disconnect is chained ahead of it.
                    Ka.o(
                        MqttManager.disconnect(manager),
                        Ha.RxHelpers.d,
                        ClientRebuildTask(manager, context, grant, 0)
                    )
                } else {
                    // A mode-1 rebuild task skips closing and only connects, because there is no
                    // previous client to release.
                    Ka.c_2(2, ClientRebuildTask(manager, context, grant, 1))
                }
            }
            3 -> {
                // Only the value of the indexed item is used, and its index is ignored. Input
                // built with withIndex over an MqttConnectionState array fits this cast.
                val evt = value as IndexedValue<*>
                val state = evt.value as MqttConnectionState
                logInfo("[MQTT Connection]: " + state.name)
                val manager = this.state
                // Ordinal 0 reads the stored token and passes it to a mode-2 handler, which
                // rebuilds or creates the client. Ordinal 1 starts a connect. Any other ordinal
                // throws.
                return when (state.ordinal) {
                    0 -> Ka.a_2(
                        5,
                        manager.dataStore.accessTokenOrFail(),
                        FunctionBridge(MqttConnectionHandler(manager, context, 2), 17)
                    )
                    1 -> {
                        logDebug("[MQTT Connect Request]")
                        // Automatic reconnect is enabled on the manager's options before the
                        // connect below is started.
                        manager.connectOptions.setAutomaticReconnect(true)
                        val mqttStack = manager.mqttClient
                            ?: throw UninitializedPropertyAccessException("lateinit property mqttClient has not been initialized")
                        val rxClient = mqttStack.rxClient as MqttConnection
                        val mqttClient = Pa.b_2(0, MultiCallback(1, rxClient))
                        // The connection stream is paired with a mode-1 handler, which refreshes
                        // the connect options from the stored token.
                        val connSource = Pa.g(
                            manager.observeConnection(context, false),
                            FunctionBridge(MqttConnectionHandler(manager, context, 1), 15),
                            0
                        ).r()
                        Ka.c_2(4, mqttClient.k(IidResolver(2, connSource)))
                    }
                    else -> throw Ea.NoBranchMatchedException(14)
                }
            }
            4 -> {
                // Mode 4 is the failure handler for the chains built in mode 5.
                val err = value as Throwable
                // reason code 5: not authorized
                val plan = err is MqttSecurityException && err.reasonCode == 5
                val manager = state
                // Only an authorization failure that arrives while autoReconnect is true gets one
                // retry, and the flag is cleared so the retry cannot repeat. Example: a first
                // reason-5 failure retries and sets the flag to false. A second one then reaches
                // the else branch, which emits FAIL and sets the flag back to true. Any other
                // error emits FAIL straight away.
                return if (plan && manager.autoReconnect) {
                    manager.autoReconnect = false
                    Pa.g(
                        manager.observeConnection(context, true),
                        FunctionBridge(SwitchCallback(2, err), 19),
                        0
                    )
                } else {
                    manager.autoReconnect = true
                    Ba.F_2.h(PreStepState(PoiSearchResult.FAIL, err))
                }
            }
            5 -> {
                val result = value as ConnectionStep
                val manager = state
                // The step is recorded before branching, so later steps and other readers of
                // currentStep see it even if the chain below fails.
                manager.currentStep = result
                // Ordinals 1 and 3 tear the connection down, 0 and 2 set it up
                when (result.ordinal) {
                    1, 3 -> {
                        // The manager is marked as not connected before removal starts. The flag
                        // passed to PopupActionFunction is true only for DISCONNECT_PRE_STEP.
                        manager.connected = false
                        val removalSource = Ka.r_2(
                            0,
                            Ba.AppObservable.fromCallable(ManagerCallable(manager, 1))
                                .flatMapIterable(ResponseMapper2(18) as io.reactivex.rxjava3.functions.Function<Any?, Iterable<Any>>)
                                .concatMapCompletable(
                                    FunctionBridge(
                                        PopupActionFunction(
                                            manager,
                                            result == ConnectionStep.DISCONNECT_PRE_STEP,
                                            5
                                        ),
                                        16
                                    ) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>
                                ),
                            ValueCallable(5),
                            null
                        )
                        // The mode-4 handler casts its input to Throwable, so it takes this
                        // chain's failures.
                        return Pa.g(
                            removalSource,
                            FunctionBridge(MqttConnectionHandler(manager, context, 4), 18),
                            2
                        )
                    }
                    0, 2 -> {
                        // Each item produced from BackgroundTask for this step is sent to a mode-7
                        // handler. That handler casts it to an IndexedValue of ConnectionState.
                        val upsert = Ka.r_2(
                            0,
                            Ba.AppObservable.fromCallable(BackgroundTask(5, manager, result) as java.util.concurrent.Callable<Any>)
                                .flatMapIterable(ResponseMapper2(15) as io.reactivex.rxjava3.functions.Function<Any?, Iterable<Any>>)
                                .concatMapCompletable(
                                    FunctionBridge(MqttConnectionHandler(manager, context, 7), 8) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>
                                ),
                            ValueCallable(4),
                            null
                        )
                        // Setup failures go to the same mode-4 handler as teardown failures.
                        return Pa.g(
                            upsert,
                            FunctionBridge(MqttConnectionHandler(manager, context, 4), 18),
                            2
                        )
                    }
                    else -> throw Ea.NoBranchMatchedException(14)
                }
            }
            6 -> {
                val manager = state
                // The holder pair carries the service API first and the MQTT host cache second. A
                // null API means MQTT is unsupported.
                val mqttStack = manager.settingsStore.holder
                val mqttService = mqttStack.first as ServiceHubApi?
                val prestepRequest = if (mqttService == null) {
                    // Without an API, the request becomes an error carrying the
                    // "persistence.invalid.data" key instead of a host lookup.
                    Ba.F_2.of(MessageFormatter.errorSingle<Any>(
                        "persistence.invalid.data",
                        "Not Support MQTT."
                    ))
                } else {
                    // The host response is mapped first, and the result is then passed through a
                    // MapperFunction bound to the host cache.
                    val hostRequest = Pa.g(mqttService.getMqttHost(), ResponseMapper3(29), 1)
                    Pa.g(hostRequest, MapperFunction(mqttStack.second as MqttHostCache, 5), 2)
                }
                val connection = manager.observeConnection(context, true).r()
                // The result continues into mode 1 of MqttResponseLambda.
                return Ka.a_2(
                    5,
                    prestepRequest.k(MaybeSwitchFunction(connection)),
                    FunctionBridge(MqttResponseLambda(manager, 1), 20)
                )
            }
            7 -> {
                val evt = value as IndexedValue<*>
                val response = evt.value as ConnectionState
                val manager = state
                // The state is stored and logged before the connected check, so it is recorded
                // even when no pre-step runs.
                manager.connectionState = response
                val parserType = Date()
                logNetwork(NetworkLog("PreStepState", "MQTT", "[PreStepState]: " + response.name, LogDirection.Res, parserType))
                // This initial value is returned unchanged when the manager is already connected
                // or the ordinal is 7.
                var localName: Ba.b_2 = Ka.j_2.d
                if (!manager.connected) {
                    val prefs = manager.prefs
                    when (response.ordinal) {
                        0 -> {
                            // Ordinals 0 and 6 use ManagerCallable modes 3 and 0, and they do not
                            // wait for the connection stream.
                            localName = Ka.d_2(ManagerCallable(manager, 3), 1)
                        }
                        // Ordinal 1 chains a mode-6 handler, which looks up the MQTT host once the
                        // connection stream emits.
                        1 -> {
                            localName = Ka.a_2(
                                5,
                                manager.observeConnection(context, false),
                                FunctionBridge(MqttConnectionHandler(manager, context, 6), 11)
                            )
                        }
                        2 -> {
                            // A missing tid becomes an empty string. mobileClientId, read in
                            // ordinals 3 and 4, is passed on as read, even if null.
                            val tid = prefs.getDecryptedString("mqttPreStepTid") ?: ""
                            logInfo("PreStep [REGISTER CLIENT]")
                            localName = Ka.a_2(
                                5,
                                manager.observeConnection(context, false),
                                FunctionBridge(ActionCallback(25, manager, tid, context), 9)
                            )
                        }
                        3 -> {
                            val tid = prefs.getDecryptedString("mqttPreStepTid") ?: ""
                            val attributeValue = prefs.getDecryptedString("mobileClientId")
                            // Ordinals 3 and 4 differ only in the VehicleRequestLambda mode, 0 and
                            // 1.
                            localName = Ka.a_2(
                                5,
                                manager.observeConnection(context, false),
                                FunctionBridge(VehicleRequestLambda(manager, attributeValue, tid, context, 0), 14)
                            )
                        }
                        4 -> {
                            val tid = prefs.getDecryptedString("mqttPreStepTid") ?: ""
                            val attributeValue = prefs.getDecryptedString("mobileClientId")
                            logInfo("PreStep [REGISTER PROTOCOL]")
                            localName = Ka.a_2(
                                5,
                                manager.observeConnection(context, false),
                                FunctionBridge(VehicleRequestLambda(manager, attributeValue, tid, context, 1), 12)
                            )
                        }
                        // Ordinal 5 feeds each item derived from ValueCallable(2) to a mode-3
                        // handler, which handles it as an MQTT connection state.
                        5 -> localName = Ba.b_2.of(Ba.AppObservable.fromCallable(ValueCallable(2))
                            .flatMapIterable(ResponseMapper2(16) as io.reactivex.rxjava3.functions.Function<Any?, Iterable<Any>>)
                            .concatMapCompletable(FunctionBridge(MqttConnectionHandler(manager, context, 3), 10) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>))
                        6 -> {
                            localName = Ka.d_2(ManagerCallable(manager, 0), 0)
                        }
                        7 -> {}
                        else -> throw Ea.NoBranchMatchedException(14)
                    }
                }
                return localName
            }
            else -> {
                val state = value as PreStepState
                val manager = this.state
                // Both subjects are fed before branching, so observers receive every result,
                // including failures.
                manager.stepSubject.onNext(state)
                manager.connectedSubject.onNext(state.result)
                when (state.result.ordinal) {
                    0 -> {
                        logInfo("[PreStepResult]: " + state.result)
                        // On ordinal 0, all known topics are queued as pending before any
                        // subscribing happens.
                        manager.pendingSubscriptions.addAll(manager.topics)
                        // Data subscriptions and the follow-up request run only while the app is
                        // in the foreground.
                        if ((context.applicationContext as MyApplication).isAppForeground) {
                            manager.subscribeData()
                            val prefs = manager.prefs
                            // The follow-up state request runs only when the CCU CCS2 protocol is
                            // active and the last pre-step state is COMPLETED.
                            if (prefs.isCcuCcs2ProtocolActive && manager.connectionState == ConnectionState.COMPLETED) {
                                // Any previous subscriptionDisposable is handed to
                                // Ga.DisposableSlots first and then replaced by the new one below.
                                manager.subscriptionDisposable?.let { Ga.DisposableSlots.a(it) }
                                val ccuClientId = prefs.getDecryptedString("vehicleCCUClientId")
                                val tid = prefs.getDecryptedString("mqttPreStepTid") ?: ""
                                val mqttStack = manager.settingsStore.holder
                                val mqttService = mqttStack.first as ServiceHubApi?
                                val mqttHost = if (mqttService != null) {
                                    // The connection state is requested with the stored tid and
                                    // CCU client id. Without an API, the same unsupported error as
                                    // in mode 6 is used.
                                    Pa.g(
                                        mqttService.getConnectionState(tid, ccuClientId),
                                        MqttResponseMapper(mqttStack, 0),
                                        1
                                    )
                                } else Ba.F_2.of(MessageFormatter.errorSingle<Any>(
                                    "persistence.invalid.data",
                                    "Not Support MQTT."
                                ))
                                // The results go to MqttResponseLambda modes 6 and 7. The
                                // subscription is added to the composite disposable and kept as
                                // subscriptionDisposable, so a later run can release it.
                                mqttHost.i(Ca.MainLooperSchedulers.a())
                                    .m(
                                        ConsumerAdapter(MqttResponseLambda(manager, 6), 16),
                                        ConsumerAdapter(MqttResponseLambda(manager, 7), 17)
                                    ).also { manager.compositeDisposable.a(it) }.also { manager.subscriptionDisposable = it as Ja.CallbackObserver }
                            }
                        }
                    }
                    1 -> logInfo("[PreStepResult]: " + state.result)
                    2 -> {
                        val result = state.result
                        val throwable = state.throwable
                        logError("[PreStepResult]: $result, $throwable")
                        // Ordinal 2 logs the failure and restarts the pre-step sequence.
                        manager.startStep()
                    }
                    3 -> {
                        val result = state.result
                        val throwable = state.throwable
                        logError("[PreStepResult]: $result, $throwable")
                        // Ordinal 3 still resubscribes data in the foreground and reports the
                        // vehicle as offline through errorSubject.
                        if ((context.applicationContext as MyApplication).isAppForeground) {
                            manager.subscribeData()
                        }
                        manager.errorSubject.onNext(VehicleOnlineEvent(false))
                    }
                }
                return Unit
            }
        }
    }
}
