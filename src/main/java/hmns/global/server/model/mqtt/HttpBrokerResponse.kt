/*
 * Plain mutable holder for a broker's name, protocol, host, port and SSL flag.
 */
package hmns.global.server.model.mqtt

data class HttpBrokerResponse(

    var name: String? = null,

    var protocol: String? = null,

    var host: String? = null,

    var port: Int = 0,

    var ssl: Boolean = false,

    )
