package json

/** Another name the app uses for Gson. */
typealias JsonSerializer = com.google.gson.Gson
