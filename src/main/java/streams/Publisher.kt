package streams

/** Another name the app uses for Reactive Streams' Publisher. */
typealias Publisher<T> = org.reactivestreams.Publisher<T>
