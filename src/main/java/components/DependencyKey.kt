package components

/** A provided interface as the component graph keys it: the interface and whether it is a set contribution. */
data class DependencyKey(val anInterface: Class<*>, val isSet: Boolean)
