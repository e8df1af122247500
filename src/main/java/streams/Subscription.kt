package streams

/** Another name the app uses for Reactive Streams' Subscription. */
typealias Subscription = org.reactivestreams.Subscription
