package reactive

/** Turns one value into another (a step of a stream); it is the RxJava function the step runs. */
interface Mapper : io.reactivex.rxjava3.functions.Function<Any?, Any?> {
    override fun apply(input: Any?): Any?
}
