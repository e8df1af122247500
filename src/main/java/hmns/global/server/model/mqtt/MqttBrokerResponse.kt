/*
 * Describes an MQTT broker endpoint; Gson matches keys to property names, and a missing port or
 * ssl stays 0 or false.
 */
package hmns.global.server.model.mqtt

data class MqttBrokerResponse(
    var name: String? = null,
    var protocol: String? = null,
    var host: String? = null,
    var port: Int = 0,
    var ssl:Boolean=false
) {
    override fun toString(): String {
        return "MqttBrokerResponse(name=$name, protocol=$protocol, host=$host, port=$port, ssl=$ssl)"
    }
}
