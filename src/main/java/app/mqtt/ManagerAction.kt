package app.mqtt

import io.reactivex.rxjava3.functions.Action

/** Releases what the MQTT session still holds once it has disconnected ([kind] tells the call sites apart). */
class ManagerAction(private val manager: MqttManager, val kind: Int) : Action {
    override fun run() {
        manager.compositeDisposable.c()
        manager.pendingSubscriptions.clear()
    }
}
