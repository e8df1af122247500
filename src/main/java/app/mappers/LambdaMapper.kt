package app.mappers

/** Hands a Kotlin function to RxJava as a mapping step (the view models' RxFunctionAdapter). */
typealias LambdaMapper = app.viewmodel6.RxFunctionAdapter
