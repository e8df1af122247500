package components

/**
 * A component's need for another interface: [type] 0 optional, 1 required, 2 a set;
 * [injection] 0 direct, 1 provider, 2 deferred.
 */
class Dependency(@JvmField val type: Int, @JvmField val injection: Int, @JvmField val anInterface: Class<*>)
