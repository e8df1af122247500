package session

/** The app's vehicle MQTT session, got per context with getInstance; it is [app.mqtt.MqttManager]. */
typealias VehicleSession = app.mqtt.MqttManager
