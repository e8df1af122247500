package app.mqtt

/** One teardown step of the MQTT session with its position in the sequence. */
typealias MqttEntry = IndexedValue<DeinitializationStep>
