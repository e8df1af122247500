package app.base

/** Combines two values into one; as RxJava's BiFunction (Fa.AnyBiFunction), zip hands its pair to [combine]. */
interface BiFunction<A, B, R> : Fa.AnyBiFunction {
    fun combine(first: A, second: B): R

    @Suppress("UNCHECKED_CAST")
    override fun j(t1: Any?, t2: Any?): Any? = combine(t1 as A, t2 as B)
}
