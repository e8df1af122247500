package app.map.actions

/** An Rx consumer handing each value to a function: [app.callbacks.LambdaConsumer]. */
typealias LambdaConsumer = app.callbacks.LambdaConsumer
