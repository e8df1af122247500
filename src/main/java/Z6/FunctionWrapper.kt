package Z6

/** The same function wrapper as app.zalvono.callbacks.FunctionWrapper, under the name the home screen imports. */
typealias FunctionWrapper = app.zalvono.callbacks.FunctionWrapper
