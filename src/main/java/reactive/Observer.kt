package reactive

/** An observer that callers use without type arguments: RxJava's Observer over Any. */
interface Observer : io.reactivex.rxjava3.core.Observer<Any>
