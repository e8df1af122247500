package app.provider

/** Hands out a value (made or looked up when asked). */
interface ValueProvider {
    fun get(): Any?
}
