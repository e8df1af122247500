package app.mqtt

/**
 * How far the MQTT broker says this client's set-up has come. MqttConnectionHandler picks the next
 * pre-step by ordinal (0 starts over, 2 registers the client, 4 the protocol, 5 subscribes again,
 * 7 is done), and BackgroundTask replays the states from a given ordinal on, so the order is fixed.
 */
enum class ConnectionState {
    NONE,
    HOST,
    REGISTER_CLIENT,
    REGISTER_VEHICLE,
    REGISTER_PROTOCOL,
    SUBSCRIBE,
    CONNECT,
    COMPLETED
}
