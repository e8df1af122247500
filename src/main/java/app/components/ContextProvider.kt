package app.components

/** Gives a component factory the other components it needs, by type. */
interface ContextProvider {
    fun <T> get(type: Class<T>): T?
}
