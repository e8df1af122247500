package keyactions

/** Hands a Kotlin function to RxJava as a Function or a Consumer (see the adapter). */
typealias ConsumerAdapter = app.viewmodel6.RxFunctionAdapter
