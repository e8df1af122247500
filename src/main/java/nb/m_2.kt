package nb

/** The size to start a copy of the items with: their count when known, else 10. */
object m_2 {
    @JvmStatic
    fun X(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
