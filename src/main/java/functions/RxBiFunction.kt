package functions

/** Combines two responses into one (either may be null); usable wherever a Kotlin function of two arguments is taken. */
interface RxBiFunction<T1, T2, R> : (T1?, T2?) -> R? {
    fun combine(o1: T1?, o2: T2?): R?

    override fun invoke(o1: T1?, o2: T2?): R? = combine(o1, o2)
}
