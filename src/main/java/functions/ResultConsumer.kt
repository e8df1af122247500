package functions

/** Takes a request's outcome; callers use it without type arguments: RxJava's Consumer over Any. */
interface ResultConsumer : io.reactivex.rxjava3.functions.Consumer<Any>
