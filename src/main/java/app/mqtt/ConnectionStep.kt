package app.mqtt

/**
 * A pre-step of the MQTT connection. MqttConnectionHandler acts on the ordinal: 0 and 2 set the
 * connection up, 1 and 3 tear it down.
 */
enum class ConnectionStep {
    START_PRE_STEP,
    DESTROY_PRE_STEP,
    CONNCET_PRE_STEP,
    DISCONNECT_PRE_STEP
}
