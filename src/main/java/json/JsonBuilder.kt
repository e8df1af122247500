package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** Makes a Gson; with prettyPrinting the JSON it writes is indented. */
class JsonBuilder {
    var prettyPrinting: Boolean = false

    fun create(): Gson = GsonBuilder().apply { if (prettyPrinting) setPrettyPrinting() }.create()
}
