package util

/** The error side of a subscription whose failure is dropped (functions.IgnoreErrorConsumer). */
typealias ErrorConsumer = functions.IgnoreErrorConsumer
