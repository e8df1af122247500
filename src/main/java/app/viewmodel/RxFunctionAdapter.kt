package app.viewmodel

/** The same function adapter the view-models of app.viewmodel6 use. */
typealias RxFunctionAdapter = app.viewmodel6.RxFunctionAdapter

/** Other names the remote controller gives the same adapter. */
typealias RxFunctionWrapper = app.viewmodel6.RxFunctionAdapter
typealias RxFunctionBridge = app.viewmodel6.RxFunctionAdapter
