/*
 * Iterates a KeyValueMap's slots from index 0 up to length, yielding entries, keys or values by
 * kind; init and every next leave index on the next live slot, so hasNext is a plain bound check.
 */
package app.collections

/**
 * kind: 0 = entries, 1 = keys, otherwise values
 */
class MapIterator(val map: KeyValueMap, val kind: Int) : MutableIterator<Any?> {

    var index = 0
    /**
     * Stays -1 until next is called and is reset after each remove, so calling remove without a
     * fresh next fails the check.
     */
    var lastReturned = -1

    init {
        seekNext()
    }

    // skip slots whose link is negative
    fun seekNext() {
        while (index < map.length && map.links[index] < 0)
            index++
    }

    override fun hasNext() = index < map.length

    override fun next() = when (kind) {
        0 -> {
            if (index >= map.length) throw NoSuchElementException()
            lastReturned = index++

            MapEntry(map, lastReturned).also {
                seekNext()
            }
        }
        1 -> {
            if (index >= map.length) throw NoSuchElementException()
            lastReturned = index++
            map.keys[lastReturned].also {
                seekNext()
            }
        }
        else -> {
            if (index >= map.length) throw NoSuchElementException()
            lastReturned = index++
            map.values!![lastReturned].also { seekNext() }
        }
    }

    override fun remove() {
        check(lastReturned != -1) { "Call next() before removing element from the iterator." }
        map.checkIsMutable()

        map.removeAt(lastReturned)
        lastReturned = -1
    }
}
