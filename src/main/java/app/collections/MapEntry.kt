/*
 * Exposes one slot of a KeyValueMap as a live entry: key and value read the map's parallel arrays
 * at a fixed index on each access, and setValue writes through.
 */
package app.collections

class MapEntry(val map: KeyValueMap, val index: Int) : MutableMap.MutableEntry<Any?, Any?> {

    override val key: Any? get() = map.keys[index]
    override val value: Any? get() = map.values!![index]

    override fun equals(other: Any?) = other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun hashCode() = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun setValue(newValue: Any?): Any? {
        map.checkIsMutable()
        // The values array is created on the first write, sized to match the keys array.
        val values = map.values ?: run {
            val length = map.keys.size
            require(length >= 0) { "capacity must be non-negative." }
            arrayOfNulls<Any?>(length).also { map.values = it }
        }
        return values[index].also { values[index] = newValue }
    }

    override fun toString() = "$key=$value"
}
