/*
 * Presents an enum entries array as a read-only, serializable List, and answers membership and
 * index queries through each element's ordinal instead of scanning the array.
 */
package enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(val entries: Array<E>) : AbstractList<E>(), Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        // The explicit check reports both the index and the size in the exception message.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // An ordinal counts only if the array holds that exact instance at that slot, so an array
        // that is a subset of the enum returns -1 for constants it lacks.
        return if (ordinal >= 0 && ordinal <= entries.size - 1 && entries[ordinal] === element) ordinal else -1
    }

    /**
     * The ordinal rule allows at most one matching slot, so the last index is always the first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)

    override operator fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        return ordinal >= 0 && ordinal <= entries.size - 1 && entries[ordinal] === element
    }
}
