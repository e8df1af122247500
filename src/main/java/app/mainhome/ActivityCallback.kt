package app.mainhome

/** Hands a Kotlin function to RxJava as a Consumer or Function (app.viewmodel6.RxFunctionAdapter). */
typealias ActivityCallback = app.viewmodel6.RxFunctionAdapter
