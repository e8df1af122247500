package app.mqtt

/**
 * The two steps of (re)connecting to the broker, run in order (ValueCallable(2) lists them):
 * first the stored session is cleared, then the connect request goes out. MqttConnectionHandler
 * acts on the ordinal.
 */
enum class MqttConnectionState {
    CLEAR_SESSION,
    CONNECT
}
