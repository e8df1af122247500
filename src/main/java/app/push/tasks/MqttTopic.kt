package app.push.tasks

/**
 * The MQTT topics the app subscribes to; each is its prefix followed by the vehicle id (status,
 * connection) or the mobile client id (command results). TopicTypeResolver matches the same
 * prefixes on incoming messages.
 */
enum class MqttTopic(val prefix: String) {
    VEHICLE_STATUS("service/phone/_/vss/"),
    VEHICLE_RES("service/phone/_/res/"),
    VEHICLE_CONNECTION("service/phone/_/connection/");

    fun format(id: String?): String = prefix + id.orEmpty()
}
