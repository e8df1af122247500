package app.activitycontract

/** Hands a Kotlin function to RxJava as a Consumer or a Function (the account screens' name for it). */
typealias ActivityIntentFactory = app.viewmodel6.RxFunctionAdapter
