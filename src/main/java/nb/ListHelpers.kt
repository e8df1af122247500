package nb

/** List helpers the app calls by these names, handed on to Kotlin's collection functions. */
object ListHelpers {
    /** drop: all but the first n items */
    @JvmStatic
    fun <T> d0(n: Int, items: Iterable<T>): List<T> = items.drop(n)

    /** first: the first item; throws NoSuchElementException when empty */
    @JvmStatic
    fun <T> e0(items: List<T>): T = items.first()

    /** firstOrNull */
    @JvmStatic
    fun <T> f0(items: List<T>): T? = items.firstOrNull()

    /** getOrNull: the item at the index, or null when out of range */
    @JvmStatic
    fun <T> g0(index: Int, items: List<T>): T? = items.getOrNull(index)

    /** plus: the items of both, in order */
    @JvmStatic
    fun <T> m0(items: Collection<T>, more: Iterable<T>): List<T> = items.plus(more)

    /** plus: the items with one more at the end */
    @JvmStatic
    fun <T> n0(items: Collection<T>, element: T): List<T> = items.plus(element)

    /** sortedWith: a sorted copy; equal items keep their order */
    @JvmStatic
    fun <T> p0(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** take: the first n items */
    @JvmStatic
    fun <T> q0(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /** takeLast: the last n items */
    @JvmStatic
    fun <T> r0(n: Int, items: List<T>): List<T> = items.takeLast(n)

    /** toList: a read-only copy */
    @JvmStatic
    fun <T> t0(items: Iterable<T>): List<T> = items.toList()

    /** toMutableList: a mutable copy */
    @JvmStatic
    fun <T> u0(items: Iterable<T>): ArrayList<T> = items.toCollection(ArrayList())

    /** toSet: the distinct items, in first-seen order */
    @JvmStatic
    fun <T> x0(items: Iterable<T>): Set<T> = items.toSet()
}
