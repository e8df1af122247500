package app.viewmodel

/** The same function adapter the view-models of app.viewmodel6 use. */
typealias RxFunctionAdapter = app.viewmodel6.RxFunctionAdapter
