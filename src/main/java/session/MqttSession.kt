package session

/** The MQTT stack that holds the connected client (the app's ServiceBundle, as MqttManager.mqttClient). */
typealias MqttSession = app.dispatch.ServiceBundle
