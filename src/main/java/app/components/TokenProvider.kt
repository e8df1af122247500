package app.components

/** Makes a component from the components the provider gives. */
interface TokenProvider {
    fun getToken(contextProvider: ContextProvider): Any
}
