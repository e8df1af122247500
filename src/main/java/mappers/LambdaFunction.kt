package mappers

/** An Rx mapping step built from a Kotlin function and a kind, under the name the start flow uses; it is [app.viewmodel6.RxFunctionAdapter]. */
typealias LambdaFunction = app.viewmodel6.RxFunctionAdapter
