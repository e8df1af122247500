package jsonparse

import com.google.gson.JsonElement
import com.google.gson.JsonParser

/** Parses JSON text into a tree (Gson). */
object JsonTextParser {
    @JvmStatic
    fun parseJsonString(text: String): JsonElement = JsonParser.parseString(text)
}
