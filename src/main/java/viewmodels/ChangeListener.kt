package viewmodels

/** Hands a Kotlin function to RxJava as a Function or a Consumer (see the adapter). */
typealias ChangeListener = app.viewmodel6.RxFunctionAdapter
