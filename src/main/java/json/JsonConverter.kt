package json

import com.google.gson.Gson
import java.lang.reflect.Type

/** Turns objects into JSON text and back with Gson; the class comes first where callers give it. */
open class JsonConverter @JvmOverloads constructor(val gson: Gson = Gson()) {

    fun fromJson(type: Class<*>, json: String?): Any? = gson.fromJson(json, type as Type)

    fun fromJson(json: String?, type: Type): Any? = gson.fromJson(json, type)

    fun parse(type: Class<*>, json: String?): Any? = fromJson(type, json)

    fun toJson(value: Any?): String = gson.toJson(value)

    /** Writes the value as the given type, so only that type's fields are written. */
    fun serialize(type: Class<*>, value: Any?): String = gson.toJson(value, type)
}
