package filter

/** A test over items (a device, an entry): true keeps the item. */
fun interface ItemFilter {
    fun test(item: Any?): Boolean
}
