package supplier

/** Makes the empty list values are collected into. */
interface ValueSupplier {
    fun newList(): Any
}
