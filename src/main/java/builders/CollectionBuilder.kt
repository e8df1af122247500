package builders

/**
 * A list filled step by step and then made read-only. A builder made over another one (backing)
 * is a view of it and can't be finished on its own.
 */
class CollectionBuilder @JvmOverloads constructor(@JvmField val backing: CollectionBuilder? = null) : AbstractMutableList<Any?>() {
    private val items = ArrayList<Any?>()

    @JvmField
    var readOnly = false

    val length: Int get() = items.size

    override val size: Int get() = items.size

    fun checkMutable() {
        if (readOnly || backing?.readOnly == true) throw UnsupportedOperationException()
    }

    override fun get(index: Int): Any? = items[index]

    override fun add(index: Int, element: Any?) {
        checkMutable()
        items.add(index, element)
    }

    override fun removeAt(index: Int): Any? {
        checkMutable()
        return items.removeAt(index)
    }

    override fun set(index: Int, element: Any?): Any? {
        checkMutable()
        return items.set(index, element)
    }

    companion object {
        /** The shared empty, read-only list that finishing an empty builder gives. */
        @JvmField
        val EMPTY = CollectionBuilder().also { it.readOnly = true }
    }
}
