/*
 * Host reply: JSON keys "http" and "mqtt" fill two nullable broker fields, left null when absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class MQTTHostResponse(

    @a_2
    @c_2("http")
    var httpBrokerResponse: HttpBrokerResponse? = null,

    @a_2
    @c_2("mqtt")
    var mqttBrokerResponse: MqttBrokerResponse? = null,

    var tid: String? = null,


    )
