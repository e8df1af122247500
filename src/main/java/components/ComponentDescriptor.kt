package components

import componentbuilders.ComponentBuilder

/**
 * A registered component: the interfaces it provides, what it needs, its [type] (0 a plain value,
 * non-zero a set contribution) and the [factory] that makes its instance.
 */
class ComponentDescriptor<T>(
    val providedInterfaces: Set<Class<*>>,
    val dependencies: Set<Dependency>,
    val type: Int,
    val factory: Any?
) {
    companion object {
        @JvmStatic
        fun builder(anInterface: Class<*>): ComponentBuilder = ComponentBuilder(anInterface)
    }
}
