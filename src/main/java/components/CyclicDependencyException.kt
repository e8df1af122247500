package components

/** Thrown when the components' dependencies form a cycle; names the components in it. */
class CyclicDependencyException(val components: List<ComponentDescriptor<*>>) :
    IllegalStateException("Dependency cycle detected: " + components.map { it.providedInterfaces }.toString())
