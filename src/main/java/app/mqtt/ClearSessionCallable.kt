/*
 * When `keepSession` is false, this clears the manager's pending subscriptions and both topic sets
 * and writes null to two stored secure strings. When it is true, it does nothing. It always
 * returns `Unit`.
 */
package app.mqtt

import java.util.concurrent.Callable

class ClearSessionCallable(val keepSession:Boolean, val service: MqttManager) : Callable<Any>
{
    override fun call(): Any
    {
        val manager = service
        if (keepSession == false) {
            manager.pendingSubscriptions.clear()
            manager.topics = emptySet()
            manager.pendingTopics = emptySet()
            manager.prefs.putSecureString("vehicleCCUClientId", null)
            manager.prefs.putSecureString("mqttPreStepTid", null)
        }
        return Unit
    }
}
