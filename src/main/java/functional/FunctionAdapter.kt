package functional

/** Hands a Kotlin function to RxJava as a Function or a Consumer (see the adapter). */
typealias FunctionAdapter = app.viewmodel6.RxFunctionAdapter
