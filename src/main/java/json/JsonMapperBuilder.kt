package json

import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/** Builds a JsonConverter with type adapters and, if asked, with nulls written out. */
class JsonMapperBuilder {
    @JvmField
    var serializeNulls = false

    private val adapters = ArrayList<Pair<Type, Any>>()

    fun registerTypeAdapter(type: Type, adapter: Any): JsonMapperBuilder = also { adapters.add(type to adapter) }

    fun create(): JsonConverter {
        val builder = GsonBuilder()
        for ((type, adapter) in adapters) builder.registerTypeAdapter(type, adapter)
        if (serializeNulls) builder.serializeNulls()
        return JsonConverter(builder.create())
    }
}
