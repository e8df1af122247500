package streams

/** Another name the app uses for Reactive Streams' Subscriber. */
typealias Subscriber<T> = org.reactivestreams.Subscriber<T>
