package callbacks

/** Hands a Kotlin function to RxJava as a Consumer or a Function (see the adapter). */
typealias FunctionConsumer = app.viewmodel6.RxFunctionAdapter
