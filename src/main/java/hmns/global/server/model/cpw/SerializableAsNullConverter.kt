/*
 * Gson factory that writes fields marked SerializeNull as explicit nulls and drops nulls in
 * unmarked fields. For a type with at least one marked field, it builds a JSON tree with the next
 * adapter in line and removes the unmarked null members. It then streams the remaining members,
 * switching serializeNulls on only for each null value it writes. Reading is passed to the
 * delegate unchanged.
 */
package hmns.global.server.model.cpw

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SerializableAsNullConverter : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Class<*> = type.rawType
        val declaredFields = rawType.declaredFields

        // JSON names of the marked fields, using the SerializedName value when present and the
        // field name otherwise.
        val serializeNullsFields = declaredFields.filter { field ->
            field.declaredAnnotations.filterIsInstance<SerializeNull>().isNotEmpty()
        }.map { field ->
            val annotation: SerializedName? = field.getAnnotation(SerializedName::class.java)
            annotation?.value ?: field.name
        }

        val fields = declaredFields.map { field ->
            val annotation: SerializedName? = field.getAnnotation(SerializedName::class.java)
            annotation?.value ?: field.name
        }.toList()

        // With no marked fields the set is all fields, so nothing is excluded; otherwise the
        // unmarked fields are excluded.
        val excludeNullsFields = serializeNullsFields.toSet().ifEmpty {
            fields
        }.let { serializeNullsField ->
            fields.filter { it !in serializeNullsField }
        }

        // Returning null lets Gson fall back to its other adapters for types with no marked
        // fields.
        if (serializeNullsFields.isEmpty())
            return null

        return object : TypeAdapter<T>() {
            /**
             * getDelegateAdapter skips this factory, so the delegate does not loop back into this
             * adapter.
             */
            private val delegateAdapter = gson.getDelegateAdapter(this@SerializableAsNullConverter, type)
            private val elementAdapter = gson.getAdapter(JsonElement::class.java)

            override fun write(out: JsonWriter, value: T) {
                val tree = delegateAdapter.toJsonTree(value)
                if (tree.isJsonNull) {
                    elementAdapter.write(out, tree)
                    return
                }
                val json = tree.asJsonObject
                // True when any marked field is null in the tree; the remaining nulls are written
                // only in that case.
                val isSerializeNulls: Boolean = serializeNullsFields.any {
                    json.get(it) is JsonNull
                }

                // For example, {key: null, value: null} with only value marked becomes {value:
                // null}.
                excludeNullsFields.filter {
                    json.get(it) is JsonNull
                }.forEach {
                    json.remove(it)
                }

                val previous: Boolean = out.serializeNulls
                out.beginObject()
                for ((name, element) in json.entrySet()) {
                    out.name(name)
                    if (element is JsonNull) {
                        // A JsonWriter with serializeNulls off drops the pending name together
                        // with the null, so the flag is set for this one value and then restored.
                        out.serializeNulls = isSerializeNulls
                        out.nullValue()
                        out.serializeNulls = previous
                    } else {
                        elementAdapter.write(out, element)
                    }
                }
                out.endObject()
            }

            override fun read(`in`: JsonReader): T? {
                return delegateAdapter.read(`in`)
            }
        }
    }
}
