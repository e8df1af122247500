package app.push.tasks

/**
 * The MQTT topics the app knows. Kind 1 are the vehicle topics, each its prefix followed by the
 * vehicle id (status, connection) or the mobile client id (command results); kind 2 are the remote
 * controller topics, told apart by how they end. TopicTypeResolver matches the same marks.
 */
enum class MqttTopic(val kind: Int, val prefix: String, val suffix: String = "") {
    VEHICLE_STATUS(1, "service/phone/_/vss/"),
    VEHICLE_RES(1, "service/phone/_/res/"),
    VEHICLE_CONNECTION(1, "service/phone/_/connection/"),
    DEVICE_REMOTE_CONTROLLER_COMMAND(2, "", "/remotecontroller/command"),
    DEVICE_REMOTE_CONTROLLER_CONNECT(2, "", "/remotecontroller/connect"),
    DEVICE_REMOTE_CONTROLLER_CONNECTCHECK(2, "", "/remotecontroller/connectcheck"),
    DEVICE_REMOTE_CONTROLLER_MOBILE_CLOSE(2, "", "/remotecontroller/mobileclose"),
    DEVICE_REMOTE_CONTROLLER_VEHICLE_CLOSE(2, "", "/remotecontroller/vehicleclose");

    fun format(id: String?): String = prefix + id.orEmpty() + suffix

    /** Whether a topic name is this topic (vehicle topics by their prefix, remote controller ones by their end). */
    fun matches(topic: String): Boolean = if (kind == 1) topic.startsWith(prefix) else topic.endsWith(suffix)

    companion object {
        /** The topic a name belongs to, the first that matches in declaration order. */
        @JvmStatic
        fun of(topic: String): MqttTopic = values().first { it.matches(topic) }
    }
}
