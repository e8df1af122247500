package app.viewmodel6

/** An Rx mapping step built from a Kotlin function and a kind, under the name the settings view model uses; it is [RxFunctionAdapter]. */
typealias LambdaFunction = RxFunctionAdapter
