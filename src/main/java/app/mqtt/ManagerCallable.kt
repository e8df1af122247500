package app.mqtt

import java.util.concurrent.Callable

/**
 * A step of the MQTT session run as a callable, picked by [kind]: 0 marks the client connected
 * and subscribes its topics (the broker reports CONNECT), 1 gives the teardown steps in order, 3 starts the session's
 * state over (the broker reports NONE).
 */
class ManagerCallable(private val manager: MqttManager, val kind: Int) : Callable<Any> {

    override fun call(): Any = when (kind) {
        0 -> {
            manager.connected = true
            // Connected: the session's topics are subscribed (SubscribeCallable's request); its answer comes on the
            // main thread, which may be the one running this step, so it is not waited for.
            manager.compositeDisposable.add(io.reactivex.rxjava3.core.Completable.wrap(SubscribeCallable(manager, 0).call() as io.reactivex.rxjava3.core.CompletableSource)
                .subscribe({}, { app.logError("[MQTT Subscribe]: $it") }))
            Unit
        }
        1 -> DeinitializationStep.values().withIndex().toList().toTypedArray<IndexedValue<DeinitializationStep>>()
        else -> {
            manager.pendingSubscriptions.clear()
            manager.currentStep = null
            manager.connected = false
            Unit
        }
    }
}
