package app.viewmodel.factory

/**
 * MutableCreationExtras is a mutable implementation of [androidx.lifecycle.viewmodel.CreationExtras]:
 * the lifecycle library's own class. Its constructor copies the seed's entries (initialExtras) into
 * the instance's own map, so later puts here leave initialExtras unchanged.
 */
typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
