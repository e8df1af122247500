package supplier

/** Makes a new, empty holder each time it is asked. */
interface InstanceSupplier {
    fun newHolder(): Any
}
