package navigation

/** The app's screen intents ([app.support.util.CommonUtils]: createMapArIntent opens the AR map) under the name the last-destination screen uses. */
typealias MapArIntents = app.support.util.CommonUtils
