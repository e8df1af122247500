package collections

/** Sizing helpers for lists built from another collection. */
object CollectionUtils {

    /** The size of [iterable] when it is a collection, else [default] (the capacity to start a copy with). */
    @JvmStatic
    @JvmOverloads
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int = 10): Int =
        if (iterable is Collection<*>) iterable.size else default
}
