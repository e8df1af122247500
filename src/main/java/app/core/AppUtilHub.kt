package app.core

import app.push.tasks.DataSource
import app.push.tasks.MqttTopic

/**
 * Several small stateless callbacks merged into one class; [kind] says which one it is. Kind 2 is
 * the MQTT manager's topic source (a topic name to its [MqttTopic]); kind 26 is the alert map's
 * click callback, which does nothing.
 */
class AppUtilHub(val kind: Int) : DataSource, () -> Unit {
    override fun getTopic(topic: String): MqttTopic = MqttTopic.of(topic)

    override fun invoke() = Unit
}
