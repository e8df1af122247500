package app.rx

/** Hands a Kotlin function to RxJava as a Function, a Consumer or a Predicate (app.viewmodel6.RxFunctionAdapter). */
typealias CompletableMapperAdapter = app.viewmodel6.RxFunctionAdapter
