package session

/** The vehicle MQTT session's pre-steps (start, destroy, connect, disconnect); it is [app.mqtt.ConnectionStep]. */
typealias SessionStep = app.mqtt.ConnectionStep
