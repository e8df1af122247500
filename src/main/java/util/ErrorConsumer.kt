package util

/** The error side of a subscription, by its kind (app.support.util.ErrorCallback: 12 is the marketing cloud start's). */
typealias ErrorConsumer = app.support.util.ErrorCallback
