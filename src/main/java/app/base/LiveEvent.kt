package app.base

/** A value handed to observers once (OneShotEvent). */
typealias LiveEvent<T> = OneShotEvent<T>
