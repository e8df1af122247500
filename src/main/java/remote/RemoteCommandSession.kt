package remote

/** A remote command's polling session (one class: the MQTT manager that keeps its status and timeout subscriptions). */
typealias RemoteCommandSession = app.mqtt.MqttManager
