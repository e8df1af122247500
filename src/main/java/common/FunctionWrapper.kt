package common

/** Hands a Kotlin function to an Rx step (as Function, Consumer or Predicate); the kind comes first at these call sites. */
typealias FunctionWrapper = app.viewmodel6.RxFunctionAdapter
