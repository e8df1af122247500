package app.push.tasks

/** Gives the MQTT topic object for a topic name (the MQTT manager hands this on to its hub). */
interface DataSource {
    fun getTopic(topic: String): MqttTopic
}
