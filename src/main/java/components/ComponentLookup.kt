package components

/** Hands a component factory the instances of the interfaces it depends on. */
interface ComponentLookup {
    fun get(anInterface: Class<*>): Any?
}
