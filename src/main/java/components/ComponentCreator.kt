package components

/** Makes a component's instance from the instances it depends on. */
interface ComponentCreator {
    fun create(container: ComponentLookup): Any?
}
