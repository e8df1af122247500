package app.errors

/** The error side of a subscription whose failure is dropped (functions.IgnoreErrorConsumer). */
typealias RxErrorConsumer = functions.IgnoreErrorConsumer
