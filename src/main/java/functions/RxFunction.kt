package functions

/** A one-argument mapping of the repositories' responses (null passes through); usable wherever a Kotlin function is taken. */
interface RxFunction<T, R> : (T?) -> R? {
    fun apply(t: T?): R?

    override fun invoke(t: T?): R? = apply(t)
}
