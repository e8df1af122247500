package callbacks

/** Hands a Kotlin function to RxJava as a Function, a Consumer or a Predicate (app.viewmodel6.RxFunctionAdapter; kind first). */
typealias ItemAction = app.viewmodel6.RxFunctionAdapter
