package componentbuilders

import components.ComponentDescriptor
import components.Dependency

/** Collects a component's interface, dependencies, kind and factory before it is built. */
class ComponentBuilder(anInterface: Class<*>) {
    private val providedInterfaces = linkedSetOf<Class<*>>(anInterface)
    private val dependencies = linkedSetOf<Dependency>()

    var kind: Int = 0
    var factory: Any? = null

    fun add(dependency: Dependency): ComponentBuilder {
        // A component cannot depend on an interface it provides itself.
        require(dependency.anInterface !in providedInterfaces) { "Components are not allowed to depend on interfaces they themselves provide." }
        dependencies.add(dependency)
        return this
    }

    fun build(): ComponentDescriptor<Any?> {
        checkNotNull(factory) { "Missing required property: factory." }
        return ComponentDescriptor(LinkedHashSet(providedInterfaces), LinkedHashSet(dependencies), kind, factory)
    }
}
