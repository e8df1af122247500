package app.mqtt

/**
 * The steps that take the MQTT connection down, run in this order (PopupActionFunction acts on
 * the ordinal): unsubscribe every topic, answer the responses still pending, clear the session.
 */
enum class DeinitializationStep {
    UNSUBSCRIBE,
    RELEASE_PENDING,
    CLEAR_SESSION
}
