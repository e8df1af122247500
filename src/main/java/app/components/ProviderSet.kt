package app.components

/**
 * A set of values filled from providers: providers are collected until the values are first read
 * (values then holds them, and providers added later add their value directly).
 */
class ProviderSet(@JvmField val providers: MutableSet<Any?>) {
    @JvmField
    var values: MutableSet<Any?>? = null
}
