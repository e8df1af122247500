package json

/** Another name the app uses for Gson's JsonPrimitive. */
typealias JsonPrimitiveNode = com.google.gson.JsonPrimitive
