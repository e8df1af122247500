package jc

/** A source of values with back-pressure: the app's name for Reactive Streams' Publisher. */
typealias a_2<T> = org.reactivestreams.Publisher<T>
