package consumers

/** A consumer that hands each value to a Kotlin function (functions.CallbackConsumer). */
typealias CallbackConsumer = functions.CallbackConsumer
