package app.mqtt

/** The vehicle's answer to a command, as the MQTT response topic carries it (code and message, never null). */
data class VehicleResponseEvent(val responseCode: String, val responseMessage: String)
