package app.evreza

/** A result handed to a function as an Rx consumer (see [app.viewmodel6.RxFunctionAdapter]). */
typealias Callback2 = app.viewmodel6.RxFunctionAdapter
