package json

/** Another name the app uses for Gson's JsonElement. */
typealias JsonElement = com.google.gson.JsonElement
