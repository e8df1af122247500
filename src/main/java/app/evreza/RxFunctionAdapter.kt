package app.evreza

/** Hands a Kotlin function to RxJava as a Function, Predicate or Consumer (see [app.viewmodel6.RxFunctionAdapter]). */
typealias RxFunctionAdapter = app.viewmodel6.RxFunctionAdapter

/** The same adapter used as a Consumer. */
typealias RxConsumerAdapter = app.viewmodel6.RxFunctionAdapter
