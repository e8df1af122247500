package app.mqtt

/** The MQTT teardown moments under the name the teardown steps use ([MqttEvent]). */
typealias BaseViewModel = MqttEvent
