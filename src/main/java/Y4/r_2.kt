package Y4

/** A parsed JSON object: the app's name for Gson's JsonObject. */
typealias r_2 = com.google.gson.JsonObject
