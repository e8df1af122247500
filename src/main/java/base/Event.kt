package base

/** A one-shot event carrying its content (see app.base.OneShotEvent). */
typealias Event<T> = app.base.OneShotEvent<T>
