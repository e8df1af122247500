package app.mqtt

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** Reads an MQTT topic's JSON payload into a response class; an unreadable payload gives null. */
object PayloadReader {
    private val gson = Gson()

    @JvmStatic
    fun <T> getValue(type: Class<T>, payload: String): T? = try {
        gson.fromJson(payload, type)
    } catch (e: JsonParseException) {
        null
    }
}
