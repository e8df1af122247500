package mainhome

/** Hands each value to a Kotlin function (functions.CallbackConsumer). */
typealias CallbackConsumer = functions.CallbackConsumer
