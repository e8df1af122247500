package app.compass

/** What the AR guide points at (see destination.DestinationType). */
typealias EmptyAction = destination.DestinationType
