package common

/** Hands a Kotlin function to an Rx operator: the same adapter as app.viewmodel6.RxFunctionAdapter. */
typealias FunctionConverter = app.viewmodel6.RxFunctionAdapter
