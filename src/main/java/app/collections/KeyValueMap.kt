package app.collections

/**
 * A key-value map that keeps its entries in insertion order in parallel arrays: keys, values (created when
 * the first value is stored) and links, where a negative link marks a removed slot. length is the
 * number of slots used so far, removed ones included. Lookups scan the live slots.
 */
class KeyValueMap @JvmOverloads constructor(initialCapacity: Int = 8) {
    @JvmField var keys: Array<Any?> = arrayOfNulls(maxOf(initialCapacity, 1))
    @JvmField var values: Array<Any?>? = null
    @JvmField var links: IntArray = IntArray(keys.size)
    @JvmField var length = 0
    private var liveCount = 0
    private var readOnly = false

    val size: Int get() = liveCount

    /** Stops all further changes. */
    fun build(): KeyValueMap = also { readOnly = true }

    fun checkIsMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    private fun findKey(key: Any?): Int {
        for (i in 0 until length) if (links[i] >= 0 && keys[i] == key) return i
        return -1
    }

    fun containsKey(key: Any?) = findKey(key) >= 0

    operator fun get(key: Any?): Any? {
        val i = findKey(key)
        return if (i < 0) null else values?.get(i)
    }

    fun put(key: Any?, value: Any?): Any? {
        checkIsMutable()
        val i = findKey(key)
        if (i >= 0) {
            val vals = valuesArray()
            return vals[i].also { vals[i] = value }
        }
        if (length == keys.size) grow()
        keys[length] = key
        valuesArray()[length] = value
        links[length] = (key?.hashCode() ?: 0) and Int.MAX_VALUE
        length++
        liveCount++
        return null
    }

    fun remove(key: Any?): Any? {
        checkIsMutable()
        val i = findKey(key)
        if (i < 0) return null
        val old = values?.get(i)
        removeAt(i)
        return old
    }

    /** Empties the slot at index; the slot stays used (link -1) until the map is cleared. */
    fun removeAt(index: Int) {
        checkIsMutable()
        if (links[index] < 0) return
        keys[index] = null
        values?.set(index, null)
        links[index] = -1
        liveCount--
    }

    fun clear() {
        checkIsMutable()
        keys.fill(null)
        values?.fill(null)
        links.fill(0)
        length = 0
        liveCount = 0
    }

    private fun valuesArray(): Array<Any?> = values ?: arrayOfNulls<Any?>(keys.size).also { values = it }

    private fun grow() {
        val newSize = keys.size * 2
        keys = keys.copyOf(newSize)
        values = values?.copyOf(newSize)
        links = links.copyOf(newSize)
    }

    /** Iterates the live entries in insertion order; remove() drops the last one returned. */
    @Suppress("UNCHECKED_CAST")
    fun entryIterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> =
        MapIterator(this, 0) as MutableIterator<MutableMap.MutableEntry<Any?, Any?>>

    fun keyIterator(): MutableIterator<Any?> = MapIterator(this, 1)

    fun valueIterator(): MutableIterator<Any?> = MapIterator(this, 2)
}
