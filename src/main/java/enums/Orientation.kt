package enums

/**
 * Helpers for enum constants that the code holds as plain ints: the constants of an enum of n
 * entries are 1..n (0 stands for none), and a constant's ordinal is its value minus 1.
 */
object Orientation {
    /** The constants 1..count of an enum of count entries, in declaration order. */
    @JvmStatic
    fun getValues(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun ordinals(count: Int): IntArray = getValues(count)

    /** The ordinal of a constant; 0 (none) is refused with a NullPointerException like a null enum. */
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    @JvmStatic
    fun ordinalOf(value: Int): Int = ordinal(value)
}
