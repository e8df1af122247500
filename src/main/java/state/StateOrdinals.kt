package state

/** Enum states held as plain ints (the ordinal plus one; 0 is none) turned back into ordinals. */
object StateOrdinals {
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}
