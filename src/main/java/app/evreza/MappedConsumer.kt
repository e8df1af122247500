package app.evreza

/** An Rx consumer handing each value to a function (functions.CallbackConsumer). */
typealias MappedConsumer = functions.CallbackConsumer
