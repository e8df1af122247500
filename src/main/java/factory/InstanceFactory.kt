package factory

/** Makes a new, empty holder on each call. */
interface InstanceFactory {
    fun newHolder(): Any
}
