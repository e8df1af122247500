package components

/** A component in the dependency graph with its edges both ways (what it needs, what needs it). */
class ComponentNode(val component: ComponentDescriptor<*>) {
    val dependencies: MutableSet<ComponentNode> = HashSet()
    val dependents: MutableSet<ComponentNode> = HashSet()
}
