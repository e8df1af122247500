package charge

/** An Rx function built from a Kotlin function and a kind, under the name the task runner uses; it is [app.viewmodel6.RxFunctionAdapter]. */
typealias FunctionMapper = app.viewmodel6.RxFunctionAdapter
