package reactive

/** Turns one value into another (a step of a stream); as a function, it runs that step. */
interface Mapper : (Any?) -> Any? {
    fun apply(input: Any?): Any?

    override fun invoke(p1: Any?): Any? = apply(p1)
}
