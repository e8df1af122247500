package app.mqtt

/** When the MQTT connection is torn down: after the container is released, or once MQTT has disconnected. */
enum class MqttEvent {
    AFTER_CONTAINER,
    AFTER_MQTT_DISCONNECTED
}
