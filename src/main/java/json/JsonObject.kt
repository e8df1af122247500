package json

/** Another name the app uses for Gson's JsonObject. */
typealias JsonObject = com.google.gson.JsonObject
