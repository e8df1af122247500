package collection

/** Makes a new, empty collection or map each time it is asked (the kind depends on the factory). */
interface CollectionFactory {
    fun createCollection(): Any
}
