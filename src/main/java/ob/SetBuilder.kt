package ob

/**
 * Set builder over a keyed store d. Building (d.b()) makes the store read-only; an empty built set
 * is replaced by the shared empty set e.
 */
class SetBuilder(@JvmField val d: Store) : AbstractMutableSet<Any?>() {

    constructor() : this(Store())

    /** Insertion-ordered keys; k is their count. */
    class Store {
        @JvmField
        var k = 0
        private var readOnly = false
        internal val keys = LinkedHashSet<Any?>()

        /** Marks the store built; later changes throw. */
        fun b() {
            readOnly = true
        }

        internal fun checkWritable() {
            if (readOnly) throw UnsupportedOperationException("The set is built and read-only.")
        }
    }

    override val size: Int
        get() = d.k

    override fun add(element: Any?): Boolean {
        d.checkWritable()
        val added = d.keys.add(element)
        d.k = d.keys.size
        return added
    }

    override fun iterator(): MutableIterator<Any?> {
        val inner = d.keys.iterator()
        return object : MutableIterator<Any?> {
            override fun hasNext() = inner.hasNext()
            override fun next() = inner.next()
            override fun remove() {
                d.checkWritable()
                inner.remove()
                d.k = d.keys.size
            }
        }
    }

    companion object {
        @JvmField
        val e = SetBuilder(Store().apply { b() })
    }
}
