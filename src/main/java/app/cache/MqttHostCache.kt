package app.cache

/** The MQTT stack's error mapper, which the host lookup's errors go through. */
typealias MqttHostCache = app.net.error.ErrorMapper
