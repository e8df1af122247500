package mainhome

/** Hands each value to a Kotlin function (functions.CallbackConsumer). */
typealias MainFunctionConsumer = functions.CallbackConsumer
