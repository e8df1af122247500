package consumer

/** Rx consumer that hands each value to a function (see functions.CallbackConsumer). */
typealias CallbackConsumer = functions.CallbackConsumer
