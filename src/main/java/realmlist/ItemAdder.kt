package realmlist

/**
 * Adds one value to the native list at the given pointer (how a list of plain values is filled
 * item by item).
 */
interface ItemAdder {
    fun addItem(pointer: Long, value: Any?)
}
